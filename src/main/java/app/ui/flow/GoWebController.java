/*
 * Shows one booking's web page in a WebView hosted by HomeActivity and keeps it in step with the
 * activity's lifecycle. The constructor does all setup in order: it inflates the binding, applies
 * night mode and the WebView settings, registers the web-message listener, starts loading
 * buildUrl(), and only then registers itself as a lifecycle observer. WebViewHandler and
 * WebChromeHandler are built with kind 0 around this controller and read its binding field on each
 * callback to drive the progress indicator and the error view. destroyWebView sets binding to
 * null, so every later reader has to handle null.
 */
package app.ui.flow;

import android.content.res.Configuration;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.network.ApiEndpoints;
import com.caltelin.driver.network.UnsupportedWebViewException;
import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.gms.internal.measurement.n4_2;

import java.util.Locale;
import java.util.Set;

import androidx.webkit.WebViewCompat;

import app.ui.binding.WebViewBinding;
import util.AppExtensions;

public final class GoWebController implements DefaultLifecycleObserver {
    public final String bookingId;
    public final String sessionToken;
    public final HomeActivity activity;
    public final ScreenStateObserver backHandler;
    public final kotlinx.coroutines.flow.MutableSharedFlow messageChannel;
    public final flow.ReadonlySharedFlow messageFlow;
    /**
     * Not final, because destroyWebView clears it; the two handlers and onResume null-check it for
     * that reason.
     */
    public WebViewBinding binding;

    public GoWebController(HomeActivity viewModelProvider, String goWebBookingId) {
        activity = viewModelProvider;
        bookingId = goWebBookingId;

        // Replay 0 and extra buffer 0 with SUSPEND means nothing is stored: an emit waits for
        // current collectors, and with none the value is dropped.
        messageChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        messageFlow = new flow.ReadonlySharedFlow(messageChannel);

        // Read once at construction. buildUrl asks the session again, through getAccessToken, each
        // time it runs.
        String accessToken = activity.getSession().getToken();
        sessionToken = accessToken;

        GoWebController webViewHandler = this;
        // Kind 0 selects the branches in both handler classes that cast their target to
        // GoWebController.
        WebChromeHandler wcHandler = new WebChromeHandler(0, webViewHandler);
        WebViewHandler wvHandler = new WebViewHandler(0, webViewHandler);
        c0.g_2 messageCallback = new c0.g_2(6, webViewHandler);
        backHandler = new ScreenStateObserver(0, webViewHandler);

        binding = WebViewBinding.inflate(activity.getLayoutInflater());
        // In this binding, fifthView is the WebView, thirdView the progress indicator and
        // fourthView the error view, as the handlers use them.
        WebView webView = (WebView) binding.fifthView;

        // Follow the system night mode
        boolean nightModeFlag = (viewModelProvider
                .getResources()
                .getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Masking uiMode leaves only the night bits, so the flag is true only in night mode;
        // onResume repeats this test so a theme change made while paused is applied.
        AppExtensions.setDarkMode(webView, nightModeFlag);
        // Both clients are installed before loadUrl, so the handlers already see the callbacks of
        // the first page load.
        webView.setWebViewClient(wvHandler);
        webView.setWebChromeClient(wcHandler);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        String defaultUserAgent = "";
        // Reads the WebView's current user agent before it is replaced below; binding was assigned
        // just above, so these checks only guard the chain against nulls.
        WebViewBinding currentBinding = binding;
        if (currentBinding != null) {
            WebView currentWebView = (WebView) currentBinding.fifthView;
            if (currentWebView != null) {
                WebSettings currentSettings = currentWebView.getSettings();
                if (currentSettings != null) {
                    String userAgentString = currentSettings.getUserAgentString();
                    if (userAgentString != null) {
                        defaultUserAgent = userAgentString;
                    }
                }
            }
        }

        Object[] formatArgs = new Object[]{defaultUserAgent, activity.getString(R.string.app_name), "v7.6.2"};
        // The app name and a fixed version are appended in brackets, e.g. a default agent A and an
        // app name N give "A [N/v7.6.2]".
        String userAgent = String.format("%s [%s/%s]", formatArgs);

        webSettings.setUserAgentString(userAgent);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(false);

        // The page still loads when this test fails, but no listener is registered, and an
        // UnsupportedWebViewException is passed to ch.c_2.a.c.
        if (qg.b_2.F("WEB_MESSAGE_LISTENER")) {
            // The origin of the page's server: the app's base-URL setting.
            Set originRules = gd.c_2.h0(ApiEndpoints.INSTANCE.getNodeOrigin());
            // Pages from an origin in originRules can post to a JavaScript object named
            // "cab9GoWeb", and their messages go to messageCallback.
            WebViewCompat.addWebMessageListener(webView, "cab9GoWeb", originRules, messageCallback);
        } else {
            ch.c_2.a.c(new UnsupportedWebViewException());
        }

        webView.loadUrl(buildUrl());
        // Registered last, so onResume and onDestroy can only run against a fully configured
        // WebView.
        viewModelProvider.getLifecycle().addObserver(this);
    }

    //==========================================================//
    // BUILD URL
    //==========================================================//
    public final String buildUrl() {
        // The result is node("web/go") followed by the query, e.g. token "abc" and booking "42"
        // give node("web/go") + "?token=abc&bookingId=42".
        String tokenQuery = "?token=".concat(activity.getSession().getAccessToken());
        String bookingQuery = "&bookingId=" + bookingId;
        return ApiEndpoints.INSTANCE.node("web/go") + tokenQuery + bookingQuery;
    }

    //==========================================================//
    // TEAR-DOWN
    //==========================================================//
    public final void destroyWebView() {
        app.collect.a_2 logger = ch.c_2.a;
        String message = "Destroying Transito webview".toUpperCase(Locale.ROOT);
        logger.j(message);

        // Unregistering first stops later lifecycle events from reaching this object, so onDestroy
        // does not run the tear-down a second time after a direct call.
        activity.getLifecycle().removeObserver(this);

        WebViewBinding currentBinding = binding;
        if (currentBinding != null) {
            WebView webView = (WebView) currentBinding.fifthView;
            if (webView != null) {
                // Child views are removed before destroy(), and binding is read again in a
                // separate block before destroy() is called.
                webView.removeAllViews();
            }
        }

        currentBinding = binding;
        if (currentBinding != null) {
            WebView webView = (WebView) currentBinding.fifthView;
            if (webView != null) {
                webView.destroy();
            }
        }

        // After this, the handlers and onResume see null and skip their view work.
        binding = null;
    }

    public final void dispatchEvent(ControllerEvent event) {
        // Each event gets its own DispatchEventCoroutine, passed to n4_2.B together with the
        // activity's lifecycle scope.
        n4_2.B(AppExtensions.getLifecycleScope(activity), null, 0, new DispatchEventCoroutine(this, event, null), 3);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        WebViewBinding currentBinding = binding;
        if (currentBinding != null) {
            WebView webView = (WebView) currentBinding.fifthView;
            if (webView != null) {
                Configuration configuration = activity.getResources().getConfiguration();
                boolean isNightMode = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                AppExtensions.setDarkMode(webView, isNightMode);
            }
        }

    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Runs the same tear-down as a direct destroyWebView call when the activity is destroyed.
        destroyWebView();
    }
}
