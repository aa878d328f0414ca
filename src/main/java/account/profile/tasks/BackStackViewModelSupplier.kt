/*
 * Supplies a ViewModelProvider.Factory through a no-argument function, so it can act as a lazy
 * factory producer. invoke defers to createViewModel, which hands the fragment's activity and the
 * back-stack entry to n4_2.m.
 */
package account.profile.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory as j1_2
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.internal.measurement.n4_2

class BackStackViewModelSupplier(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val caseIndex: Int
) : () -> j1_2 {
    /**
     * The lazy back-stack entry is resolved only here, on the first call rather than at
     * construction. requireActivity throws if the fragment is not attached at that moment.
     */
    fun createViewModel(): j1_2 {
        return when(caseIndex) {
            0 -> {
                n4_2.m(fragment.requireActivity(), backStackEntry.value)
            }
            1 -> {
                n4_2.m(fragment.requireActivity(), backStackEntry.value)
            }
            2 -> {
                n4_2.m(fragment.requireActivity(), backStackEntry.value)
            }
            else -> {
                n4_2.m(fragment.requireActivity(), backStackEntry.value)
            }
        }
    }

    /**
     * Every caseIndex value, including those outside 0..2, ends in the same createViewModel call.
     */
    override fun invoke(): j1_2 {
        return when(caseIndex) {
            0 -> createViewModel()
            1 -> createViewModel()
            2 -> createViewModel()
            else -> createViewModel()
        }
    }
}
