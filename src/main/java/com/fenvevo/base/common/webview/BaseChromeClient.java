/*
 * Forwards WebView page-load events to an optional BaseWebViewBridge: a page start shows progress,
 * a page finish hides it, and a load error passes its description on. Each event is logged first,
 * and with no bridge set the events are only logged.
 */
package com.fenvevo.base.common.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import qg.b_2;

public final class BaseChromeClient
        extends WebViewClient {

    /**
     * Set after construction through setWebViewBridge and null until then, so every callback
     * checks it first.
     */
    private BaseWebViewBridge baseWebViewBridge;

    @Inject
    public BaseChromeClient() { }

    @Override
    public void onPageFinished(final WebView aWebView, final String aUrl) {
        b_2.R("onPageFinished()" + aUrl); //$NON-NLS-1$
        super.onPageFinished(aWebView, aUrl);

        if (null != baseWebViewBridge) {
            baseWebViewBridge.hideProgress();
        }
    }

    @Override
    public void onPageStarted(final WebView aWebView, final String aUrl,
            final Bitmap aFavicon) {

        b_2.R("onPageStarted()" + aUrl); //$NON-NLS-1$
        super.onPageStarted(aWebView, aUrl, aFavicon);

        if (null != baseWebViewBridge) {
            baseWebViewBridge.showProgress();
        }
    }

    @Override
    public void onReceivedError(final WebView aWebView,
            final int aErrorCode, final String aDescription,
            final String aFailingUrl) {

        // Unlike the other two callbacks, this one does not call the superclass method.
        b_2.k("Error while loading WebView: " + aDescription); //$NON-NLS-1$

        if (null != baseWebViewBridge) {
            baseWebViewBridge.onReceiveError(aDescription);
        }
    }

    public void setWebViewBridge(final BaseWebViewBridge baseWebViewBridge) {
        this.baseWebViewBridge = baseWebViewBridge;
    }
}
