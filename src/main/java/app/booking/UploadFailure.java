/*
 * Reports a failed upload of one image Uri as an UploadState, with value equality on its two
 * fields.
 */
package app.booking;

import android.net.Uri;

import androidx.annotation.NonNull;

import gd.c_2;

public final class UploadFailure extends UploadState {
    public final boolean hasResponse;

    @NonNull
    public final Uri imageUri;

    public UploadFailure(@NonNull Uri imgUri) {
        c_2.k(imgUri, "imgUri");
        // The only constructor sets hasResponse to false and the field is final, so every instance
        // holds false.
        this.hasResponse = false;
        this.imageUri = imgUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UploadFailure)) return false;
        final UploadFailure that = (UploadFailure) o;
        if (this.hasResponse != that.hasResponse) return false;
        return c_2.b(this.imageUri, that.imageUri);
    }

    @Override
    public int hashCode() {
        int result = this.hasResponse ? 1 : 0;
        result = result * 31 + imageUri.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints hasResponse under the label response and imageUri under imgUri.
        return "Failure(response=" + hasResponse + ", "
                + "imgUri="
                + imageUri + ")";
    }
}
