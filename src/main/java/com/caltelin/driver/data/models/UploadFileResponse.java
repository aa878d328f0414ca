/*
 * Holds the two strings returned for an uploaded file, an id and a thumbnail URL, as an immutable
 * value whose JSON mapping is done by UploadFileResponseJsonAdapter. Equality, hashing and text
 * form all use both fields, and each of them accepts null.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class UploadFileResponse {
    public final String id;
    public final String thumbnailUrl;

    public UploadFileResponse(String id, String thumbnailUrl) {
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadFileResponse)) {
            return false;
        }
        UploadFileResponse response = (UploadFileResponse) o;
        if (!Objects.equals(id, response.id)) {
            return false;
        }
        if (!Objects.equals(thumbnailUrl, response.thumbnailUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, with a null counted as 0; with id "a" (hash 97)
        // and a null thumbnailUrl the result is 97 * 31 + 0 = 3007.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "UploadFileResponse(id=" + id + ", thumbnailUrl=" + thumbnailUrl + ")";
    }
}
