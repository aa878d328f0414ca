/*
 * Runs ActivityStateCollector only while the activity is at least STARTED and restarts it each
 * time STARTED is reached again.
 */
package app.lanratro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.caltelin.driver.ui.lanratro.CreateLanraTroBookingActivity

suspend fun StartedStateCollector(activity: CreateLanraTroBookingActivity){
    activity.repeatOnLifecycle(Lifecycle.State.STARTED){
        ActivityStateCollector(activity)
    }
}
