package app.auth2

import com.caltelin.driver.data.models.JobPoolBid
import com.caltelin.driver.data.models.JobPoolBidModel
import com.caltelin.driver.data.repos.BidMarker
import com.google.android.gms.maps.model.LatLng

/** The job pool's calls: bid on a job, archive it, check that it is still open, the map's bid markers. */
interface JobPoolBidRepository {
    /** Bids [amount] on the job, or takes a fixed-price job when [amount] is null; true when the API accepted it. */
    suspend fun offerBid(id: String, amount: Double?): Boolean

    suspend fun archiveBooking(id: String): Boolean

    /** Whether the job is still open to bids. */
    suspend fun isBookingAvailable(bookingId: String): Boolean

    suspend fun getBidMarkers(location: LatLng): List<BidMarker>

    fun mapJob(job: JobPoolBid): JobPoolBidModel
}
