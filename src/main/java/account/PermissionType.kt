package account

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.caltelin.androidApp.Driver.R

/**
 * The permissions the app needs for its jobs, each shown as one page of the permission check
 * screen until granted. [requestKind] is the PermissionRequestContract kind that asks for it; the
 * overlay is granted in the system settings instead.
 */
enum class PermissionType(
    @StringRes val title: Int,
    @StringRes val description: Int,
    val requestKind: Int,
    private val permissions: List<String>,
) {
    LOCATION(R.string.permission_title_location, R.string.permission_msg_location, 3,
        listOf(Manifest.permission.ACCESS_FINE_LOCATION)),
    BACKGROUND_LOCATION(R.string.permission_title_background_location, R.string.permission_msg_background_location, 4,
        if (Build.VERSION.SDK_INT >= 29) listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION) else emptyList()),
    NOTIFICATION(R.string.permission_title_notification, R.string.permission_msg_notification, 6,
        if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()),
    CAMERA(R.string.permission_title_camera, R.string.permission_msg_camera, 5,
        listOf(Manifest.permission.CAMERA)),
    STORAGE(R.string.permission_title_storage, R.string.permission_msg_storage, 2,
        listOf(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)),
    BLUETOOTH(R.string.permission_title_bluetooth, R.string.permission_msg_bluetooth, 0,
        if (Build.VERSION.SDK_INT >= 31) listOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN) else emptyList()),
    DRAW_OVERLAY(R.string.permission_title_overlay, R.string.permission_msg_overlay, -1, emptyList());

    fun isGranted(context: Context): Boolean =
        if (this == DRAW_OVERLAY) Settings.canDrawOverlays(context)
        else permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    companion object {
        /** The runtime permissions asked for under a PermissionRequestContract kind. */
        fun forKind(kind: Int): Array<String> =
            values().filter { it.requestKind == kind }.flatMap { it.permissions }.toTypedArray()
    }
}
