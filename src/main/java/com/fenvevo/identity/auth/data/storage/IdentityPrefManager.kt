/*
 * Persists the identity module's state in one private SharedPreferences file, using AppAuth's own
 * JSON for the OAuth state and Gson for the migration-trial record. Each setter removes its key
 * when given null. Writes use apply(), which updates the in-memory values at once and saves to
 * disk in the background, so a read right after a write sees the new value.
 */
package com.fenvevo.identity.auth.data.storage

import android.content.Context
import com.fenvevo.identity.auth.helper.FreshAuthStateProvider
import com.fenvevo.migration.MigrationTrialInfo
import com.google.gson.Gson
import net.openid.appauth.AuthState
import org.json.JSONException
import javax.inject.Inject

/**
 * Keeps the OAuth state (AppAuth's JSON form) and the last migration attempt in the module's
 * private preferences. A missing or unreadable state reads as a fresh one.
 */
class IdentityPrefManager @Inject constructor(
    context: Context,
    private val freshAuthStateProvider: FreshAuthStateProvider,
) : IdentityStorage {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun getAuthState(): AuthState {
        // An absent value yields a fresh unauthorised state, so this never returns null.
        val json = preferences.getString(KEY_AUTH_STATE, null) ?: return freshAuthStateProvider.get()
        return try {
            AuthState.jsonDeserialize(json)
        } catch (exception: JSONException) {
            // Malformed JSON is treated like an absent value; the bad string stays stored until
            // setAuthState overwrites or removes it.
            freshAuthStateProvider.get()
        }
    }

    override fun setAuthState(authState: AuthState?) {
        preferences.edit().apply {
            if (authState == null) remove(KEY_AUTH_STATE) else putString(KEY_AUTH_STATE, authState.jsonSerializeString())
        }.apply()
    }

    override fun getLastLoginMigrationTrialInfo(): MigrationTrialInfo? =
        preferences.getString(KEY_MIGRATION_TRIAL, null)?.let { gson.fromJson(it, MigrationTrialInfo::class.java) }

    override fun setLastLoginMigrationTrialInfo(migrationTrialInfo: MigrationTrialInfo?) {
        preferences.edit().apply {
            if (migrationTrialInfo == null) remove(KEY_MIGRATION_TRIAL) else putString(KEY_MIGRATION_TRIAL, gson.toJson(migrationTrialInfo))
        }.apply()
    }

    /**
     * Stored data is found under these names; changing any of them makes existing state read as
     * absent.
     */
    private companion object {
        const val PREFERENCES_NAME = "identity_preferences"
        const val KEY_AUTH_STATE = "auth_state"
        const val KEY_MIGRATION_TRIAL = "last_login_migration_trial"
    }
}
