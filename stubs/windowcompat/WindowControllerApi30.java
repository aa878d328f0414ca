package windowcompat;

import android.view.Window;

/** Stands for androidx.core's WindowInsetsControllerCompat for newer API levels (same behaviour here). */
public class WindowControllerApi30 extends WindowControllerBase {
    public WindowControllerApi30(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
