package account.profile.tasks

import com.caltelin.driver.ui.account.profile.AccountInfoFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects successState and hands each value to BankSortCodeVisibilityUpdater. A newer value
 * cancels a handler that has not finished.
 */
suspend fun observeSavingState(fragment: AccountInfoFragment) {
    fragment.viewModel.successState.collectLatest(BankSortCodeVisibilityUpdater(fragment, null) as suspend (Any?) -> Unit)
}
