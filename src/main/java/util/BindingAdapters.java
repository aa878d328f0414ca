/*
 * Static Java entry points that pass each call unchanged to the Kotlin functions compiled into
 * AppExtensions; the private constructor keeps the class from being instantiated.
 */
package util;

import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** The web screens' second name for {@link AppExtensions}. */
public final class BindingAdapters {
    private BindingAdapters() {}

    public static void setDarkMode(WebView webView, boolean isNightMode) { AppExtensions.setDarkMode(webView, isNightMode); }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) { return AppExtensions.getLifecycleScope(owner); }
}
