/*
 * A suspend block that ties the handling of the portal's file requests to the fragment's view
 * lifecycle, not the fragment's own.
 */
package dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.dashboard.web.FileChooserLaunchCoroutine
import com.caltelin.driver.ui.dashboard.NewDashboardWebViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** While the portal's view is started, its file requests are handled (FileChooserLaunchCoroutine starts the collector). */
class DashboardViewCreatedCoroutine(private val fragment: NewDashboardWebViewFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts the FileChooserLaunchCoroutine block each time the view reaches
        // STARTED and cancels it when the view drops below, so requests go unhandled while it is
        // stopped; the call returns only when the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FileChooserLaunchCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
