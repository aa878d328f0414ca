/*
 * Handles page start and finish, load errors and link navigation for WebViews, with kind 0
 * targeting GoWebController and any other kind targeting BaseWebFragment. Page start and finish
 * show and hide the host's progress indicator, alongside the progress updates in WebChromeHandler.
 * For kind 0, a failed main-frame load with code -2 replaces the page with the binding's error
 * view. For other kinds, each non-null error is wrapped in a WebViewException and passed to
 * ch.c_2.a.k. Link handling sends matched URLs to other apps and cancels the WebView load for
 * them, and lets the WebView load the rest.
 */
package app.ui.flow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.network.WebViewException;
import com.caltelin.driver.ui.web.BaseWebFragment;
import com.caltelin.driver.widgets.ErrorView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.WebViewBinding;
import navigation.NavigationApp;
import util.AppExtensions;

public final class WebViewHandler extends WebViewClient {
    public final int kind;
    public final Object target;

    public WebViewHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onPageFinished(view, url);
                // After destroyWebView, binding is null and the hide is skipped; the fragment
                // branch below has no such check on its progress bar.
                WebViewBinding binding = ((GoWebController) target).binding;
                if (binding != null) {
                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) binding.thirdView;
                    if (progressIndicator != null) {
                        int visibility = progressIndicator.getVisibility();
                        if (visibility != View.GONE) {
                            progressIndicator.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            default:
                super.onPageFinished(view, url);
                BaseWebFragment fragment = (BaseWebFragment) target;
                View progressBar = BaseWebFragment.progressBar(fragment);
                if (progressBar.getVisibility() != View.GONE) {
                    progressBar.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onPageStarted(view, url, favicon);
                // The indicator is shown again on each new page start, including redirects to a
                // new page, and it is hidden in onPageFinished.
                WebViewBinding binding = ((GoWebController) target).binding;
                if (binding != null) {
                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) binding.thirdView;
                    if (progressIndicator != null) {
                        progressIndicator.show();
                    }
                }
                return;
            default:
                super.onPageStarted(view, url, favicon);
                BaseWebFragment fragment = (BaseWebFragment) target;
                View progressBar = BaseWebFragment.progressBar(fragment);
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // This overload also runs for subresources, not just the main page, so only a failed
                // main-frame request with code -2 swaps in the error screen.
                super.onReceivedError(view, request, error);
                if (error != null) {
                    GoWebController controller = (GoWebController) target;
                    // Each non-null error is logged here, before the main-frame and code tests, so
                    // subresource failures are logged as well.
                    ch.c_2.a.j(
                            ("onReceivedError: "
                                    + v7.f_2.u(error.getErrorCode()))
                                    + " "
                    );
                    // -2: the host could not be resolved, treated as no connection
                    if (error.getErrorCode() == -2 && request != null && request.isForMainFrame()) {
                        // After tear-down binding is null, so the error screen is skipped and the
                        // method still returns.
                        WebViewBinding binding = controller.binding;
                        if (binding != null) {
                            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) binding.thirdView;
                            int visibility = progressIndicator.getVisibility();
                            // The spinner and the page are
                            // hidden and the error view is shown in their place.
                            if (visibility != View.GONE) {
                                progressIndicator.setVisibility(View.GONE);
                            }

                            ErrorView errorView = (ErrorView) binding.fourthView;
                            visibility = errorView.getVisibility();
                            if (visibility != View.VISIBLE) {
                                errorView.setVisibility(View.VISIBLE);
                            }

                            WebView webView = (WebView) binding.fifthView;
                            visibility = webView.getVisibility();
                            if (visibility != View.GONE) {
                                webView.setVisibility(View.GONE);
                            }

                            // Texts and icon come from the activity's resources, so they follow
                            // its current locale and theme.
                            Context context = controller.activity;
                            String text = context.getString(R.string.err_title_no_internet);
                            errorView.setErrorTitle(text);
                            text = context.getString(R.string.err_msg_no_internet);
                            errorView.setErrorSubtitle(text);
                            errorView.setErrorIcon(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_baseline_wifi_off_24));
                            text = context.getString(R.string.action_close);
                            errorView.setErrorBtnText(text);
                            // The error button's click action is a z0.y_2 built around this
                            // controller.
                            errorView.onErrorBtnClick = new z0.y_2(17, controller);
                            return;
                        }
                    }
                }
                return;
            default:
                super.onReceivedError(view, request, error);
                if (error != null) {
                    BaseWebFragment fragment = (BaseWebFragment) target;
                    int errorCode = error.getErrorCode();
                    CharSequence description = error.getDescription();
                    // A null description appears as "null" in the message. E.g. fragment class X,
                    // code C and description D give "X [C] D(" + v7.f_2.u(C) + ")".
                    String descriptionText = description != null ? description.toString() : null;
                    String errorName = v7.f_2.u(errorCode);
                    WebViewException exception = new WebViewException(
                            (fragment.getClass().getSimpleName()
                                    + " [" + errorCode + "] " + descriptionText + "(" + errorName)
                                    + ")"
                    );
                    ch.c_2.a.k(exception);
                }

        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int kind = this.kind;
        Object target = this.target;
        // Starts as true, so each branch that handles the URL itself cancels the WebView load;
        // only the fall-through branches ask the superclass instead.
        boolean handled = true;
        String url = null;
        switch (kind) {
            case 0:
                if (request != null) {
                    Uri uri = request.getUrl();
                    if (uri != null) {
                        url = uri.toString();
                    }
                }
                // A missing or empty URL goes straight to the default handling.
                if (url == null || url.length() == 0) {
                    handled = super.shouldOverrideUrlLoading(view, request);
                } else if (nf.m_2.H0(url, "google.com/maps/dir", false)) {
                    NavigationApp.GOOGLE_MAPS.navigate(((GoWebController) target).activity, url);
                } else if (nf.m_2.H0(url, "waze.com/ul", false)) {
                    NavigationApp.WAZE.navigate(((GoWebController) target).activity, url);
                } else if (nf.m_2.h1(url, "tel:", false)) {
                    AppExtensions.dial(((GoWebController) target).activity, url);
                } else if (nf.m_2.h1(url, "sms:", false)) {
                    Context context = ((GoWebController) target).activity;
                    try {
                        // The sms URI is sent as a SENDTO intent; if no activity can take it,
                        // startActivity throws and a short toast is shown instead, with the load
                        // still cancelled.
                        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(url));
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(context, R.string.err_app_not_found, Toast.LENGTH_SHORT).show();
                    }
                } else if (nf.m_2.h1(url, "https://www.google.com/search", false)) {
                    AppExtensions.openUrl(((GoWebController) target).activity, url);
                } else {
                    handled = super.shouldOverrideUrlLoading(view, request);
                }
                return handled;
            default:
                if (request != null) {
                    Uri uri = request.getUrl();
                    if (uri != null) {
                        url = uri.toString();
                    }
                }
                // A missing URL becomes an empty string, so the "tel:" test never receives null.
                if (url == null) {
                    url = "";
                }
                BaseWebFragment fragment = (BaseWebFragment) target;
                boolean isPhoneLink = false;
                if (nf.m_2.h1(url, "tel:", false)) {
                    Context context = fragment.getContext();
                    // getContext() is null when the fragment is not attached; the dial is then
                    // skipped, but the link still counts as handled and its load is cancelled.
                    if (context != null) {
                        AppExtensions.dial(context, url);
                    }
                    isPhoneLink = true;
                }
                // Phone links return true and block the load; every other URL gets the superclass
                // result.
                return !isPhoneLink ? super.shouldOverrideUrlLoading(view, request) : handled;
        }
    }
}
