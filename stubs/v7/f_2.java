package v7;

import android.view.View;

/** Stands for androidx.viewbinding.ViewBindings.findChildViewById and the web error name lookup. */
public final class f_2 {
    private f_2() {}

    public static <T extends View> T o(View rootView, int id) { return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id); }

    /** The name of a WebViewClient ERROR_* code. */
    public static String u(int errorCode) {
        for (java.lang.reflect.Field field : android.webkit.WebViewClient.class.getFields()) {
            try {
                if (field.getName().startsWith("ERROR_") && field.getType() == int.class && field.getInt(null) == errorCode) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
                // public constants are readable
            }
        }
        return "UNKNOWN";
    }
}
