package com.fenvevo.base.common.util

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Reads values of the current theme. */
object ThemeUtils {
    /** The colour a theme attribute names (a colour value or a colour resource); 0 if the theme lacks it. */
    @JvmStatic
    fun getColorFromThemeAttribute(attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
