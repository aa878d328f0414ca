/*
 * Launches two coroutines in onCreate on the activity's lifecycleScope, so both end when the
 * activity is destroyed. The component is fetched from the Application on every read, and the
 * controller is built only on first use.
 */
package com.caltelin.driver.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth2.UserAuthState
import app.di.AppComponent
import app.di.AuthFlowLauncher
import app.di.InjectableActivity
import app.di.LogoutSuspendLambda
import com.caltelin.driver.data.repos.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Base of the screens behind the login: while started it follows the device-conflict signals
 * (AuthFlowLauncher) and, when the user state turns Unauthenticated, goes back to the login
 * screen (LogoutSuspendLambda).
 */
abstract class UserAuthFlowActivity(@LayoutRes contentLayoutId: Int) : InjectableActivity(contentLayoutId) {

    companion object {
        @JvmField
        var classInit = 0
    }

    /**
     * Throws ClassCastException if the Application is not a Cab9DriverApp.
     */
    val appComponent: AppComponent
        get() = (application as Cab9DriverApp).generatedComponent() as AppComponent

    val authFlowController: AuthFlowController by lazy {
        AuthFlowController(appComponent.userManagerProvider.get() as UserManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userManager = appComponent.userManagerProvider.get() as UserManager
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch {
            // repeatOnLifecycle runs the launcher each time the screen reaches STARTED and cancels
            // it on STOPPED.
            repeatOnLifecycle(Lifecycle.State.STARTED, AuthFlowLauncher(this@UserAuthFlowActivity, null) as suspend CoroutineScope.() -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch {
            // This collection is not limited to STARTED: it runs until destruction, and
            // collectLatest cancels the handling of an older state when a newer one arrives.
            userManager.userState.collectLatest(LogoutSuspendLambda(this@UserAuthFlowActivity, null) as suspend (UserAuthState?) -> Unit)
        }
    }
}
