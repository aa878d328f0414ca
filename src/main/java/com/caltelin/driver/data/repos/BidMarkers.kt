package com.caltelin.driver.data.repos

import com.caltelin.driver.data.models.JobPoolBidModel
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator

/** A job of the pool placed on the map: the marker (at the pick-up, labelled with the price) and its job, the marker's tag. */
typealias BidMarker = Pair<MarkerOptions, JobPoolBidModel>

/** One marker per job that has a pick-up location, in the order of the jobs. */
fun List<JobPoolBidModel>.bidMarkers(iconGenerator: IconGenerator): List<BidMarker> = mapNotNull { bid ->
    val pickup = bid.booking.pickupLatLng ?: return@mapNotNull null
    val label = if (bid.hasPrice) "£%.2f".format(bid.booking.amount) else bid.booking.localId
    val options = MarkerOptions().position(pickup).title(bid.booking.pickupAddress)
        .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(label)))
    BidMarker(options, bid)
}
