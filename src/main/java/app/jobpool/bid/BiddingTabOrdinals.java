/*
 * Fills, once when the class loads, a table from BiddingTab ordinal to a case number from 1 to 5,
 * so a switch can branch on fixed numbers.
 */
package app.jobpool.bid;

import com.caltelin.driver.data.models.BiddingTab;

public abstract class BiddingTabOrdinals {
    // Maps each BiddingTab ordinal to its switch case index.
    public static final int[] $SwitchMap$com$cab9$driver$data$models$BiddingTab;

    static {
        // Entries for tabs not listed below stay 0, which matches no case.
        int[] ordinals = new int[BiddingTab.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own entry at 0 instead of failing the class load.
        try {
            ordinals[BiddingTab.RECENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.NEAREST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.ARCHIVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BiddingTab.SELECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cab9$driver$data$models$BiddingTab = ordinals;
    }
}
