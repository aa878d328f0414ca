/*
 * Drives a WebView's progress bar, error logging and link handling for one of two hosting views,
 * chosen by $r8$classId: 0 casts owner to ChatWebView, and any other value casts it to
 * DashboardWebView. Every callback runs the same steps in both branches. They differ only in the
 * owner type, the log prefix and the host that is kept inside the view. Page start shows the
 * owner's progress bar and page finish hides it. owner must be of the type the id selects, or each
 * callback throws ClassCastException at its cast.
 */
package app.chat;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltelin.driver.network.WebViewException;
import com.caltelin.driver.ui.chat.ChatWebView;
import com.caltelin.driver.ui.dashboard.DashboardWebView;

public final class PortalWebViewClient extends WebViewClient {
    // 0 serves a ChatWebView, any other id a DashboardWebView
    public final int $r8$classId;
    /**
     * Held as a DefaultLifecycleObserver and cast in each callback, so one client class can serve
     * both view types.
     */
    public final androidx.lifecycle.DefaultLifecycleObserver owner;

    public PortalWebViewClient(androidx.lifecycle.DefaultLifecycleObserver obj, int i) {
        super();
        this.$r8$classId = i;
        this.owner = obj;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        int i = this.$r8$classId;
        androidx.lifecycle.DefaultLifecycleObserver obj = this.owner;
        switch (i) {
            case 0:
                // The superclass runs before the bar is hidden.
                super.onPageFinished(webView, str);
                View progressBar = ChatWebView.getProgressBar((ChatWebView) obj);
                // Visibility is written only when it differs, so repeated finish callbacks leave
                // the view untouched.
                if (progressBar.getVisibility() != View.GONE) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            default:
                super.onPageFinished(webView, str);
                // Same as case 0, but through DashboardWebView's progress bar.
                View progressBar2 = DashboardWebView.getProgressBar((DashboardWebView) obj);
                if (progressBar2.getVisibility() != View.GONE) {
                    progressBar2.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        int i = this.$r8$classId;
        androidx.lifecycle.DefaultLifecycleObserver obj = this.owner;
        switch (i) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                View progressBar = ChatWebView.getProgressBar((ChatWebView) obj);
                // The bar is set to VISIBLE only if it is not already visible, mirroring the GONE
                // check in onPageFinished.
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                View progressBar2 = DashboardWebView.getProgressBar((DashboardWebView) obj);
                if (progressBar2.getVisibility() != View.VISIBLE) {
                    progressBar2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int i = this.$r8$classId;
        // Stays null when the error has no description.
        String charSequence = null;
        androidx.lifecycle.DefaultLifecycleObserver obj = this.owner;
        switch (i) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // A null error skips logging entirely; only the superclass call runs.
                if (webResourceError != null) {
                    ChatWebView chatWebView = (ChatWebView) obj;
                    int errorCode = webResourceError.getErrorCode();
                    CharSequence description = webResourceError.getDescription();
                    if (description != null) {
                        charSequence = description.toString();
                    }
                    // getClass() on the owner throws NullPointerException here if owner is null,
                    // before any logging.
                    chatWebView.getClass();
                    String strErrorName = v7.f_2.u(errorCode);
                    app.collect.a_2 logDispatcher = ch.c_2.a;
                    StringBuilder sb = new StringBuilder("ChatWebView [");
                    sb.append(errorCode);
                    sb.append("] ");
                    // A null description is appended as the text "null" by StringBuilder.
                    sb.append(charSequence);
                    sb.append("(");
                    // The builder holds "ChatWebView [code] description(", for example
                    // "ChatWebView [-2] text(". It is passed with the name from
                    // v7.f_2.u(errorCode) and ")" to a_2.o, and the result becomes the
                    // WebViewException handed to ch.c_2.a.k.
                    logDispatcher.k(new WebViewException(android.support.v4.media.a_2.o(sb, strErrorName, ")")));
                }
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                if (webResourceError != null) {
                    DashboardWebView dashboardWebView = (DashboardWebView) obj;
                    int errorCode2 = webResourceError.getErrorCode();
                    CharSequence description2 = webResourceError.getDescription();
                    if (description2 != null) {
                        charSequence = description2.toString();
                    }
                    dashboardWebView.getClass();
                    String strErrorName2 = v7.f_2.u(errorCode2);
                    app.collect.a_2 logDispatcher2 = ch.c_2.a;
                    // Same message shape as case 0 with the "DashboardWebView [" prefix.
                    StringBuilder sb2 = new StringBuilder("DashboardWebView [");
                    sb2.append(errorCode2);
                    sb2.append("] ");
                    sb2.append(charSequence);
                    sb2.append("(");
                    logDispatcher2.k(new WebViewException(android.support.v4.media.a_2.o(sb2, strErrorName2, ")")));
                }
                break;
        }
    }

    // Phone links are dialled, the portal's own host stays in the view, any other link opens outside
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = this.$r8$classId;
        // A null request or URL leaves the empty string, so the checks below never see null.
        String string = "";
        androidx.lifecycle.DefaultLifecycleObserver obj = this.owner;
        // By the WebViewClient contract, true means the WebView does not load the URL itself. It
        // stays true unless the host check below clears it.
        boolean z = true;
        String string2 = null;
        switch (i) {
            case 0:
                if (webResourceRequest != null) {
                    Uri url = webResourceRequest.getUrl();
                    if (url != null) {
                        string2 = url.toString();
                    }
                }
                if (string2 != null) {
                    string = string2;
                }
                // A "tel:" link goes to e3.f_2.K with the owner's activity, and the method returns
                // true.
                if (nf.m_2.h1(string, "tel:", false)) {
                    ChatWebView chatWebView = (ChatWebView) obj;
                    e3.f_2.K(chatWebView.activity, string);
                } else {
                    ChatWebView chatWebView2 = (ChatWebView) obj;
                    chatWebView2.getClass();
                    // Only when gd.c_2.b accepts the parsed host against "messaging.example" does
                    // z become false, so the WebView loads the page. Any other link goes to
                    // e3.f_2.L and the method returns true.
                    if (gd.c_2.b(Uri.parse(string).getHost(), "messaging.example")) {
                        z = false;
                    } else {
                        e3.f_2.L(chatWebView2.activity, string);
                    }
                }
                return z;
            default:
                if (webResourceRequest != null) {
                    Uri url2 = webResourceRequest.getUrl();
                    if (url2 != null) {
                        string2 = url2.toString();
                    }
                }
                if (string2 != null) {
                    string = string2;
                }
                // Same rules as case 0, applied to DashboardWebView's activity.
                if (nf.m_2.h1(string, "tel:", false)) {
                    DashboardWebView dashboardWebView = (DashboardWebView) obj;
                    e3.f_2.K(dashboardWebView.activity, string);
                } else {
                    DashboardWebView dashboardWebView2 = (DashboardWebView) obj;
                    dashboardWebView2.getClass();
                    // The host compared here is "dashboard.example".
                    if (gd.c_2.b(Uri.parse(string).getHost(), "dashboard.example")) {
                        z = false;
                    } else {
                        e3.f_2.L(dashboardWebView2.activity, string);
                    }
                }
                return z;
        }
    }
}
