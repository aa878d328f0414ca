/*
 * Uploads one file for the current conversation, reports the outcome on uploadState and records
 * the ids of the returned files in uploadedIds.
 */
package app.chat

import android.net.Uri
import app.booking.UploadFailure
import app.booking.UploadSuccess
import com.caltelin.driver.ui.chat.ChatViewModel

internal suspend fun ChatViewModel.UploadAttachmentsCoroutine(
    fileUri: Uri,
    description: String,
) {
    try {
        val files = userComponent.repository.uploadImage(
            conversation?.id ?: "",
            fileUri,
            description,
            context.contentResolver
        )
        // An empty result is reported as a failure.
        uploadState.emit(
            if (files.isNotEmpty()) UploadSuccess(files, fileUri)
            else UploadFailure(fileUri)
        )

        files.forEach {
            // A file with a null id is recorded as an empty string.
            uploadedIds.add(it.id ?: "")
        }
    } catch (exception: Exception) {
        ch.c_2.a.c(exception)
        // A thrown exception is also reported as UploadFailure for the same uri.
        uploadState.emit(UploadFailure(fileUri))
    }
}
