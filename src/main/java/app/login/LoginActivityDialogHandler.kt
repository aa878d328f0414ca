/*
 * Builds and answers the dialog that offers biometric unlock on the login activity. One class is
 * both the builder and both button callbacks. An instance of any type but 0 or 1 configures a
 * non-cancelable DialogHelper and installs type-0 and type-1 instances as the button handlers,
 * which then receive the DialogInterface. Type 0 enables biometrics and dismisses; type 1 disables
 * them and dismisses, and then continues through proceed.
 */
package app.login

import android.content.DialogInterface
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.login.LoginActivity
import app.ui.dialog.DialogHelper

/**
 * Handle a biometric unlock dialog.
 * Type 0 handles "yes", type 1 handles "no", any other type builds the dialog.
 */
class LoginActivityDialogHandler(private val activity: LoginActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(caller: Any?) {
        when (type) {
            0 -> {
                val dialog = caller as DialogInterface
                activity.biometricHelper().setBiometricEnabled(true, activity)
                dialog.dismiss()
            }
            1 -> {
                val dialog = caller as DialogInterface
                activity.biometricSettings().setEnabled(false)
                dialog.dismiss()
                activity.proceed("showEnableBiometricDialog: user cancelled")
            }
            else -> {
                (caller as DialogHelper).apply {
                    setNotCancelable()
                    setTitle(R.string.dialog_title_unlock_with_biometric)
                    setMessage(R.string.dialog_msg_unlock_with_biometric)
                    // Yes sits on the negative button and No on the positive one, so the button
                    // and the handler type must stay paired as written.
                    setNegativeButton(R.string.action_yes, LoginActivityDialogHandler(activity, 0))
                    setPositiveButton(R.string.action_no, LoginActivityDialogHandler(activity, 1))
                }
            }
        }
    }
}
