package insets;

import android.view.Window;

/** Stands for androidx.core's WindowInsetsControllerCompat for newer API levels (same behaviour here). */
public class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
