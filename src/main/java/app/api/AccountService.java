package app.api;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import com.caltelin.driver.data.models.ChangePasswordRequest;

import kotlin.coroutines.Continuation;

public interface AccountService {
    /**
     * The untyped Continuation means the result type is not fixed here.
     */
    @PUT("api/Account/ChangePassword")
    Object changePassword(@Body ChangePasswordRequest changePasswordRequest, Continuation<Object> continuation);
}
