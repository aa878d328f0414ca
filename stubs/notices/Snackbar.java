package notices;

import android.view.View;

/** Stands for Material's Snackbar.make (the real Snackbar is returned). */
public final class Snackbar {
    private Snackbar() {}

    public static final int LENGTH_SHORT = com.google.android.material.snackbar.Snackbar.LENGTH_SHORT;

    public static com.google.android.material.snackbar.Snackbar make(View view, CharSequence text, int duration) {
        return com.google.android.material.snackbar.Snackbar.make(view, text, duration);
    }
    public static com.google.android.material.snackbar.Snackbar make(View view, int textId, int duration) {
        return com.google.android.material.snackbar.Snackbar.make(view, textId, duration);
    }
}
