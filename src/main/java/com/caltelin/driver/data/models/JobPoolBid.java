/*
 * Immutable value describing one job offered for bidding: identifiers, payment and booking state,
 * distances and prices, timestamps, flight and origin details, stops, vehicle and zone data, tags,
 * and the driver's bid. Two nested value types, DriverCommission and Status, each wrap a single
 * nullable value. equals compares all 27 fields, while hashCode folds in the first 26 and leaves
 * out bidAmount; toString likewise stops at calculatedPrice. paymentMode and bookingStatus are
 * compared by reference, and the other fields through Intrinsics.areEqual.
 */
package com.caltelin.driver.data.models;

import app.booking.BookingState;
import app.booking.ImageSource;

import gd.Intrinsics;

import java.util.List;

import org.threeten.bp.Instant;

import com.squareup.moshi.JsonClass;

/**
 * Marked for Moshi's generated-adapter support; both nested types carry the same annotation.
 */
@JsonClass(generateAdapter = true)
public final class JobPoolBid {
    public final String id;
    /**
     * Held alongside id, and equals requires both to match, so the same job with a different
     * localId counts as a different bid.
     */
    public final String localId;
    public final String tenantId;
    public final ImageSource paymentMode;
    /**
     * A boxed Boolean, so it can be true, false or null; unboxing it in a condition while it is
     * null throws NullPointerException.
     */
    public final Boolean asDirected;
    /**
     * estimatedDistance and distance are separate values of the same type; nothing here relates
     * one to the other or fixes a unit.
     */
    public final Double estimatedDistance;
    public final Double distance;
    public final Double actualCost;
    public final String imageUrl;
    public final BookingState bookingStatus;
    public final String nextStop;
    /**
     * bookedAt and createdAt are ThreeTen backport Instants, absolute points on the timeline with
     * no time zone attached; showing them as local times needs a zone.
     */
    public final Instant bookedAt;
    public final Instant createdAt;
    public final String driverNote;
    public final Double amount;
    /**
     * Another three-state Boolean; check it for null before unboxing.
     */
    public final Boolean isAuctionBooking;
    public final String flightInfoId;
    public final String origin;
    public final String flightNumber;
    public final String originCode;
    /**
     * A raw List with no element type, so the compiler does not check what it holds, and readers
     * must cast each element.
     */
    public final List stops;
    public final String vehicleType;
    public final String vehicleTypeColor;
    public final String operationalZone;
    /**
     * Also a raw List, with the same unchecked elements as stops.
     */
    public final List tags;
    /**
     * One of four separate price-like Doubles, with amount, actualCost and bidAmount; no code here
     * derives any of them from the others.
     */
    public final Double calculatedPrice;
    /** The driver's bid on the job, as the backend holds it; null while the driver has not bid. */
    public final Double bidAmount;

    @JsonClass(generateAdapter = true)
    public static final class DriverCommission {
        /**
         * Boxed, so the commission may be null; getAmount returns this same reference.
         */
        public final Double commission;

        public DriverCommission(Double commission) {
            this.commission = commission;
        }

