/*
 * On each call, looks up the profile navigation graph's back stack entry through the fragment's
 * nav controller. getBackStackEntry throws IllegalArgumentException when that graph is not on the
 * back stack.
 */
package account.profile.tasks

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.caltelin.androidApp.Driver.R

class ProfileNavEntryProvider(val fragment: Fragment) : () -> NavBackStackEntry {
    override operator fun invoke() = fragment.findNavController().getBackStackEntry(R.id.nav_grp_profile)
}
