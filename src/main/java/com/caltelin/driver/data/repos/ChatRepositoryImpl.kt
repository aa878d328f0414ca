/*
 * Wraps a chat service: each suspend method builds a request, awaits one service call and returns
 * part of the response, keeping no state. The image upload reads the file bytes on an IO coroutine
 * in the injected scope, then posts them as one multipart part.
 */
package com.caltelin.driver.data.repos

import android.content.ContentResolver
import android.net.Uri
import app.api.ChatService
import com.caltelin.driver.data.models.ChatMessage
import com.caltelin.driver.data.models.Message
import com.caltelin.driver.data.models.RetryFailedMessageResponse
import com.caltelin.driver.data.models.UploadFileResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class ChatRepositoryImpl @Inject constructor(
    val chatApi: ChatService,
    val externalScope: CoroutineScope
) {
    /**
     * Returns only whether the HTTP call succeeded; the body is ignored.
     */
    suspend fun sendMessage(message: String) =
        chatApi.postQuickMessage(mapOf("message" to message)).isSuccessful

    suspend fun fetchStatus(id: String) = chatApi.deleteQuickMessage(id).result

    suspend fun getMessages(id: String): List<Message> {
        val conversation = chatApi.getChatMessages(id)
        // A null message list becomes an empty list.
        return conversation.messages ?: listOf()
    }

     suspend fun sendChatMessage(message: ChatMessage): RetryFailedMessageResponse {
        val map = mutableMapOf<String, ChatMessage>()
        // The message is sent nested under the "message" key.
        map["message"] = message
         ch.c_2.a.f("map:$map")
        return chatApi.sendChatMessage(map)

    }

    suspend fun uploadImage(conversationId: String, imageUri: Uri, type: String,contentResolver:ContentResolver): List<UploadFileResponse> {
        // Read the image bytes on the IO dispatcher within the repository's scope
        val image: ByteArray? = externalScope.async(Dispatchers.IO) {
            // If the resolver gives no stream, image is null and the non-null assertion below
            // throws.
            contentResolver.openInputStream(imageUri)?.use { it.readBytes() }
        }.await()
        // For type "png", this yields filename image.png and media type image/png.
        val filename = "image.$type"

        val fileRequestBody =
            image!!.toRequestBody("image/$type".toMediaTypeOrNull(), 0, image.size)
        val filePart = MultipartBody.Part.createFormData("files", filename, fileRequestBody)
        val map = mapOf("conversationId" to conversationId)

        return chatApi.uploadChatFiles(map,listOf(filePart))
    }
}
