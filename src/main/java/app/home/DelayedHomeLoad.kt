/*
 * Collects the config view model's active flow and passes on only values that no newer value
 * follows within 700 ms. Each passed value goes to a CurrentLocationModeHandler, and a newer value
 * cancels a run that has not finished.
 */
package app.home

import com.caltelin.driver.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

suspend fun delayedHomeLoad(fragment: HomeFragment) {
    val vm = fragment.appConfigViewModel
    // Example: values at 0 ms and 500 ms deliver only the second one, at about 1200 ms.
    @Suppress("UNCHECKED_CAST")
    vm.active.debounce(700L).collectLatest(CurrentLocationModeHandler(fragment, null) as suspend (Any?) -> Unit)
}
