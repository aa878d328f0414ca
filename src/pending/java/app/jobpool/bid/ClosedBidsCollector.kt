package app.jobpool.bid

import androidx.paging.PagingData

/**
 * Clears the spinner first, since submitData suspends while this PagingData is current.
 */
private suspend fun JobPoolBidListFragment.ClosedBidsCollector(value: PagingData<Any>) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.submitData(value) }
