package app.work.scheduling

import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.caltelin.driver.services.UpdateFirebaseTokenWorker

/** The work that sends the device's push token [token] to the backend. */
fun tokenWorkRequest(token: String): OneTimeWorkRequest =
    OneTimeWorkRequestBuilder<UpdateFirebaseTokenWorker>()
        .setInputData(workDataOf(UpdateFirebaseTokenWorker.KEY_TOKEN to token))
        .build()
