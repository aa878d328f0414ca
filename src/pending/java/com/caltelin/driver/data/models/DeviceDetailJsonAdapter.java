package com.caltelin.driver.data.models;

import gd.Intrinsics;

import se.q_2;

import vc.e0_2;
import vc.n0_2;
import vc.t_2;
import vc.w_2;
import vc.y_2;

/**
 * Two JSON keys differ from their fields by more than case: "_id" fills id and "TimeStamp" fills
 * timestamp.
 */
public final class DeviceDetailJsonAdapter extends t_2 {
    /**
     * The index chain in fromJson depends on this order: 0 id, 1 token, 2 name, 3 model, 4
     * timestamp.
     */
    public final w_2 options = w_2.a("_id", "Token", "Name", "Model", "TimeStamp");
    /**
     * This one String adapter is used for all five fields.
     */
    public final t_2 stringAdapter;

    @Override
    public final Object fromJson(y_2 reader) {
        Intrinsics.k(reader, "reader");
        reader.h();
        String id = null;
        String token = null;
        String name = null;
        String model = null;
        String timestamp = null;
        while (reader.I()) {
            int index = reader.q0(this.options);
            if (index == -1) {
                reader.s0();
                reader.t0();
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
        // No key is required. A missing key leaves its field null, and a repeated key keeps its
        // last value.
        reader.A();
        DeviceDetail deviceDetail = new DeviceDetail(id, token, name, model, timestamp);
        return deviceDetail;
    }

    @Override
    public final void toJson(e0_2 writer, Object value) {
        DeviceDetail deviceDetail = (DeviceDetail) value;
        Intrinsics.k(writer, "writer");
        if (deviceDetail == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The same names are written in the same order as options, so the output reads back
        // through fromJson.
        writer.h();
        writer.h0("_id");
        stringAdapter.toJson(writer, deviceDetail.id);
        writer.h0("Token");
        stringAdapter.toJson(writer, deviceDetail.token);
        writer.h0("Name");
        stringAdapter.toJson(writer, deviceDetail.name);
        writer.h0("Model");
        stringAdapter.toJson(writer, deviceDetail.model);
        writer.h0("TimeStamp");
        stringAdapter.toJson(writer, deviceDetail.timestamp);
        writer.I();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(DeviceDetail)");
        return sb.toString();
    }

    public DeviceDetailJsonAdapter(n0_2 moshi) {
        Intrinsics.k(moshi, "moshi");
        this.stringAdapter = moshi.c(String.class, q_2.u, "id");
    }
}
