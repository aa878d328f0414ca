/*
 * Turns off the refresh indicator, then suspends in submitData while the adapter shows these
 * pages.
 */
package app.jobpool.bid

import androidx.paging.PagingData
import com.caltelin.driver.data.models.JobPoolBidModel

private suspend fun JobPoolBidListFragment.RefreshStateCollector(value: PagingData<JobPoolBidModel>) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter.submitData(value) }
