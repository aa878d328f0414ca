/*
 * Lazy delegates that read `Fragment` arguments when first accessed.
 */
package com.fenvevo.merchant.reader.troubleshooting.extensions

import androidx.fragment.app.Fragment

inline fun <reified T : Any> Fragment.extra(key: String, default: T? = null): Lazy<T?> {
    return lazy {
        val value = arguments?.get(key)
        if (value is T) value else default
    }
}

/**
 * Throws on first access when the argument is missing or is not of type `T`. There is no default.
 */
inline fun <reified T : Any> Fragment.extraNotNull(key: String): Lazy<T> {
    return lazy { arguments?.get(key) as T }
}
