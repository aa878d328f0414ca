package app.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.caltelin.driver.data.models.ChatMessage;
import com.caltelin.driver.data.models.Conversation;
import com.caltelin.driver.data.models.ConversationDetail;
import com.caltelin.driver.data.models.GenericResponse;
import com.caltelin.driver.data.models.QuickMessages;
import com.caltelin.driver.data.models.RetryFailedMessageResponse;
import com.caltelin.driver.data.models.UploadFileResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Paths are relative, so they resolve against the base URL the client was built with.
 */
public interface ChatService {
    @DELETE("v2.0/driver-api/chat/pre-written-message/{id}")
    Object deleteQuickMessage(@Path("id") String id, Continuation<? super GenericResponse> continuation);

    /**
     * A null lastMessageId drops the query parameter entirely.
     */
    @GET("v2.0/driver-api/chat/messages")
    Object getChatMessages(@Query("lastMessageId") String lastMessageId, Continuation<? super Conversation> continuation);

    @GET("v2.0/driver-api/chat/conversation-details")
    Object getConversationDetails(Continuation<? super ConversationDetail> continuation);

    @GET("v2.0/driver-api/chat/pre-written-message")
    Object getQuickMessages(Continuation<? super List<QuickMessages>> continuation);

    /**
     * Each map entry becomes one field of the JSON body.
     */
    @POST("v2.0/driver-api/chat/pre-written-message")
    Object postQuickMessage(@Body Map<String, String> body, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The message is sent wrapped under whatever key the caller puts in the map.
     */
    @POST("v2.0/driver-api/chat/message")
    Object sendChatMessage(@Body Map<String, ChatMessage> body, Continuation<? super RetryFailedMessageResponse> continuation);

    /**
     * Every map entry is appended as a query parameter, and each list element becomes its own
     * part; a null map value makes Retrofit throw.
     */
    @Multipart
    @POST("v2.0/driver-api/chat/upload-files")
    Object uploadChatFiles(@QueryMap Map<String, String> queryParams, @Part List<MultipartBody.Part> files, Continuation<? super List<UploadFileResponse>> continuation);
}
