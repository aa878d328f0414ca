/*
 * Builds a WebView that shows the driver chat page and ties it to the host activity's lifecycle.
 * The constructor inflates the binding, applies dark mode from the current configuration, installs
 * the page and chrome clients, and enables storage and scripting. It then sets the user agent,
 * loads the chat URL carrying the session token, and only after that registers itself as a
 * lifecycle observer. The lifecycle callbacks then pass pause and resume on to the WebView,
 * reapply dark mode on resume, and destroy it in onDestroy.
 */
package com.caltelin.driver.ui.chat;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.settings.SessionManager;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import util.BindingAdapters;

import java.util.Arrays;

import javax.inject.Inject;

import kotlinx.coroutines.channels.Channel;
import flow.EventChannelFactory;

import app.ui.binding.WebViewBinding;

import app.ui.flow.WebChromeHandler;

import app.chat.PortalWebViewClient;

import com.caltelin.driver.network.ApiEndpoints;

@SuppressLint("SetJavaScriptEnabled")
public final class ChatWebView implements DefaultLifecycleObserver {
    public final FragmentActivity activity;
    public final Channel events;
    public WebViewBinding binding;

    @Inject
    public ChatWebView(FragmentActivity activity, SessionManager sessionManager) {
        super();
        this.activity = activity;
        this.events = EventChannelFactory.create$default(0, null, 6);
        // Both handlers are built with a reference to this instance; the static getProgressBar
        // takes such an instance and returns its progress indicator.
        final PortalWebViewClient webViewClient = new PortalWebViewClient(this, 0);
        final WebChromeHandler webChromeClient = new WebChromeHandler(1, this);
        final WebViewBinding binding;
        this.binding = binding = WebViewBinding.inflate(activity.getLayoutInflater());
        final WebView webView = (WebView) binding.fifthView;
        // Example: in night mode uiMode reads 0x21, and masking with 0x30 leaves 0x20, which is
        // 32, so dark mode is on; 0x11 masks to 0x10 and turns it off.
        final Configuration traceCall = activity.getResources().getConfiguration();
        // night bits of uiMode equal UI_MODE_NIGHT_YES
        BindingAdapters.setDarkMode(webView, (traceCall.uiMode & 0x30) == 32);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        final WebViewBinding binding2 = this.binding;
        final WebSettings settings;
        (settings = ((WebView)binding2.fifthView).getSettings()).setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        final Object[] array;
        (array = new Object[3])[0] = ((WebView)this.binding.fifthView).getSettings().getUserAgentString();
        if (array[0] == null) {
            array[0] = "";
        }
        array[1] = activity.getString(R.string.app_name);
        array[2] = "v7.6.2";
        final String format = String.format("%s [%s/%s]", Arrays.copyOf(array, 3));
        settings.setUserAgentString(format);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setSupportZoom(false);
        final WebViewBinding binding3 = this.binding;
        // The raw token is appended after ?token= with no encoding; String.concat throws
        // NullPointerException if getToken returns null.
        final String url = ApiEndpoints.INSTANCE.node("web/chat/driver/index.html") + "?token=".concat(sessionManager.getToken());
        ((WebView)binding3.fifthView).loadUrl(url);
        // Registering last matters: if the activity is already started or resumed, the new
        // observer is caught up at once, so onResume can run right away and needs the configured
        // WebView.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
    }
    
    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        final WebViewBinding binding = this.binding;
        ((WebView)binding.fifthView).destroy();
        // After this the binding is null, so onPause, onResume and getProgressBar must not run
        // again for this instance.
        this.binding = null;
    }
    
    @Override
    public final void onPause(final LifecycleOwner owner) {
        final WebViewBinding binding = this.binding;
        ((WebView)binding.fifthView).onPause();
    }
    
    @Override
    public final void onResume(final LifecycleOwner owner) {
        final WebViewBinding binding = this.binding;
        ((WebView)binding.fifthView).onResume();
        final WebViewBinding binding2 = this.binding;
        final WebView webView = (WebView) binding2.fifthView;
        final Configuration traceCall = this.activity.getResources().getConfiguration();
        // Dark mode is reapplied on every resume so that a theme change made while paused takes
        // effect.
        BindingAdapters.setDarkMode(webView, (traceCall.uiMode & 0x30) == 32);
    }
    
    @Override
    public final void onStart(final LifecycleOwner owner) {
    }
    
    @Override
    public final void onStop(final LifecycleOwner owner) {
    }

    public static final LinearProgressIndicator getProgressBar(final ChatWebView chatWebView) {
        final WebViewBinding binding = chatWebView.binding;
        final LinearProgressIndicator linearProgressBar = (LinearProgressIndicator)binding.thirdView;
        return linearProgressBar;
    }
}
