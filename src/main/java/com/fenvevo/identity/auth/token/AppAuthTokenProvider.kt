/*
 * Gets a fresh access token for a TokenProvider callback by running AppAuth's refresh in a
 * coroutine on the IO dispatcher. Each getToken call takes a shared Mutex, reads the latest
 * AuthState from the repository, and suspends until AppAuth reports a token or an error. On
 * success the AuthState is persisted before the caller receives the token. On failure the error is
 * mapped to a TokenError, and an unrecoverable one also goes to the module's invalid-token
 * handler.
 */
package com.fenvevo.identity.auth.token

import com.fenvevo.base.CoroutinesDispatcherProvider
import com.fenvevo.identity.auth.data.AuthRepository
import com.fenvevo.identity.auth.data.network.model.TokenError
import com.fenvevo.identity.auth.di.IdentityModuleInjectionManager
import com.fenvevo.identity.auth.helper.AuthErrorHelper
import com.fenvevo.identity.auth.helper.MonitoringHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import qg.b_2
import javax.inject.Inject
import kotlin.coroutines.resume

internal open class AppAuthTokenProvider @Inject constructor(
    val authorizationService: AuthorizationService,
    private val repository: AuthRepository,
    private val monitoringHelper: MonitoringHelper,
    private val authErrorHelper: AuthErrorHelper,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : TokenProvider {
    /**
     * getToken returns at once, and the refresh work runs in coroutines launched in this scope on
     * the IO dispatcher.
     */
    private val coroutineScope = CoroutineScope(coroutinesDispatcherProvider.io)

    /**
     * The getter throws NullPointerException if the repository holds no AuthState, so a state must
     * be persisted before getToken runs.
     */
    open val authState: AuthState
        get() = repository.getLatestAuthState()!!

    /**
     * The lock is held from before the AuthState is read until after the caller's callback
     * returns, so a second getToken waits and then reads the state the first one persisted.
     */
    private val mutex = Mutex()

    override fun getToken(callback: TokenProvider.TokenCallback) {
        b_2.l("getToken() called with: callback = $callback, this=$this")
        coroutineScope.launch {
            b_2.l("Locking lock")
            mutex.lock()
            val authState = authState
            // This is captured before the refresh because AppAuth updates this AuthState in place,
            // and the old value is compared afterwards to decide whether a change is reported.
            val oldAccessToken = authState.accessToken

            val getTokenResult = coroutineScope {
                // AppAuth's callback is turned into a suspending Result, so the coroutine resumes
                // with either the access token or the AuthorizationException.
                suspendCancellableCoroutine<Result<String?>> { continuation ->
                    // An exception thrown while starting the refresh (a disposed service) is its failure.
                    runCatching {
                        authState.performActionWithFreshTokens(
                            authorizationService,
                            object : AuthState.AuthStateAction {
                                override fun execute(
                                    accessToken: String?,
                                    idToken: String?,
                                    ex: AuthorizationException?
                                ) {
                                    b_2.l("Token refresh finished")
                                    if (ex != null) {
                                        b_2.k("Failure when refreshing token")
                                        continuation.resume(Result.failure(ex))
                                    } else {
                                        b_2.l("Success when refreshing token")
                                        continuation.resume(Result.success(accessToken))
                                    }
                                }
                            }
                        )
                    }.onFailure { continuation.resume(Result.failure(it)) }
                }
            }

            getTokenResult.onFailure {
                // AppAuth's own exception is kept: the error helper matches its type and code.
                val exception = it as? Exception ?: Exception(it)
                b_2.R("Negotiation for fresh tokens failed, ex = $exception")
                val tokenError = authErrorHelper.getTokenErrorFromException(exception)
                callback.onError(tokenError)
                // Only an unrecoverable error reaches the invalid-token handler; any other error
                // is left to the caller's onError.
                if (tokenError is TokenError.UnrecoverableError) {
                    b_2.k("Unrecoverable token error, calling handler")
                    IdentityModuleInjectionManager.getInstance().invalidTokenHandler.onInvalidToken()
                }
                b_2.l("Unlocking lock")
                mutex.unlock()
                monitoringHelper.logTokenRefreshResult(false, exception)
            }.onSuccess {
                b_2.l("Negotiation for fresh tokens succeeded")
                val newAccessToken = it
                // The AuthState that AppAuth refreshed in place is persisted before the token is
                // handed out, so the next reader of the repository sees the new tokens.
                updateAuthState(authState)
                callback.onSuccess(newAccessToken)
                b_2.l("Unlocking lock")
                mutex.unlock()
                // Kotlin's nullable equals treats two nulls as equal. For example, an old "abc"
                // and a new "abc" log nothing, while a changed token logs one success.
                if (!oldAccessToken.equals(newAccessToken)) {
                    b_2.l("Token has changed")
                    monitoringHelper.logTokenRefreshResult(true)
                }
            }
        }
    }

    open fun updateAuthState(authState: AuthState) {
        repository.persistAuthState(authState)
    }

    companion object {
        const val REFRESH_TOKEN_CALL_TIMEOUT: Long = 120_000L
    }
}
