/*
 * Acts on one bid model for the list fragment: type 0 navigates to the booking detail screen, and
 * any other type loads that booking's driver commission in the view model's scope.
 */
package app.jobpool.bid

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.caltelin.driver.data.models.JobPoolBidModel
import kotlinx.coroutines.launch

internal class BidModelConsumer(
    private val owner: JobPoolBidListFragment,
    private val type: Int
) : (JobPoolBidModel) -> Unit {

    @Override
    override fun invoke(value: JobPoolBidModel) {
        when (type) {
            0 -> {
                val ctrl = owner.findNavController()
                val forward = JobPoolBidsToDetailAction(value, owner.currentBidCategory())
                // Navigation runs only if the current destination defines this action id;
                // otherwise nothing happens, and navigate cannot throw for an unknown action.
                if (ctrl.currentDestination?.getAction(forward.actionId) != null) {
                    ctrl.navigate(forward)
                }
            }
            else -> {
                val viewModel = owner.bidListViewModel
                viewModel.viewModelScope.launch(block = LoadDriverCommissionCoroutine(viewModel, value.booking.bookingId))
            }
        }
    }
}
