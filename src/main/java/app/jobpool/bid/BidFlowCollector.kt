/*
 * Forwards each PagingData it receives to the wrapped collector after mapping every item through a
 * transform that is chosen by type and bound to the view model.
 */
package app.jobpool.bid

import androidx.paging.PagingData
import androidx.paging.map
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class BidFlowCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: JobPoolBidViewModel,
    private val type: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Type 0 to 3 each pick their own transform, and any other value, negative or above 3,
        // falls to ArchiveBidCoroutine. Every emit casts the value to PagingData, so any other
        // value throws ClassCastException.
        when (this.type) {
            0 -> upstream.emit((value as PagingData<Any>).map(JobPoolBidSaver(this.viewModel, null) as suspend (Any) -> Any))
            1 -> upstream.emit((value as PagingData<Any>).map(JobPoolBidDeleter(this.viewModel, null) as suspend (Any) -> Any))
            2 -> upstream.emit((value as PagingData<Any>).map(SubmitBidCoroutine(this.viewModel, null) as suspend (Any) -> Any))
            3 -> upstream.emit((value as PagingData<Any>).map(FetchBidCoroutine(this.viewModel, null) as suspend (Any) -> Any))
            else -> upstream.emit((value as PagingData<Any>).map(ArchiveBidCoroutine(this.viewModel, null) as suspend (Any) -> Any))
        }
    }
}
