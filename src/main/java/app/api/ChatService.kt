/*
 * Retrofit calls for the driver's chat: messages after a given one, conversation details, the
 * pre-written quick messages (list, add, delete), sending a message and uploading files. The two
 * plain methods at the end only rename calls for their callers.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.caltelin.driver.data.models.ChatMessage
import com.caltelin.driver.data.models.Conversation
import com.caltelin.driver.data.models.ConversationDetail
import com.caltelin.driver.data.models.GenericResponse
import com.caltelin.driver.data.models.QuickMessages
import com.caltelin.driver.data.models.RetryFailedMessageResponse
import com.caltelin.driver.data.models.UploadFileResponse



import retrofit2.Response

import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface ChatService {
    @DELETE("v2.0/driver-api/chat/pre-written-message/{id}")
    suspend fun deleteQuickMessage(@Path("id") id: String?): GenericResponse

    /**
     * A null lastMessageId leaves the query parameter off, which loadMessages does by default.
     */
    @GET("v2.0/driver-api/chat/messages")
    suspend fun getChatMessages(@Query("lastMessageId") lastMessageId: String?): Conversation

    @GET("v2.0/driver-api/chat/conversation-details")
    suspend fun getConversationDetails(): ConversationDetail

    @GET("v2.0/driver-api/chat/pre-written-message")
    suspend fun getQuickMessages(): List<QuickMessages>

    @POST("v2.0/driver-api/chat/pre-written-message")
    suspend fun postQuickMessage(@Body body: Map<String, String>?): Response<ResponseBody>

    /**
     * The body maps keys to messages; Retrofit throws for a null body before any request goes out.
     */
    @POST("v2.0/driver-api/chat/message")
    suspend fun sendChatMessage(@Body body: Map<String, ChatMessage>?): RetryFailedMessageResponse

    /**
     * Each part becomes one multipart section and queryParams go into the query string; a null map
     * makes Retrofit throw, while a null parts list sends no file parts.
     */
    @Multipart
    @POST("v2.0/driver-api/chat/upload-files")
    suspend fun uploadChatFiles(@QueryMap queryParams: Map<String, String>?, @Part files: List<MultipartBody.Part>?): List<UploadFileResponse>

    // Names the callers use for the calls above.
    suspend fun loadMessages(lastMessageId: String? = null): Conversation = getChatMessages(lastMessageId)

    suspend fun getConversationDetail(): ConversationDetail = getConversationDetails()
}
