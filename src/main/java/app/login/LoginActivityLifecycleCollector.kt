/*
 * Each time the activity reaches STARTED, starts collecting its user state, and cancels that
 * collection when the activity falls below STARTED.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.caltelin.driver.ui.login.LoginActivity

class LoginActivityLifecycleCollector(
    private val activity: LoginActivity
) {
    suspend fun run() {
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            LoginActivityStateCollector(activity).run()
        }
    }
}
