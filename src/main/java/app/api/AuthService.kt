/*
 * Retrofit calls for signing in: a token request naming the tenant in a header, and a
 * forgot-password request keyed by username.
 */
package app.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import com.caltelin.driver.data.models.LoginConfig


import retrofit2.Response

import okhttp3.ResponseBody

interface AuthService {
    @POST("api/CustomerApp/ForgotPassword")
    suspend fun forgotPassword(@Query("username") username: String?): Response<ResponseBody>

    /**
     * Sent as form fields, with grantType defaulting to password; Retrofit leaves out any field or
     * tenant header that is null.
     */
    @FormUrlEncoded
    @POST("Token")
    suspend fun login(@Header("X-Tenant") tenant: String?, @Field("username") username: String?, @Field("password") password: String?, @Field("grant_type") grantType: String? = "password"): LoginConfig
}
