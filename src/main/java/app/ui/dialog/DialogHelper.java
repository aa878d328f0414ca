/*
 * Wraps a MaterialAlertDialogBuilder so callers set up a dialog step by step and then display it
 * with show(). Each setter writes straight through to the one builder made in the constructor, so
 * settings must be made before show(). Button callbacks are wrapped in DialogClickListener, which
 * invokes the given Function1 with the clicked dialog. The short-named methods at the end only
 * forward to the longer setters.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import gd.c_2;

public final class DialogHelper {

    /**
     * Shared by every setter; it is public, so outside code can also configure it directly.
     */
    public final MaterialAlertDialogBuilder dialogBuilder;

    public DialogHelper(final Context ctx) {
        c_2.k(ctx, "ctx");
        dialogBuilder = new MaterialAlertDialogBuilder(ctx);
    }

    public void setPositiveButton(int textId, Function1 onClicked) {
        // Type 1 makes DialogClickListener treat onClicked as a Function1 that receives the
        // dialog.
        final DialogClickListener listener = new DialogClickListener(1, onClicked);
        dialogBuilder.setPositiveButton(textId, listener);
    }

    public void setNegativeButton(int textId, Function1 onClicked) {
        // Type 0 takes the same callback path as type 1, so negative and positive buttons behave
        // alike.
        final DialogClickListener listener = new DialogClickListener(0, onClicked);
        dialogBuilder.setNegativeButton(textId, listener);
    }

    public void show() {
        dialogBuilder.show();
    }

    public void setTitle(String value) {
        c_2.k(value, "value");
        dialogBuilder.setTitle(value);
    }

    public void setIcon(int value) {
        dialogBuilder.setIcon(value);
    }

    public void setMessage(String value) {
        c_2.k(value, "value");
        dialogBuilder.setMessage(value);
    }

    /**
     * Any non-zero value makes the dialog cancelable.
     */
    public void setCancelable(int value) {
        dialogBuilder.setCancelable(value != 0);
    }

    public void setTitle(int textId) {
        dialogBuilder.setTitle(textId);
    }

    public void setMessage(int textId) {
        dialogBuilder.setMessage(textId);
    }

    /** The dialog can only be closed through one of its buttons. */
    public void setNotCancelable() {
        dialogBuilder.setCancelable(false);
    }

    /** The calls under the names the bid detail's dialogs use (alerts.AlertBuilder). */
    public void prepare() { setNotCancelable(); }
    /**
     * The forwarding methods use only the resource-id overloads of title and message.
     */
    public void title(int textId) { setTitle(textId); }
    public void message(int textId) { setMessage(textId); }
    /**
     * The typed Function1 is passed unchanged to the raw overload, which wraps it in a
     * DialogClickListener.
     */
    public void positiveButton(int textId, Function1<? super DialogInterface, Unit> onClicked) { setPositiveButton(textId, onClicked); }
    public void negativeButton(int textId, Function1<? super DialogInterface, Unit> onClicked) { setNegativeButton(textId, onClicked); }
}
