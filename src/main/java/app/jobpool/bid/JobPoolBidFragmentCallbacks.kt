package app.jobpool.bid

import android.os.Bundle
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.ui.booking.bid.JobPoolBidFragment
import dates.DateRange
import org.threeten.bp.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * Callbacks of [JobPoolBidFragment]: kind 0 handles a picked date,
 * any other kind handles a fragment result.
 *
 * @param holder Holder for the fragment to invoke operations in place.
 * @param kind Which callback this instance runs.
 */
class JobPoolBidFragmentCallbacks(
    private val holder: JobPoolBidFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> { override fun invoke(json: Any?, b: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the first argument is not a Date or the second not
                // a Number.
                val date = json as Date
                val index = (b as Number).toInt()
                val adapter = holder.adapter
                // selectedPosition is shared on DateAdapter; both the old and new rows are redrawn so
                // only one shows as selected.
                val previousIndex = DateAdapter.selectedPosition
                DateAdapter.selectedPosition = index
                adapter.notifyItemChanged(previousIndex)
                adapter.notifyItemChanged(index)

                // Update booking fetch criteria
                val currentTab = holder.tabs[holder.binding.tabLayout.selectedTabPosition]
                // Calendar months run 0 to 11 and LocalDate months 1 to 12, so March gives 2 + 1 =
                // 3.
                val calendar = Calendar.getInstance().apply { time = date }
                val fromDate = LocalDate.of(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH],
                )

                // The calendar is reset to the same date, so fromDate equals toDate and the range
                // covers one day.
                calendar.time = date
                val toDate = LocalDate.of(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH],
                )

                holder.loadBiddings(currentTab, DateRange(fromDate, toDate))
            }
            else -> {
                val requestKey = json as String
                val data = b as Bundle
                // Results under any other request key are ignored.
                if (requestKey == "com.caltelin.driver.REQUEST_KEY_SUBMIT_AUCTION_BID") {
                    val value = data
                        .getDouble("entered_bid_amount")
                    val tabName = data
                        .getString("bid_type")
                    // A missing or unknown bid_type throws IllegalArgumentException from valueOf.
                    val biddingTab = BiddingTab.valueOf(
                        tabName ?: ""
                    )
                    // A missing booking id is sent as an empty string.
                    val bookingId = data
                        .getString("bid_booking_id") ?: ""
                    holder.viewModel.submitAuctionBid(bookingId, value, biddingTab)
                }
            }
        }
    }
}
