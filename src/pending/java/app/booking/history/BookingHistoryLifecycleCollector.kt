/*
 * Inside a block given to the view lifecycle owner with STARTED, the view model's actions receive
 * an ActionCollector bound to this fragment.
 */
package app.booking.history

import androidx.lifecycle.Lifecycle
import app.collect.ActionCollector
import com.caltelin.driver.ui.booking.history.BookingHistoryFragment
import e3.S

internal suspend fun BookingHistoryFragment.collectStateWhileStarted() {
    viewLifecycleOwner.S(Lifecycle.State.STARTED) {
        viewModel.actions.c(ActionCollector(4, this@collectStateWhileStarted))
    }
}
