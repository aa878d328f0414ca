/*
 * Turns off the swipe-refresh spinner and passes the pending bids' PagingData to the adapter.
 */
package app.jobpool.bid

import androidx.paging.PagingData
import com.caltelin.driver.data.models.JobPoolBidModel

private suspend fun JobPoolBidListFragment.PendingBidsCollector(value: PagingData<JobPoolBidModel>) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.submitData(value) }
