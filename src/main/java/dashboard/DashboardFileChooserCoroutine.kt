/*
 * Runs as a suspend block: when invoked, it wraps the page's file callback in a ShowFileChooser
 * event and puts it into the web view's events channel for the screen to act on.
 */
package dashboard

import android.net.Uri
import android.webkit.ValueCallback
import app.dashboard.web.ShowFileChooser
import com.caltelin.driver.ui.dashboard.DashboardWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

/** Sends the portal page's file request, with its callback, to the dashboard screen's events. */
class DashboardFileChooserCoroutine(private val dashboardWebView: DashboardWebView, private val filePathCallback: ValueCallback<Array<Uri>>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast lets the event go into the channel whatever element type it was declared with; send
     * suspends until the channel takes the event.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (dashboardWebView.events as Channel<Any>).send(ShowFileChooser(filePathCallback))
    }
}
