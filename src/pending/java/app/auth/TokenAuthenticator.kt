package app.auth

import app.api.AuthService
import app.logging.c_2
import com.caltelin.driver.data.models.LoginConfig
import com.caltelin.driver.network.RefreshAuthTokenException
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import zf.b_2
import zf.l0_2
import zf.p0_2
import zf.s0_2

/**
 * The Authenticator will refresh the access token.
 */
class TokenAuthenticator(
    private val loginApi: AuthService,
    private val sessionManager: SessionManager
) : b_2 {

    // Gives up once more than two prior responses have been seen
    override fun b(route: s0_2?, response: p0_2): l0_2? {
        // Walks the D chain from the response; three links give count 3, which logs and returns
        // null.
        var count = 0
        var res: p0_2? = response.D
        while (res != null) {
            count++
            res = res.D
        }
        return if (count > 2) {
            c_2.a.c(RefreshAuthTokenException())
            return null
        } else {
            // runBlocking lets this non-suspending override call the suspend refresh, blocking the
            // calling thread until login finishes.
            return runBlocking(EmptyCoroutineContext) {
             AuthorizedRequestBuilder(
                    this@TokenAuthenticator,
                    response.u
                ).build()
            }
        }
    }

    internal suspend fun refreshAccessToken(): String? {
        try {
            c_2.a.j("Refreshing access token...")
            // A missing company code or password becomes an empty string, so the login call is
            // still made.
            val companyCode = sessionManager.preferences.getString("prefKeyCompanyCode", null) ?: ""
            val companyId = sessionManager.companyId
            val password = sessionManager.preferences.getString("prefKeyPassword", null) ?: ""

            val login: LoginConfig = loginApi.login(companyCode, companyId, password)
            sessionManager.saveLoginConfig(login)
            return sessionManager.getAccessToken()
        } catch (e: Exception) {
            c_2.a.c(RefreshAuthTokenException(e))
        }
        return null
    }
}
