/*
 * Keeps observers supplied with access tokens by scheduling a refresh for the moment the current
 * token expires. Subscribing to observeTokenRefresh calls startRefreshTokenIfNeeded, which asks
 * the injected TokenProvider for a token when the timer fires. Each success is emitted to the
 * shared flow and schedules the next refresh from the new expiry time, and each result goes to the
 * monitoring logger.
 */
package com.fenvevo.identity.auth.token

import com.fenvevo.base.analytics.monitoring.LogType
import com.fenvevo.base.analytics.monitoring.PythiaLogEvent
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger
import com.fenvevo.identity.auth.data.AuthRepository
import com.fenvevo.identity.auth.data.network.model.TokenError
import com.fenvevo.identity.auth.helper.TaskScheduler
import com.fenvevo.identity.auth.tracking.RefreshTokenMetric
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import qg.b_2
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AppRefreshTokenProvider @Inject constructor(
    private val tokenProvider: TokenProvider,
    private val taskScheduler: TaskScheduler,
    private val repository: AuthRepository,
    private val logger: PythiaMonitoringLogger,
) : RefreshTokenProvider {

    /**
     * The flow replays the last token to new collectors, and with DROP_OLDEST the buffer never
     * fills, so tryEmit neither fails nor suspends.
     */
    private val refreshToken = MutableSharedFlow<String?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var taskScheduled: ScheduledFuture<*>? = null
    private val hasScheduledTask: Boolean
        get() {
            // A missing task, or one whose delay has reached zero because it is running or done,
            // counts as not scheduled, which lets the success callback schedule the next refresh.
            val remainingTime = taskScheduled?.getDelay(TimeUnit.MILLISECONDS) ?: 0
            return remainingTime > 0
        }

    private val hasSubscribers: Boolean
        get() = refreshToken.subscriptionCount.value > 0

    private fun logEvent(type: LogType, metric: RefreshTokenMetric, properties: Map<String, String?> = mapOf()) {
        logger.logEvent(
            PythiaLogEvent(
                type = type,
                name = metric.name,
                properties = properties,
                counterMetric = metric.counterMetric
            )
        )
    }

    /**
     * The method is synchronized so that two callers cannot both see no scheduled task and
     * schedule two refreshes.
     */
    @Synchronized
    private fun startRefreshTokenIfNeeded() {
        // A missing state or expiry gives 0 minus the current time, a negative number, so nothing
        // is scheduled. A token expiring 60000 ms from now schedules a refresh 60000 ms ahead, and
        // an already expired one schedules nothing.
        val remainingTimeMs = (repository.getLatestAuthState()?.accessTokenExpirationTime ?: 0) - System.currentTimeMillis()

        if (hasSubscribers && remainingTimeMs >= 0 && !hasScheduledTask) {
            taskScheduled = taskScheduler.schedule(remainingTimeMs) {
                tokenProvider.getToken(object : TokenProvider.TokenCallback {
                    override fun onSuccess(s: String?) {
                        b_2.k("Token refreshed with success.")
                        logEvent(type = LogType.INFO, metric = RefreshTokenMetric(isSuccess = true))
                        refreshToken.tryEmit(s)
                        startRefreshTokenIfNeeded()
                    }

                    // No new task is scheduled on error; scheduling resumes only when
                    // startRefreshTokenIfNeeded runs again on a later subscription.
                    override fun onError(authError: TokenError?) {
                        b_2.k("Error on auto-refresh token. Error: ${authError?.message}")
                        logEvent(type = LogType.ERROR,
                            metric = RefreshTokenMetric(isSuccess = false, error = authError),
                            properties = mapOf("reason" to authError?.message))
                    }
                })
            }
        }
    }

    override fun observeTokenRefresh() = refreshToken
        .onSubscription {
            b_2.k("Start observing auto token refresh.")
            startRefreshTokenIfNeeded()
        }
}
