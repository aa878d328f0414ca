/*
 * Converts BookingOfferPayload to and from JSON objects with PascalCase keys through Moshi. The
 * constructor builds one reusable name table and one delegate adapter per value type, and both
 * Instant fields share an adapter qualified by ExpiresInFormat. fromJson matches each key against
 * the table by index, keeps the latest value seen for each field and builds the payload once the
 * object closes. toJson writes the same seventeen keys in the same order. The position of each
 * name in the table must match the case numbers in fromJson.
 */
package com.caltelin.driver.data.models;

import gd.KotlinRuntime;

import h4.ErrorHandler;

import app.booking.ExpiresInFormat;

import se.EmptySet;

import org.threeten.bp.Instant;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class BookingOfferPayloadJsonAdapter extends JsonAdapter {
    /**
     * The index of each name here is the number selectName returns, so the order must stay aligned
     * with the switch cases in fromJson; inserting a key in the middle shifts every later case.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Float> nullableFloatAdapter;
    public final JsonAdapter<Instant> nullableBookingDateTimeAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<Double> nullableDoubleAdapter;

    public BookingOfferPayloadJsonAdapter(Moshi moshi) {
        KotlinRuntime.checkNotNullParameter(moshi, "moshi");
        // The key "Expires" feeds the expiresIn field; no key is named after that field.
        this.options = JsonReader.Options.of(new String[]{"LocalId", "BookingId", "OfferId", "PickupTime", "PickupDistance", "Expires", "BookedDateTimeUTC", "PickupStopSummary", "DropoffStopSummary", "EstimatedDistance", "EstimatedDuration", "Stops", "VehicleTypeName", "IsBookingEnRouteAfterAccept", "DriverCommission", "OfferType", "PaymentMethod"});
        // Adapters without a qualifier get the empty annotation set; the last argument names the
        // field that Moshi reports in its error messages.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "localId");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "bookingId");
        this.nullableFloatAdapter = moshi.adapter(Float.class, emptySet, "pickupDistance");
        // Expires and BookedDateTimeUTC both go through this one qualified adapter, so both must
        // use the same text format in the JSON.
        this.nullableBookingDateTimeAdapter = moshi.adapter(Instant.class, KotlinRuntime.setOf(new ExpiresInFormat(1)), "expiresIn");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "isBookingEnRouteAfterAccept");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, emptySet, "driverCommission");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        KotlinRuntime.checkNotNullParameter(jsonReader, "reader");
        // Every field starts as null, so a key absent from the JSON leaves its field null in the
        // result rather than raising an error.
        jsonReader.beginObject();
        Integer localId = null;
        String bookingId = null;
        String offerId = null;
        Integer pickupTime = null;
        Float pickupDistance = null;
        Instant expiresIn = null;
        Instant bookedDateTimeUTC = null;
        String pickupStopSummary = null;
        String dropoffStopSummary = null;
        Float estimatedDistance = null;
        Integer estimatedDuration = null;
        Integer stops = null;
        String vehicleTypeName = null;
        Boolean enRoute = null;
        Double driverCommission = null;
        String offerType = null;
        String paymentMethod = null;
        while (jsonReader.hasNext()) {
            // Keys must match the table exactly, case included; if a key appears twice, the later
            // value overwrites the earlier one.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // An unknown key, reported as -1, is dropped together with its whole value,
                    // nested objects included, so extra fields do not break parsing.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    localId = this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    bookingId = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    offerId = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    pickupTime = this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    pickupDistance = this.nullableFloatAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    expiresIn = this.nullableBookingDateTimeAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    bookedDateTimeUTC = this.nullableBookingDateTimeAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    pickupStopSummary = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    dropoffStopSummary = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    estimatedDistance = this.nullableFloatAdapter.fromJson(jsonReader);
                    break;
                case 10:
                    estimatedDuration = this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 11:
                    stops = this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 12:
                    vehicleTypeName = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 13:
                    // IsBookingEnRouteAfterAccept may be absent or null and then stays null rather
                    // than defaulting to false.
                    enRoute = this.nullableBooleanAdapter.fromJson(jsonReader);
                    break;
                case 14:
                    driverCommission = this.nullableDoubleAdapter.fromJson(jsonReader);
                    break;
                case 15:
                    offerType = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 16:
                    paymentMethod = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                default:
                    break;
            }
        }
        // endObject can only succeed after the loop has consumed every name and value; otherwise
        // the reader would still be inside the object.
        jsonReader.endObject();
        // Arguments follow the payload constructor's positional order, which here happens to match
        // the order of the switch cases.
        return new BookingOfferPayload(localId, bookingId, offerId, pickupTime, pickupDistance, expiresIn, bookedDateTimeUTC, pickupStopSummary, dropoffStopSummary, estimatedDistance, estimatedDuration, stops, vehicleTypeName, enRoute, driverCommission, offerType, paymentMethod);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
        BookingOfferPayload bookingOfferPayload = (BookingOfferPayload) obj;
        KotlinRuntime.checkNotNullParameter(jsonWriter, "writer");
        // A null payload is rejected rather than written as JSON null; a caller that needs null
        // output must wrap this adapter with nullSafe, as the message says.
        if (bookingOfferPayload != null) {
            jsonWriter.beginObject();
            // Keys are written with the same spelling and in the same order as the options table,
            // so the output uses exactly the names fromJson accepts.
            jsonWriter.name("LocalId");
            this.nullableIntAdapter.toJson(jsonWriter, bookingOfferPayload.localId);
            jsonWriter.name("BookingId");
            this.nullableStringAdapter.toJson(jsonWriter, bookingOfferPayload.bookingId);
            jsonWriter.name("OfferId");
            this.nullableStringAdapter.toJson(jsonWriter, bookingOfferPayload.offerId);
            jsonWriter.name("PickupTime");
            this.nullableIntAdapter.toJson(jsonWriter, bookingOfferPayload.pickupTime);
            jsonWriter.name("PickupDistance");
            this.nullableFloatAdapter.toJson(jsonWriter, bookingOfferPayload.pickupDistance);
            // expiresIn is written back under Expires, mirroring the read side.
            jsonWriter.name("Expires");
            this.nullableBookingDateTimeAdapter.toJson(jsonWriter, bookingOfferPayload.expiresIn);
            jsonWriter.name("BookedDateTimeUTC");
            this.nullableBookingDateTimeAdapter.toJson(jsonWriter, bookingOfferPayload.bookedDateTimeUTC);
            jsonWriter.name("PickupStopSummary");
            this.nullableStringAdapter.toJson(jsonWriter, bookingOfferPayload.pickupStopSummary);
            jsonWriter.name("DropoffStopSummary");
            this.nullableStringAdapter.toJson(jsonWriter, bookingOfferPayload.dropoffStopSummary);
            jsonWriter.name("EstimatedDistance");
            this.nullableFloatAdapter.toJson(jsonWriter, bookingOfferPayload.estimatedDistance);
            jsonWriter.name("EstimatedDuration");
            this.nullableIntAdapter.toJson(jsonWriter, bookingOfferPayload.estimatedDuration);
            jsonWriter.name("Stops");
            this.nullableIntAdapter.toJson(jsonWriter, bookingOfferPayload.stops);
            jsonWriter.name("VehicleTypeName");
            this.nullableStringAdapter.toJson(jsonWriter, bookingOfferPayload.vehicleTypeName);
            jsonWriter.name("IsBookingEnRouteAfterAccept");
            this.nullableBooleanAdapter.toJson(jsonWriter, bookingOfferPayload.isBookingEnRouteAfterAccept);
            jsonWriter.name("DriverCommission");
            this.nullableDoubleAdapter.toJson(jsonWriter, bookingOfferPayload.driverCommission);
            jsonWriter.name("OfferType");
            this.nullableStringAdapter.toJson(jsonWriter, bookingOfferPayload.offerType);
            jsonWriter.name("PaymentMethod");
            this.nullableStringAdapter.toJson(jsonWriter, bookingOfferPayload.paymentMethod);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the generated adapter and its payload type.
        return ErrorHandler.buildString(41, "GeneratedJsonAdapter(BookingOfferPayload)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
