/*
 * Summarises one booking: position, id, addresses, flight, vehicle, via stops, notes, a
 * BookingDateTime, an optional acknowledgement and an optional BidSwipeListener. The shorter
 * constructor delegates to the full one with fixed values for sequence and hasNotes. The class
 * defines no equals or hashCode of its own.
 */
package app.booking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import datetime.BookingDateTime;
import gd.c_2;

public final class BookingSummary {
    public final int sequence;

    @NonNull
    public final String bookingId;

    @NonNull
    public final String pickupAddress;

    @NonNull
    public final String dropAddress;

    @NonNull
    public final String flightNumber;

    @NonNull
    public final String vehicleType;

    @NonNull
    public final List viaStops;

    @NonNull
    public final String notes;

    @NonNull
    public final BookingDateTime dateTime;

    /**
     * Boxed Boolean, so it has three states: true, false, and null for no value.
     */
    @Nullable
    public final Boolean driverAck;
    public final boolean hasNotes;

    /**
     * May be null; stored as given.
     */
    @Nullable
    public final BidSwipeListener status;

    public BookingSummary(
            final int sequence,
            final @NonNull String id,
            final @NonNull String pickupAddress,
            final @NonNull String dropAddress,
            final @NonNull String flightNumber,
            final @NonNull String vehicleType,
            final @NonNull List viaStops,
            final @NonNull String notes,
            final @NonNull BookingDateTime dateTime,
            final @Nullable Boolean driverAck,
            final boolean hasNotes,
            final @Nullable BidSwipeListener status
    ) {
        // Only id and dateTime go through c_2.k. The other non-null strings and viaStops are
        // stored unchecked, and viaStops stays the caller's own list.
        c_2.k(id, "id");
        c_2.k(dateTime, "dateTime");
        this.sequence = sequence;
        this.bookingId = id;
        this.pickupAddress = pickupAddress;
        this.dropAddress = dropAddress;
        this.flightNumber = flightNumber;
        this.vehicleType = vehicleType;
        this.viaStops = viaStops;
        this.notes = notes;
        this.dateTime = dateTime;
        this.driverAck = driverAck;
        this.hasNotes = hasNotes;
        this.status = status;
    }

    public BookingSummary(
            final @NonNull String id,
            final @NonNull String pickupAddress,
            final @NonNull String dropAddress,
            final @NonNull String flightNumber,
            final @NonNull String vehicleType,
            final @NonNull List viaStops,
            final @NonNull String notes,
            final @NonNull BookingDateTime dateTime,
            final @Nullable Boolean driverAck,
            final @Nullable BidSwipeListener status,
            final int mask
    ) {
        // Passes sequence 0 and hasNotes false whatever notes holds, so summaries built here never
        // report notes through hasNotes.
        this(0, id, pickupAddress, dropAddress, flightNumber, vehicleType, viaStops, notes, dateTime, driverAck, false, status);
    }

}
