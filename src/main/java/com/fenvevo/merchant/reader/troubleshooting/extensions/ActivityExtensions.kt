/*
 * Lazy property delegates that read `Activity` intent extras on first access, not when the
 * property is declared.
 */
package com.fenvevo.merchant.reader.troubleshooting.extensions

import android.app.Activity

inline fun <reified T : Any> Activity.extra(key: String, default: T? = null): Lazy<T?> {
  return lazy {
    // The reified type check returns `default` when the extra is absent or has another type.
    val value = intent?.extras?.get(key)
    if (value is T) value else default
  }
}

/**
 * Throws `NullPointerException` on first access when no matching extra exists and `default` is
 * null.
 */
inline fun <reified T : Any> Activity.extraNotNull(key: String, default: T? = null): Lazy<T> {
  return lazy {
    val value = intent?.extras?.get(key)
    (if (value is T) value else default)!!
  }
}
