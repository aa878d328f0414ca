/*
 * Converts one route object between JSON and GoogleDirectionResult.Route. fromJson sends each of
 * the keys bounds, legs and overview_polyline to its own adapter from Moshi, with the legs adapter
 * covering the whole array of Leg objects. It builds the Route once the object ends. toJson writes
 * the same three keys in that fixed order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import java.util.List;

import pf.y_2;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GoogleDirectionResult_RouteJsonAdapter extends JsonAdapter<GoogleDirectionResult.Route> {
    public final JsonReader.Options options;
    public final JsonAdapter<GoogleDirectionResult.Route.Bounds> boundsAdapter;
    public final JsonAdapter<List<GoogleDirectionResult.Route.Leg>> legsAdapter;
    public final JsonAdapter<GoogleDirectionResult.Route.OverviewPolyline> overviewPolylineAdapter;

    public GoogleDirectionResult_RouteJsonAdapter(Moshi moshi) {

        // The index order here (0 bounds, 1 legs, 2 overview_polyline) is the case numbering in
        // fromJson. The JSON key is "overview_polyline", while the Java field is overviewPolyline.
        this.options = JsonReader.Options.of("bounds", "legs", "overview_polyline");
        this.boundsAdapter = moshi.adapter(GoogleDirectionResult.Route.Bounds.class, java.util.Collections.emptySet(), "bounds");
        this.legsAdapter = moshi.adapter(y_2.G(GoogleDirectionResult.Route.Leg.class), java.util.Collections.emptySet(), "legs");
        this.overviewPolylineAdapter = moshi.adapter(GoogleDirectionResult.Route.OverviewPolyline.class, java.util.Collections.emptySet(), "overviewPolyline");
    }

    @Override

    public GoogleDirectionResult.Route fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();

        GoogleDirectionResult.Route.Bounds bounds = null;

        // This is a raw List because the cast below is unchecked, and it holds whatever the legs
        // adapter returned.
        List leg = null;

        GoogleDirectionResult.Route.OverviewPolyline overviewPolyline = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    bounds = boundsAdapter.fromJson(reader);
                    break;

                case 1:
                    leg = (List) legsAdapter.fromJson(reader);
                    break;

                case 2:
                    overviewPolyline = overviewPolylineAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Fields absent from the JSON arrive as null, and nothing here checks that a route has
        // legs.
        return new GoogleDirectionResult.Route(bounds, leg, overviewPolyline);
    }

    @Override

    public void toJson(JsonWriter writer, GoogleDirectionResult.Route value) throws java.io.IOException {
        Intrinsics.k(writer, "writer");
        // Writing a null Route throws instead of emitting JSON null. Callers who want null output
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("bounds");
        this.boundsAdapter.toJson(writer, value.bounds);
        writer.name("legs");
        this.legsAdapter.toJson(writer, value.legs);
        writer.name("overview_polyline");
        this.overviewPolylineAdapter.toJson(writer, value.overviewPolyline);
        writer.endObject();
    }

    @Override

    public String toString() {
        // The first argument equals the label's length: 21 characters for "GeneratedJsonAdapter(",
        // 27 for "GoogleDirectionResult.Route" and 1 for ")" make 49.
        return ErrorHandler.buildString(49, "GeneratedJsonAdapter(GoogleDirectionResult.Route)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
