package extensions;

import android.view.View;

/**
 * Stands for the design library's view extensions (renamed): show and hide a view.
 */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static void show(View view) { view.setVisibility(View.VISIBLE); }

    public static void hide(View view) { view.setVisibility(View.GONE); }
}
