/*
 * Returns the view model store of the profile graph's back stack entry. The lazy entry is resolved
 * on first use, so view models scoped this way belong to that graph rather than to a single
 * screen.
 */
package account.profile.tasks

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class ProfileViewModelStoreProvider(val profileNavEntry: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override operator fun invoke() = profileNavEntry.value.viewModelStore
}
