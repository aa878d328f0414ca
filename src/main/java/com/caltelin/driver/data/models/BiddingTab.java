/*
 * Lists the bidding tabs. Each constant is tied to a JSON string through @Json and to a string
 * resource used for its label. No adapter is generated for it.
 */
package com.caltelin.driver.data.models;

import com.caltelin.androidApp.Driver.R;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum BiddingTab {
    @Json(name = "Nearest")
    NEAREST(R.string.bid_type_nearby),
    @Json(name = "Recent")
    RECENT(R.string.bid_type_recent),
    @Json(name = "All")
    ALL(R.string.bid_type_all),
    /**
     * Uses "Selected" in JSON but takes its label from bid_type_submitted.
     */
    @Json(name = "Selected")
    SELECTED(R.string.bid_type_submitted),
    @Json(name = "Archived")
    ARCHIVED(R.string.bid_type_archived);

    /**
     * Entries in declaration order: NEAREST, RECENT, ALL, SELECTED, ARCHIVED.
     */
    private static final EnumEntries<BiddingTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int labelResId;

    BiddingTab(int labelResId) {
        this.labelResId = labelResId;
    }

    /**
     * Returns the label resource id fixed to this constant.
     */
    public final int getLabelResId() {
        return labelResId;
    }
}
