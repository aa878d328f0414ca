package app.booking;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.caltelin.driver.data.models.UploadFileResponse;

import java.util.List;

/**
 * A finished upload for one image: what the server answered for it (app.chat.UploadAttachmentsCoroutine
 * builds it, app.chat.UploadResultHandler reads both fields).
 */
public final class UploadSuccess extends UploadState {
    @NonNull
    public final List<UploadFileResponse> responses;

    @NonNull
    public final Uri imageUri;

    public UploadSuccess(@NonNull List<UploadFileResponse> responses, @NonNull Uri imageUri) {
        this.responses = responses;
        this.imageUri = imageUri;
    }

    @Override
    public String toString() {
        return "Success(responses=" + responses + ", imgUri=" + imageUri + ")";
    }
}
