/*
 * Gives injected callers the JVM default locale as it is at each call.
 */
package com.fenvevo.base.common.util

import java.util.Locale
import javax.inject.Inject

/** The device's current locale. */
class LocaleUtils @Inject constructor() {
    fun currentLocale(): Locale = Locale.getDefault()
}
