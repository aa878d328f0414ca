package contract

import account.PermissionType
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for the runtime permissions of one PermissionType kind; the result is true when all are granted. */
class PermissionRequestContract(private val kind: Int) : ActivityResultContract<Unit?, Boolean>() {
    private val request = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Unit?): Intent =
        request.createIntent(context, PermissionType.forKind(kind))

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        request.parseResult(resultCode, intent).let { results -> results.isNotEmpty() && results.values.all { it } }
}
