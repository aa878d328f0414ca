/*
 * Retrofit call that posts legacy credentials, with an Authorization header, to obtain a
 * login-migration hint.
 */
package com.fenvevo.identity.auth.data.migration

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginMigrationHintApi {
    @POST("/api/v1/compat/preauth")
    suspend fun requestAuthenticationHint(@Header("Authorization") authorization: String, @Body preAuthRequest: PreAuthRequest): Response<PreAuthResponse>
}
