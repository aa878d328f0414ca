/*
 * One Retrofit call for a SumUp token, posted as form fields; username, password and refresh_token
 * default to null and are then left out.
 */
package app.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import com.caltelin.driver.data.models.SumUpTokenResponse


interface SumUpAuthService {
    @FormUrlEncoded
    @POST("token")
    suspend fun requestSumUpToken(@Field("grant_type") grantType: String?, @Field("client_id") clientId: String?, @Field("client_secret") clientSecret: String?, @Field("username") username: String? = null, @Field("password") password: String? = null, @Field("refresh_token") refreshToken: String? = null): SumUpTokenResponse
}
