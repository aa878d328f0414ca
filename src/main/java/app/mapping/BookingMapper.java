/*
 * Converts one Booking into a BookingListModel row before calling the model's positional
 * constructor. Null strings become empty text, null numbers become zero and null flags become
 * false. Date, time and stop fields come from BookingFormatter: the pickup is taken from the first
 * stop, and the booking's asDirected flag drives the other stop fields. After construction, the
 * booking status and its label string are set on the model.
 */
package app.mapping;

import android.content.Context;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.data.models.FlightInfo;
import com.caltelin.driver.settings.SessionManager;
import com.google.android.gms.maps.model.LatLng;

import gd.c_2;

import java.util.List;

import app.booking.ImageSource;
import app.booking.BookingListModel;

import org.threeten.bp.Instant;

public final class BookingMapper implements Mapper {
    public final Context context;
    public final SessionManager sessionManager;

    public BookingMapper(Context context, SessionManager sessionManager) {
        c_2.k(context, "context");
        c_2.k(sessionManager, "sessionManager");
        this.context = context;
        this.sessionManager = sessionManager;
    }

    /**
     * Casts its argument to Booking, so any other type fails with ClassCastException. Example:
     * three stops with asDirected false give the first stop's address and point as pickup, the
     * last stop's point, address and name, and a stops label with count 1. Two stops give a null
     * stops label.
     */
    @Override
    public final Object map(Object o1) {
        Booking input = (Booking) o1;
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
        // Pickup data comes from the stop picked by firstOrNull(). A missing stop or address gives an
        // empty pickup address.
        Booking.Stop stop = list != null ? (Booking.Stop) kotlin.collections.CollectionsKt.firstOrNull(list) : null;
        String vehicleType = "";
        String pickupAddress = null;
        if (stop != null && stop.address != null) {
            pickupAddress = nf.m_2.p1(stop.address).toString();
        }
        if (pickupAddress == null) {
            pickupAddress = "";
        }
        Booking.Stop stop2 = list != null ? (Booking.Stop) kotlin.collections.CollectionsKt.firstOrNull(list) : null;
        LatLng pickupLatLng = stop2 != null ? stop2.getLatLng() : null;
        Boolean asDirected = input.asDirected;
        // A missing asDirected counts as false, so such bookings use the last stop's data whenever
        // there are two or more stops.
        boolean isAsDirected = asDirected != null ? asDirected.booleanValue() : false;
        LatLng stopLatLng = BookingFormatter.getStopLatLng(list, isAsDirected);
        String firstStopName = BookingFormatter.getFirstStopName(context, isAsDirected, list);
        String stopAddress = BookingFormatter.getStopAddress(list, isAsDirected);
        if (stopAddress == null) {
            stopAddress = "";
        }
        FlightInfo flightInfo = input.flightInfo;
        String flightNumber = null;
        if (flightInfo != null) {
            flightNumber = flightInfo.flightNumber;
        }
        if (flightNumber == null) {
            flightNumber = "";
        }
        // flightDelay stays 0 when flightInfo or its delay is null, so a missing delay and a zero
        // delay look the same in the model.
        int flightDelay = 0;
        if (flightInfo != null) {
            Integer delay = flightInfo.delay;
            if (delay != null) {
                flightDelay = delay;
            }
        }
        String type = input.vehicleType;
        if (type != null) {
            vehicleType = type;
        }
        Double amount = input.amount;
        double price = amount != null ? amount.doubleValue() : 0.0d;
        String driverNote = input.driverNote;
        // hasPaymentMode starts true and is cleared below only when paymentMode is null.
        boolean hasPaymentMode = true;
        boolean hasDriverNote = !(driverNote == null || driverNote.length() == 0);
        List tags = input.tags;
        if (tags == null) {
            tags = java.util.Collections.emptyList();
        }
        boolean hasTags = !tags.isEmpty();
        String stopsCountLabel = BookingFormatter.getStopsCountLabel(context, list);
        String operationalZone = input.operationalZone;
        ImageSource imageSource = input.paymentMode;
        if (imageSource == null) {
            hasPaymentMode = false;
        }
        String vehicleTypeColor = input.vehicleTypeColor;
        Boolean confirmed = input.isConfirmed;
        // Arguments are positional and must follow the BookingListModel constructor's order;
        // JobPoolBidMapper builds the same model in the same order. distance is passed through
        // unchanged and may be null.
        BookingListModel model = new BookingListModel(id, localId, formatPickupDate, formatPickupTime, bookingDateTime2, lastStopName, pickupAddress, pickupLatLng, stopLatLng, firstStopName, stopAddress, flightNumber, flightDelay, vehicleType, price, imageSource, hasDriverNote, hasTags, hasPaymentMode, vehicleTypeColor, stopsCountLabel, operationalZone, confirmed != null ? confirmed.booleanValue() : false, input.distance, isAsDirected);
        // The row shows the booking's status and offers the actions its state allows.
        model.status = input.status;
        // bookingStatus is the string for the status's label resource, or null when the booking
        // has no status.
        model.bookingStatus = input.status != null ? context.getString(input.status.getLabelResId()) : null;
        return model;
    }
}
