/*
 * Immutable record for one attachment: an id, URL, display name and thumbnail URL, each possibly
 * null. equals, hashCode and toString all follow the constructor's argument order rather than the
 * order in which the fields are declared.
 */
package com.caltelin.driver.data.models;

import android.support.v4.media.a_2;

import gd.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Attachments {
    public final String id;
    public final String name;
    public final String thumbnailUrl;
    public final String url;

    /**
     * The parameter order is id, url, name, thumbnailUrl, which differs from the field
     * declarations. Positional callers must pass the URL second, not the name.
     */
    public Attachments(String id, String url, String name, String thumbnailUrl) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Printed order matches the constructor: id, url, name, thumbnailUrl.
        sb.append("Attachments(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", thumbnailUrl=");
        return a_2.o(sb, this.thumbnailUrl, ")");
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Uses the 31-multiplier chain over id, url, name and thumbnailUrl, with null as 0. For
        // example, with only url set, the result is url.hashCode()*961, because the URL term is
        // multiplied by 31 twice.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String url = this.url;
        int hashWithUrl = (hash + (url != null ? url.hashCode() : 0)) * 31;
        String name = this.name;
        int hashWithName = (hashWithUrl + (name != null ? name.hashCode() : 0)) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        if (thumbnailUrl != null) {
            i = thumbnailUrl.hashCode();
        }
        return hashWithName + i;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true. Null or any other type returns false, and then the fields are
        // compared in constructor order.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachments)) {
            return false;
        }
        Attachments attachments = (Attachments) obj;
        if (!Intrinsics.areEqual(this.id, attachments.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, attachments.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, attachments.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, attachments.thumbnailUrl)) {
            return false;
        }
        return true;
    }
}
