/*
 * Immutable app configuration record holding an id, a tenant id, the list of bidding tabs to offer
 * and a flag for showing the job pool on a job. Every field may be null. equals, hashCode and
 * toString each cover the four fields in declaration order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AppConfig {
    public final String id;
    public final String tenantId;
    /**
     * The list reference is stored as given. Equality and hashing use List's own equals and
     * hashCode, so two configs with the same tabs in a different order are not equal.
     */
    public final List<BiddingTab> biddingTabs;
    /**
     * Boxed Boolean: null means the value was absent, which is distinct from false.
     */
    public final Boolean isJobPoolEnabledOnJob;

    public AppConfig(String id, String tenantId, List<BiddingTab> biddingTabs, Boolean isJobPoolEnabledOnJob) {
        this.id = id;
        this.tenantId = tenantId;
        this.biddingTabs = biddingTabs;
        this.isJobPoolEnabledOnJob = isJobPoolEnabledOnJob;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppConfig(id=");
        sb.append(this.id);
        sb.append(", tenantId=");
        sb.append(this.tenantId);
        sb.append(", biddingTabs=");
        sb.append(this.biddingTabs);
        sb.append(", isJobPoolEnabledOnJob=");
        sb.append(this.isJobPoolEnabledOnJob);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Same 31-multiplier chain as the other models, with null counted as 0. With every field
        // null the result is 0. With only isJobPoolEnabledOnJob set to true, the result is
        // Boolean.TRUE.hashCode(), which is 1231.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String tenantId = this.tenantId;
        int hashWithTenantId = (hash + (tenantId != null ? tenantId.hashCode() : 0)) * 31;
        List<BiddingTab> biddingTabs = this.biddingTabs;
        int hashWithBiddingTabs = (hashWithTenantId + (biddingTabs != null ? biddingTabs.hashCode() : 0)) * 31;
        Boolean isJobPoolEnabledOnJob = this.isJobPoolEnabledOnJob;
        if (isJobPoolEnabledOnJob != null) {
            i = isJobPoolEnabledOnJob.hashCode();
        }
        return hashWithBiddingTabs + i;
    }

    @Override
    public boolean equals(Object obj) {
        // A same-reference match returns true. Null or any other type fails instanceof, and then
        // each field is compared in order, stopping at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        if (!Intrinsics.areEqual(this.id, appConfig.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenantId, appConfig.tenantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.biddingTabs, appConfig.biddingTabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isJobPoolEnabledOnJob, appConfig.isJobPoolEnabledOnJob)) {
            return false;
        }
        return true;
    }
}
