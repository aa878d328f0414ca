package app.jobpool.bid

import androidx.paging.PagingData

/**
 * The spinner is cleared before submitData because submitData suspends until replaced.
 */
private suspend fun JobPoolBidListFragment.ActiveBidsCollector(value: PagingData<Any>) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.submitData(value) }
