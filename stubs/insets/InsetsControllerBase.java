package insets;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/** Stands for androidx.core's WindowInsetsControllerCompat (its Impl20): hides the soft keyboard. */
public class InsetsControllerBase {
    public final Window window;

    /**
     * Ignores keyboardController, through which the real class hides the keyboard.
     */
    public InsetsControllerBase(Window window, Object keyboardController) {
        this.window = window;
    }

    public void hideKeyboard() {
        WindowCompat.getInsetsController(window, window.getDecorView()).hide(WindowInsetsCompat.Type.ime());
    }

    public void apply() {
        hideKeyboard();
    }
}
