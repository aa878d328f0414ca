/*
 * Collects dirtyState and hands each value to BankAccountNoVisibilityUpdater. A newer value
 * cancels a handler that has not finished.
 */
package account.profile.tasks

import com.caltelin.driver.ui.account.profile.AccountInfoFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun observeToastEvent(fragment: AccountInfoFragment) {
    fragment.viewModel.dirtyState.collectLatest(BankAccountNoVisibilityUpdater(fragment, null) as suspend (Any?) -> Unit)
}
