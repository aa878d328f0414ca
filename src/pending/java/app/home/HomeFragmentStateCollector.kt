/*
 * Collects every home state from the fragment's home view model into a HomeFragmentCollector
 * created with argument 0.
 */
package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeFragmentStateCollector(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.homeState.collect(HomeFragmentCollector(fragment, 0))
    }
}
