/*
 * Sets up the reset-password dialog and handles its single button. The builder instance, any type
 * but 0, sets the title and message and wires a type-0 instance to the negative button labelled
 * OK. That instance dismisses the dialog and then calls popBackStack on what n4_2.t returns for
 * the fragment.
 */
package app.login

import android.content.DialogInterface
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.login.ResetPasswordFragment
import com.google.android.gms.internal.measurement.n4_2
import app.ui.dialog.DialogHelper

/**
 * Type 0 handles the "OK" button, any other type builds the reset password dialog.
 */
class ResetPasswordDialogHandler(private val fragment: ResetPasswordFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(caller: Any?) {
        when (type) {
            0 -> {
                (caller as DialogInterface).apply {
                    dismiss()
                    n4_2.t(fragment).popBackStack()
                }
            }
            else -> {
                (caller as DialogHelper).apply {
                    setTitle(R.string.dialog_title_reset_password)
                    setMessage(R.string.dialog_msg_reset_password)
                    setNegativeButton(R.string.action_ok, ResetPasswordDialogHandler(fragment, 0))
                }
            }
        }
    }
}
