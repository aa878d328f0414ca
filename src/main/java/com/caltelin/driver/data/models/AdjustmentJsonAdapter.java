/*
 * Converts Adjustment to and from a JSON object whose keys are BookingId, Name, Amount, TaxAmount,
 * Type and ActivateByCode. The constructor fetches two delegates from Moshi, one for strings and
 * one for doubles, and both fromJson and toJson reuse them. Reading matches each key against a
 * fixed Options table by position, and writing emits the same six keys in the same order, so
 * output read back through fromJson gives an equal Adjustment.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import java.util.Objects;

import se.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

public final class AdjustmentJsonAdapter extends JsonAdapter<Adjustment> {
    private final JsonAdapter<Double> doubleAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * selectName in fromJson returns a key's position in this list. Reordering or inserting names
     * here means reordering the branches there to match.
     */
    private final Options options = Options.of("BookingId", "Name", "Amount", "TaxAmount", "Type", "ActivateByCode");

    public AdjustmentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The string delegate serves bookingId, name, type and activateByCode, and the double
        // delegate serves both amounts. Both are requested with an empty annotation set, so no
        // qualifier applies.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bookingId");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public Adjustment fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // The reader must be at the start of a JSON object; beginObject fails otherwise.
        jsonReader.beginObject();
        // All six values start null. Nothing enforces required keys, so any key absent from the
        // JSON leaves its field null.
        String bookingId = null;
        String name = null;
        Double amount = null;
        Double taxAmount = null;
        String type = null;
        String activateByCode = null;
        while (jsonReader.hasNext()) {
            // The result is the key's index in options (0 = BookingId through 5 = ActivateByCode),
            // or -1 for an unlisted key. For example "TaxAmount" gives 3 and is stored in
            // taxAmount. If a key appears twice, the later value overwrites the earlier one.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                if (selectName != 4) {
                                    if (selectName == 5) {
                                        activateByCode = this.stringAdapter.fromJson(jsonReader);
                                    }
                                } else {
                                    type = this.stringAdapter.fromJson(jsonReader);
                                }
                            } else {
                                taxAmount = this.doubleAdapter.fromJson(jsonReader);
                            }
                        } else {
                            amount = this.doubleAdapter.fromJson(jsonReader);
                        }
                    } else {
                        name = this.stringAdapter.fromJson(jsonReader);
                    }
                } else {
                    bookingId = this.stringAdapter.fromJson(jsonReader);
                }
            } else {
                // For an unknown key, both the name and its value are skipped so the loop can move
                // on to the next entry.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        // endObject consumes the closing brace, and the Adjustment is built only after the whole
        // object has been read.
        jsonReader.endObject();
        return new Adjustment(bookingId, name, amount, taxAmount, type, activateByCode);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Adjustment value) throws java.io.IOException {
        Adjustment adjustment = value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null Adjustment is rejected here. Callers that need to write null must wrap this
        // adapter with nullSafe(), as the message says.
        Objects.requireNonNull(adjustment, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Keys are written with exactly the spelling and order used in options.
        jsonWriter.name("BookingId");
        this.stringAdapter.toJson(jsonWriter, adjustment.bookingId);
        jsonWriter.name("Name");
        this.stringAdapter.toJson(jsonWriter, adjustment.name);
        jsonWriter.name("Amount");
        this.doubleAdapter.toJson(jsonWriter, adjustment.amount);
        jsonWriter.name("TaxAmount");
        this.doubleAdapter.toJson(jsonWriter, adjustment.taxAmount);
        jsonWriter.name("Type");
        this.stringAdapter.toJson(jsonWriter, adjustment.type);
        jsonWriter.name("ActivateByCode");
        this.stringAdapter.toJson(jsonWriter, adjustment.activateByCode);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the model type this adapter handles.
        return ErrorHandler.buildString(32, "GeneratedJsonAdapter(Adjustment)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
