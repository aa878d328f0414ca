package app.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import com.caltelin.driver.data.models.AppConfig;
import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.CreateLanraTroBookingRequest;
import com.caltelin.driver.data.models.DeviceDetail;
import com.caltelin.driver.data.models.Driver;
import com.caltelin.driver.data.models.Expense;
import com.caltelin.driver.data.models.LanraTroConfig;
import com.caltelin.driver.data.models.GenericResponse;
import com.caltelin.driver.data.models.HeatMapLatLng;
import com.caltelin.driver.data.models.InstalledDeviceDetail;
import com.caltelin.driver.data.models.JobPoolBid;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.data.models.Payment;
import com.caltelin.driver.data.models.RegisterDeviceParam;
import com.caltelin.driver.data.models.Shift;
import com.caltelin.driver.data.models.UpdateSumUpPaymentRequest;
import com.caltelin.driver.data.models.Vehicle;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Endpoints mix several API versions in their paths, so keep each path exactly as written.
 */
public interface DriverService {
    @POST("v1.1/driver-api/booking/add-expense")
    Object addBookingExpense(@Query("bookingId") String bookingId, @Body Expense expense, Continuation<? super GenericResponse> continuation);

    /**
     * These calls take Authorization explicitly, so they can run with a token that is not yet
     * stored. A null value omits the header.
     */
    @POST("v1.1/driver-api/add-device")
    Object addDevice(@Body RegisterDeviceParam registerDeviceParam, @Header("Authorization") String authorization, Continuation<? super DeviceDetail> continuation);

    @POST("v1.1/driver-api/job-pool/archive")
    Object archiveJobPoolBooking(@Query("bookingId") String bookingId, Continuation<? super GenericResponse> continuation);

    @GET("v1.1/driver-api/job-pool/check-booking-available")
    Object checkBookingAvailable(@Query("bookingId") String bookingId, Continuation<? super JobPoolBid.Status> continuation);

    @GET("v2.0/driver-api/check-install")
    Object checkInstall(@Header("Authorization") String authorization, @Query("firebaseInstallationId") String firebaseInstallationId, Continuation<? super InstalledDeviceDetail> continuation);

    @POST("v1.1/driver-api/booking/acknowledge")
    Object acknowledgeBooking(@Query("bookingId") String bookingId, Continuation<? super GenericResponse> continuation);

    /**
     * The device token goes in the query string, not a body.
     */
    @DELETE("v1.1/driver-api/device")
    Object deleteDevice(@Query("DeviceToken") String deviceToken, Continuation<? super Response<ResponseBody>> continuation);

    @POST("v1.1/driver-api/lanratro/booking")
    Object createLanraTroBooking(@Body CreateLanraTroBookingRequest createLanraTroBookingRequest, Continuation<? super CreateLanraTroBookingRequest.Response> continuation);

    /**
     * A null amount drops the parameter from the request.
     */
    @POST("v1.1/driver-api/job-pool/offer")
    Object offerJobPoolBid(@Query("bookingId") String bookingId, @Query("amount") Double amount, Continuation<? super GenericResponse> continuation);

    /**
     * Same endpoint as getMobileState, but the raw body is returned unparsed and no explicit
     * Authorization header is sent.
     */
    @GET("v1.1/driver-api/state")
    Object getDriverState(@Query("versionNumber") String versionNumber, Continuation<? super Response<ResponseBody>> continuation);

    @GET("v2.0/driver-api/app-settings")
    Object getAppSettings(Continuation<? super AppConfig> continuation);

    @GET("v1.1/driver-api/booking/details")
    Object getBookingDetails(@Query("bookingId") String bookingId, Continuation<? super Booking> continuation);

    @GET("v1.1/driver-api/booking/expenses")
    Object getBookingExpenses(@Query("bookingId") String bookingId, Continuation<? super List<Expense>> continuation);

    /**
     * A null value in the map makes Retrofit throw before sending.
     */
    @GET("v1.1/driver-api/booking/historic-bookings")
    Object getHistoricBookings(@QueryMap Map<String, String> queryParams, Continuation<? super List<Booking>> continuation);

    @GET("v1.1/driver-api/booking/upcoming-bookings")
    Object getUpcomingBookings(Continuation<? super List<Booking>> continuation);

    @GET("v2.0/driver-api/lanratro-config")
    Object getLanraTroConfig(Continuation<? super LanraTroConfig> continuation);

    /**
     * The leading slash resolves from the host root and discards any path part of the base URL,
     * unlike every other endpoint here.
     */
    @GET("/v1.4/driver-api/heatmap/booking-stop-details")
    Object getHeatMapStops(@Query("minsFilter") int minsFilter, Continuation<? super List<HeatMapLatLng>> continuation);

