/*
 * Describes navigation from the bid list to the booking detail destination, carrying the bid and
 * its category as arguments. The bundle is rebuilt on each read of arguments, and each value is
 * stored through a Parcelable or Serializable put that is chosen by checking its declared class.
 */
package app.jobpool.bid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.JobPoolBidModel
import java.io.Serializable

data class JobPoolBidsToDetailAction(
    val jobPoolBid: JobPoolBidModel,
    val bidCategory: BiddingTab
) : NavDirections {
    override val actionId: Int = R.id.action_nav_job_pool_bids_to_jobBidBookingDetailFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class that implements both is stored
            // as Parcelable. A class that implements neither throws UnsupportedOperationException
            // on every read of arguments.
            when {
                Parcelable::class.java.isAssignableFrom(JobPoolBidModel::class.java) -> result.putParcelable("jobPoolBid", this.jobPoolBid as Parcelable)
                Serializable::class.java.isAssignableFrom(JobPoolBidModel::class.java) -> result.putSerializable("jobPoolBid", this.jobPoolBid as Serializable)
                else -> throw UnsupportedOperationException(JobPoolBidModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            when {
                Parcelable::class.java.isAssignableFrom(BiddingTab::class.java) -> result.putParcelable("bidCategory", this.bidCategory as Parcelable)
                // If BiddingTab is an enum, it passes this check, because Kotlin enums implement
                // Serializable.
                Serializable::class.java.isAssignableFrom(BiddingTab::class.java) -> result.putSerializable("bidCategory", this.bidCategory as Serializable)
                else -> throw UnsupportedOperationException(BiddingTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Names the action rather than the class and lists both arguments.
     */
    override fun toString(): String =
        "ActionNavJobPoolBidsToJobBidBookingDetailFragment(jobPoolBid=" + jobPoolBid + ", bidCategory=" + bidCategory + ")"
}
