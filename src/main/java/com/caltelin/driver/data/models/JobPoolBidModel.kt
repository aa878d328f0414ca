package com.caltelin.driver.data.models

import app.booking.BookingListModel

/** A job-pool booking as the bid list shows it (JobPoolBidMapper). */
data class JobPoolBidModel(
    @JvmField val booking: BookingListModel,
    @JvmField val isAuctionBooking: Boolean,
    @JvmField val hasPrice: Boolean,
    @JvmField val isPreBooked: Boolean,
)
