/*
 * Turns off the swipe-refresh spinner, then hands the received paged bids to the fragment's
 * adapter.
 */
package app.jobpool.bid

import androidx.paging.PagingData
import com.caltelin.driver.data.models.JobPoolBidModel

private suspend fun JobPoolBidListFragment.ActiveBidsCollector(value: PagingData<JobPoolBidModel>) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.submitData(value) }
