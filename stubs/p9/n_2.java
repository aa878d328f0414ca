package p9;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Stands for Material's Snackbar: {@code i} make, {@code e} setAnchorView, {@code k} show. */
public final class n_2 {
    public final Snackbar snackbar;

    private n_2(Snackbar snackbar) { this.snackbar = snackbar; }

    public static n_2 i(View view, CharSequence text, int duration) { return new n_2(Snackbar.make(view, text, duration)); }
    public n_2 e(View anchor) { snackbar.setAnchorView(anchor); return this; }
    public void k() { snackbar.show(); }
}
