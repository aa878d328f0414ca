package app.booking.offer;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    // Consumes back presses without doing anything.
    @Override
    public final void handleOnBackPressed() {
    }

    /**
     * Enabled from construction, so back presses are swallowed while this is registered.
     */
    public BackPressCallback() {
        super(true);
    }
}
