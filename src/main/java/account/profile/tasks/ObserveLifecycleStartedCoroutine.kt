package account.profile.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.caltelin.driver.ui.account.profile.AccountInfoFragment

/**
 * Runs AccountInfoLauncher each time the fragment's view lifecycle reaches STARTED and cancels it
 * when the lifecycle drops below STARTED. The call suspends until that lifecycle is destroyed.
 */
suspend fun observeLifecycleStarted(fragment: AccountInfoFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        AccountInfoLauncher(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    )
}
