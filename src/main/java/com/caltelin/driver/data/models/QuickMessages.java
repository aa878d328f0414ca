/*
 * Holds the id, driver id and body of a quick message as three immutable strings, with equality,
 * hashing and a string form based on those three values. QuickMessagesJsonAdapter converts it to
 * and from JSON.
 */
package com.caltelin.driver.data.models;

import android.support.v4.media.a_2;

import gd.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class QuickMessages {
    public final String body;
    public final String id;
    public final String driverId;

    /**
     * The parameter order (id, driverId, body) differs from the order of the field declarations,
     * and the adapter passes its values in this order.
     */
    public QuickMessages(String id, String driverId, String body) {
        this.id = id;
        this.driverId = driverId;
        this.body = body;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuickMessages(id=");
        sb.append(this.id);
        sb.append(", driverId=");
        sb.append(this.driverId);
        sb.append(", body=");
        return a_2.o(sb, this.body, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickMessages)) {
            return false;
        }
        QuickMessages quickMessages = (QuickMessages) obj;
        // Two instances are equal when all three fields match pairwise.
        return Intrinsics.areEqual(this.id, quickMessages.id) && Intrinsics.areEqual(this.driverId, quickMessages.driverId) && Intrinsics.areEqual(this.body, quickMessages.body);
    }

    /**
     * Computes ((h(id)*31 + h(driverId))*31 + h(body)), with null counted as 0; for example id and
     * driverId null and body "a" (hash 97) give 97.
     */
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String driverId = this.driverId;
        int result2 = (result + (driverId == null ? 0 : driverId.hashCode())) * 31;
        String body = this.body;
        return result2 + (body != null ? body.hashCode() : 0);
    }
}
