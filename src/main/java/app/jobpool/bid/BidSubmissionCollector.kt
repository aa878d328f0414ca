/*
 * Chooses a paging setup by kind and streams its PagingData into the given flow collector. Each
 * branch builds a Pager over a BidPagingSourceFactory for the date range, wraps the pager's flow
 * in TabBidFlow, caches it and forwards it.
 */
package app.jobpool.bid

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import com.google.android.gms.internal.measurement.n4_2
import dates.DateRange
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Pages the bids of the picked date range and emits them, cached in the view model's scope.
private suspend fun JobPoolBidViewModel.BidSubmissionCollector(
    collector: FlowCollector<Any?>,
    range: DateRange,
    kind: Int,
) { when (kind) {
            0 -> {
                // Pages hold 15 bids each, and placeholders are off, so the list shows only rows
                // that have loaded.
                val pagingFlow = Pager(
                    PagingConfig(pageSize = 15, enablePlaceholders = false),
                    pagingSourceFactory = BidPagingSourceFactory(this, range, 0),
                ).flow
                // emitAll sends every PagingData generation to the collector and returns only when
                // the cached flow completes.
                collector.emitAll(TabBidFlow(pagingFlow, this, 0).cachedIn(n4_2.w(this)))
            }
            1 -> {
                val pagingFlow = Pager(
                    PagingConfig(pageSize = 15, enablePlaceholders = false),
                    pagingSourceFactory = BidPagingSourceFactory(this, range, 1),
                ).flow
                collector.emitAll(TabBidFlow(pagingFlow, this, 1).cachedIn(n4_2.w(this)))
            }
            else -> {
                // Every kind other than 0 or 1, negative values included, takes this branch.
                val pagingFlow = Pager(
                    PagingConfig(pageSize = 15, enablePlaceholders = false),
                    pagingSourceFactory = BidPagingSourceFactory(this, range, 2),
                ).flow
                collector.emitAll(TabBidFlow(pagingFlow, this, 3).cachedIn(n4_2.w(this)))
            }
        } }
