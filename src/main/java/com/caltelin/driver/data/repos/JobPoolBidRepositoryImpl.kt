package com.caltelin.driver.data.repos

import app.api.DriverService
import app.auth2.JobPoolBidRepository
import app.mapping.JobPoolBidMapper
import com.caltelin.driver.data.models.JobPoolBid
import com.caltelin.driver.data.models.JobPoolBidModel
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import com.google.maps.android.ui.IconGenerator
import com.caltelin.driver.data.models.BiddingTab
import com.caltelin.driver.data.models.Booking
import org.threeten.bp.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JobPoolBidRepositoryImpl @Inject constructor(
    val apiService : DriverService,
    val jobBidMapper : JobPoolBidMapper,
    val iconGenerator : IconGenerator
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
            if((it.stops?.firstOrNull() as? Booking.Stop)?.getLatLng() != null) jobBids.add(it)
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

    /** The driver API the calls go through (the callers' names for it). */
    val service: DriverService get() = apiService
    val api: DriverService get() = apiService
    val nodeApi: DriverService get() = apiService
    val jobPoolBidMapper: JobPoolBidMapper get() = jobBidMapper

    /** Whether the job is still open to bids (an archived job is checked before a bid). */
    suspend fun isBidAvailable(bookingId: String): Boolean = isBookingAvailable(bookingId)

    /** Whether the job has gone from the pool (taken or withdrawn). */
    suspend fun isBooked(bookingId: String): Boolean = !isBookingAvailable(bookingId)

    /** The jobs near [location], as map markers (home's map). */
    suspend fun nearbyBids(location: LatLng): List<BidMarker> = getBidMarkers(location)

    /**
     * One page ([pageNumber] from 1, [records] jobs) of a tab: NEAREST from [location] (or the
     * driver's last known position), RECENT newest first, ALL, SELECTED (the jobs bid on) and
     * ARCHIVED within [from]..[to] when given; the jobs as the backend sends them.
     */
    suspend fun fetchBids(
        tab: BiddingTab,
        from: LocalDate?,
        to: LocalDate?,
        location: LatLng?,
        pageNumber: Int,
        records: Int,
    ): List<JobPoolBid> {
        val start = from?.toString()
        val end = to?.toString()
        val jobs = when (tab) {
            BiddingTab.NEAREST -> apiService.getNearbyJobPool(location?.latitude, location?.longitude, records, pageNumber)
            BiddingTab.RECENT -> apiService.getRecentJobPoolBids(records, pageNumber)
            BiddingTab.ALL -> apiService.getAllJobPoolBids(start, end, records, pageNumber)
            BiddingTab.SELECTED -> apiService.getBidOfferedJobs(start, end, records, pageNumber)
            BiddingTab.ARCHIVED -> apiService.getArchivedBookings(start, end, records, pageNumber)
        }
        return jobs
    }
}
