/*
 * Configures and answers the login fragment's dialogs through one handler class keyed by an
 * integer type. Types 1 and 2, and any value other than 0 to 3, set up a DialogHelper for the
 * new-device, another-device and location-access dialogs. Types 0 and 3 are button callbacks that
 * receive the DialogInterface, resume login and dismiss the dialog. A builder type must never be
 * installed as a button handler, since the cast to the other caller type would fail.
 */
package app.login

import android.content.DialogInterface
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.login.LoginFragment
import app.ui.dialog.DialogHelper

/**
 * Event Handler for the DialogBuilder
 */
class LoginFragmentDialogHandler(private val fragment: LoginFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(caller: Any?) {
        when (type) {
            // New device dialog
            1 -> {
                (caller as DialogHelper).apply {
                    setMessage(fragment.getString(R.string.dialog_msg_new_device))
                    setTitle(fragment.getString(R.string.dialog_title_new_device))
                    setNegativeButton(R.string.action_yes, LoginFragmentDialogHandler(fragment, 0))
                    // No only dismisses the dialog; login is not resumed.
                    setPositiveButton(R.string.action_no, { dialog: Any? -> (dialog as DialogInterface).dismiss() })
                }
            }
            // "Yes" on the new device dialog
            0 -> {
                (caller as DialogInterface).apply {
                    // continueLogin gets true here and false from the type 3 path.
                    fragment.continueLogin(true)
                    dismiss()
                }
            }
            // Another device dialog
            2 -> {
                (caller as DialogHelper).apply {
                    // This dialog can't be cancelled and offers only an OK that dismisses it.
                    setNotCancelable()
                    setMessage(fragment.getString(R.string.dialog_msg_another_device))
                    setTitle(fragment.getString(R.string.dialog_title_another_device))
                    setNegativeButton(R.string.action_ok, { dialog: Any? -> (dialog as DialogInterface).dismiss() })
                }
            }
            // "I agree" on the location access dialog
            3 ->  {
                (caller as DialogInterface).apply {
                    // The agreement flag is saved with apply(), which writes to disk in the
                    // background, before login resumes.
                    fragment.appSettings.preferences.edit().putBoolean("prefKeyIsLocationTermsAgreed", true).apply()
                    fragment.continueLogin(false)
                    dismiss()
                }
            }
            // Location access dialog
            else -> {
                (caller as DialogHelper).apply {
                    setTitle(R.string.dialog_title_location_access)
                    setMessage(R.string.dialog_msg_location_access)
                    setNegativeButton(R.string.action_i_agree, LoginFragmentDialogHandler(fragment, 3))
                }
            }
        }
    }
}
