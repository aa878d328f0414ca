package c0;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import app.ui.flow.BackPressedEvent;
import app.ui.flow.ControllerEvent;
import app.ui.flow.DestroyPageEvent;
import app.ui.flow.GoWebController;
import app.ui.flow.RefreshMobileStateEvent;
import app.ui.flow.TakePaymentEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A listener under a merged name; kind 6 (the only one here) takes the web job page's messages,
 * JSON {type, data}: back, close, refreshMobileState, takePayment (data: the payment), and hands
 * them to the page's GoWebController as events.
 */
public final class g_2 implements WebViewCompat.WebMessageListener {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        GoWebController controller = (GoWebController) target;
        try {
            JSONObject json = new JSONObject(String.valueOf(message.getData()));
            ControllerEvent event;
            switch (json.optString("type")) {
                case "back": event = BackPressedEvent.INSTANCE; break;
                case "close": event = DestroyPageEvent.INSTANCE; break;
                case "refreshMobileState": event = RefreshMobileStateEvent.INSTANCE; break;
                case "takePayment": event = new TakePaymentEvent(json.getJSONObject("data")); break;
                default: return;
            }
            controller.dispatchEvent(event);
        } catch (JSONException e) {
            ch.c_2.a.c(e);
        }
    }
}
