/*
 * Collects loadingState and hands each value to AccountEmailVisibilityUpdater. A newer value
 * cancels a handler that has not finished.
 */
package account.profile.tasks

import com.caltelin.driver.ui.account.profile.AccountInfoFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun observeUiState(fragment: AccountInfoFragment) {
    fragment.viewModel.loadingState.collectLatest(AccountEmailVisibilityUpdater(fragment, null) as suspend (Any?) -> Unit)
}
