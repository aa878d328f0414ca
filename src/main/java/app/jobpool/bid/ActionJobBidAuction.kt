/*
 * Describes a navigation action that carries a booking amount, a booking id and a bidding tab to
 * the destination named by actionId. The arguments getter builds a new Bundle on every read,
 * choosing how to store the tab by inspecting the BiddingTab class at runtime.
 */
package app.jobpool.bid

import android.os.Bundle
import android.os.Parcelable
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import navigation.NavDirections
import java.io.Serializable

data class ActionJobBidAuction(
    val bookingAmount: Float,
    val bookingId : String,
    val bidCategory: BiddingTab
) : NavDirections {

    override val actionId: Int = R.id.action_nav_job_pool_bids_to_jobBidAuctionBottomDialogFragment2

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putFloat("bookingAmount", this.bookingAmount)
            result.putString("bookingId", this.bookingId)
            // The checks look at the declared BiddingTab class, not the instance. Parcelable is
            // tested first, so a type implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BiddingTab::class.java)) {
                result.putParcelable("bidCategory", this.bidCategory as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BiddingTab::class.java)) {
                result.putSerializable("bidCategory", this.bidCategory as Serializable)
            } else {
                // Reached only when BiddingTab implements neither interface; Kotlin enums are
                // Serializable, so an enum takes the branch above.
                throw UnsupportedOperationException(
                    BiddingTab::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionNavJobPoolBidsToJobBidAuctionBottomDialogFragment2(bookingAmount=" + bookingAmount +
            ", bookingId=" + bookingId + ", bidCategory=" + bidCategory + ")"
}
