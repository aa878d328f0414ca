/*
 * Collects every alert from the fragment's home view model into a HomeFragmentCollector created
 * with argument 1.
 */
package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeAlertCollector(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.alerts.collect(HomeFragmentCollector(fragment, 1))
    }
}
