package account.profile.tasks

import com.caltelin.driver.ui.account.profile.AccountInfoFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's errorState and hands each value to BankNameVisibilityUpdater.
 * collectLatest cancels an unfinished handler when a newer value arrives.
 */
suspend fun observeErrorState(fragment: AccountInfoFragment) {
    fragment.viewModel.errorState.collectLatest(BankNameVisibilityUpdater(fragment, null) as suspend (Any?) -> Unit)
}
