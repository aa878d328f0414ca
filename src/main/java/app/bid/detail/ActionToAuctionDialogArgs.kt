/*
 * Holds a booking amount, booking id and bidding tab for one navigation action, gives that
 * action's id, and packs the three values into a Bundle under fixed keys; equality, hashing and
 * text form use the same three values.
 */
package app.bid.detail

import android.os.Bundle
import android.os.Parcelable
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BiddingTab
import java.io.Serializable
import p1.j0_2

public class ActionToAuctionDialogArgs(
    public val bookingAmount: Float,
    public val bookingId: String,
    public val bidCategory: BiddingTab,
) : j0_2 {
  public override val actionId: Int =
      R.id.action_jobBidBookingDetailFragment_to_jobBidAuctionBottomDialogFragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putFloat("bookingAmount", this.bookingAmount)
    result.putString("bookingId", this.bookingId)
    // The test is on the class, not on the value, so one branch is fixed for BiddingTab, and
    // Parcelable is tried first.
    if (Parcelable::class.java.isAssignableFrom(BiddingTab::class.java)) {
      result.putParcelable("bidCategory", this.bidCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BiddingTab::class.java)) {
      result.putSerializable("bidCategory", this.bidCategory as Serializable)
    } else {
      // Enums are Serializable on the JVM and take the branch above, so this throws, on every read
      // of arguments, only if neither interface applies.
      throw UnsupportedOperationException(BiddingTab::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun b(): Int = actionId

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionToAuctionDialogArgs

    // compareTo counts NaN as equal to NaN and 0.0f as unequal to -0.0f, matching Float.hashCode
    // below.
    if (bookingAmount.compareTo(other.bookingAmount) != 0) return false
    if (bookingId != other.bookingId) return false
    if (bidCategory != other.bidCategory) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = bookingAmount.hashCode()
    result = 31 * result + bookingId.hashCode()
    result = 31 * result + bidCategory.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionJobBidBookingDetailFragmentToJobBidAuctionBottomDialogFragment(bookingAmount=$bookingAmount, bookingId=$bookingId, bidCategory=$bidCategory)"
}
