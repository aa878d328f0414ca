/*
 * Waits twelve seconds in the calling coroutine, then refreshes the home activity; cancelling
 * during the wait skips the refresh.
 */
package app.home

import com.caltelin.driver.ui.home.HomeActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedHomeRefresh(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TimeUnit.SECONDS.toMillis(12)); activity.refreshHome()
    }
}
