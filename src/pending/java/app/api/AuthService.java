package app.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.caltelin.driver.data.models.LoginConfig;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * A null username on forgotPassword drops the query parameter.
 */
public interface AuthService {
    @POST("api/CustomerApp/ForgotPassword")
    Object forgotPassword(@Query("username") String username, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Credentials go as form fields in the body. X-Tenant is skipped when null.
     */
    @FormUrlEncoded
    @POST("Token")
    Object login(@Header("X-Tenant") String tenant, @Field("username") String username, @Field("password") String password, @Field("grant_type") String grantType, Continuation<? super LoginConfig> continuation);
}
