/*
 * Suspends while collecting the progress layout's boolean events and passes each one to
 * ForgotPasswordVisibility. collectLatest cancels a handler still running when a newer value
 * arrives.
 */
package account.profile.tasks

import com.caltelin.driver.ui.account.profile.ChangePasswordFragment
import com.caltelin.driver.widgets.ReactiveLayout
import app.ui.binding.ProfileFormBinding
import flows.layoutEvents
import kotlinx.coroutines.flow.collectLatest

suspend fun observeChangePasswordLayoutTask(fragment: ChangePasswordFragment) {
    // binding!! throws when the binding is null, so this must run only while the fragment's view
    // exists.
    val layout: ReactiveLayout = (fragment.binding!! as ProfileFormBinding).progressLayout
    val isLoadingFlow = layout.layoutEvents()
    isLoadingFlow.collectLatest(ForgotPasswordVisibility(fragment, null) as suspend (Boolean) -> Unit)
}
