package app.home

import com.caltelin.driver.ui.home.OnlineTicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Publishes the time elapsed since startTime as HH:mm:ss once per second.
class OnlineTimeUpdater(
    private val ticker: OnlineTicker,
    private val startTime: sg.e_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // When u is negative, c() of the result is used instead, before any field is
            // formatted.
            val online = sg.d_2.a(startTime, sg.e_2.q())
                .let { if (it.u < 0) it.c() else it }
            // Hours are not wrapped at 24. For example, 3725 gives "01:02:05" and 90000 gives
            // "25:00:00".
            ticker.onlineTime.emit(String.format(
                "%02d:%02d:%02d",
                online.u / 3600,
                (online.u / 60) % 60,
                (online.u % 60).toInt()
            ))
            // The loop ends only through cancellation, which delay checks once per tick.
            delay(1000)
        }
    }
}
