package windowcompat;

import android.view.Window;

/** Stands for androidx.core's WindowInsetsControllerCompat for newer API levels (same behaviour here). */
public class WindowControllerApi26 extends WindowControllerBase {
    public WindowControllerApi26(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
