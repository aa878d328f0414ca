/*
 * Converts DeviceDetail values to and from JSON objects with the keys _id, Token, Name, Model and
 * TimeStamp, using Moshi. A single String adapter obtained in the constructor serves every field
 * in both directions. fromJson accepts the keys in any order, skips unknown ones and checks none
 * as required, and toJson writes all five keys in a fixed order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;


import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

public final class DeviceDetailJsonAdapter extends JsonAdapter {
    /**
     * The JSON keys differ from the field names, so _id fills id and TimeStamp fills timestamp;
     * positions here are the indices tested in fromJson.
     */
    public final Options options = Options.of("_id", "Token", "Name", "Model", "TimeStamp");
    public final JsonAdapter stringAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.k(reader, "reader");
        reader.beginObject();
        String id = null;
        String token = null;
        String name = null;
        String model = null;
        String timestamp = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means a name outside the five options; skipping both name and value keeps the
            // reader on the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                id = (String) stringAdapter.fromJson(reader);
            } else if (index == 1) {
                token = (String) stringAdapter.fromJson(reader);
            } else if (index == 2) {
                name = (String) stringAdapter.fromJson(reader);
            } else if (index == 3) {
                model = (String) stringAdapter.fromJson(reader);
            } else if (index == 4) {
                timestamp = (String) stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Keys never seen stay null, so {} produces a DeviceDetail with all five fields null, and
        // a repeated key keeps its last value.
        DeviceDetail deviceDetail = new DeviceDetail(id, token, name, model, timestamp);
        return deviceDetail;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        DeviceDetail deviceDetail = (DeviceDetail) value;
        Intrinsics.k(writer, "writer");
        if (deviceDetail == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Keys go out in the same order as the options, each written even when its field is null.
        writer.name("_id");
        stringAdapter.toJson(writer, deviceDetail.id);
        writer.name("Token");
        stringAdapter.toJson(writer, deviceDetail.token);
        writer.name("Name");
        stringAdapter.toJson(writer, deviceDetail.name);
        writer.name("Model");
        stringAdapter.toJson(writer, deviceDetail.model);
        writer.name("TimeStamp");
        stringAdapter.toJson(writer, deviceDetail.timestamp);
        writer.endObject();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(DeviceDetail)");
        return sb.toString();
    }

    public DeviceDetailJsonAdapter(Moshi moshi) {
        Intrinsics.k(moshi, "moshi");
        // The name id is only the first field using this adapter; the other four string fields
        // share it.
        this.stringAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "id");
    }
}
