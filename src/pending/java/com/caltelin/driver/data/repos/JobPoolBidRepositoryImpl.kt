package com.caltelin.driver.data.repos

import app.api.DriverService
import app.auth2.JobPoolBidRepository
import app.mapping.JobPoolBidMapper
import com.caltelin.driver.data.models.JobPoolBid
import com.caltelin.driver.data.models.JobPoolBidModel
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import markers.IconMarkerGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JobPoolBidRepositoryImpl @Inject constructor(
    val apiService : DriverService,
    val jobBidMapper : JobPoolBidMapper,
    val iconGenerator : IconMarkerGenerator
) : JobPoolBidRepository {
    /**
     * A null success flag counts as a failed bid, the same as false.
     */
    override suspend fun offerBid(id: String, amount: Double?)
    : Boolean = apiService.offerJobPoolBid(id,amount).success == true

    override suspend fun archiveBooking(id: String)
    : Boolean = apiService.archiveJobPoolBooking(id).success == true

    /**
     * A null isOpenToBid counts as unavailable.
     */
    override suspend fun isBookingAvailable(bookingId: String)
    : Boolean =  apiService.checkBookingAvailable(bookingId).isOpenToBid == true

    override suspend fun getBidMarkers(location: LatLng): List<BidMarker> {
        // Only bids whose first stop has a location can be placed on the map
        val jobBids = mutableListOf<JobPoolBid>()
        // Bids with no stops, or a first stop without a location, are dropped here, before
        // mapping.
        apiService.getNearbyJobPool(location.latitude,location.longitude,30, 1).map {
            if(it.stops?.firstOrNull()?.location != null) jobBids.add(it)
        }
        val jobPoolBids : MutableList<JobPoolBidModel> = mutableListOf()
        jobBids.map {
            jobPoolBids.add( jobBidMapper.mapJobPoolBid(it) )
        }
        // Marker icons are built on the Default dispatcher, off the caller's thread.
        return withContext(Dispatchers.Default) { return@withContext jobPoolBids.bidMarkers(iconGenerator) }
    }

    override fun mapJob(job: JobPoolBid): JobPoolBidModel {
        return jobBidMapper.mapJobPoolBid(job)
    }
}
