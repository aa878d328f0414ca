package com.caltelin.driver.data.repos

import app.api.AuthService
import app.api.ChangePasswordService
import app.api.DriverService
import app.auth2.UserAuthState
import com.caltelin.driver.data.models.ChangePasswordRequest
import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.data.models.LoginConfig
import com.caltelin.driver.network.ApiErrorHandler
import com.caltelin.driver.settings.AppSettings
import com.caltelin.driver.settings.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in driver: log-in state and its events, the device checks of the log-in, the
 * profile and the password change. The services and the session are reachable under the names
 * the callers use (driverService/api, sessionManager/session/store/driverStore).
 */
@Singleton
class UserManager @Inject constructor(
    @JvmField val authService: AuthService,
    @JvmField val driverService: DriverService,
    @JvmField val changePasswordService: ChangePasswordService,
    @JvmField val sessionManager: SessionManager,
    @JvmField val settings: AppSettings,
    @JvmField val errorHandler: ApiErrorHandler,
) {
    @JvmField val api: DriverService = driverService
    @JvmField val session: SessionManager = sessionManager
    @JvmField val store: SessionManager = sessionManager
    @JvmField val driverStore: SessionManager = sessionManager

    /** True while a log-in runs. */
    @JvmField val loading = MutableStateFlow(false)

    /** True while a stored session is being restored. */
    @JvmField val userStateInitializing = MutableStateFlow(false)

    private val mutableUserState = MutableStateFlow<UserAuthState?>(null)
    private val mutableUserEvents = MutableStateFlow<UserAuthState?>(null)
    private val mutableDriver = MutableStateFlow(sessionManager.getDriver())

    /** The current log-in state; null until a log-in or a session restore has finished. */
    @JvmField val userState: StateFlow<UserAuthState?> = mutableUserState.asStateFlow()

    /** The outcome of the latest log-in attempt. */
    @JvmField val userEvents: StateFlow<UserAuthState?> = mutableUserEvents.asStateFlow()

    /** The driver's profile as last loaded. */
    @JvmField val driverFlow: StateFlow<Driver?> = mutableDriver.asStateFlow()

    /** Publishes the outcome of a log-in. */
    fun setAuthState(state: UserAuthState) {
        loading.value = false
        mutableUserState.value = state
        mutableUserEvents.value = state
        if (state is app.auth2.Authenticated) mutableDriver.value = state.driver
    }

    /** Publishes the outcome of a session restore. */
    fun updateSessionState(state: UserAuthState) {
        userStateInitializing.value = false
        mutableUserState.value = state
        if (state is app.auth2.Authenticated) mutableDriver.value = state.driver
    }

    /** The installation registered for the account the bearer token belongs to, or null when none is. */
    suspend fun checkDevice(bearerToken: String, installationId: String): String? =
        driverService.checkInstall(bearerToken, installationId).firebaseInstallationId

    /** Same check with the session's token, for a restored session. */
    suspend fun fetchRegisteredInstallationId(userId: String?, installationId: String): String? {
        Timber.d("Checking the installation of user %s", userId)
        return checkDevice("Bearer " + sessionManager.getAccessToken(), installationId)
    }

    /** Logs in again with the stored credentials and keeps the new token; null when that fails. */
    suspend fun fetchLoginConfig(): LoginConfig? = try {
        val prefs = sessionManager.preferences
        authService.login(
            prefs.getString("prefKeyCompanyCode", null).orEmpty(),
            sessionManager.getUsername().orEmpty(),
            prefs.getString("prefKeyPassword", null).orEmpty(),
        ).also { if (!it.accessToken.isNullOrEmpty()) sessionManager.saveLoginConfig(it) }
            .takeIf { !it.accessToken.isNullOrEmpty() }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    /** Loads the driver's profile, keeps it in the session and publishes it. */
    suspend fun getDriver(): Driver {
        val driver = driverService.getProfile(null)
        sessionManager.saveDriver(driver)
        mutableDriver.value = driver
        return driver
    }

    /** Whether the account logging in differs from the one this device last held. */
    fun isNewDevice(username: String): Boolean {
        val stored = sessionManager.getUsername()
        return stored != null && !stored.equals(username, ignoreCase = true)
    }

    suspend fun changePassword(request: ChangePasswordRequest): Any {
        val result = changePasswordService.changePassword(request)
        sessionManager.preferences.edit().putString("prefKeyPassword", request.newPassword).apply()
        return result
    }

}
