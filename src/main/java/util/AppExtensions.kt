@file:JvmName("AppExtensions")

package util

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

/** The web views' night mode: the page is darkened when the app shows its dark theme. */
@Suppress("DEPRECATION")
fun setDarkMode(webView: WebView, isNightMode: Boolean) {
    // A WebView that reports a feature it cannot apply throws; its page then keeps its own colours.
    try {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, isNightMode)
        } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(
                webView.settings,
                if (isNightMode) WebSettingsCompat.FORCE_DARK_ON else WebSettingsCompat.FORCE_DARK_OFF
            )
        }
    } catch (e: UnsupportedOperationException) {
        timber.log.Timber.w(e)
    }
}

/** True when the configuration's night bits say UI_MODE_NIGHT_YES. */
fun isNightMode(configuration: Configuration): Boolean =
    (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

/** Opens the dialer on a tel: link. */
fun dial(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
}

/** Hands a link the page should not open itself (maps, navigation, search) to another app. */
fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
