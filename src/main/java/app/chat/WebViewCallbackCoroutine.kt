/*
 * Suspend block, run in a coroutine scope, that sends a ShowFileChooser event wrapping the
 * WebView's file-path callback onto the ChatWebView's events.
 */
package app.chat

import android.net.Uri
import android.webkit.ValueCallback
import app.dashboard.web.ShowFileChooser
import com.caltelin.driver.ui.chat.ChatWebView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits a file chooser event carrying the given callback.
 */
class WebViewCallbackCoroutine(private val chatWebView: ChatWebView, private val filePathCallback: ValueCallback<Array<Uri>>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        chatWebView.events.send(ShowFileChooser(filePathCallback))
    }
}
