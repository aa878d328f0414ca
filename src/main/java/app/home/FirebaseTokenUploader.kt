/*
 * Gets the Firebase messaging token and enqueues unique work that carries it. REPLACE lets a newer
 * request supersede pending work under the same name.
 */
package app.home

import androidx.work.ExistingWorkPolicy
import app.work.scheduling.tokenWorkRequest
import app.logging.c_2
import com.caltelin.driver.network.FirebaseTokenException
import com.caltelin.driver.ui.home.HomeViewModel
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/**
 * Push notifications
 */
suspend fun HomeViewModel.FirebaseTokenUploader() {
    try {
        val token = FirebaseMessaging.getInstance().token.await()
        workScheduler.enqueueUniqueWork(
            "update_firebase_token",
            ExistingWorkPolicy.REPLACE,
            tokenWorkRequest(token),
        )
    } catch (e: Exception) {
        // A failure in either the token fetch or the enqueueing is wrapped in
        // FirebaseTokenException and not rethrown.
        c_2.a.c(FirebaseTokenException(e))
    }
}
