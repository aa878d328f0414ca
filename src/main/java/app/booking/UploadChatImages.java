/*
 * Tracks one chat image through its upload. The image Uri is fixed, while isUploading and
 * uploadFileResponse are public and can be changed after construction. equals and hashCode read
 * all three fields, so their results change when either mutable field changes.
 */
package app.booking;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.caltelin.driver.data.models.UploadFileResponse;

import gd.c_2;

public final class UploadChatImages {

    @Nullable
    public final Uri imageUri;

    /**
     * Starts true in the constructor.
     */
    public boolean isUploading;

    /**
     * Starts null and stays null until assigned; a null counts as 0 in hashCode.
     */
    @Nullable
    public UploadFileResponse uploadFileResponse;

    public UploadChatImages(@Nullable Uri imageUri) {
        this.imageUri = imageUri;
        isUploading = true;
        this.uploadFileResponse = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadChatImages)) return false;
        final UploadChatImages that = (UploadChatImages) o;
        if (!c_2.b(this.imageUri, that.imageUri)) return false;
        if (this.isUploading != that.isUploading) return false;
        return c_2.b(this.uploadFileResponse, that.uploadFileResponse);
    }

    @Override
    public int hashCode() {
        int result = imageUri == null ? 0 : imageUri.hashCode();
        result = result * 31 + (this.isUploading ? 1 : 0);
        result = 31 * result + (uploadFileResponse == null ? 0 : uploadFileResponse.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UploadChatImages(imageUri=" + imageUri + ", " +
                "isUploading=" + isUploading + ", " +
                "uploadFileResponse=" + uploadFileResponse + ")";
    }
}
