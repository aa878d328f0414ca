package app.chat

import android.net.Uri
import android.webkit.ValueCallback
import app.dashboard.web.ShowFileChooser
import com.caltelin.driver.ui.chat.ChatWebView

/**
 * Emits a file chooser event carrying the given callback.
 */
internal suspend fun ChatWebView.WebViewCallbackCoroutine(filePathCallback: ValueCallback<Array<Uri>>) {
    // The callback travels with the event so that the collector can answer the chooser.
    events.emit(ShowFileChooser(filePathCallback))
}
