package com.caltelin.driver.data.models;

import gd.Intrinsics;

import se.q_2;

import vc.e0_2;
import vc.n0_2;
import vc.t_2;
import vc.w_2;
import vc.y_2;

/**
 * Adapter for CreateLanraTroBookingRequest.Response. The JSON key "Id" maps to the bookingId
 * field.
 */
public final class CreateLanraTroBookingRequest_ResponseJsonAdapter extends t_2 {
    public final w_2 options = w_2.a("Id");
    public final t_2 bookingIdAdapter;

    @Override
    public final Object fromJson(y_2 reader) {
        Intrinsics.k(reader, "reader");
        reader.h();
        String bookingId = null;
        while (reader.I()) {
            int index = reader.q0(this.options);
            if (index != -1) {
                if (index == 0) {
                    bookingId = (String) bookingIdAdapter.fromJson(reader);
                }
            } else {
                reader.s0();
                reader.t0();
            }
        }
        reader.A();
        // Unlike the request adapter, nothing is required here. A missing "Id" leaves bookingId
        // null, and a repeated one keeps its last value.
        return new CreateLanraTroBookingRequest.Response(bookingId);
    }

    @Override
    public final void toJson(e0_2 writer, Object value) {
        CreateLanraTroBookingRequest.Response response = (CreateLanraTroBookingRequest.Response) value;
        Intrinsics.k(writer, "writer");
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.h();
        writer.h0("Id");
        bookingIdAdapter.toJson(writer, response.bookingId);
        writer.I();
    }

    @Override
    public final String toString() {
        // 59 is the exact length of the returned text.
        StringBuilder sb = new StringBuilder(59);
        sb.append("GeneratedJsonAdapter(CreateLanraTroBookingRequest.Response)");
        return sb.toString();
    }

    public CreateLanraTroBookingRequest_ResponseJsonAdapter(n0_2 moshi) {
        Intrinsics.k(moshi, "moshi");
        this.bookingIdAdapter = moshi.c(String.class, q_2.u, "bookingId");
    }
}
