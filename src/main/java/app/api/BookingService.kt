/*
 * Retrofit calls around bookings: the expense types, a driver payment's PDF, the passenger's
 * signature upload and the check that a driver may start a booking at given coordinates.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.Expense



import retrofit2.Response

import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface BookingService {
    @GET("api/Expense/types")
    suspend fun getExpenseTypes(): List<Expense>

    /**
     * Streamed, so the PDF body is not buffered in memory; the caller reads it from the
     * ResponseBody and must close it.
     */
    @GET("api/DriverPayments/pdf")
    @Streaming
    suspend fun getPaymentPdf(@Query("paymentId") paymentId: String?): Response<ResponseBody>

    @Multipart
    @POST("api/booking/passenger-signature")
    suspend fun uploadPassengerSignature(@Query("bookingId") bookingId: String?, @Part signature: MultipartBody.Part?): Response<ResponseBody>

    @GET("api/bookings/CheckDriverStart")
    suspend fun checkDriverStart(@Query("BookingId") bookingId: String?, @Query("Latitude") latitude: Double, @Query("Longitude") longitude: Double): Booking.Start
}
