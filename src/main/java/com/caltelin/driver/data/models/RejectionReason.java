/*
 * Immutable record of a rejection reason with its id and tenant id, all held as strings. It gives
 * value-based equality and hashing over the three fields and a readable toString.
 * RejectionReasonJsonAdapter maps it to and from JSON.
 */
package com.caltelin.driver.data.models;

import android.support.v4.media.a_2;

import gd.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RejectionReason {
    public final String id;
    public final String rejectReason;
    public final String tenantId;

    /**
     * The argument order is id, tenantId, rejectReason, which differs from the order of the field
     * declarations; the adapter calls it in this order.
     */
    public RejectionReason(String id, String tenantId, String rejectReason) {
        this.id = id;
        this.tenantId = tenantId;
        this.rejectReason = rejectReason;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RejectionReason(id=");
        sb.append(this.id);
        sb.append(", tenantId=");
        sb.append(this.tenantId);
        sb.append(", rejectReason=");
        return a_2.o(sb, this.rejectReason, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectionReason)) {
            return false;
        }
        RejectionReason rejectionReason = (RejectionReason) obj;
        // Compares id, tenantId and rejectReason pairwise with Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, rejectionReason.id) && Intrinsics.areEqual(this.tenantId, rejectionReason.tenantId) && Intrinsics.areEqual(this.rejectReason, rejectionReason.rejectReason);
    }

    /**
     * Folds the fields in constructor order, multiplying by 31 and counting null as 0; for example
     * only tenantId set to "a" (hash 97) gives (0 + 97) * 31 + 0 = 3007.
     */
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String tenantId = this.tenantId;
        int result2 = (result + (tenantId == null ? 0 : tenantId.hashCode())) * 31;
        String rejectReason = this.rejectReason;
        return result2 + (rejectReason != null ? rejectReason.hashCode() : 0);
    }
}
