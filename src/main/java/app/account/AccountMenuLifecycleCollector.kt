/*
 * Collects clicks only while the fragment's view is STARTED; collection is cancelled on stop and
 * restarted on each new start.
 */
package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.caltelin.driver.ui.account.AccountMenuFragment

// Lifecycle helper for AccountMenuFragment
suspend fun AccountMenuFragment.AccountMenuLifecycleCollector() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        AccountMenuFlowCollector()
    }
}
