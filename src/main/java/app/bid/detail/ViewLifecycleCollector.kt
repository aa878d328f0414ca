/*
 * Hands the view lifecycle owner, the STARTED state and lifecycleStateHandler() to S.
 */
package app.bid.detail

import androidx.lifecycle.Lifecycle
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment
import e3.S

internal suspend fun JobBidBookingDetailFragment.collectViewLifecycle() {
    viewLifecycleOwner.S(Lifecycle.State.STARTED, lifecycleStateHandler())
}
