/*
 * Checks the booking rules as plain calls, with Robolectric supplying the Application, resources
 * and Parcel. The tests cover which detail actions a booking type and status allow, how wire JSON
 * becomes a list row, when an offer runs out, how an expense form is validated, and how a booking
 * id is read from a cancellation event.
 */
package com.caltelin.driver.ui.booking

import android.content.Context
import app.booking.BookingListModel
import app.booking.BookingState
import app.mapping.BookingMapper
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.BookingOfferPayload
import com.caltelin.driver.data.models.BookingType
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.settings.SessionManager
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel
import com.caltelin.driver.ui.booking.expense.AddBookingExpenseViewModel
import com.caltelin.driver.ui.booking.offers.BookingOfferManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Instant
import receiver.BookingReceiver

/** The rules the booking jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class BookingRulesTest {

    /**
     * Only id and status are set; the rest keep Booking's defaults.
     */
    private fun booking(status: BookingState) = Booking(id = "bk-1", status = status)

    @Test
    fun statusDecidesTheDetailActions() {
        val upcoming = BookingType.UPCOMING
        // Among the states checked, acknowledge is allowed only for Allocated and start ride only
        // for Acknowledged, and both only on an upcoming booking.
        assertTrue(BookingDetailViewModel.acknowledgeAllowed(upcoming, booking(BookingState.ALLOCATED)))
        assertFalse(BookingDetailViewModel.acknowledgeAllowed(upcoming, booking(BookingState.ACKNOWLEDGED)))
        assertTrue(BookingDetailViewModel.startRideAllowed(upcoming, booking(BookingState.ACKNOWLEDGED)))
        assertFalse(BookingDetailViewModel.startRideAllowed(upcoming, booking(BookingState.ON_ROUTE)))
        // a past booking allows neither
        assertFalse(BookingDetailViewModel.acknowledgeAllowed(BookingType.HISTORY, booking(BookingState.ALLOCATED)))
        assertFalse(BookingDetailViewModel.startRideAllowed(BookingType.HISTORY, booking(BookingState.ALLOCATED)))
    }

    @Test
    fun aRowNamesItsStopsAsTheWireDoesShowsItsStatusAndChangesWithIt() {
        val app = RuntimeEnvironment.getApplication()
        val moshi = NetworkModule().providesMoshi()
        // Each stop has an Address and a StopSummary. The row takes the summary, and the wire
        // status OnRoute becomes the label On route.
        val wire = """{"_id":"bk-1","Status":"OnRoute","Stops":[{"Address":"Longford, Hounslow TW6 2GA","StopSummary":"Heathrow Terminal 5"},""" +
            """{"Address":"Waterloo Road, London SE1 8SW","StopSummary":"Waterloo Station"}]}"""
        val booking = moshi.adapter(Booking::class.java).fromJson(wire)!!
        // The SessionManager reads its own preferences file, named rules, with the same Moshi.
        val mapper = BookingMapper(app, SessionManager(app.getSharedPreferences("rules", Context.MODE_PRIVATE), moshi))
        val row = mapper.map(booking) as BookingListModel
        assertEquals("Heathrow Terminal 5", row.pickupAddress)
        assertEquals("Waterloo Station", row.dropAddress)
        assertEquals("On route", row.bookingStatus)
        // through a Parcel (a saved screen's arguments) it keeps its status
        val parcel = android.os.Parcel.obtain().apply { writeParcelable(row, 0); setDataPosition(0) }
        assertEquals(row, parcel.readParcelable<BookingListModel>(BookingListModel::class.java.classLoader))
        // a row whose status alone changed is another row, so the list's state passes it on
        assertNotEquals(row, mapper.map(booking.copy(status = BookingState.ARRIVED)))
    }

    @Test
    fun anOfferExpiresAtItsEndTime() {
        val now = Instant.parse("2026-12-16T10:00:00Z")
        // With 30 s left the count is 30. With 0.5 s left it is 1, so a partial second counts as
        // whole. At the end time itself the offer has expired, and 15 s past it the count is 0,
        // not negative.
        val offer = offer(now.plusSeconds(30))
        assertFalse(BookingOfferManager.isExpired(offer, now))
        assertEquals(30L, BookingOfferManager.secondsLeft(offer, now))
        assertEquals(1L, BookingOfferManager.secondsLeft(offer, now.plusMillis(29_500)))
        assertTrue(BookingOfferManager.isExpired(offer, now.plusSeconds(30)))
        assertEquals(0L, BookingOfferManager.secondsLeft(offer, now.plusSeconds(45)))
        // an offer that names no end does not run out
        assertFalse(BookingOfferManager.isExpired(offer(null), now))
    }

    @Test
    fun anExpenseNeedsATypeAndAPositiveAmount() {
        // The type is checked first, so a missing type wins over a valid amount. Zero and
        // non-numbers fail the amount, spaces around 4.50 are allowed, and null means no error.
        assertEquals(R.string.err_expense_type, AddBookingExpenseViewModel.validate(null, "3"))
        assertEquals(R.string.err_expense_amount, AddBookingExpenseViewModel.validate("Parking", "0"))
        assertEquals(R.string.err_expense_amount, AddBookingExpenseViewModel.validate("Parking", "abc"))
        assertNull(AddBookingExpenseViewModel.validate("Parking", " 4.50 "))
    }

    @Test
    fun cancellationEventsNameTheirBooking() {
        // The id is read whether it is nested under booking or sits at the top level; a null event
        // gives null.
        assertEquals("bk-1001", BookingReceiver.bookingIdOf("""{"booking":{"_id":"bk-1001"}}"""))
        assertEquals("bk-1002", BookingReceiver.bookingIdOf("""{"_id":"bk-1002","Status":"Cancelled"}"""))
        assertNull(BookingReceiver.bookingIdOf(null))
    }

    /**
     * The arguments are positional. Only the end time varies between offers, and the same value
     * fills two adjacent positions.
     */
    private fun offer(expires: Instant?) = BookingOfferPayload(
        7, "bk-3001", "offer-1", 12, 2.5f, expires, expires, "Heathrow", "Waterloo", 14f, 40, 2, "Saloon", false, 3.2, "Standard", "Cash",
    )
}
