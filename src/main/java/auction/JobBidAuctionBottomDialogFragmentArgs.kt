package auction

import android.os.Bundle
import androidx.navigation.NavArgs
import com.caltelin.driver.data.models.BiddingTab

/**
 * Arguments of the auction dialog: the job's base fare (key `bookingAmount`), its booking id and
 * the tab it was bid from (key `bidCategory`).
 */
data class JobBidAuctionBottomDialogFragmentArgs(
    val baseFareAmount: Double,
    val bookingId: String,
    val bidType: BiddingTab,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobBidAuctionBottomDialogFragmentArgs {
            bundle.classLoader = JobBidAuctionBottomDialogFragmentArgs::class.java.classLoader
            val bookingId = requireNotNull(bundle.getString("bookingId")) { "Argument \"bookingId\" is missing." }
            val tab = requireNotNull(bundle.getSerializable("bidCategory") as BiddingTab?) { "Argument \"bidCategory\" is missing." }
            return JobBidAuctionBottomDialogFragmentArgs(bundle.getFloat("bookingAmount").toDouble(), bookingId, tab)
        }
    }
}
