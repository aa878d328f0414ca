package com.caltelin.driver.ui.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caltelin.driver.data.repos.ChatRepositoryImpl
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.services.SocketManager
import com.caltelin.driver.ui.home.HomeDependencies
import database.DatabaseCompanion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * What the chat needs (the chat API on the authorised client, the realtime channel, the Room
 * database), made from the app's own modules while the home shell is not a Hilt activity, so the
 * graph's view-model factory does not reach the chat tab. One set per process, like the user scope.
 */
object ChatDependencies {
    @Volatile private var repository: ChatRepositoryImpl? = null
    @Volatile private var socketManager: SocketManager? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun chatRepository(application: Application): ChatRepositoryImpl = repository ?: synchronized(this) {
        repository ?: run {
            val network = NetworkModule()
            val moshi = network.providesMoshi()
            val session = HomeDependencies.sessionManager(application)
            val log = network.providesOkHttpLogInterceptor()
            val inspector = network.providesChuckerInterceptor(application)
            val plain = network.providesOkHttpClient(log, inspector, null)
            val client = network.providesAuthBasedOkHttpClient(
                log,
                network.providesTokenAuthenticator(network.providesLoginService(plain, moshi), session),
                network.providesAuthInterceptor(session),
                inspector,
                null,
            )
            ChatRepositoryImpl(network.providesChatService(client, moshi), scope)
        }.also { repository = it }
    }

    fun socketManager(application: Application): SocketManager = socketManager ?: synchronized(this) {
        socketManager ?: SocketManager(scope, HomeDependencies.sessionManager(application), NetworkModule().providesMoshi())
            .also { socketManager = it }
    }

    /** Forgets the made objects (a changed base URL or another driver); the channel is closed. */
    fun reset() {
        socketManager?.disconnect()
        socketManager = null
        repository = null
    }

    fun factory(application: Application): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            ApiEndpoints.configure(application)
            return ChatViewModel(
                application,
                HomeDependencies.sessionManager(application),
                DatabaseCompanion(null).getInstance(application),
                NetworkModule().providesMoshi(),
                { chatRepository(application) },
                { socketManager(application) },
            ) as T
        }
    }
}
