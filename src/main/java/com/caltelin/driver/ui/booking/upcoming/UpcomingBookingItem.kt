package com.caltelin.driver.ui.booking.upcoming

/** The row of the upcoming list an action came from. */
data class UpcomingBookingItem(val id: String)

/** What the driver did on a row: opened it, or one of its actions. */
enum class BookingItemAction { OPEN, PICK_UP, MARK_AS_ARRIVED }

/** Things that happened outside the list (the card payment page) after which it reloads. */
enum class BookingActionCallback { CAB9GO_OPENED }
