package runnables;

import android.widget.EditText;

import com.fenvevo.base.common.extensions.EditTextExtensionsKt;

/**
 * Stands for the merged Runnable lambda of the card-reader base library (obfuscated): kind 0
 * shows the keyboard for the field once it is laid out.
 */
public final class ShowKeyboardRunnable implements Runnable {
    private final EditText editText;
    private final int kind;

    public ShowKeyboardRunnable(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void run() {
        EditTextExtensionsKt.showKeyboardNow(editText);
    }
}
