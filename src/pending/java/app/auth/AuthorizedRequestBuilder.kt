package app.auth

import zf.k0_2
import zf.l0_2

class AuthorizedRequestBuilder(private val authenticator: TokenAuthenticator, private val request: l0_2) {
    suspend fun build(): l0_2? {
        val bearerToken = authenticator.refreshAccessToken()
        // A null or empty token returns null rather than a request with a blank Bearer header.
        return if (bearerToken == null || bearerToken.isEmpty()) {
            null
        } else {
            val builder = k0_2(request)
            builder.d("Authorization", "Bearer $bearerToken")
            l0_2(builder)
        }
    }
}
