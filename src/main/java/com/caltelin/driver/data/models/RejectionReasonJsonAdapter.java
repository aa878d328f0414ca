/*
 * Reads and writes RejectionReason using the JSON keys Id, TenantId and RejectReason. One String
 * adapter from Moshi handles every value. Unknown keys are skipped, keys may arrive in any order,
 * and any key that is absent leaves its field null. Writing emits all three keys in a fixed order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import se.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class RejectionReasonJsonAdapter extends JsonAdapter<RejectionReason> {
    /**
     * Used for tenantId and rejectReason as well as id.
     */
    public final JsonAdapter<String> idAdapter;
    /**
     * The keys are capitalised "Id", unlike the "_id" used for QuickMessages; the index order 0,
     * 1, 2 must match the fromJson branches.
     */
    public final JsonReader.Options options = JsonReader.Options.of("Id", "TenantId", "RejectReason");

    public RejectionReasonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet set = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, set, "id");
    }

    @Override
    public RejectionReason fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String tenantId = null;
        String rejectReason = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unmatched key must have its value skipped too, or the next selectName would read
            // that value as a name.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                id = this.idAdapter.fromJson(reader);
            } else if (index == 1) {
                tenantId = this.idAdapter.fromJson(reader);
            } else if (index == 2) {
                rejectReason = this.idAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // For example {"RejectReason":"late"} produces RejectionReason(null, null, "late").
        return new RejectionReason(id, tenantId, rejectReason);
    }

    @Override
    public void toJson(JsonWriter writer, RejectionReason rejectionReason) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (rejectionReason == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Null field values still get their key written, since each value goes to the String
        // adapter without a check.
        writer.beginObject();
        writer.name("Id");
        this.idAdapter.toJson(writer, rejectionReason.id);
        writer.name("TenantId");
        this.idAdapter.toJson(writer, rejectionReason.tenantId);
        writer.name("RejectReason");
        this.idAdapter.toJson(writer, rejectionReason.rejectReason);
        writer.endObject();
    }

    public String toString() {
        return ErrorHandler.buildString(37, "GeneratedJsonAdapter(RejectionReason)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
