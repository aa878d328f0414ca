/*
 * Stores the selected environment's name and the identity-service base URL in one named preference
 * store, which is built once when the object is created. Every PreferenceStorage method passes its
 * arguments unchanged to that inner store. So the two typed properties and any direct key access
 * read and write the same entries.
 */
package com.fenvevo.base.common.environment

import com.fenvevo.base.common.storage.PreferenceStorage
import com.fenvevo.base.common.storage.PreferenceStorageBuilder

import javax.inject.Inject

class EnvironmentStorage @Inject constructor(
    preferenceBuilder: PreferenceStorageBuilder,
) : PreferenceStorage {

    /**
     * Built once per instance. Every delegating method below reads or writes this one store.
     */
    private val preferenceStorage = preferenceBuilder.build("kaching_user_preferences")

    /**
     * Reads call getString with no default, so an unset name gives whatever the inner store
     * returns for a missing key.
     */
    var environmentName: String
        get() = getString(KEY_ENVIRONMENT_NAME)
        set(name) = put(KEY_ENVIRONMENT_NAME, name)

    /** Base URL of the identity service, kept under "auth_url". */
    var authUrl: String
        get() = getString(KEY_AUTH_URL)
        set(url) = put(KEY_AUTH_URL, url)

    override fun put(key: String, value: Int) {
        preferenceStorage.put(key, value)
    }

    override fun put(key: String, value: Long) {
        preferenceStorage.put(key, value)
    }

    override fun put(key: String, value: String) {
        preferenceStorage.put(key, value)
    }

    override fun put(key: String, value: Boolean) {
        preferenceStorage.put(key, value)
    }

    override fun contains(key: String): Boolean {
        return preferenceStorage.contains(key)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferenceStorage.getBoolean(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return preferenceStorage.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return preferenceStorage.getLong(key, defaultValue)
    }

    /**
     * Unlike the other getters, this takes no default value, so what happens on a missing key is
     * left to the inner store.
     */
    override fun getString(key: String): String {
        return preferenceStorage.getString(key)
    }

    override fun remove(key: String) {
        preferenceStorage.remove(key)
    }

    /**
     * The key names are private, so outside code reaches these entries only through the properties
     * or by repeating the literal key strings.
     */
    companion object {
        private const val KEY_ENVIRONMENT_NAME = "environment_name"
        private const val KEY_AUTH_URL = "auth_url"
    }
}
