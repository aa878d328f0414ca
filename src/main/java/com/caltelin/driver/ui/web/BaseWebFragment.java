/*
 * Hosts a web page whose address each subclass supplies through getUrl. onCreateView inflates the
 * binding once, then sets dark mode, the page and chrome handlers, storage, scripting and file
 * settings and an extended user agent, and finally loads the page, through an embedded document
 * viewer when the trimmed address ends in .pdf. The fragment also does its own Hilt wiring: it
 * builds one component manager lazily, wraps its context and injects connectivityLiveData once
 * while attaching. Two result launchers registered at construction serve file picking and
 * permission requests, and the WebView pauses and resumes with the fragment.
 */
package com.caltelin.driver.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;
import app.di.ViewModelImpl;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.binding.WebViewBinding;
import app.ui.flow.ScreenStateObserver;
import app.ui.flow.WebChromeHandler;
import app.ui.flow.WebViewHandler;

import androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.utils.ConnectivityLiveData;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import util.BindingAdapters;

import webui.ActivityResultHandler;
import webui.BaseWebFragmentInjector;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public abstract class BaseWebFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public static final int DEFAULT_VALUE = 0;

    public WebViewBinding binding;
    public ValueCallback fileChooserCallback;
    public final ActivityResultLauncher fileChooserLauncher;
    public final ActivityResultLauncher permissionLauncher;

    @Inject
    public ConnectivityLiveData connectivityLiveData;

    /**
     * Launchers are registered in the constructor because the Activity Result API only accepts
     * registration before the fragment is created.
     */
    public BaseWebFragment() {
        super(R.layout.fragment_webview);
        // One handler class serves both launchers, told apart by the code 0 for the document
        // picker and 1 for the permission request.
        ActivityResultLauncher pickerLauncher = registerForActivityResult(
            new OpenMultipleDocuments(),
            new ActivityResultHandler(this, 0));
        fileChooserLauncher = pickerLauncher;
        ActivityResultLauncher permissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultHandler(this, 1));
        permissionLauncher = permissionRequest;
    }

    public abstract String getUrl();

    /**
     * From API 33 on, image reads need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, so the
     * list holds the camera plus the storage permission that fits the running version.
     */
    public final List getRequiredPermissions() {
        return (Build.VERSION.SDK_INT >= 33)
            ? gd.c_2.Q(new String[]{
            "android.permission.CAMERA",
            "android.permission.READ_MEDIA_IMAGES"})
            : gd.c_2.Q(new String[]{
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE"});
    }

    /**
     * Volatile so the double-checked locking below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public ce.m_2 componentContext;
    public boolean hasParentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check stops two
        // racing threads from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Fragment.onAttach(Context) calls onAttach(Activity) when a host activity exists, so both
        // overloads can run in one attach, and this flag limits injection to the first.
        if (!injected) {
            injected = true;
            connectivityLiveData = ((ViewModelImpl) (BaseWebFragmentInjector) generatedComponent())
                .activityComponent.connectivityLiveData();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        // The condition passed holds while no wrapper exists yet or the wrapper's activity is the
        // one now attaching; the message covers the other case.
        gd.c_2.m(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            connectivityLiveData = ((ViewModelImpl) (BaseWebFragmentInjector) generatedComponent())
                .activityComponent.connectivityLiveData();
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment there is neither a host context nor a parent context, so null is
        // returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        // Callers get the lazily built wrapper, not the host context.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        boolean isPdf = false;
        // The binding and page load happen only once per instance, so a recreated view reuses the
        // same WebView and page without reloading.
        if (binding == null) {
            ch.c_2.a.j(
                ("Inflating " + getClass().getSimpleName() + " layout")
                    .toUpperCase(Locale.ROOT));
            binding = WebViewBinding.inflate(requireActivity().getLayoutInflater());

            WebView webView = getWebView();

            Context ctx = requireContext();
            Configuration configuration = ctx.getResources().getConfiguration();
            // uiMode & 0x30 keeps the night bits and 0x20 means night is on; uiMode 0x21 gives
            // 0x20 and turns dark mode on.
            BindingAdapters.setDarkMode(webView, ((configuration.uiMode & 48) == 32));


            webView.setWebViewClient(webViewClient);

            webView.setWebChromeClient(chromeClient);



            WebSettings webSettings = getWebView().getSettings();

            webSettings.setDatabaseEnabled(true);

            webSettings.setDomStorageEnabled(true);

            webSettings.setJavaScriptEnabled(true);

            // The default agent gets " [app name/v7.6.2]" appended, so "Mozilla/5.0 X" becomes
            // "Mozilla/5.0 X [name/v7.6.2]"; a null default counts as empty.
            Object[] userAgentParts = new Object[3];
            String userAgentString = getWebView().getSettings().getUserAgentString();
            userAgentParts[0] = userAgentString == null ? "" : userAgentString;
            userAgentParts[1] = getString(R.string.app_name);
            userAgentParts[2] = "v7.6.2";
            String userAgent = String.format(
                "%s [%s/%s]",
                Arrays.copyOf(userAgentParts, 3));
            webSettings.setUserAgentString(userAgent);


            webSettings.setLoadWithOverviewMode(true);

            webSettings.setUseWideViewPort(true);

            webSettings.setAllowFileAccess(true);

            webSettings.setAllowContentAccess(true);

            webSettings.setSupportZoom(false);


            String url = getUrl();


            // The loop trims characters at or below 32 from the start until one is kept, then from
            // the end; "  a.pdf " ends with start 2 and length 6, giving "a.pdf", and an all-blank
            // address gives an empty string.
            if (!TextUtils.isEmpty(url)) {
                // Trim leading and trailing whitespace and control characters
                int start = 0;
                int length = url.length() - 1;
                int trimmingEnd = 0;
                while (start <= length) {
                    boolean isWhitespace =
                        (((trimmingEnd != 0) ? url.charAt(length) : url.charAt(start)) <= 32);
                    if (trimmingEnd != 0) {
                        if (!isWhitespace) {
                            break;
                        } else {
                            length--;
                        }
                    } else if (isWhitespace) {
                        start++;
                    } else {
                        trimmingEnd = 1;
                    }
                }


                String trimmed = url
                    .subSequence(start, length + 1)
                    .toString();
                Locale locale = Locale.getDefault();
                String lowerCased = trimmed.toLowerCase(locale);


                // isPdf turns true only when the returned index is not -1 and the trimmed address
                // from that index passes the second check against ".pdf" with true.
                int index = nf.m_2.W0(lowerCased, ".pdf", 6);
                if (index != -1) {
                    String substring = trimmed.substring(index);
                    isPdf =
                        nf.m_2.M0(substring, ".pdf", true);
                }
            }
            // The trimmed form only decides isPdf; both branches load getUrl() as returned, and
            // the PDF branch appends it unencoded to the Google Docs viewer address.
            if (isPdf) {
                getWebView().loadUrl("http://docs.google.com/gview?embedded=true&url=" + getUrl());
            } else {
                getWebView().loadUrl(getUrl());
            }
        }

        // Observed on each view creation with the view's lifecycle owner, so the observer drops
        // when the view is destroyed and returns with the next view.
        connectivityLiveData.observe(getViewLifecycleOwner(), connectivityObserver);

        WebViewBinding localBinding = binding;
        if (localBinding != null) {
            return (FrameLayout) localBinding.rootView;
        } else {
            return null;
        }
    }

    public final WebViewHandler webViewClient = new WebViewHandler(1, this);

    public final WebChromeHandler chromeClient = new WebChromeHandler(3, this);

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapper built from the parent inflater and this
        // fragment, the same wrapper type getContext returns.
        return inflater.cloneInContext(new ce.m_2(inflater, this));
    }

    @Override
    public final void onPause() {
        // The WebView pauses before the fragment and resumes after it, so the page stays paused
        // for the whole time the fragment is not resumed.
        getWebView().onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWebView().onResume();
    }

    public final ScreenStateObserver connectivityObserver = new ScreenStateObserver(2, this);

    /**
     * Returns null until onCreateView has inflated the binding.
     */
    public final WebView getWebView() {
        WebViewBinding localBinding = binding;
        return (localBinding != null) ? (WebView) localBinding.webView : null;
    }

    /**
     * Static so callers holding only the fragment can reach the progress indicator, which is null
     * before the binding exists.
     */
    public static final LinearProgressIndicator progressBar(BaseWebFragment fragment) {
        WebViewBinding localBinding = fragment.binding;
        return (localBinding != null) ? (LinearProgressIndicator) localBinding.progressIndicator : null;
    }


    /**
     * hasParentContext is recorded in the same step as the wrapper, so getContext can later tell
     * attached from unattached.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ce.m_2(super.getContext(), this);
            hasParentContext = gd.c_2.K(super.getContext());
        }
    }

}
