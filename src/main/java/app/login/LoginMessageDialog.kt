package app.login

import android.content.DialogInterface

import app.ui.dialog.DialogHelper
import com.caltelin.androidApp.Driver.R

/** Builds the dialog that shows a login error's message with an OK button. */
class LoginMessageDialog(private val message: String) : (Any?) -> Unit {
    override fun invoke(caller: Any?) {
        (caller as DialogHelper).apply {
            setMessage(message)
            setNegativeButton(R.string.action_ok, { dialog: Any? -> (dialog as DialogInterface).dismiss() })
        }
    }
}
