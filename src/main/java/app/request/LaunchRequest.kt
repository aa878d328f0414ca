package app.request

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.account.AppPermission

/** A request for runtime permissions; [DEFAULT] asks for location, which going online needs. */
class LaunchRequest(val permissions: Array<String>) {
    companion object {
        @JvmField
        val DEFAULT = LaunchRequest(arrayOf(*AppPermission.GPS.permissions))
    }

    /** Launches a [LaunchRequest] as a multiple-permission request; the result maps each permission to its grant. */
    class Contract : ActivityResultContract<LaunchRequest, Map<String, Boolean>>() {
        private val permissions = ActivityResultContracts.RequestMultiplePermissions()

        override fun createIntent(context: Context, input: LaunchRequest): Intent = permissions.createIntent(context, input.permissions)

        override fun getSynchronousResult(context: Context, input: LaunchRequest) =
            permissions.getSynchronousResult(context, input.permissions)

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> = permissions.parseResult(resultCode, intent)
    }
}
