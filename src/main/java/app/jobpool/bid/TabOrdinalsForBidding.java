/*
 * Lookup table from BiddingTab ordinal to a case number 1 to 5 for switch statements over the tab,
 * in the order ALL, SELECTED, ARCHIVED, NEAREST, RECENT. Each slot starts at 0; a constant missing
 * at run time throws NoSuchFieldError, which is caught so its slot stays 0 and the rest are still
 * filled.
 */
package app.jobpool.bid;

import com.caltelin.driver.data.models.BiddingTab;

public abstract class TabOrdinalsForBidding {
    public static final int[] $SwitchMap$com$cab9$driver$data$models$BiddingTab;

    static {
        int[] ordinals = new int[BiddingTab.values().length];
        try {
            ordinals[BiddingTab.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.ARCHIVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.NEAREST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.RECENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cab9$driver$data$models$BiddingTab = ordinals;
    }
}
