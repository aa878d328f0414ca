/*
 * Holds a parsed collection of features as immutable values: a result carries a type string and a
 * list of features, each feature pairs a geometry with a type string, and each geometry holds a
 * type string plus numbers nested three lists deep. Moshi builds these objects through the
 * matching generated adapters, which call the constructors only after every field was read with a
 * non-null value. Each class compares all of its fields with null-safe equality and hashes the
 * same two fields, so equal objects hash equally.
 */
package com.caltelin.driver.data.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MapboxResult {
    /**
     * Element type is Feature; the adapter rejects a missing or null list, but an empty list is
     * accepted and stored as is.
     */
    public final List<Feature> features;
    public final String type;

    @JsonClass(generateAdapter = true)
    public static final class Feature {
        public final Geometry geometry;
        public final String type;

        /**
         * Takes geometry first and type second, the reverse of the type-first order used by the
         * other two constructors in this file.
         */
        public Feature(Geometry geometry, String type) {
            this.geometry = geometry;
            this.type = type;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Feature)) {
                return false;
            }
            Feature feature = (Feature) obj;
            // Geometries compare field by field through Geometry.equals, which in turn compares
            // the nested coordinate lists element by element.
            if (!Intrinsics.areEqual(this.geometry, feature.geometry)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, feature.type)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the hashes as type + 31 × geometry; for example a geometry hash of 2 and a
            // type hash of 5 give 5 + 62 = 67.
            return this.type.hashCode() + (this.geometry.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Feature(geometry=");
            sb.append(this.geometry);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(")");
            return sb.toString();
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Geometry {
        /**
         * Three levels of nesting, e.g. [[[1.0, 2.0], [3.0, 4.0]]] is one outer list holding one
         * inner list of two number pairs.
         */
        public final List<List<List<Double>>> coordinates;
        public final String type;

        /**
         * Type comes first even though coordinates is declared first, so callers must not swap the
         * arguments; the raw List is stored by reference with no check of its element types.
         */
        public Geometry(String type, List coordinates) {
            this.coordinates = coordinates;
            this.type = type;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Geometry)) {
                return false;
            }
            Geometry geometry = (Geometry) obj;
            if (!Intrinsics.areEqual(this.coordinates, geometry.coordinates)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, geometry.type)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same type + 31 × other-field scheme as Feature, with the nested list's own
            // element-wise hash standing in for the second field.
            return this.type.hashCode() + (this.coordinates.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Geometry(coordinates=");
            sb.append(this.coordinates);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Type-first order like Geometry; the features list is kept as the same reference the caller
     * passed.
     */
    public MapboxResult(String type, List features) {
        this.features = features;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapboxResult)) {
            return false;
        }
        MapboxResult mapboxResult = (MapboxResult) obj;
        // Lists compare element by element, so this delegates to each Feature's equals and through
        // it to Geometry's.
        if (!Intrinsics.areEqual(this.features, mapboxResult.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, mapboxResult.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode() + (this.features.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MapboxResult(features=");
        sb.append(this.features);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
