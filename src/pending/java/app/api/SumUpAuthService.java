package app.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.caltelin.driver.data.models.SumUpTokenResponse;

import kotlin.coroutines.Continuation;

public interface SumUpAuthService {
    /**
     * Null fields are omitted from the form, so one method serves both password and refresh-token
     * grants.
     */
    @FormUrlEncoded
    @POST("token")
    Object requestSumUpToken(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("username") String username, @Field("password") String password, @Field("refresh_token") String refreshToken, Continuation<? super SumUpTokenResponse> continuation);
}
