package app.ui.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import gd.c_2;

/**
 * Each helper owns one builder, so its setters affect only the dialog built by this helper's show.
 */
public final class DialogHelper {

    public final y8.b_2 dialogBuilder;

    public DialogHelper(final Context ctx) {
        c_2.k(ctx, "ctx");
        dialogBuilder = new y8.b_2(ctx);
    }

    public void setPositiveButton(int textId, l_2 onClicked) {
        // Type 1 marks the positive button and type 0 the negative one. Both invoke onClicked with
        // the dialog.
        final DialogClickListener listener = new DialogClickListener(1, onClicked);
        dialogBuilder.s(textId, listener);
    }

    public void setNegativeButton(int textId, l_2 onClicked) {
        final DialogClickListener listener = new DialogClickListener(0, onClicked);
        dialogBuilder.t(textId, listener);
    }

    public void show() {
        dialogBuilder.p();
    }

    public void setTitle(String value) {
        c_2.k(value, "value");
        dialogBuilder.r(value);
    }

    public void setIcon(int value) {
        dialogBuilder.q(value);
    }

    public void setMessage(String value) {
        c_2.k(value, "value");
        dialogBuilder.u(value);
    }

    /**
     * The int is passed through unchanged.
     */
    public void setCancelable(int value) {
        dialogBuilder.v(value);
    }

}
