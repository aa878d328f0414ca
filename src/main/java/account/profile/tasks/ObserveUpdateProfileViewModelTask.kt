package account.profile.tasks

import com.caltelin.driver.ui.account.profile.ProfileViewModel
import com.caltelin.driver.ui.account.profile.UpdateProfileFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * The update-profile screen's observer (UpdateProfileObserverStarter launches it), the twin of
 * observeChangePasswordViewModelTask: the mobile-number update's states, which UpdateProfileField1Task emits
 * to the view model's events, go to UpdateProfileStateHandler.
 */
suspend fun observeUpdateProfileViewModelTask(fragment: UpdateProfileFragment) {
    val viewModel: ProfileViewModel = fragment.viewModel
    viewModel.events.collectLatest(UpdateProfileStateHandler(fragment, null) as suspend (Any?) -> Unit)
}
