package contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/** Opens the system screen that lets the app draw over other apps; the result is whether it may now. */
class SystemSettingsContract : ActivityResultContract<Unit?, Boolean>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: Unit?): Intent {
        this.context = context.applicationContext
        return Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        context?.let { Settings.canDrawOverlays(it) } ?: false
}
