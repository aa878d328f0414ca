/*
 * Collects the fragment's zone state and renders each value with ZoneStateRenderer, dropping an
 * unfinished render when a newer state arrives.
 */
package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ZoneFragmentLoader(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.zoneViewModel.zoneState.collectLatest(ZoneStateRenderer(fragment))
    }
}
