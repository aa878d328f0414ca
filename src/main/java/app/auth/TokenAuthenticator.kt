package app.auth

import app.api.AuthService
import com.caltelin.driver.data.models.LoginConfig
import com.caltelin.driver.network.RefreshAuthTokenException
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * The Authenticator will refresh the access token.
 */
class TokenAuthenticator(
    private val loginApi: AuthService,
    private val sessionManager: SessionManager
) : Authenticator {

    // Gives up once more than two prior responses have been seen
    override fun authenticate(route: Route?, response: Response): Request? {
        // Walks the priorResponse chain from the response; three links give count 3, which logs and returns
        // null.
        var count = 0
        var res: Response? = response.priorResponse
        while (res != null) {
            count++
            res = res.priorResponse
        }
        return if (count > 2) {
            Timber.e(RefreshAuthTokenException())
            return null
        } else {
            // runBlocking lets this non-suspending override call the suspend refresh, blocking the
            // calling thread until login finishes.
            return runBlocking(EmptyCoroutineContext) {
             AuthorizedRequestBuilder(
                    this@TokenAuthenticator,
                    response.request
                ).build()
            }
        }
    }

    internal suspend fun refreshAccessToken(): String? {
        try {
            Timber.i("Refreshing access token...")
            // A missing company code or password becomes an empty string, so the login call is
            // still made.
            val companyCode = sessionManager.preferences.getString("prefKeyCompanyCode", null) ?: ""
            val username = sessionManager.getUsername() ?: ""
            val password = sessionManager.preferences.getString("prefKeyPassword", null) ?: ""

            val login: LoginConfig = loginApi.login(companyCode, username, password)
            sessionManager.saveLoginConfig(login)
            return sessionManager.getAccessToken()
        } catch (e: Exception) {
            Timber.e(RefreshAuthTokenException(e))
        }
        return null
    }

    companion object {
        /** The refresh as the continuation frame re-enters it. */
        @JvmStatic suspend fun refreshAccessToken(owner: TokenAuthenticator): String? = owner.refreshAccessToken()
    }
}
