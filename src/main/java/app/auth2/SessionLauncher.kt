package app.auth2

import com.caltelin.driver.data.repos.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the session initialization off the main thread.
 */
suspend fun launchSession(userManager: UserManager) {
    // Preference reads and remote lookups run on the IO pool, off the caller's thread.
    withContext(Dispatchers.IO) {
        userManager.initializeSession()
    }
}
