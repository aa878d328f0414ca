/*
 * Wraps two backend services for the driver's bookings and turns some of their answers into list
 * rows through the injected mappers. Lists and expenses are mapped, then cast to their row types.
 * Status changes and offer answers go to paths built with ApiEndpoints.node. The signature upload
 * and the rejection reasons check the HTTP status themselves and throw HttpException when the call
 * fails.
 */
package com.caltelin.driver.data.repos

import app.api.BookingService
import app.api.DriverService
import app.booking.BookingListModel
import app.booking.BookingState
import app.booking.ExpenseModel
import app.mapping.BookingListMapper
import app.mapping.ExpenseListMapper
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.Expense
import com.caltelin.driver.data.models.GenericResponse
import com.caltelin.driver.data.models.RejectionReason
import com.caltelin.driver.network.ApiEndpoints
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The driver's bookings: upcoming and past lists, one booking's details, its status changes, expenses
 * and passenger signature, and the answers to booking offers.
 */
class BookingRepositoryImpl @Inject constructor(
    @JvmField val api: DriverService,
    @JvmField val service: BookingService,
    val bookingListMapper: BookingListMapper,
    val expenseListMapper: ExpenseListMapper,
) {
    /**
     * Aliases of the two constructor services that return the same instances under the names other
     * callers use.
     */
    val nodeApi: DriverService get() = api
    val cab9Api: BookingService get() = service

    /** The upcoming bookings as list rows. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBookings(): List<BookingListModel> =
        bookingListMapper.mapList(api.getUpcomingBookings()) as List<BookingListModel>

    /** The bookings of one past day as list rows. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBookings(date: LocalDate): List<BookingListModel> {
        // ISO_LOCAL_DATE writes the day as year-month-day with zero padding, and that string is
        // sent as the date value.
        val day = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        return bookingListMapper.mapList(api.getHistoricBookings(mapOf("date" to day))) as List<BookingListModel>
    }

    suspend fun getBooking(bookingId: String): Booking = api.getBookingDetails(bookingId)

    @Suppress("UNCHECKED_CAST")
    suspend fun getExpenses(bookingId: String): List<ExpenseModel> =
        expenseListMapper.mapList(api.getBookingExpenses(bookingId)) as List<ExpenseModel>

    suspend fun getExpenseTypes(): List<Expense> = service.getExpenseTypes()

    suspend fun addExpense(bookingId: String, expense: Expense): GenericResponse =
        api.addBookingExpense(bookingId, expense)

    /** Asks dispatch whether the driver may start this booking from [location]; false means too early. */
    suspend fun updateLocation(bookingId: String, location: LatLng): Boolean =
        service.checkDriverStart(bookingId, location.latitude, location.longitude).canStart == true

    /** Moves the booking to [state]; the path's last word names the new status. */
    suspend fun updateStatus(state: BookingState, bookingId: String): GenericResponse {
        // Only these five states map to a path word, and any other state throws before a request
        // is made. For example, PASSENGER_ON_BOARD ends the path in pob.
        val word = when (state) {
            BookingState.ON_ROUTE -> "on-route"
            BookingState.ARRIVED -> "arrived"
            BookingState.PASSENGER_ON_BOARD -> "pob"
            BookingState.COMPLETED -> "completed"
            BookingState.CANCELLED -> "cancel"
            else -> throw IllegalArgumentException("No status change to $state")
        }
        return api.updateBookingByUrl(ApiEndpoints.node("v1.1/driver-api/booking/$word"), bookingId)
    }

    /** Uploads the passenger's signature as a PNG. */
    suspend fun uploadSignature(bookingId: String, png: ByteArray) {
        // The PNG is sent in the multipart field signature, and its file name carries the booking
        // id, so booking 42 gives signature_42.png.
        val part = MultipartBody.Part.createFormData(
            "signature", "signature_$bookingId.png", png.toRequestBody("image/png".toMediaType()),
        )
        val response = service.uploadPassengerSignature(bookingId, part)
        // A failed status becomes an HttpException, so a normal return means the upload was
        // accepted.
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }

    suspend fun acceptOffer(offerId: String): GenericResponse =
        api.postToUrl(ApiEndpoints.node("v2.0/driver-api/offer/accept?offerId=$offerId"))

    /**
     * reasonId may be null and is passed on unchanged.
     */
    suspend fun rejectOffer(offerId: String, reasonId: String?): GenericResponse =
        api.rejectOffer(ApiEndpoints.node("v2.0/driver-api/offer/reject"), offerId, reasonId)

    suspend fun getRejectionReasons(): List<RejectionReason> {
        val response = api.getRejectReasons()
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
        val type = Types.newParameterizedType(List::class.java, RejectionReason::class.java)
        // A new Moshi instance parses the raw body as a list of RejectionReason.
        val adapter = Moshi.Builder().build().adapter<List<RejectionReason>>(type)
        // An absent body, or a body that parses to null, gives an empty list.
        return response.body()?.string()?.let { adapter.fromJson(it) }.orEmpty()
    }
}
