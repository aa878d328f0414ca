package app.jobpool.bid

import androidx.paging.PagingData

/**
 * Clears the spinner before submitData, which suspends while this PagingData is current, so
 * anything placed after it would not run until a newer one arrives.
 */
private suspend fun JobPoolBidListFragment.RefreshStateCollector(value: PagingData<Any>) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.submitData(value) }
