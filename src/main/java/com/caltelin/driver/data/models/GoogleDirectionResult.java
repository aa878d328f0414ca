/*
 * Immutable value types for a directions response. A result holds a list of routes; each route
 * holds a bounding box, a list of legs and an overview polyline; each leg holds distance and
 * duration labels plus start and end coordinates. The @JsonClass markers tie each class to a
 * generated Moshi adapter, which builds these objects through their constructors. Any field may be
 * null, hashCode maps a null field to 0, and equals, hashCode and toString all work from field
 * contents.
 */
package com.caltelin.driver.data.models;

import android.support.v4.media.a_2;

import gd.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GoogleDirectionResult {
    /**
     * The constructor stores the caller's list reference as given. Later changes to that list
     * therefore show through here, and in equals and hashCode.
     */
    public final List<Route> routes;

    public GoogleDirectionResult(List<Route> routes) {
        this.routes = routes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, instanceof matches only another GoogleDirectionResult, which
        // keeps equals symmetric.
        if (!(o instanceof GoogleDirectionResult)) {
            return false;
        }
        GoogleDirectionResult other = (GoogleDirectionResult) o;
        if (!Intrinsics.areEqual(routes, other.routes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<Route> routes = this.routes;
        // This agrees with equals: two results whose route lists are equal, or are both null, get
        // the same hash, and null maps to 0.
        return routes == null ? 0 : routes.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null list as "null".
        return "GoogleDirectionResult(routes=" + routes + ")";
    }

    /**
     * One route of the response. Its adapter reads the bounds, legs and overview_polyline keys
     * into these three fields.
     */
    @JsonClass(generateAdapter = true)
    public static final class Route {
        public final Bounds bounds;
        public final List<Leg> legs;
        public final OverviewPolyline overviewPolyline;

        public Route(Bounds bounds, List<Leg> legs, OverviewPolyline overviewPolyline) {
            this.bounds = bounds;
            this.legs = legs;
            this.overviewPolyline = overviewPolyline;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route)) {
                return false;
            }
            Route other = (Route) o;
            if (!Intrinsics.areEqual(bounds, other.bounds)) {
                return false;
            }
            if (!Intrinsics.areEqual(legs, other.legs)) {
                return false;
            }
            if (!Intrinsics.areEqual(overviewPolyline, other.overviewPolyline)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Bounds bounds = this.bounds;
            // Fields are combined with the usual 31 multiplier in the order bounds, legs,
            // overviewPolyline. With hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026.
            // Null fields count as 0, and overflow simply wraps.
            int result = (bounds == null ? 0 : bounds.hashCode()) * 31;
            List<Leg> legs = this.legs;
            result = (result + (legs == null ? 0 : legs.hashCode())) * 31;
            OverviewPolyline overviewPolyline = this.overviewPolyline;
            return result + (overviewPolyline != null ? overviewPolyline.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Route(bounds=" + bounds + ", legs=" + legs + ", overviewPolyline=" + overviewPolyline + ")";
        }

        /**
         * A rectangle given by two corners. Both corners are DirectionLatLng, so the Bounds
         * adapter reuses one coordinate adapter for them.
         */
        @JsonClass(generateAdapter = true)
        public static final class Bounds {
            public final DirectionLatLng northeast;
            public final DirectionLatLng southwest;

            public Bounds(DirectionLatLng northeast, DirectionLatLng southwest) {
                this.northeast = northeast;
                this.southwest = southwest;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Bounds)) {
                    return false;
                }
                Bounds other = (Bounds) o;
                if (!Intrinsics.areEqual(northeast, other.northeast)) {
                    return false;
                }
                if (!Intrinsics.areEqual(southwest, other.southwest)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                DirectionLatLng northeast = this.northeast;
                // Corner order matters. A northeast hash of 5 and a southwest hash of 7 give 5*31
                // + 7 = 162, while swapping them gives 7*31 + 5 = 222.
                int result = (northeast == null ? 0 : northeast.hashCode()) * 31;
                DirectionLatLng southwest = this.southwest;
                return result + (southwest != null ? southwest.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "Bounds(northeast=" + northeast + ", southwest=" + southwest + ")";
            }
        }

        /**
         * A single leg between two points. Distance and duration share the DirectionLabel type,
         * and the two locations share DirectionLatLng.
         */
        @JsonClass(generateAdapter = true)
        public static final class Leg {
            public final DirectionLabel distance;
            public final DirectionLabel duration;
            public final DirectionLatLng endLocation;
            public final DirectionLatLng startLocation;

            public Leg(DirectionLabel distance, DirectionLabel duration, DirectionLatLng endLocation, DirectionLatLng startLocation) {
                this.distance = distance;
                this.duration = duration;
                this.endLocation = endLocation;
                this.startLocation = startLocation;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Leg)) {
                    return false;
                }
                Leg other = (Leg) o;
                // Fields are compared in declaration order, and the first mismatch returns false.
                if (!Intrinsics.areEqual(distance, other.distance)) {
                    return false;
                }
                if (!Intrinsics.areEqual(duration, other.duration)) {
                    return false;
                }
                if (!Intrinsics.areEqual(endLocation, other.endLocation)) {
                    return false;
                }
                if (!Intrinsics.areEqual(startLocation, other.startLocation)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                DirectionLabel distance = this.distance;
                // The four fields are chained in declaration order. Hashes 1, 2, 3 and 4 for
                // distance, duration, endLocation and startLocation give ((1*31 + 2)*31 + 3)*31 +
                // 4 = 31810.
                int result = (distance == null ? 0 : distance.hashCode()) * 31;
                DirectionLabel duration = this.duration;
                result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
                DirectionLatLng endLocation = this.endLocation;
                result = (result + (endLocation == null ? 0 : endLocation.hashCode())) * 31;
                DirectionLatLng startLocation = this.startLocation;
                return result + (startLocation != null ? startLocation.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "Leg(distance=" + distance + ", duration=" + duration + ", endLocation=" + endLocation + ", startLocation=" + startLocation + ")";
            }
        }

        /**
         * Wraps the single "points" string of a route's overview_polyline object.
         */
        @JsonClass(generateAdapter = true)
        public static final class OverviewPolyline {
            public final String points;

            public OverviewPolyline(String points) {
                this.points = points;
            }

            @Override
            public final String toString() {
                return a_2.o(new StringBuilder("OverviewPolyline(points="), points, ")");
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OverviewPolyline)) {
                    return false;
                }
                OverviewPolyline other = (OverviewPolyline) o;
                if (!Intrinsics.areEqual(points, other.points)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String points = this.points;
                // Null points hash to 0; otherwise String.hashCode is used, which matches equals
                // on this one field.
                return points == null ? 0 : points.hashCode();
            }
        }
    }
}
