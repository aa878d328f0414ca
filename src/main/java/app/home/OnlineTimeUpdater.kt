/*
 * Runs until its coroutine is cancelled, which the one-second delay allows between ticks.
 */
package app.home

import com.caltelin.driver.ui.home.OnlineTicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.threeten.bp.Duration
import org.threeten.bp.Instant

// Publishes the time elapsed since startTime as HH:mm:ss once per second.
class OnlineTimeUpdater(
    private val ticker: OnlineTicker,
    private val startTime: Instant,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // A start time in the future still gives a positive count, because negative durations
            // are flipped.
            val online = Duration.between(startTime, Instant.now())
                .let { if (it.seconds < 0) it.negated() else it }
            // Hours do not wrap at 24: 90061 seconds gives 25:01:01, and 3725 seconds gives
            // 01:02:05.
            ticker.onlineTime.emit(String.format(
                "%02d:%02d:%02d",
                online.seconds / 3600,
                (online.seconds / 60) % 60,
                (online.seconds % 60).toInt()
            ))
            delay(1000)
        }
    }
}
