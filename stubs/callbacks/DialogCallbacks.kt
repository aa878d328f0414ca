package callbacks

import android.content.DialogInterface

/** Stands for the app's merged dialog lambdas: the negative button closes the dialog. */
object DialogCallbacks {
    @JvmField val NEGATIVE_ACTION: (DialogInterface) -> Unit = { it.dismiss() }
}
