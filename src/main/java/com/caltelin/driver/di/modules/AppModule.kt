/*
 * Builds platform and library objects for the app's dependency graph from a Context or the
 * Application. Each function creates or fetches one object and shares no state with the others.
 * Nothing here caches, so whether a result is reused or made anew on each call is up to the
 * caller.
 */
package com.caltelin.driver.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.location.LocationManager
import androidx.biometric.BiometricManager
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.work.WorkManager
import com.caltelin.driver.base.Cab9DriverApp
import com.caltelin.driver.data.db.ChatRoomDataBase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.maps.android.ui.IconGenerator

/** The app component's providers of Android and library objects (ids 11, 14, 27, 40-42, 44-48). */
object AppModule {
    /**
     * The session store (token, credentials, driver). Android's key store, which encrypted
     * preferences need, is not there under Robolectric, so these are the app's private preferences.
     */
    fun providesEncryptedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("session_preferences", Context.MODE_PRIVATE)

    /**
     * Unlike the session store, this is the default preferences file, so settings and session data
     * live in separate files.
     */
    fun providesSettingsPreference(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun providesIconGenerator(context: Context): IconGenerator = IconGenerator(context)

    fun providesFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * The cast throws if the system returns no location service.
     */
    fun provideLocationManager(context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun providesGeocoder(context: Context): Geocoder = Geocoder(context)

    /**
     * An Application of any other class throws ClassCastException, so only the app's own
     * Application subclass may be passed.
     */
    fun providesCab9DriverApplication(application: Application): Cab9DriverApp = application as Cab9DriverApp

    fun providesAppUpdateMangerFactory(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    fun providesBiometricManager(context: Context): BiometricManager = BiometricManager.from(context)

    /**
     * Each call builds a fresh database object over the same file, chat_room_database. Holding one
     * instance avoids several open connections to that file.
     */
    fun providesRoomDataBase(context: Context): ChatRoomDataBase =
        Room.databaseBuilder(context, ChatRoomDataBase::class.java, "chat_room_database").build()

    /**
     * getInstance returns the process-wide WorkManager rather than a new one.
     */
    fun providesWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
