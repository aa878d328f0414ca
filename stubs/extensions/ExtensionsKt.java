package extensions;

import android.view.View;

/**
 * Stands for the card-reader libraries' merged extensions (renamed): show and hide a view, log a
 * line.
 */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static void show(View view) { view.setVisibility(View.VISIBLE); }

    public static void hide(View view) { view.setVisibility(View.GONE); }

    public static void log(String message) { android.util.Log.d("Reader", message); }
}
