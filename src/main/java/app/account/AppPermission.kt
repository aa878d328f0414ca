package app.account

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The runtime permissions the app asks for, each as the group of Android permissions it needs. */
enum class AppPermission(vararg val permissions: String) {
    /** Location for the tracking service: either precision counts. */
    GPS(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) {
        override fun isGranted(context: Context): Boolean = permissions.any { granted(context, it) }
    },
    MICROPHONE(Manifest.permission.RECORD_AUDIO),
    NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS) {
        // Before Android 13 notifications need no runtime permission.
        override fun isGranted(context: Context): Boolean = Build.VERSION.SDK_INT < 33 || granted(context, permissions[0])
    };

    open fun isGranted(context: Context): Boolean = permissions.all { granted(context, it) }

    protected fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
