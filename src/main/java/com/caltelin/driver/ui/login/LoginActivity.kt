package com.caltelin.driver.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.NavHostFragment
import app.auth2.Unauthenticated
import app.auth2.launchSession
import app.biometric.BiometricAuthenticator
import app.biometric.BiometricCallback
import app.biometric.BiometricHost
import app.di.ActivityComponent
import app.logging.LogTreeRegistry
import app.login.LoginActivityBase
import app.login.LoginActivityLifecycleCollector
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.network.DuplicateLoginException
import com.caltelin.driver.settings.AppSettings
import com.caltelin.driver.settings.SessionManager
import com.caltelin.driver.ui.account.settings.PermissionCheckActivity
import com.caltelin.driver.ui.home.HomeActivity
import kotlinx.coroutines.launch

/**
 * The launcher: hosts the welcome, login and reset-password screens, follows the user state of
 * the shared [LoginViewModel] and, once the driver is signed in (a restored session or a new
 * login), offers biometric unlock once and goes on to the permission check or home.
 */
class LoginActivity : LoginActivityBase(), BiometricCallback, BiometricHost {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    lateinit var appSettings: AppSettings
    lateinit var sessionManager: SessionManager
    lateinit var biometricHandler: BiometricAuthenticator

    /** Set for a login whose credentials came from a biometric unlock: no biometric offer then. */
    @JvmField
    var skipBiometric = false

    /** Set while the prompt that turns biometric unlock on is showing. */
    @JvmField
    var biometricPending = false

    val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { LoginActivityLifecycleCollector(this@LoginActivity).run() }
        // A stored session is restored once per launch; signed out because another device holds the account
        // (before or at the restore), the login form opens once the welcome screen stands, and shows why.
        if (savedInstanceState == null) lifecycleScope.launch {
            if (sessionManager.preferences.getBoolean("prefKeyIsLoggedIn", false)) launchSession(viewModel.userManager)
            withStarted { openFormIfSignedOutElsewhere() }
        }
    }

    private fun openFormIfSignedOutElsewhere() {
        if ((viewModel.userState.value as? Unauthenticated)?.exception is DuplicateLoginException) {
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login) as NavHostFragment).navController.navigate(R.id.loginFragment)
        }
    }

    fun activityComponent(): ActivityComponent = generatedComponent() as ActivityComponent

    fun logMessage(message: String) {
        LogTreeRegistry.logger.logInfo(message)
    }

    /** Biometric unlock is offered when it is turned on, credentials are stored and a sensor can be used. */
    override fun isBiometricAvailable(): Boolean {
        val prefs = sessionManager.preferences
        return appSettings.isBiometricEnable &&
            !prefs.getString("prefKeyPassword", null).isNullOrEmpty() &&
            activityComponent().biometricManager.canAuthenticate(255) == 0
    }

    /** Unlocks the stored credentials with the sensor; [onSuccess] then signs in with them. */
    fun unlockWithBiometric() {
        biometricPending = false
        biometricHandler.authenticateFromActivity(false, this)
    }

    fun biometricHelper(): LoginActivity = this

    fun biometricSettings(): BiometricSettings = BiometricSettings(appSettings)

    /** Turning biometric unlock on is confirmed with the sensor first. */
    fun setBiometricEnabled(enabled: Boolean, activity: FragmentActivity) {
        if (!enabled) {
            biometricSettings().setEnabled(false)
            return
        }
        biometricPending = true
        biometricHandler.authenticateFromActivity(true, activity)
    }

    override fun onSuccess() {
        if (biometricPending) {
            biometricPending = false
            biometricSettings().setEnabled(true)
            Toast.makeText(this, R.string.msg_biometric_enabled_successfully, Toast.LENGTH_SHORT).show()
            proceed("onSuccess: biometric enabled")
            return
        }
        val prefs = sessionManager.preferences
        val clientId = prefs.getString("prefKeyCompanyCode", null)
        val username = sessionManager.getUsername()
        val password = prefs.getString("prefKeyPassword", null)
        if (clientId.isNullOrEmpty() || username.isNullOrEmpty() || password.isNullOrEmpty()) {
            logMessage("onSuccess: no stored credentials")
            return
        }
        skipBiometric = true
        // The form holds the unlocked sign-in, so the new-device dialog's Yes continues this one.
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login)?.childFragmentManager?.primaryNavigationFragment as? LoginFragment)
            ?.binding?.run { txtCompanyCode.setText(clientId); txtUsername.setText(username); txtPassword.setText(password) }
        viewModel.login(clientId, username, password, false)
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        // -1 is a failed attempt: the prompt stays open for another try.
        if (errorCode == -1) return
        logMessage("onError: $errorCode $errorMessage")
        if (biometricPending) {
            biometricPending = false
            biometricSettings().setEnabled(false)
            proceed("onError: biometric not enabled")
        }
    }

    fun proceed(reason: String) {
        logMessage(reason)
        proceedLogin(false)
    }

    /** Signed in: the permission check until its tutorial is done, then home. */
    fun proceedLogin(fromNotification: Boolean) {
        logMessage("proceedLogin: notification=$fromNotification")
        if (appSettings.isPermissionTutorialDone) {
            HomeActivity.start(this, bundleOf())
        } else {
            startActivity(Intent(this, PermissionCheckActivity::class.java))
        }
        finish()
    }
}

/** The biometric switch of the app settings. */
class BiometricSettings(private val appSettings: AppSettings) {
    fun setEnabled(enabled: Boolean) {
        appSettings.setBiometricEnabled(enabled)
    }
}
