/*
 * Collects savingState for as long as the calling coroutine runs and passes each value to
 * ChangePasswordResultHandler. A newer state cancels any handler call that has not finished.
 */
package account.profile.tasks

import com.caltelin.driver.ui.account.profile.ChangePasswordFragment
import com.caltelin.driver.ui.account.profile.ProfileViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun observeChangePasswordViewModelTask(fragment: ChangePasswordFragment) {
    val viewModel: ProfileViewModel = fragment.viewModel
    viewModel.savingState.collectLatest(ChangePasswordResultHandler(fragment, null) as suspend (Any?) -> Unit)
}
