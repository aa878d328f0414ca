/*
 * Reacts to observed value changes for several screens, using kind to decide how to cast both
 * target and the new value. Kinds 0 to 2 take a Boolean connection flag. They swap a web view with
 * its error view, reload the page or trigger a refresh. Kinds 3 to 5, and every other kind,
 * forward the value to a static method of the target's class. Each branch casts without checking,
 * so the kind given to the constructor must fit the target's type, or a ClassCastException is
 * thrown.
 */
package app.ui.flow;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeActivity;
import com.caltelin.driver.ui.web.BaseWebFragment;
import com.caltelin.driver.widgets.ErrorView;
import com.fenvevo.base.common.util.Event;
import com.fenvevo.merchant.reader.autoreceipt.AutoReceiptSettingsActivity;
import com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.OnLoginAction;
import com.fenvevo.merchant.reader.identitylib.ui.activities.ssologin.SSOLoginActivity;
import com.fenvevo.merchant.reader.troubleshooting.ReaderTroubleshootingActivity;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderSelectionFragment;

import app.ui.binding.WebViewBinding;

public final class ScreenStateObserver implements Observer {
    /**
     * Selects the branch in onChanged and is fixed at construction.
     */
    public final int kind;
    /**
     * The screen object that the chosen branch acts on, and its runtime type must fit kind.
     */
    public final Object target;

    public ScreenStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Shared by kinds 0 and 2. It stays null when the binding is null, so the later null
        // checks leave every view untouched.
        ErrorView errorView = null;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 ignores a disconnect. On recovery it reloads whatever URL
            // controller.buildUrl() returns at that moment.
            case 0:
                {
                    GoWebController controller = (GoWebController) target;
                    // Unboxing a null value throws NullPointerException, so each Boolean branch
                    // needs a non-null observed value.
                    boolean connected = (Boolean) value;
                    if (connected) {
                        WebViewBinding binding = controller.binding;
                        if (binding != null) {
                            errorView = (ErrorView) binding.webErrorView;
                        }
                        // Reloads only when the error view is visible, so a
                        // connection event with no earlier error leaves the page alone.
                        if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
                            // The binding is read again and null-checked before use, so a null
                            // binding skips both the reload and the visibility swap.
                            WebViewBinding binding2 = controller.binding;
                            if (binding2 != null) {
                                WebView view = (WebView) binding2.webView;
                                view.loadUrl(controller.buildUrl());
                                View errorView2 = (ErrorView) binding2.webErrorView;
                                gd.c_2.h(errorView2, "webErrorView");
                                // Each visibility is set only when it differs from
                                // the current one.
                                if (errorView2.getVisibility() != View.GONE) {
                                    errorView2.setVisibility(View.GONE);
                                }
                                if (view.getVisibility() != View.VISIBLE) {
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    return;
                }
            // Kind 1 passes "Internet connected: " plus the value to ch.c_2.a.j. For example,
            // false then true then true sets wasOffline, clears it and calls refresh exactly once.
            // True then true from the start never calls refresh.
            case 1:
                {
                    HomeActivity activity = (HomeActivity) target;
                    boolean connected = (Boolean) value;
                    ch.c_2.a.j("Internet connected: " + connected);
                    if (!connected) {
                        activity.wasOffline = true;
                    }
                    // Refresh once the connection comes back after an outage
                    if (activity.wasOffline && connected) {
                        activity.wasOffline = false;
                        activity.getViewModel().refresh();
                    }
                    return;
                }
            // Kind 2 drives a BaseWebFragment. On false it shows the error view and hides the web
            // view. It then fills the error view with the no-internet title, the subtitle and the
            // wifi-off drawable. Each step reads fragment.binding again and skips itself when the
            // binding or view is null.
            case 2:
                {
                    BaseWebFragment fragment = (BaseWebFragment) target;
                    boolean connected = (Boolean) value;
                    if (!connected) {
                        WebViewBinding binding = fragment.binding;
                        if (binding != null) {
                            View errorView2 = (ErrorView) binding.webErrorView;
                            if (errorView2 != null && errorView2.getVisibility() != View.VISIBLE) {
                                errorView2.setVisibility(View.VISIBLE);
                            }
                        }
                        WebViewBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            View webView = (WebView) binding2.webView;
                            if (webView != null && webView.getVisibility() != View.GONE) {
                                webView.setVisibility(View.GONE);
                            }
                        }
                        WebViewBinding binding3 = fragment.binding;
                        ErrorView titleView;
                        if (binding3 != null) {
                            titleView = (ErrorView) binding3.webErrorView;
                        } else {
                            titleView = null;
                        }
                        if (titleView != null) {
                            titleView.setErrorTitle(fragment.getString(R.string.err_title_no_internet));
                        }
                        WebViewBinding binding4 = fragment.binding;
                        ErrorView subtitleView;
                        if (binding4 != null) {
                            subtitleView = (ErrorView) binding4.webErrorView;
                        } else {
                            subtitleView = null;
                        }
                        if (subtitleView != null) {
                            subtitleView.setErrorSubtitle(fragment.getString(R.string.err_msg_no_internet));
                        }
                        WebViewBinding binding5 = fragment.binding;
                        if (binding5 != null) {
                            errorView = (ErrorView) binding5.webErrorView;
                        }
                        if (errorView != null) {
                            // requireContext throws IllegalStateException when the fragment has no
                            // context, so this step needs the fragment to be attached when the
                            // observer fires.
                            Context context = fragment.requireContext();
                            gd.c_2.h(context, "requireContext(...)");
                            errorView.setErrorIcon(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_baseline_wifi_off_24));
                        }
                    } else {
                        WebViewBinding binding = fragment.binding;
                        boolean errorShown = false;
                        if (binding != null) {
                            View shownError = (ErrorView) binding.webErrorView;
                            errorShown = shownError != null && shownError.getVisibility() == View.VISIBLE;
                        }
                        if (errorShown) {
                            WebViewBinding binding2 = fragment.binding;
                            if (binding2 != null) {
                                View errorView2 = (ErrorView) binding2.webErrorView;
                                if (errorView2 != null && errorView2.getVisibility() != View.GONE) {
                                    errorView2.setVisibility(View.GONE);
                                }
                            }
                            WebViewBinding binding3 = fragment.binding;
                            if (binding3 != null) {
                                View webView = (WebView) binding3.webView;
                                if (webView != null && webView.getVisibility() != View.VISIBLE) {
                                    webView.setVisibility(View.VISIBLE);
                                }
                            }
                            WebViewBinding binding4 = fragment.binding;
                            if (binding4 != null) {
                                WebView webView = (WebView) binding4.webView;
                                if (webView != null) {
                                    webView.loadUrl(fragment.getUrl());
                                }
                            }
                        }
                    }
                    return;
                }
            // Kinds 3 to 5 pass the target and the value, cast to Boolean, OnLoginAction or Event,
            // to a static method on the target's class.
            case 3:
                AutoReceiptSettingsActivity.n((AutoReceiptSettingsActivity) target, (Boolean) value);
                return;
            case 4:
                SSOLoginActivity.m((SSOLoginActivity) target, (OnLoginAction) value);
                return;
            case 5:
                ReaderTroubleshootingActivity.m((ReaderTroubleshootingActivity) target, (Event) value);
                return;
            // Every kind not matched above, such as 6 or a negative number, lands here and is
            // treated as a ReaderSelectionFragment with an Event value.
            default:
                ReaderSelectionFragment.p((ReaderSelectionFragment) target, (Event) value);
                return;
        }
    }
}
