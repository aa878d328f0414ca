/*
 * Receives messages from page JavaScript through send, parses each one as a JSON object and hands
 * it to an optional BaseWebViewBridge. A string that fails to parse is logged and reported to the
 * bridge as a fixed error text. Both setters assign the same field.
 */
package com.fenvevo.base.common.webview;

import android.webkit.JavascriptInterface;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import qg.b_2;

public final class BaseJSInterface {

    private BaseWebViewBridge baseWebViewBridge;

    @Inject
    public BaseJSInterface() { }

    public BaseWebViewBridge getBaseWebViewBridge() {
        return baseWebViewBridge;
    }

    /**
     * For example, "{}" reaches the bridge as an empty JSONObject, while "abc" throws
     * JSONException and ends in the catch branch.
     */
    @JavascriptInterface
    public void send(final String jsonString) {
        b_2.R("Received message " + jsonString); //$NON-NLS-1$
        try {
            final JSONObject message = new JSONObject(jsonString);

            if (null != baseWebViewBridge) {
                baseWebViewBridge.onWebMessageReceived(message);
            }

        } catch (final JSONException jsonException) {
            b_2.k("Error while parsing dashboard response"); //$NON-NLS-1$

            if (null != baseWebViewBridge) {
                baseWebViewBridge.onReceiveError("Error performing action"); //$NON-NLS-1$
            }
        }
    }

    public void setBaseWebViewBridge(BaseWebViewBridge baseWebViewBridge) {
        this.baseWebViewBridge = baseWebViewBridge;
    }

    public void setWebViewBridge(final BaseWebViewBridge baseWebViewBridge) {

        this.baseWebViewBridge = baseWebViewBridge;
    }
}