        /** The commission under the name the bid detail's commission job reads. */
        public Double getAmount() { return commission; }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DriverCommission)) {
                return false;
            }
            // Only the commission is compared, so two wrappers holding the same amount behave
            // alike as map keys, and a null commission hashes to 0.
            if (!Intrinsics.areEqual(this.commission, ((DriverCommission) other).commission)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Double commission = this.commission;
            if (commission != null) {
                return commission.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DriverCommission(commission=");
            sb.append(this.commission);
            sb.append(")");
            return sb.toString();
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Status {
        /**
         * A three-state flag: null and false are distinct values here.
         */
        public final Boolean isOpenToBid;

        public Status(Boolean isOpenToBid) {
            this.isOpenToBid = isOpenToBid;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isOpenToBid, ((Status) other).isOpenToBid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Boolean's hash is 1231 for true and 1237 for false, and null gives 0, so the three
            // states hash apart.
            Boolean openToBid = this.isOpenToBid;
            if (openToBid != null) {
                return openToBid.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Status(isOpenToBid=");
            sb.append(this.isOpenToBid);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The constructor takes 27 positional values, several of the same type. Swapped arguments,
     * such as distance and estimatedDistance, compile without error.
     */
    public JobPoolBid(String id, String localId, String tenantId, ImageSource paymentMode, Boolean
            asDirected, Double estimatedDistance, Double distance, Double actualCost, String imageUrl,
            BookingState bookingStatus, String nextStop, Instant bookedAt, Instant createdAt,
            String driverNote, Double amount, Boolean isAuctionBooking, String flightInfoId, String origin,
            String flightNumber, String originCode, List stops, String vehicleType, String
            vehicleTypeColor, String operationalZone, List tags, Double calculatedPrice, Double bidAmount) {
        // Every argument is stored as given; the two lists are kept by reference, so later changes
        // by the caller show through equals, hashCode and toString.
        this.id = id;
        this.localId = localId;
        this.tenantId = tenantId;
        this.paymentMode = paymentMode;
        this.asDirected = asDirected;
        this.estimatedDistance = estimatedDistance;
        this.distance = distance;
        this.actualCost = actualCost;
        this.imageUrl = imageUrl;
        this.bookingStatus = bookingStatus;
        this.nextStop = nextStop;
        this.bookedAt = bookedAt;
        this.createdAt = createdAt;
        this.driverNote = driverNote;
        this.amount = amount;
        this.isAuctionBooking = isAuctionBooking;
        this.flightInfoId = flightInfoId;
        this.origin = origin;
        this.flightNumber = flightNumber;
        this.originCode = originCode;
        this.stops = stops;
        this.vehicleType = vehicleType;
        this.vehicleTypeColor = vehicleTypeColor;
        this.operationalZone = operationalZone;
        this.tags = tags;
        this.calculatedPrice = calculatedPrice;
        this.bidAmount = bidAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false before any cast.
        if (!(other instanceof JobPoolBid)) {
            return false;
        }
        // Fields are checked in declaration order and the first difference returns false, so the
        // order affects only how many fields are read, not the result.
        if (!Intrinsics.areEqual(this.id, ((JobPoolBid) other).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localId, ((JobPoolBid) other).localId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenantId, ((JobPoolBid) other).tenantId)) {
            return false;
        }
        // paymentMode is compared by reference, not equals, so it matches only when both sides
        // hold the same ImageSource instance or both are null.
        if (this.paymentMode != ((JobPoolBid) other).paymentMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.asDirected, ((JobPoolBid) other).asDirected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estimatedDistance, ((JobPoolBid) other).estimatedDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, ((JobPoolBid) other).distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualCost, ((JobPoolBid) other).actualCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, ((JobPoolBid) other).imageUrl)) {
            return false;
        }
        // bookingStatus is also compared by reference; two distinct BookingState objects never
        // match here, whatever their own equals would say.
        if (this.bookingStatus != ((JobPoolBid) other).bookingStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextStop, ((JobPoolBid) other).nextStop)) {
            return false;
        }
        // bookedAt and createdAt rely on Instant's own equals.
        if (!Intrinsics.areEqual(this.bookedAt, ((JobPoolBid) other).bookedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, ((JobPoolBid) other).createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverNote, ((JobPoolBid) other).driverNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, ((JobPoolBid) other).amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAuctionBooking, ((JobPoolBid) other).isAuctionBooking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flightInfoId, ((JobPoolBid) other).flightInfoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, ((JobPoolBid) other).origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flightNumber, ((JobPoolBid) other).flightNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originCode, ((JobPoolBid) other).originCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stops, ((JobPoolBid) other).stops)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleType, ((JobPoolBid) other).vehicleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleTypeColor, ((JobPoolBid) other).vehicleTypeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationalZone, ((JobPoolBid) other).operationalZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, ((JobPoolBid) other).tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calculatedPrice, ((JobPoolBid) other).calculatedPrice)) {
            return false;
        }
        // bidAmount is the last check, so two bids that differ only in the amount offered are
        // unequal.
        if (!Intrinsics.areEqual(this.bidAmount, ((JobPoolBid) other).bidAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold as in Invoice, with 0 for null fields; over 26 fields, an instance
        // where only id is set, hashing to h, gives h*31^25 with int overflow wrapping.
        int i = 0;
        String id = this.id;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String localId = this.localId;
        int localIdHash = (idHash + (localId != null ? localId.hashCode() : 0)) * 31;
        String tenantId = this.tenantId;
        int tenantIdHash = (localIdHash + (tenantId != null ? tenantId.hashCode() : 0)) * 31;
        ImageSource paymentMode = this.paymentMode;
        int paymentModeHash = (tenantIdHash + (paymentMode != null ? paymentMode.hashCode() : 0)) * 31;
        Boolean asDirected = this.asDirected;
        int asDirectedHash = (paymentModeHash + (asDirected != null ? asDirected.hashCode() : 0)) * 31;
        Double estimatedDistance = this.estimatedDistance;
        int estimatedDistanceHash = (asDirectedHash
                + (estimatedDistance != null ? estimatedDistance.hashCode() : 0)) * 31;
        Double distance = this.distance;
        int distanceHash = (estimatedDistanceHash + (distance != null ? distance.hashCode() : 0)) * 31;
        Double actualCost = this.actualCost;
        int actualCostHash = (distanceHash + (actualCost != null ? actualCost.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (actualCostHash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        BookingState bookingStatus = this.bookingStatus;
        int bookingStatusHash = (imageUrlHash + (bookingStatus != null ? bookingStatus.hashCode() : 0)) * 31;
        String nextStop = this.nextStop;
        int nextStopHash = (bookingStatusHash + (nextStop != null ? nextStop.hashCode() : 0)) * 31;
        Instant bookedAt = this.bookedAt;
        // Instant.hashCode depends on both the seconds and the nanosecond part, so bookings a
        // fraction of a second apart usually hash differently.
        int bookedAtHash = (nextStopHash + (bookedAt != null ? bookedAt.hashCode() : 0)) * 31;
        Instant createdAt = this.createdAt;
        int createdAtHash = (bookedAtHash + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String driverNote = this.driverNote;
        int driverNoteHash = (createdAtHash + (driverNote != null ? driverNote.hashCode() : 0)) * 31;
        Double amount = this.amount;
        int amountHash = (driverNoteHash + (amount != null ? amount.hashCode() : 0)) * 31;
        Boolean isAuctionBooking = this.isAuctionBooking;
        int isAuctionBookingHash = (amountHash + (isAuctionBooking != null ? isAuctionBooking.hashCode() : 0)) * 31;
        String flightInfoId = this.flightInfoId;
        int flightInfoIdHash = (isAuctionBookingHash + (flightInfoId != null ? flightInfoId.hashCode() : 0)) * 31;
        String origin = this.origin;
        int originHash = (flightInfoIdHash + (origin != null ? origin.hashCode() : 0)) * 31;
        String flightNumber = this.flightNumber;
        int flightNumberHash = (originHash + (flightNumber != null ? flightNumber.hashCode() : 0)) * 31;
        String originCode = this.originCode;
        int originCodeHash = (flightNumberHash + (originCode != null ? originCode.hashCode() : 0)) * 31;
        List stops = this.stops;
        // stops and tags contribute through List.hashCode, which depends on every element and on
        // their order.
        int stopsHash = (originCodeHash + (stops != null ? stops.hashCode() : 0)) * 31;
        String vehicleType = this.vehicleType;
        int vehicleTypeHash = (stopsHash + (vehicleType != null ? vehicleType.hashCode() : 0)) * 31;
        String vehicleTypeColor = this.vehicleTypeColor;
        int vehicleTypeColorHash = (vehicleTypeHash
                + (vehicleTypeColor != null ? vehicleTypeColor.hashCode() : 0)) * 31;
        String operationalZone = this.operationalZone;
        int operationalZoneHash = (vehicleTypeColorHash
                + (operationalZone != null ? operationalZone.hashCode() : 0)) * 31;
        List tags = this.tags;
        int tagsHash = (operationalZoneHash + (tags != null ? tags.hashCode() : 0)) * 31;
        Double calculatedPrice = this.calculatedPrice;
        // calculatedPrice is folded in last without a multiply; bidAmount is never read here, so
        // changing only the bid leaves the hash unchanged.
        if (calculatedPrice != null) {
            i = calculatedPrice.hashCode();
        }
        return tagsHash + i;
    }

    @Override
    public final String toString() {
        // Prints fields in declaration order through calculatedPrice, with nulls shown as the text
        // "null" and the Instant values in their own toString form.
        StringBuilder sb = new StringBuilder();
        sb.append("JobPoolBid(id=");
        sb.append(this.id);
        sb.append(", localId=");
        sb.append(this.localId);
        sb.append(", tenantId=");
        sb.append(this.tenantId);
        sb.append(", paymentMode=");
        sb.append(this.paymentMode);
        sb.append(", asDirected=");
        sb.append(this.asDirected);
        sb.append(", estimatedDistance=");
        sb.append(this.estimatedDistance);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", actualCost=");
        sb.append(this.actualCost);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", bookingStatus=");
        sb.append(this.bookingStatus);
        sb.append(", nextStop=");
        sb.append(this.nextStop);
        sb.append(", bookedAt=");
        sb.append(this.bookedAt);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", driverNote=");
        sb.append(this.driverNote);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", isAuctionBooking=");
        sb.append(this.isAuctionBooking);
        sb.append(", flightInfoId=");
        sb.append(this.flightInfoId);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", flightNumber=");
        sb.append(this.flightNumber);
        sb.append(", originCode=");
        sb.append(this.originCode);
        sb.append(", stops=");
        sb.append(this.stops);
        sb.append(", vehicleType=");
        sb.append(this.vehicleType);
        sb.append(", vehicleTypeColor=");
        sb.append(this.vehicleTypeColor);
        sb.append(", operationalZone=");
        sb.append(this.operationalZone);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", calculatedPrice=");
        sb.append(this.calculatedPrice);
        sb.append(")");
        return sb.toString();
    }
}
