package com.fenvevo.base.common.storage

/** A named key-value store (SharedPreferences underneath, see [PreferenceStorageBuilder]). */
interface PreferenceStorage {
    fun put(key: String, value: Int)

    fun put(key: String, value: Long)

    fun put(key: String, value: String)

    fun put(key: String, value: Boolean)

    fun contains(key: String): Boolean

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    /** The stored text; a store may answer null for a key it does not hold. */
    fun getString(key: String): String

    fun remove(key: String)
}
