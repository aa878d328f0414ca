/*
 * One Retrofit call that sends a password change as the body of a PUT request.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.PUT

import com.caltelin.driver.data.models.ChangePasswordRequest


interface AccountService {
    @PUT("api/Account/ChangePassword")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest?): Any
}
