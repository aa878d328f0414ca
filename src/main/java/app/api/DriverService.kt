/*
 * Retrofit calls the driver app makes to its own API: device and install registration, profile and
 * state, shifts and dispatch settings, bookings and their expenses, the job pool, payments,
 * vehicles, heat map, plot and zone queue. Calls that return a model throw on a non-2xx status
 * under Retrofit's suspend rules, while those returning Response<ResponseBody> hand any status
 * back to the caller. Nullable query values and headers are left out when null. The plain methods
 * at the end only forward to the annotated ones under the names callers use.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import com.caltelin.driver.data.models.AppConfig
import com.caltelin.driver.data.models.Booking
import com.caltelin.driver.data.models.CreateLanraTroBookingRequest
import com.caltelin.driver.data.models.DeviceDetail
import com.caltelin.driver.data.models.Driver
import com.caltelin.driver.data.models.Expense
import com.caltelin.driver.data.models.LanraTroConfig
import com.caltelin.driver.data.models.GenericResponse
import com.caltelin.driver.data.models.HeatMapLatLng
import com.caltelin.driver.data.models.InstalledDeviceDetail
import com.caltelin.driver.data.models.JobPoolBid
import com.caltelin.driver.data.models.MobileState
import com.caltelin.driver.data.models.Payment
import com.caltelin.driver.data.models.RegisterDeviceParam
import com.caltelin.driver.data.models.Shift
import com.caltelin.driver.data.models.UpdateSumUpPaymentRequest
import com.caltelin.driver.data.models.Vehicle



import retrofit2.Response

import okhttp3.ResponseBody

interface DriverService {
    @POST("v1.1/driver-api/booking/add-expense")
    suspend fun addBookingExpense(@Query("bookingId") bookingId: String?, @Body expense: Expense?): GenericResponse

    /**
     * The explicit authorization header lets this call run with a token the caller holds; Retrofit
     * drops the header when it is null.
     */
    @POST("v1.1/driver-api/add-device")
    suspend fun addDevice(@Body registerDeviceParam: RegisterDeviceParam?, @Header("Authorization") authorization: String?): DeviceDetail

    @POST("v1.1/driver-api/job-pool/archive")
    suspend fun archiveJobPoolBooking(@Query("bookingId") bookingId: String?): GenericResponse

    @GET("v1.1/driver-api/job-pool/check-booking-available")
    suspend fun checkBookingAvailable(@Query("bookingId") bookingId: String?): JobPoolBid.Status

    @GET("v2.0/driver-api/check-install")
    suspend fun checkInstall(@Header("Authorization") authorization: String?, @Query("firebaseInstallationId") firebaseInstallationId: String?): InstalledDeviceDetail

    @POST("v1.1/driver-api/booking/acknowledge")
    suspend fun acknowledgeBooking(@Query("bookingId") bookingId: String?): GenericResponse

    /**
     * The device token goes in the query string, not a body. A null authorization leaves the session's token to the
     * interceptor.
     */
    @DELETE("v1.1/driver-api/device")
    suspend fun deleteDevice(@Header("Authorization") authorization: String?, @Query("DeviceToken") deviceToken: String?): Response<ResponseBody>

    @POST("v1.1/driver-api/lanratro/booking")
    suspend fun createLanraTroBooking(@Body createLanraTroBookingRequest: CreateLanraTroBookingRequest?): CreateLanraTroBookingRequest.Response

    /**
     * A null amount leaves the amount parameter off, so the request carries only bookingId.
     */
    @POST("v1.1/driver-api/job-pool/offer")
    suspend fun offerJobPoolBid(@Query("bookingId") bookingId: String?, @Query("amount") amount: Double?): GenericResponse

    /**
     * Same path as getMobileState, but returned raw and with no explicit Authorization header, so
     * the body is left for the caller to parse.
     */
    @GET("v1.1/driver-api/state")
    suspend fun getDriverState(@Query("versionNumber") versionNumber: String?): Response<ResponseBody>

    @GET("v2.0/driver-api/app-settings")
    suspend fun getAppSettings(): AppConfig

    @GET("v1.1/driver-api/booking/details")
    suspend fun getBookingDetails(@Query("bookingId") bookingId: String?): Booking

    @GET("v1.1/driver-api/booking/expenses")
    suspend fun getBookingExpenses(@Query("bookingId") bookingId: String?): List<Expense>

    /**
     * A null map makes Retrofit throw, and each entry becomes one query parameter.
     */
    @GET("v1.1/driver-api/booking/historic-bookings")
    suspend fun getHistoricBookings(@QueryMap queryParams: Map<String, String>?): List<Booking>

    @GET("v1.1/driver-api/booking/upcoming-bookings")
    suspend fun getUpcomingBookings(): List<Booking>

    @GET("v2.0/driver-api/lanratro-config")
    suspend fun getLanraTroConfig(): LanraTroConfig

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of after any
     * path in the base URL; minsFilter, an Int, is always sent.
     */
    @GET("/v1.4/driver-api/heatmap/booking-stop-details")
    suspend fun getHeatMapStops(@Query("minsFilter") minsFilter: Int): List<HeatMapLatLng>

    @GET("v1.1/driver-api/job-pool/archived-bookings")
    suspend fun getArchivedBookings(@Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("records") records: Int, @Query("pageNumber") pageNumber: Int): List<JobPoolBid>

    /**
     * Paging values are always sent; for example (51.5, -0.1, 20, 1) requests
     * job-pool/nearby?latitude=51.5&longitude=-0.1&records=20&pageNumber=1, and null coordinates
     * drop those two parameters.
     */
    @GET("v1.1/driver-api/job-pool/nearby")
    suspend fun getNearbyJobPool(@Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?, @Query("records") records: Int, @Query("pageNumber") pageNumber: Int): List<JobPoolBid>

    @GET("v1.1/driver-api/job-pool/Recent")
    suspend fun getRecentJobPoolBids(@Query("records") records: Int, @Query("pageNumber") pageNumber: Int): List<JobPoolBid>

    /**
     * Like the archived and bid-offered lists: null dates are omitted, while records and
     * pageNumber always go out.
     */
    @GET("v1.1/driver-api/job-pool/all")
    suspend fun getAllJobPoolBids(@Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("records") records: Int, @Query("pageNumber") pageNumber: Int): List<JobPoolBid>

    @GET("v1.1/driver-api/job-pool/bid-offered")
    suspend fun getBidOfferedJobs(@Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("records") records: Int, @Query("pageNumber") pageNumber: Int): List<JobPoolBid>

    /**
     * Fetches the driver with an explicit token, or without the header when authorization is null.
     */
    @GET("v1.1/driver-api/profile")
    suspend fun getProfile(@Header("Authorization") authorization: String?): Driver

    @GET("v1.1/driver-api/payments")
    suspend fun getPayments(@Query("from") from: String?, @Query("to") to: String?): List<Payment>

    /**
     * Parsed into MobileState and sent with an explicit Authorization header when one is given.
     */
    @GET("v1.1/driver-api/state")
    suspend fun getMobileState(@Header("Authorization") authorization: String?, @Query("versionNumber") versionNumber: String?): MobileState

    @GET("v1.4/driver-api/plot")
    suspend fun getPlot(@Query("Latitude") latitude: Double?, @Query("Longitude") longitude: Double?): Response<ResponseBody>

    @POST("v1.1/driver-api/price-bidding-booking")
    suspend fun getPriceBiddingCommission(@Query("bookingId") bookingId: String?): JobPoolBid.DriverCommission

    /**
     * The write side of checkInstall: the same header and installation id query, with a generic
     * result.
     */
    @POST("v2.0/driver-api/register-install")
    suspend fun registerInstall(@Header("Authorization") authorization: String?, @Query("firebaseInstallationId") firebaseInstallationId: String?): GenericResponse

    @GET("v2.0/driver-api/offer/reject-reasons")
    suspend fun getRejectReasons(): Response<ResponseBody>

    /**
     * url is the full target, absolute or relative to the base URL; offerId and rejectReasonId are
     * appended as query parameters, and a null url makes Retrofit throw.
     */
    @PUT
    suspend fun rejectOffer(@Url url: String?, @Query("offerId") offerId: String?, @Query("rejectReasonId") rejectReasonId: String?): GenericResponse

    @PUT("v1.1/driver-api/profile")
    suspend fun updateProfile(@Body updateProfile: Driver.UpdateProfile?): GenericResponse

    @POST("v2.0/driver-api/offer/notification")
    suspend fun sendOfferNotification(): Response<ResponseBody>

    /**
     * Every parameter is nullable and dropped when null, so goOnline with its defaults posts to
     * shift/online with no query at all.
     */
    @POST("v1.1/driver-api/shift/online")
    suspend fun goOnlineShift(@Query("shiftEndTime") shiftEndTime: String?, @Query("maximumDispatchTime") maximumDispatchTime: Int?, @Query("maximumDispatchDistance") maximumDispatchDistance: Float?): Shift

    @PUT("v2.0/driver-api/shift/reset-dispatch-settings")
    suspend fun resetDispatchSettings(): GenericResponse

    /**
     * Posts with no body to the url the caller gives; a null url makes Retrofit throw.
     */
    @POST
    suspend fun postToUrl(@Url url: String?): GenericResponse

    /**
     * bookingId is appended to the given url as a query parameter.
     */
    @PUT
    suspend fun updateBookingByUrl(@Url url: String?, @Query("bookingId") bookingId: String?): GenericResponse

    /**
     * The response stays raw, so a failing status reaches the caller rather than throwing; a null
     * request body makes Retrofit throw.
     */
    @POST
    suspend fun updateSumUpPayment(@Url url: String?, @Body updateSumUpPaymentRequest: UpdateSumUpPaymentRequest?): Response<ResponseBody>

    @PUT("v1.1/driver-api/vehicles/set-current")
    suspend fun setCurrentVehicle(@Query("vehicleId") vehicleId: String?): GenericResponse

    @GET("v1.1/driver-api/vehicles")
    suspend fun getVehicles(): List<Vehicle>

    /** The queue of drivers waiting in a zone. */
    @GET("v1.4/driver-api/zone-queue")
    suspend fun getZoneQueue(@Query("zoneId") zoneId: String?): List<Any>

    /** The driver's shift on a day (ISO date), or the current one when date is null. */
    @GET("v1.1/driver-api/shift")
    suspend fun fetchShift(@Query("date") date: String? = null): Shift

    // Names the callers use for the calls above.
    suspend fun goOnline(shiftEndTime: String? = null, maximumDispatchTime: Int? = null, maxDispatchDistance: Float? = null): Shift =
        goOnlineShift(shiftEndTime, maximumDispatchTime, maxDispatchDistance)

    /**
     * These wrappers add no logic; each passes its arguments straight to the annotated call above.
     */
    suspend fun postShiftStatus(url: String?): GenericResponse = postToUrl(url)

    suspend fun getBooking(bookingId: String?): Booking = getBookingDetails(bookingId)

    suspend fun getDriverCommission(bookingId: String?): JobPoolBid.DriverCommission = getPriceBiddingCommission(bookingId)

    suspend fun updatePayment(url: String?, request: UpdateSumUpPaymentRequest?): Response<ResponseBody> = updateSumUpPayment(url, request)
}
