package com.fenvevo.base.common.util

import android.content.Intent

object DeeplinkHelper {
    /** The deep link an activity was opened with (the intent's data URI), or null. */
    @JvmStatic
    fun retrieveDeepLink(intent: Intent?): String? = intent?.dataString
}
