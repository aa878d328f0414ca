package app.api;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.Expense;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Each method takes a trailing Continuation, so Retrofit runs it as a Kotlin suspend call.
 */
public interface BookingService {
    @GET("api/Expense/types")
    Object getExpenseTypes(Continuation<? super List<Expense>> continuation);

    /**
     * Streaming leaves the PDF body unbuffered; the caller reads and closes it.
     */
    @GET("api/DriverPayments/pdf")
    @Streaming
    Object getPaymentPdf(@Query("paymentId") String paymentId, Continuation<? super Response<ResponseBody>> continuation);

    @Multipart
    @POST("api/booking/passenger-signature")
    Object uploadPassengerSignature(@Query("bookingId") String bookingId, @Part MultipartBody.Part signature, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * These query names are capitalised, unlike the other endpoints here.
     */
    @GET("api/bookings/CheckDriverStart")
    Object checkDriverStart(@Query("BookingId") String bookingId, @Query("Latitude") double latitude, @Query("Longitude") double longitude, Continuation<? super Booking.Start> continuation);
}
