package com.caltelin.driver.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.DriverService
import app.di.AppComponent
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.data.models.RegisterDeviceParam
import com.caltelin.driver.settings.SessionManager

/**
 * Sends the push token the home screen read to the backend: the signed-in driver's device is
 * registered again with it (add-device), and the session keeps it. Retried when the call fails.
 */
class UpdateFirebaseTokenWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = updateToken()

    suspend fun updateToken(): Result {
        val token = inputData.getString(KEY_TOKEN) ?: return Result.failure()
        val graph = (applicationContext as Cab9DriverApp).generatedComponent() as AppComponent
        val session = graph.sessionManagerProvider.get() as SessionManager
        if (session.getAccessToken().isEmpty()) return Result.failure()
        return try {
            (graph.nodeServiceProvider.get() as DriverService).addDevice(RegisterDeviceParam(token), "Bearer " + session.getAccessToken())
            session.preferences.edit().putString("prefKeyFirebaseToken", token).apply()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object {
        const val KEY_TOKEN = "token"
    }
}
