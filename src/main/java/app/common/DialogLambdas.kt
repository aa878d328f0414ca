package app.common

import android.content.DialogInterface

/** Dialog button actions shared by the screens. */
object DialogLambdas {
    /** Closes the dialog whose button was pressed. */
    @JvmField
    val DISMISS_DIALOG: (Any?) -> Unit = { (it as DialogInterface).dismiss() }
}
