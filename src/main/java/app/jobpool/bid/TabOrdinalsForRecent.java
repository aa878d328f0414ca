/*
 * Second switch table over BiddingTab, numbering NEAREST 1, RECENT 2, ALL 3, SELECTED 4 and
 * ARCHIVED 5, so a tab gets a different case number here than in TabOrdinalsForBidding. Ordinals
 * of constants absent at run time keep 0, because each NoSuchFieldError is swallowed.
 */
package app.jobpool.bid;

import com.caltelin.driver.data.models.BiddingTab;

public abstract class TabOrdinalsForRecent {
    public static final int[] $SwitchMap$com$cab9$driver$data$models$BiddingTab;

    static {
        int[] ordinals = new int[BiddingTab.values().length];
        try {
            ordinals[BiddingTab.NEAREST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.RECENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.SELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.ARCHIVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cab9$driver$data$models$BiddingTab = ordinals;
    }
}
