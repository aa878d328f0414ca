/*
 * Converts a JobPoolBid into a JobPoolBidModel. It wraps a BookingListModel built as BookingMapper
 * builds one, plus an auction flag, whether any price is known, a pre-booked flag and the bid
 * amount. Unlike BookingMapper, the as-directed flag comes from the stop count, the flight delay
 * is always 0, confirmed is always true and the price falls back to calculatedPrice. The pickup
 * date and time and the pre-booked test all use the session zone.
 */
package app.mapping;

import android.content.Context;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.JobPoolBid;
import com.caltelin.driver.data.models.JobPoolBidModel;
import com.caltelin.driver.settings.SessionManager;
import com.google.android.gms.maps.model.LatLng;

import gd.c_2;

import java.util.List;

import app.booking.ImageSource;
import app.booking.BookingListModel;

import org.threeten.bp.Instant;

public final class JobPoolBidMapper implements Mapper {
    public final Context context;
    public final SessionManager sessionManager;

    public JobPoolBidMapper(Context context, SessionManager sessionManager) {
        c_2.k(context, "context");
        c_2.k(sessionManager, "sessionManager");
        this.context = context;
        this.sessionManager = sessionManager;
    }

    /**
     * Casts to JobPoolBid; any other type fails with ClassCastException.
     */
    @Override
    public final Object map(Object o1) {
        return mapJobPoolBid((JobPoolBid) o1);
    }

    public final JobPoolBidModel mapJobPoolBid(JobPoolBid input) {
        c_2.k(input, "input");
        String id = input.id;
        if (id == null) {
            id = "";
        }
        String localId = input.localId;
        if (localId == null) {
            localId = "";
        }
        Context context = this.context;
        SessionManager sessionManager = this.sessionManager;
        Instant bookingDateTime = input.bookedAt;
        String formatPickupDate = BookingFormatter.formatPickupDate(context, sessionManager, bookingDateTime);
        String formatPickupTime = BookingFormatter.formatPickupTime(context, sessionManager, bookingDateTime);
        Instant bookingDateTime2 = input.bookedAt;
        List<Booking.Stop> list = input.stops;
        String lastStopName = BookingFormatter.getLastStopName(context, list);
        Booking.Stop stop = list != null ? (Booking.Stop) kotlin.collections.CollectionsKt.firstOrNull(list) : null;
        String pickupAddress = null;
        if (stop != null && stop.address != null) {
            pickupAddress = nf.m_2.p1(stop.address).toString();
        }
        if (pickupAddress == null) {
            pickupAddress = "";
        }
        LatLng pickupLatLng = null;
        if (list != null) {
            Booking.Stop stop2 = (Booking.Stop) kotlin.collections.CollectionsKt.firstOrNull(list);
            if (stop2 != null) {
                pickupLatLng = stop2.getLatLng();
            }
        }
        // The as-directed flag given to BookingFormatter is true exactly when the list has one
        // stop. Example: one stop gives a null stop point, label_as_directed as the first stop
        // name and an empty stop address. Three stops give the last stop's point, address and
        // name.
        boolean singleStop = list != null && list.size() == 1;
        LatLng stopLatLng = BookingFormatter.getStopLatLng(list, singleStop);
        String firstStopName = BookingFormatter.getFirstStopName(context, singleStop, list);
        String stopAddress = BookingFormatter.getStopAddress(list, singleStop);
        if (stopAddress == null) {
            stopAddress = "";
        }
        String flightNumber = input.flightNumber;
        if (flightNumber == null) {
            flightNumber = "";
        }
        String vehicleType = input.vehicleType;
        if (vehicleType == null) {
            vehicleType = "";
        }
        Double amount = input.amount;
        Double calculatedPrice = input.calculatedPrice;
        // The price is amount when present, else calculatedPrice, else 0.0. Example: a null amount
        // and a calculatedPrice of 42.5 give 42.5.
        double price = amount != null ? amount.doubleValue() : calculatedPrice != null ? calculatedPrice.doubleValue() : 0.0d;
        String driverNote = input.driverNote;
        boolean hasDriverNote = !(driverNote == null || driverNote.length() == 0);
        List tags = input.tags;
        if (tags == null) {
            tags = java.util.Collections.emptyList();
        }
        boolean hasTags = !tags.isEmpty();
        String stopsCountLabel = BookingFormatter.getStopsCountLabel(context, list);
        String operationalZone = input.operationalZone;
        ImageSource imageSource = input.paymentMode;
        boolean hasPaymentMode = imageSource != null;
        String vehicleTypeColor = input.vehicleTypeColor;
        Double distance = input.distance;
        // isAsDirected repeats the singleStop test, so the model's flag matches what the
        // formatters were given.
        boolean isAsDirected = list != null && list.size() == 1;
        BookingListModel bookingListModel = new BookingListModel(id, localId, formatPickupDate, formatPickupTime, bookingDateTime2, lastStopName, pickupAddress, pickupLatLng, stopLatLng, firstStopName, stopAddress, flightNumber, 0, vehicleType, price, imageSource, hasDriverNote, hasTags, hasPaymentMode, vehicleTypeColor, stopsCountLabel, operationalZone, true, distance, isAsDirected);
        Boolean isAuctionBooking = input.isAuctionBooking;
        boolean auction = isAuctionBooking != null ? isAuctionBooking.booleanValue() : false;
        // hasPrice records whether either amount was present, which the 0.0 fallback in price
        // hides.
        boolean hasPrice = amount != null || calculatedPrice != null;
        c_2.k(sessionManager, "sessionManager");
        // True when the pickup time lies more than 15 minutes after createdAt
        boolean isPreBooked;
        // Duration.between gives the time from creation to pickup, and dividing its seconds by 60
        // truncates. So 959 seconds give 15 and false, while 960 seconds give 16 and true. A
        // pickup before createdAt gives a negative value and false, and a missing bookedAt or
        // createdAt also gives false.
        if (bookingDateTime != null) {
            Instant createdAt = input.createdAt;
            if (createdAt != null) {
                org.threeten.bp.ZonedDateTime pickup = bookingDateTime.atZone(sessionManager.getZoneId());
                isPreBooked = org.threeten.bp.Duration.between(createdAt.atZone(sessionManager.getZoneId()), pickup).getSeconds() / 60L > 15L;
            } else {
                isPreBooked = false;
            }
        } else {
            isPreBooked = false;
        }
        return new JobPoolBidModel(bookingListModel, auction, hasPrice, isPreBooked, input.bidAmount);
    }
}
