/*
 * The file name is the package name plus "_preferences", the name the platform's default shared
 * preferences use, opened in private mode.
 */
package com.fenvevo.base.common.di

import android.content.Context
import android.content.SharedPreferences

interface HiltBaseCommonModule {
    companion object {
        /** The app's default preferences file. */
        fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }
}
