/*
 * Reads and writes the object that holds a predictions array and a status string as a
 * Prediction.Response. The list adapter is requested from Moshi for a parameterized list type, so
 * each array element goes through the Prediction adapter that Moshi supplies. Unknown keys are
 * skipped, and an absent key leaves the list or the status null.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import java.util.List;

import pf.y_2;

import se.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.ParameterizedType;

public final class Prediction_ResponseJsonAdapter extends JsonAdapter<Prediction.Response> {
    public final JsonAdapter<List<Prediction>> predictionsAdapter;
    public final JsonAdapter<String> statusAdapter;
    /**
     * The position of each name is the index that selectName returns: 0 is predictions and 1 is
     * status.
     */
    public final JsonReader.Options options = JsonReader.Options.of("predictions", "status");

    public Prediction_ResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        ParameterizedType listType = y_2.G(Prediction.class);
        EmptySet set = EmptySet.INSTANCE;
        // The result is stored as a List<Prediction> adapter, so listType must describe a list of
        // Prediction.
        this.predictionsAdapter = moshi.adapter(listType, set, "predictions");
        this.statusAdapter = moshi.adapter(String.class, set, "status");
    }

    @Override
    public Prediction.Response fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String status = null;
        List<Prediction> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Skipping both name and value keeps the reader aligned when the server adds keys this
            // model does not know.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                list = this.predictionsAdapter.fromJson(reader);
            } else if (index == 1) {
                status = this.statusAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // The constructor takes status first and the list second, the reverse of the key order in
        // options. For example {"status":"OK"} gives a Response with status "OK" and a null list.
        return new Prediction.Response(status, list);
    }

    @Override
    public void toJson(JsonWriter writer, Prediction.Response response) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Output puts predictions before status whatever order the input had.
        writer.beginObject();
        writer.name("predictions");
        this.predictionsAdapter.toJson(writer, response.predictions);
        writer.name("status");
        this.statusAdapter.toJson(writer, response.status);
        writer.endObject();
    }

    public String toString() {
        return ErrorHandler.buildString(41, "GeneratedJsonAdapter(Prediction.Response)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
