/*
 * Turns the repository's page-numbered job fetch for one tab, date range and location into Paging
 * 3 pages, converting each fetched job through the item function.
 */
package com.caltelin.driver.ui.booking.bid

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.JobPoolBid
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.google.android.gms.maps.model.LatLng
import dates.DateRange

/** Pages of one job-pool tab ([PAGE_SIZE] jobs a page, page numbers from 1), each job as [item] makes it. */
class JobPoolBidPagingSource<T : Any>(
    private val repository: JobPoolBidRepositoryImpl,
    private val tab: BiddingTab,
    private val range: DateRange?,
    private val location: LatLng?,
    private val item: (JobPoolBid) -> T,
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
        val page = params.key ?: 1
        val jobs = repository.fetchBids(tab, range?.from, range?.to, location, page, PAGE_SIZE).map(item)
        // A short page ends the list: with 15 a page, 15 jobs on page 3 give keys 2 and 4, while
        // 14 jobs give no next key; page 1 never has a previous key.
        LoadResult.Page(jobs, if (page == 1) null else page - 1, if (jobs.size < PAGE_SIZE) null else page + 1)
    } catch (e: Exception) {
        // An exception from the fetch or from item becomes an error page for the Paging library to
        // show.
        LoadResult.Error(e)
    }

    /**
     * Null makes every refresh load again from page 1, not from near the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    companion object {
        const val PAGE_SIZE = 15
    }
}
