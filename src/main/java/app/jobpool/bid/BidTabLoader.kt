/*
 * Picks the paging stream for the fragment's current tab and feeds it to the list adapter, turning
 * off the swipe-refresh spinner on each new PagingData. Only the first tab builds its own Pager,
 * using the current location from homeViewModel. The other tabs collect flows the view model
 * already holds.
 */
package app.jobpool.bid

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import shared.SourceFactory

internal class BidTabLoader(private val owner: JobPoolBidListFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(owner) { // Load data based on tab
        when (tab.ordinal) {
            0 -> {
                val bidViewModel = viewModel
                val location = homeViewModel.currentLocation()
                // When no location is known, the factory gets null in place of coordinates.
                val latLng = if (location != null) LatLng(location.latitude, location.longitude) else null
                // Pages hold 15 items with placeholders off, the same settings the date-range
                // pager uses.
                val pagingFlow = Pager(
                    PagingConfig(pageSize = 15, enablePlaceholders = false),
                    pagingSourceFactory = SourceFactory(bidViewModel, 6, latLng),
                ).flow
                // Caching in the given scope keeps loaded pages for later collectors until that
                // scope is cancelled.
                TabBidFlow(pagingFlow, bidViewModel, 2)
                    .cachedIn(scope)
                    .collectLatest { state ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.submitData(state)
                    }
            }
            1 ->  {
                // collectLatest cancels an unfinished submitData when the view model emits newer
                // PagingData.
                viewModel.pendingBids.collectLatest { state ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.submitData(state) }
            }
            2 ->  {
                viewModel.activeBids.collectLatest { state ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.submitData(state) }
            }
            3 ->  {
                viewModel.historyBids.collectLatest { state ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.submitData(state) }
            }
            // Ordinals above 4 reach the empty else branch and leave the adapter unchanged.
            4 -> {
                viewModel.closedBids.collectLatest { state ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        adapter.submitData(state) }
            }
            else -> {}
        } }
}
