/*
 * Routes a DialogInterface button click to the action held in target. DialogHelper builds it with
 * type 1 for positive buttons and type 0 for negative ones, so both button kinds reach the
 * caller's Function1 with the dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.fenvevo.merchant.reader.ui.views.SoloFirmwareUpdateDialog;

import kotlin.jvm.functions.Function1;

import gd.c_2;

/**
 * type selects the behaviour. For 0 and 1, target is a Function1 that is invoked with the dialog. Any
 * other type treats target as a SoloFirmwareUpdateDialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Held as Object so one class serves both kinds of target; the cast in onClick throws
     * ClassCastException if the runtime type does not match type.
     */
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                final Function1 callback = (Function1) this.target;
                c_2.k(callback, "$onClicked");
                c_2.f(dialogInterface);
                // The button index i is dropped here, so the callback learns only which dialog was
                // clicked.
                callback.invoke(dialogInterface);
                return;
            case 1:
                final Function1 callback2 = (Function1) this.target;
                c_2.k(callback2, "$onClicked");
                c_2.f(dialogInterface);
                callback2.invoke(dialogInterface);
                return;
            default:
                // Only this branch passes the button index on.
                SoloFirmwareUpdateDialog.q((SoloFirmwareUpdateDialog) this.target, dialogInterface, i);
                return;
        }
    }
}
