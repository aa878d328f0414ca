/*
 * Routes debounced clicks to loadDestination; collectLatest cancels a still-running load when a
 * newer click arrives.
 */
package app.account

import com.caltelin.driver.ui.account.AccountMenuFragment
import kotlinx.coroutines.flow.collectLatest

// Flow collector helper for AccountMenuFragment
suspend fun AccountMenuFragment.AccountMenuFlowCollector() {
    viewModel.debouncedClickFlow.collectLatest {
        loadDestination(it)
    }
}
