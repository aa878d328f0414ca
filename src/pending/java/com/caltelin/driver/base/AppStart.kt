package com.caltelin.driver.base

import app.auth2.launchSession
import app.auth3.AuthStatusObserver
import app.di.AppComponent
import com.caltelin.driver.data.repos.UserManager
import com.caltelin.driver.di.user.UserComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * What runs once per process at the app's start: the user scope follows the auth state
 * (AuthStatusObserver rebuilds it on each change), then the stored session is restored or found
 * absent (launchSession), which sets the first user state the login screen reacts to.
 */
object AppStart {
    @JvmStatic
    fun start(app: Cab9DriverApp, component: AppComponent) {
        val userComponentManager = component.userComponentManagerProvider.get() as UserComponentManager
        val userManager = component.userManagerProvider.get() as UserManager
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope.launch { AuthStatusObserver(userComponentManager).observe() }
        scope.launch { launchSession(userManager) }
    }
}
