package support;

import android.view.View;

/** Stands for androidx.core's SoftwareKeyboardControllerCompat holder: the view whose window shows the keyboard. */
public final class ViewWrapper {
    public final View view;
    public final int kind;

    public ViewWrapper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
