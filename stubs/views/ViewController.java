package views;

import android.view.View;

/** Stands for androidx.core's SoftwareKeyboardControllerCompat holder: the view whose window shows the keyboard. */
public final class ViewController {
    public final View view;
    public final int kind;

    public ViewController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