    /**
     * The paged job-pool calls always send records and pageNumber, because they are primitive
     * ints.
     */
    @GET("v1.1/driver-api/job-pool/archived-bookings")
    Object getArchivedBookings(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("records") int records, @Query("pageNumber") int pageNumber, Continuation<? super List<JobPoolBid>> continuation);

    /**
     * Null coordinates are left out of the query.
     */
    @GET("v1.1/driver-api/job-pool/nearby")
    Object getNearbyJobPool(@Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("records") int records, @Query("pageNumber") int pageNumber, Continuation<? super List<JobPoolBid>> continuation);

    @GET("v1.1/driver-api/job-pool/Recent")
    Object getRecentJobPoolBids(@Query("records") int records, @Query("pageNumber") int pageNumber, Continuation<? super List<JobPoolBid>> continuation);

    @GET("v1.1/driver-api/job-pool/all")
    Object getAllJobPoolBids(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("records") int records, @Query("pageNumber") int pageNumber, Continuation<? super List<JobPoolBid>> continuation);

    @GET("v1.1/driver-api/job-pool/bid-offered")
    Object getBidOfferedJobs(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("records") int records, @Query("pageNumber") int pageNumber, Continuation<? super List<JobPoolBid>> continuation);

    @GET("v1.1/driver-api/profile")
    Object getProfile(@Header("Authorization") String authorization, Continuation<? super Driver> continuation);

    @GET("v1.1/driver-api/payments")
    Object getPayments(@Query("from") String from, @Query("to") String to, Continuation<? super List<Payment>> continuation);

    /**
     * Parsed counterpart of getDriverState, with the token passed in by the caller.
     */
    @GET("v1.1/driver-api/state")
    Object getMobileState(@Header("Authorization") String authorization, @Query("versionNumber") String versionNumber, Continuation<? super MobileState> continuation);

    @GET("v1.4/driver-api/plot")
    Object getPlot(@Query("Latitude") Double latitude, @Query("Longitude") Double longitude, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Although named get, this is a POST.
     */
    @POST("v1.1/driver-api/price-bidding-booking")
    Object getPriceBiddingCommission(@Query("bookingId") String bookingId, Continuation<? super JobPoolBid.DriverCommission> continuation);

    @POST("v2.0/driver-api/register-install")
    Object registerInstall(@Header("Authorization") String authorization, @Query("firebaseInstallationId") String firebaseInstallationId, Continuation<? super GenericResponse> continuation);

    @GET("v2.0/driver-api/offer/reject-reasons")
    Object getRejectReasons(Continuation<? super Response<ResponseBody>> continuation);

    @PUT
    Object rejectOffer(@Url String url, @Query("offerId") String offerId, @Query("rejectReasonId") String rejectReasonId, Continuation<? super GenericResponse> continuation);

    @PUT("v1.1/driver-api/profile")
    Object updateProfile(@Body Driver.UpdateProfile updateProfile, Continuation<? super GenericResponse> continuation);

    @POST("v2.0/driver-api/offer/notification")
    Object sendOfferNotification(Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Null dispatch limits are omitted, so only shiftEndTime has to be given.
     */
    @POST("v1.1/driver-api/shift/online")
    Object goOnlineShift(@Query("shiftEndTime") String shiftEndTime, @Query("maximumDispatchTime") Integer maximumDispatchTime, @Query("maximumDispatchDistance") Float maximumDispatchDistance, Continuation<? super Shift> continuation);

    @PUT("v2.0/driver-api/shift/reset-dispatch-settings")
    Object resetDispatchSettings(Continuation<? super GenericResponse> continuation);

    /**
     * The target comes entirely from the caller's URL, with no body.
     */
    @POST
    Object postToUrl(@Url String url, Continuation<? super GenericResponse> continuation);

    /**
     * The URL comes from the caller, and bookingId is appended as a query parameter.
     */
    @PUT
    Object updateBookingByUrl(@Url String url, @Query("bookingId") String bookingId, Continuation<? super GenericResponse> continuation);

    /**
     * The URL comes from the caller, and the request object is serialized as the body.
     */
    @POST
    Object updateSumUpPayment(@Url String url, @Body UpdateSumUpPaymentRequest updateSumUpPaymentRequest, Continuation<? super Response<ResponseBody>> continuation);

    @PUT("v1.1/driver-api/vehicles/set-current")
    Object setCurrentVehicle(@Query("vehicleId") String vehicleId, Continuation<? super GenericResponse> continuation);

    @GET("v1.1/driver-api/vehicles")
    Object getVehicles(Continuation<? super List<Vehicle>> continuation);
}
