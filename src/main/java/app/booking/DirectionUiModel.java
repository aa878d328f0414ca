/*
 * Holds a route for a map: optional bounds, the list of points, a float distance, a duration text,
 * and the origin and destination coordinates. The constructor checks three of the references
 * through c_2.k and stores everything as given; equals and hashCode both use all six fields.
 */
package app.booking;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import gd.c_2;

public final class DirectionUiModel {
    /**
     * May be null; hashCode counts a null bounds as 0.
     */
    public final LatLngBounds bounds;

    @NonNull
    public final List points;
    /**
     * Compared with Float.compare and hashed through floatToIntBits, so NaN matches NaN and 0.0f
     * differs from -0.0f.
     */
    public final float distance;

    @NonNull
    public final String duration;

    @NonNull
    public final LatLng origin;

    @NonNull
    public final LatLng destination;

    public DirectionUiModel(
            final LatLngBounds bounds,
            @NonNull final ArrayList points,
            final float distance,
            final @NonNull String duration,
            final @NonNull LatLng origin,
            final @NonNull LatLng destination
    ) {
        // Only duration, origin and destination go through c_2.k; bounds and points are stored as
        // given.
        c_2.k(duration, "duration");
        c_2.k(origin, "origin");
        c_2.k(destination, "destination");
        this.bounds = bounds;
        this.points = points;
        this.distance = distance;
        this.duration = duration;
        this.origin = origin;
        this.destination = destination;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DirectionUiModel)) return false;
        final DirectionUiModel that = (DirectionUiModel) o;
        if (!c_2.b(this.bounds, that.bounds)) return false;
        if (!c_2.b(this.points, that.points)) return false;
        if (Float.compare(this.distance, that.distance) != 0) return false;

        if (!c_2.b(this.duration, that.duration)) return false;
        if (!c_2.b(this.origin, that.origin)) return false;
        return c_2.b(this.destination, that.destination);
    }

    @Override
    public int hashCode() {
        int result = bounds == null ? 0 : bounds.hashCode();
        result = 31 * result + points.hashCode();
        result = 31 * result + Float.floatToIntBits(distance);
        result = 31 * result + duration.hashCode();
        result = 31 * result + origin.hashCode();
        result = 31 * result + destination.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DirectionUiModel(bounds=" + bounds + ", " +
                "points=" + points + ", " +
                "distance=" + distance + ", " +
                "duration=" + duration + ", " +
                "origin=" + origin + ", " +
                "destination=" + destination + ")";
    }
}
