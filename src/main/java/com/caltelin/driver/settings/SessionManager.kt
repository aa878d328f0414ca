package com.caltelin.driver.settings

import android.content.SharedPreferences
import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.data.models.LoginConfig
import com.caltelin.driver.data.models.RejectionReason
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONObject
import org.threeten.bp.ZoneId
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in session kept in the app's preferences: the credentials used to log in again, the
 * token answer with the company settings it carries, the driver's profile and the device's ids.
 * The preferences are reachable under the names the callers use (preferences, prefs, pref).
 */
@Singleton
class SessionManager @Inject constructor(
    @JvmField val preferences: SharedPreferences,
    private val moshi: Moshi,
) {
    @JvmField val prefs: SharedPreferences = preferences
    @JvmField val pref: SharedPreferences = preferences
    @JvmField val sharedPreferences: SharedPreferences = preferences

    private val loginConfigAdapter get() = moshi.adapter(LoginConfig::class.java)
    private val driverAdapter get() = moshi.adapter(Driver::class.java)
    private val reasonsAdapter
        get() = moshi.adapter<List<RejectionReason>>(Types.newParameterizedType(List::class.java, RejectionReason::class.java))

    /** The bearer token of the session, or "" when there is none. */
    fun getAccessToken(): String = getLoginConfig()?.accessToken.orEmpty()

    /** The bearer token, for the web pages that take it as a query value. */
    fun getToken(): String = getAccessToken()

    fun clearAccessToken() {
        preferences.edit().remove(KEY_LOGIN_CONFIG).apply()
    }

    fun saveLoginConfig(loginConfig: LoginConfig) {
        preferences.edit().putString(KEY_LOGIN_CONFIG, loginConfigAdapter.toJson(loginConfig)).putCompanySettings(loginConfig).apply()
    }

    /**
     * The company's settings that the log-in answer's payload carries (its Google key, which offer
     * details and past-booking times to show), each stored as "prefKey" + its payload name, the name
     * its reader uses; one the payload leaves out is removed, so its reader's default holds.
     */
    private fun SharedPreferences.Editor.putCompanySettings(loginConfig: LoginConfig): SharedPreferences.Editor {
        val payload = loginConfig.payload?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject()
        if (payload.has(GOOGLE_API_KEY)) putString("prefKey$GOOGLE_API_KEY", payload.getString(GOOGLE_API_KEY)) else remove("prefKey$GOOGLE_API_KEY")
        for (flag in COMPANY_FLAGS) if (payload.has(flag)) putBoolean("prefKey$flag", payload.getBoolean(flag)) else remove("prefKey$flag")
        return this
    }

    fun getLoginConfig(): LoginConfig? = preferences.getString(KEY_LOGIN_CONFIG, null)?.let { runCatching { loginConfigAdapter.fromJson(it) }.getOrNull() }

    /** Stores everything a completed log-in gives, and marks the session as logged in. */
    fun saveSession(
        clientId: String,
        username: String,
        password: String,
        loginConfig: LoginConfig,
        driver: Driver,
        fcmToken: String?,
        installationId: String?,
        deviceId: String?,
    ) {
        preferences.edit()
            .putString("prefKeyCompanyCode", clientId)
            .putString(KEY_USERNAME, username)
            .putString("prefKeyPassword", password)
            .putString(KEY_LOGIN_CONFIG, loginConfigAdapter.toJson(loginConfig))
            .putCompanySettings(loginConfig)
            .putString(KEY_DRIVER, driverAdapter.toJson(driver))
            .putString("prefKeyUserDisplayName", driver.fullName)
            .putString("prefKeyFirebaseToken", fcmToken)
            .putString("prefKeyFirebaseInstallationId", installationId)
            .putString("prefKeyDeviceId", deviceId)
            .putBoolean("prefKeyIsLoggedIn", true)
            .apply()
    }

    fun saveDriver(driver: Driver) {
        preferences.edit().putString(KEY_DRIVER, driverAdapter.toJson(driver)).putString("prefKeyUserDisplayName", driver.fullName).apply()
    }

    /** The signed-in session (LanraTroConfigUpdate keeps it with the enabled-on-job flag). */
    fun getSession(): LoginConfig? = getLoginConfig()

    fun getUsername(): String? = preferences.getString(KEY_USERNAME, null)

    /** The company code the driver logs in with (sent as the tenant). */
    val companyId: String? get() = preferences.getString("prefKeyCompanyCode", null)

    fun getDriver(): Driver? = preferences.getString(KEY_DRIVER, null)?.let { runCatching { driverAdapter.fromJson(it) }.getOrNull() }

    fun getUserId(): String? = getDriver()?.id

    fun driverId(): String? = getUserId()

    /** The zone the company works in; dates are shown in it. The system zone until one is stored. */
    fun getZoneId(): ZoneId = preferences.getString(KEY_TIME_ZONE, null)?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.systemDefault()

    fun getTimeZone(): ZoneId = getZoneId()

    fun saveTimeZone(zoneId: String) {
        preferences.edit().putString(KEY_TIME_ZONE, zoneId).apply()
    }

    fun saveRejectionReasons(reasons: List<RejectionReason>) {
        preferences.edit().putString(KEY_REJECTION_REASONS, reasonsAdapter.toJson(reasons)).apply()
    }

    fun getRejectionReasons(): List<RejectionReason> =
        preferences.getString(KEY_REJECTION_REASONS, null)?.let { runCatching { reasonsAdapter.fromJson(it) }.getOrNull() }.orEmpty()

    /** The messages dispatch marked persistent (HomeActivity keeps them), until the driver closes them. */
    val messages: List<PersistentMessage>
        get() = preferences.getStringSet("prefKeyPersistentMessages", emptySet()).orEmpty().map(::PersistentMessage)

    /** Ends the session: the stored log-in, profile and credentials are removed. */
    fun clear() {
        preferences.edit()
            .remove(KEY_LOGIN_CONFIG).remove(KEY_DRIVER).remove("prefKeyPassword")
            .putBoolean("prefKeyIsLoggedIn", false)
            .apply()
    }

    companion object {
        const val KEY_LOGIN_CONFIG = "prefKeyLoginConfig"
        const val KEY_DRIVER = "prefKeyDriver"
        const val KEY_USERNAME = "prefKeyUsername"
        const val KEY_TIME_ZONE = "prefKeyTimeZone"
        const val KEY_REJECTION_REASONS = "prefKeyRejectionReasons"
        private const val GOOGLE_API_KEY = "ClientGoogleApiKey"
        private val COMPANY_FLAGS = listOf("ShowBookingOfferPickup", "ShowBookingOfferDestination", "ShowBookingOfferCommission", "ShowTimeOnPastBooking")
    }
}

/** One message dispatch marked persistent: its text. */
class PersistentMessage(@JvmField val message: String)
