package app.jobpool.bid

import androidx.paging.PagingData

/**
 * Clears the spinner first, since submitData suspends while this PagingData stays current.
 */
private suspend fun JobPoolBidListFragment.PendingBidsCollector(value: PagingData<Any>) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.submitData(value) }
