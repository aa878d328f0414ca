package windowcompat;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/** Stands for androidx.core's WindowInsetsControllerCompat (its Impl20): hides the soft keyboard. */
public class WindowControllerBase {
    public final Window window;

    /**
     * Ignores keyboardController; Impl20 hides the keyboard with it.
     */
    public WindowControllerBase(Window window, Object keyboardController) {
        this.window = window;
    }

    public void hideIme() {
        WindowCompat.getInsetsController(window, window.getDecorView()).hide(WindowInsetsCompat.Type.ime());
    }
}
