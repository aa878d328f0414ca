/*
 * Binds a paged list of pool jobs to rows. PagingDataAdapter supplies the items, diffed by
 * bookingId, and onBindViewHolder fills each row from the booking. Amounts stored by setCommission
 * appear under the price. Clicks go through BidClickListener, with code 0 for the row and 1 for
 * the commission icon.
 */
package app.jobpool.bid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.JobPoolBidItemBinding
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.JobPoolBidModel

/**
 * The jobs of one tab of the pool. A tap on a row opens its bid detail ([onBidClick]); the
 * commission icon loads the driver's commission on the job ([onRefreshClick]), shown under the price.
 */
class JobPoolBidAdapter(
    private val tab: BiddingTab,
    private val onBidClick: (JobPoolBidModel) -> Unit,
    private val onRefreshClick: (JobPoolBidModel) -> Unit,
) : PagingDataAdapter<JobPoolBidModel, BidViewHolder>(DIFF) {

    /**
     * Keyed by bookingId and never cleared, so a reloaded row with the same id shows its
     * commission again.
     */
    private val commissions = HashMap<String, Double>()

    /** Shows the commission [amount] on the row of [bookingId]. */
    fun setCommission(bookingId: String, amount: Double) {
        commissions[bookingId] = amount
        // Only the first loaded row with that id is redrawn. When none is loaded (index -1),
        // nothing is notified, and the stored amount shows once the row binds.
        snapshot().indexOfFirst { it?.bookingId == bookingId }.takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    /**
     * peek reads the item without triggering a page load, unlike getItem.
     */
    fun bidAt(position: Int): JobPoolBidModel? = peek(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BidViewHolder =
        BidViewHolder(JobPoolBidItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), tab, onBidClick, onRefreshClick)

    override fun onBindViewHolder(holder: BidViewHolder, position: Int) {
        // Placeholders (null items) are left unbound.
        val bid = getItem(position) ?: return
        val booking = bid.booking
        val b = holder.binding
        val context = b.root.context
        b.lblBidRef.text = "#" + booking.localId
        // trim removes the joining space when the date or the time is blank.
        b.lblBidDate.text = "${booking.bookedDate} ${booking.bookedTime}".trim()
        b.lblBidPickup.text = booking.pickupAddress
        b.lblBidDrop.text = booking.dropAddress
        b.lblBidType.setText(if (bid.isAuction) R.string.label_bid_auction else R.string.label_bid_fixed)
        b.lblBidAmount.text = if (bid.hasPrice) context.getString(R.string.label_bid_price, booking.amount) else ""
        val commission = commissions[bid.bookingId]
        b.lblBidCommission.visibility = if (commission != null) View.VISIBLE else View.GONE
        b.lblBidCommission.text = commission?.let { context.getString(R.string.label_bid_commission, it) }
        // The listeners are set again on every bind so that they carry the bid now at this
        // position.
        b.root.setOnClickListener(BidClickListener(holder, bid, 0))
        b.imgRefreshAmount.setOnClickListener(BidClickListener(holder, bid, 1))
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<JobPoolBidModel>() {
            override fun areItemsTheSame(oldItem: JobPoolBidModel, newItem: JobPoolBidModel) = oldItem.bookingId == newItem.bookingId
            override fun areContentsTheSame(oldItem: JobPoolBidModel, newItem: JobPoolBidModel) = oldItem == newItem
        }
    }
}
