package com.caltelin.driver.data.models

import android.os.Parcel
import android.os.Parcelable
import app.booking.BookingListModel

/**
 * A job of the job pool as the screens show it: the booking row ([JobPoolBidMapper] fills it from
 * the API's JobPoolBid), whether the job is an auction (the driver names the amount), whether it
 * has a price, whether it is pre-booked (pick-up more than 15 minutes after it was made), and
 * the driver's bid on it (null while there is none).
 */
data class JobPoolBidModel(
    @JvmField val booking: BookingListModel,
    @JvmField val isAuction: Boolean,
    @JvmField val hasPrice: Boolean,
    @JvmField val isPreBooked: Boolean,
    @JvmField val bidAmount: Double? = null,
) : Parcelable {

    /** The booking's id; the API calls of the job pool take it. */
    val bookingId: String get() = booking.bookingId

    /** The bid handlers' name for [isAuction]: an auction bid goes through the amount dialog. */
    val viaEventBus: Boolean get() = isAuction

    /** The bid detail data binding's name for [isAuction]: an auction opens the amount dialog. */
    @JvmField val policiesAgreed: Boolean = isAuction

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(booking, flags)
        out.writeInt(if (isAuction) 1 else 0)
        out.writeInt(if (hasPrice) 1 else 0)
        out.writeInt(if (isPreBooked) 1 else 0)
        out.writeValue(bidAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobPoolBidModel> = object : Parcelable.Creator<JobPoolBidModel> {
            override fun createFromParcel(source: Parcel) = JobPoolBidModel(
                source.readParcelable(BookingListModel::class.java.classLoader)!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readValue(Double::class.java.classLoader) as Double?,
            )

            override fun newArray(size: Int) = arrayOfNulls<JobPoolBidModel>(size)
        }
    }
}
