/*
 * Turns a refreshed access token into a copy of the request with a Bearer Authorization header, or
 * null when the token is null or empty.
 */
package app.auth

import okhttp3.Request

class AuthorizedRequestBuilder(private val authenticator: TokenAuthenticator, private val request: Request) {
    suspend fun build(): Request? {
        val bearerToken = authenticator.refreshAccessToken()
        return if (bearerToken == null || bearerToken.isEmpty()) {
            null
        } else {
            val builder = request.newBuilder()
            builder.header("Authorization", "Bearer $bearerToken")
            builder.build()
        }
    }
}
