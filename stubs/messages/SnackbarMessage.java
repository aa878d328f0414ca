package messages;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Stands for Material's Snackbar: make, setAnchorView (anchorTo), show. */
public final class SnackbarMessage {
    public final Snackbar snackbar;

    private SnackbarMessage(Snackbar snackbar) { this.snackbar = snackbar; }

    public static SnackbarMessage make(View view, CharSequence text, int duration) { return new SnackbarMessage(Snackbar.make(view, text, duration)); }
    public SnackbarMessage anchorTo(View anchor) { snackbar.setAnchorView(anchor); return this; }
    public void show() { snackbar.show(); }
}
