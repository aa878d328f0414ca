/*
 * Collects the fragment web view's events and hands each one to a FileChooserPermissionCoroutine.
 * collectLatest cancels an unfinished handler once a newer event arrives.
 */
package app.dashboard.web

import com.caltelin.driver.ui.dashboard.NewDashboardWebViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Collects the portal page's file requests (DashboardWebView's events); FileChooserPermissionCoroutine answers each. */
class DashboardCoroutine(private val fragment: NewDashboardWebViewFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dashboardWebView.eventsFlow.collectLatest(FileChooserPermissionCoroutine(fragment, null) as suspend (Any?) -> Unit)
    }
}
