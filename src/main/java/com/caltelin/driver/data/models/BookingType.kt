package com.caltelin.driver.data.models

/** Which list a booking detail was opened from: an upcoming job or a past one. */
enum class BookingType {
    UPCOMING,
    HISTORY,
}
