/*
 * Holds one booking offer as seventeen nullable values, filled from JSON by the generated Moshi
 * adapter and passed between Android components as a Parcelable. writeToParcel writes the fields
 * in declaration order, and CREATOR supplies the reader that must consume them in that same order.
 * Any field added, removed or reordered therefore needs the same change on both sides. The only
 * logic beyond copying values is isTestOffer, which compares offerType with a fixed text.
 */
package com.caltelin.driver.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import b.BookingParcelCreator;

import gd.KotlinRuntime;

import nf.StringUtils2;

import org.threeten.bp.Instant;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class BookingOfferPayload implements Parcelable {

    /**
     * Reading back works only if this creator consumes values in exactly the order and
     * presence-flag form that writeToParcel produces.
     */
    public static final Creator<BookingOfferPayload> CREATOR = new BookingParcelCreator(16);
    /**
     * Every field is a boxed or reference type, so a key missing from the JSON, or sent as null,
     * is held as null; nothing in this class requires any value to be present.
     */
    public final Integer localId;
    public final String bookingId;
    public final String offerId;
    public final Integer pickupTime;
    public final Float pickupDistance;
    public final Instant expiresIn;
    public final Instant bookedDateTimeUTC;
    public final String pickupStopSummary;
    public final String dropoffStopSummary;
    public final Float estimatedDistance;
    public final Integer estimatedDuration;
    public final Integer stops;
    public final String vehicleTypeName;
    public final Boolean isBookingEnRouteAfterAccept;
    public final Double driverCommission;
    public final String offerType;
    public final String paymentMethod;

    /**
     * Assigns each argument unchanged. The generated adapter passes the seventeen values by
     * position, so swapping two parameters of the same type, such as pickupStopSummary and
     * dropoffStopSummary, would still compile but silently mix them up.
     */
    public BookingOfferPayload(Integer localId, String bookingId, String offerId, Integer pickupTime, Float pickupDistance, Instant expiresIn, Instant bookedDateTimeUTC, String pickupStopSummary, String dropoffStopSummary, Float estimatedDistance, Integer estimatedDuration, Integer stops, String vehicleTypeName, Boolean isBookingEnRouteAfterAccept, Double driverCommission, String offerType, String paymentMethod) {
        this.localId = localId;
        this.bookingId = bookingId;
        this.offerId = offerId;
        this.pickupTime = pickupTime;
        this.pickupDistance = pickupDistance;
        this.expiresIn = expiresIn;
        this.bookedDateTimeUTC = bookedDateTimeUTC;
        this.pickupStopSummary = pickupStopSummary;
        this.dropoffStopSummary = dropoffStopSummary;
        this.estimatedDistance = estimatedDistance;
        this.estimatedDuration = estimatedDuration;
        this.stops = stops;
        this.vehicleTypeName = vehicleTypeName;
        this.isBookingEnRouteAfterAccept = isBookingEnRouteAfterAccept;
        this.driverCommission = driverCommission;
        this.offerType = offerType;
        this.paymentMethod = paymentMethod;
    }

    // An offer is a test offer when its type matches "Test offer", ignoring case.
    public final boolean isTestOffer() {
        String str = this.offerType;
        // A null or empty offerType returns false before any comparison; for example "TEST OFFER"
        // gives true, while "Test offer 2" gives false.
        if (!(str == null || str.length() == 0) && StringUtils2.equals("Test offer", str, true)) {
            return true;
        }
        return false;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Stops with an error when the parcel argument is null, before anything is written.
        KotlinRuntime.checkNotNullParameter(parcel, "out");
        Integer localId = this.localId;
        // Flag form by example: localId 7 writes the ints 1 then 7, while a null localId writes
        // only 0, so the reader must check the flag before reading a value.
        if (localId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(localId);
        }
        // Strings need no flag because Parcel.writeString accepts null itself.
        parcel.writeString(this.bookingId);
        parcel.writeString(this.offerId);
        Integer pickupTime = this.pickupTime;
        if (pickupTime == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(pickupTime);
        }
        Float pickupDistance = this.pickupDistance;
        if (pickupDistance == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(pickupDistance);
        }
        // Both date-times are written as Serializable objects, so Instant has to stay
        // Serializable. A null value here is recorded by the parcel.
        parcel.writeSerializable(this.expiresIn);
        parcel.writeSerializable(this.bookedDateTimeUTC);
        parcel.writeString(this.pickupStopSummary);
        parcel.writeString(this.dropoffStopSummary);
        Float estimatedDistance = this.estimatedDistance;
        if (estimatedDistance == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(estimatedDistance);
        }
        Integer estimatedDuration = this.estimatedDuration;
        if (estimatedDuration == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(estimatedDuration);
        }
        Integer stops = this.stops;
        if (stops == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(stops);
        }
        parcel.writeString(this.vehicleTypeName);
        // A present Boolean takes two ints, flag 1 and then 1 for true or 0 for false; a null
        // writes only the flag 0.
        Boolean enRoute = this.isBookingEnRouteAfterAccept;
        if (enRoute == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(enRoute.booleanValue() ? 1 : 0);
        }
        Double driverCommission = this.driverCommission;
        if (driverCommission == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(driverCommission);
        }
        // These two strings end the layout, so a new field appended after them must also be read
        // last by the creator.
        parcel.writeString(this.offerType);
        parcel.writeString(this.paymentMethod);
    }
}
