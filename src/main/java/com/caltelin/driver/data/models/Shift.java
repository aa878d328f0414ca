/*
 * Holds a snapshot of a shift as immutable fields: ids, start instant, estimated end time, last
 * known coordinates, stats, dispatch limits, driver and vehicle ids and a DriverStatus. Every
 * field is a nullable reference type, so absent values are null instead of zero. equals, hashCode
 * and toString all walk the fields in constructor order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import app.booking.DriverStatus;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Shift {
    public final ZonedDateTime estEndTime;
    public final String id;
    /**
     * Boxed Double lets an unknown coordinate be null, which stays distinct from 0.0; lastKnownLng
     * works the same way.
     */
    public final Double lastKnownLat;
    public final Double lastKnownLng;
    /**
     * Integer and Float in boxed form so that an absent limit is null and not 0.
     */
    public final Integer maxDispatchTime;
    public final Float maxDispatchDistance;
    public final String driverId;
    public final String vehicleId;
    public final DriverStatus status;
    public final Instant startTime;
    public final Stats stats;

    /**
     * The parameter order differs from the field declaration order, for example stats comes
     * between the coordinates and maxDispatchTime, and callers must pass the arguments
     * positionally in this order.
     */
    public Shift(String id, Instant startTime, ZonedDateTime estEndTime, Double lastKnownLat, Double lastKnownLng, Stats stats, Integer maxDispatchTime, Float maxDispatchDistance, String driverId, String vehicleId, DriverStatus status) {
        this.id = id;
        this.startTime = startTime;
        this.estEndTime = estEndTime;
        this.lastKnownLat = lastKnownLat;
        this.lastKnownLng = lastKnownLng;
        this.stats = stats;
        this.maxDispatchTime = maxDispatchTime;
        this.maxDispatchDistance = maxDispatchDistance;
        this.driverId = driverId;
        this.vehicleId = vehicleId;
        this.status = status;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shift)) {
            return false;
        }
        Shift shift = (Shift) other;
        // status is compared with ==, which is reference identity, while every other field goes
        // through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, shift.id) && Intrinsics.areEqual(this.startTime, shift.startTime) && Intrinsics.areEqual(this.estEndTime, shift.estEndTime) && Intrinsics.areEqual(this.lastKnownLat, shift.lastKnownLat) && Intrinsics.areEqual(this.lastKnownLng, shift.lastKnownLng) && Intrinsics.areEqual(this.stats, shift.stats) && Intrinsics.areEqual(this.maxDispatchTime, shift.maxDispatchTime) && Intrinsics.areEqual(this.maxDispatchDistance, shift.maxDispatchDistance) && Intrinsics.areEqual(this.driverId, shift.driverId) && Intrinsics.areEqual(this.vehicleId, shift.vehicleId) && this.status == shift.status;
    }

    /**
     * Starts from id and, for each next field, multiplies by 31 and adds that field's hash,
     * counting null as 0; int arithmetic wraps silently on overflow. For example only vehicleId
     * set to "a" (hash 97) gives (0 + 97) * 31 + 0 = 3007.
     */
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        Instant startTime = this.startTime;
        int result2 = (result + (startTime == null ? 0 : startTime.hashCode())) * 31;
        ZonedDateTime estEndTime = this.estEndTime;
        int result3 = (result2 + (estEndTime == null ? 0 : estEndTime.hashCode())) * 31;
        Double lastKnownLat = this.lastKnownLat;
        int result4 = (result3 + (lastKnownLat == null ? 0 : lastKnownLat.hashCode())) * 31;
        Double lastKnownLng = this.lastKnownLng;
        int result5 = (result4 + (lastKnownLng == null ? 0 : lastKnownLng.hashCode())) * 31;
        Stats stats = this.stats;
        int result6 = (result5 + (stats == null ? 0 : stats.hashCode())) * 31;
        Integer maxDispatchTime = this.maxDispatchTime;
        int result7 = (result6 + (maxDispatchTime == null ? 0 : maxDispatchTime.hashCode())) * 31;
        Float maxDispatchDistance = this.maxDispatchDistance;
        int result8 = (result7 + (maxDispatchDistance == null ? 0 : maxDispatchDistance.hashCode())) * 31;
        String driverId = this.driverId;
        int result9 = (result8 + (driverId == null ? 0 : driverId.hashCode())) * 31;
        String vehicleId = this.vehicleId;
        int result10 = (result9 + (vehicleId == null ? 0 : vehicleId.hashCode())) * 31;
        DriverStatus status = this.status;
        return result10 + (status != null ? status.hashCode() : 0);
    }

    /**
     * Lists every field in constructor order; null fields print as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shift(id=");
        sb.append(this.id);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", estEndTime=");
        sb.append(this.estEndTime);
        sb.append(", lastKnownLat=");
        sb.append(this.lastKnownLat);
        sb.append(", lastKnownLng=");
        sb.append(this.lastKnownLng);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", maxDispatchTime=");
        sb.append(this.maxDispatchTime);
        sb.append(", maxDispatchDistance=");
        sb.append(this.maxDispatchDistance);
        sb.append(", driverId=");
        sb.append(this.driverId);
        sb.append(", vehicleId=");
        sb.append(this.vehicleId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
