/*
 * An immutable latitude and longitude pair marked for a generated Moshi adapter. Its fields are
 * boxed Doubles, so either coordinate can be null.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class HeatMapLatLng {
    public final Double lat;
    public final Double lng;

    public HeatMapLatLng(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeatMapLatLng)) {
            return false;
        }
        HeatMapLatLng other = (HeatMapLatLng) o;
        if (!Intrinsics.areEqual(lat, other.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(lng, other.lng)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double lat = this.lat;
        // A null coordinate hashes as 0; otherwise Double.hashCode is used. For example, a lat
        // hash of 1 and a lng hash of 2 combine to 1*31 + 2 = 33, and swapping the two values
        // changes the result.
        int result = (lat == null ? 0 : lat.hashCode()) * 31;
        Double lng = this.lng;
        return result + (lng != null ? lng.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HeatMapLatLng(lat=" + lat + ", lng=" + lng + ")";
    }
}
