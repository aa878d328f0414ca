package com.caltelin.driver.ui.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.DriverService
import com.caltelin.driver.data.repos.AccountRepositoryImpl
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.SessionManager

/**
 * What the home screen needs from the network and the session, made from the app's own modules
 * (NetworkModule, the session preferences) until the app graph provides the home view model. One set
 * per process, like the graph's singletons.
 */
object HomeDependencies {
    private const val SESSION_PREFERENCES = "session_preferences"

    @Volatile
    private var driverService: DriverService? = null

    @Volatile
    private var sessionManager: SessionManager? = null

    fun sessionManager(context: Context): SessionManager = sessionManager ?: synchronized(this) {
        sessionManager ?: SessionManager(
            context.applicationContext.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE),
            NetworkModule().providesMoshi(),
        ).also { sessionManager = it }
    }

    fun driverService(context: Context): DriverService = driverService ?: synchronized(this) {
        driverService ?: run {
            val network = NetworkModule()
            val moshi = network.providesMoshi()
            val session = sessionManager(context)
            val log = network.providesOkHttpLogInterceptor()
            val inspector = network.providesChuckerInterceptor(context)
            val plain = network.providesOkHttpClient(log, inspector, null)
            val client = network.providesAuthBasedOkHttpClient(
                log,
                network.providesTokenAuthenticator(network.providesLoginService(plain, moshi), session),
                network.providesAuthInterceptor(session),
                inspector,
                null,
            )
            network.providesNodeService(client, moshi)
        }.also { driverService = it }
    }

    /** Forgets the made services, so that a changed base URL is read again. */
    fun reset() {
        driverService = null
        sessionManager = null
    }

    fun factory(application: Application): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val api = driverService(application)
            return HomeViewModel(application, api, AccountRepositoryImpl(api), sessionManager(application), ApiErrorHandler(application)) as T
        }
    }
}
