package org.chromium.support_lib_glue;

import com.caltelin.driver.start.WebScreen;
import java.lang.reflect.InvocationHandler;

/**
 * The start runner's stand-in of the WebView provider's support-library glue, whose entry point androidx.webkit looks
 * up by this name through the provider's class loader. Only the start runner points that loader here
 * ({@link WebScreen}); tests keep Robolectric's provider, which has no glue.
 */
public final class SupportLibReflectionUtil {
    private SupportLibReflectionUtil() {}

    public static InvocationHandler createWebViewProviderFactory() {
        return WebScreen.glue();
    }
}
