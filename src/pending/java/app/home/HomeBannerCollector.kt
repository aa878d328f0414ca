/*
 * Collects every banner value from the fragment's home view model into a HomeFragmentCollector
 * created with argument 2.
 */
package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

class HomeBannerCollector(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.banners.collect(HomeFragmentCollector(fragment, 2))
    }
}
