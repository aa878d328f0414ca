package com.caltelin.driver.base

import app.auth3.AuthStatusObserver
import app.di.AppComponent
import com.caltelin.driver.network.ApiEndpoints
import com.caltelin.driver.di.user.UserComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * What runs once per process at the app's start: the base URL setting is read and the user scope
 * follows the auth state (AuthStatusObserver rebuilds it on each change). The stored session is
 * restored by the login screen.
 */
object AppStart {
    @JvmStatic
    fun start(app: Cab9DriverApp, component: AppComponent) {
        ApiEndpoints.configure(app)
        val userComponentManager = component.userComponentManagerProvider.get() as UserComponentManager
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope.launch { AuthStatusObserver(userComponentManager).observe() }
    }
}
