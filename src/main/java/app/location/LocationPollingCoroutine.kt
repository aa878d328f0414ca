package app.location

import android.os.SystemClock
import com.caltelin.driver.location.SharedLocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun SharedLocationManager.pollLocation(scope: CoroutineScope) {
    while (scope.isActive) {
        // The check runs once a second, so a lost fix is noticed up to about 8 seconds after the
        // last update.
        delay(1000)
        // The fix counts as held while the last update is under 7 seconds old
        hasGpsFix = SystemClock.elapsedRealtime() - lastUpdateTime < 7000L
    }
}
