package insets;

import android.view.Window;

/** Stands for androidx.core's WindowInsetsControllerCompat for newer API levels (same behaviour here). */
public class InsetsControllerApi30 extends InsetsControllerBase {
    public InsetsControllerApi30(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
