/*
 * Converts CreateLanraTroBookingRequest values to and from JSON with Moshi, treating the four
 * pickup-side keys as required and the three drop-side keys as optional. fromJson reads keys in
 * any order, then builds the object one of two ways: when all three drop keys were seen it calls
 * the seven-argument constructor directly, and otherwise it reflectively calls a nine-argument
 * constructor that takes a bitmask saying which drop parameters to default. The reflective
 * constructor is looked up when first needed and kept in cachedConstructor; toJson writes all
 * seven keys in a fixed order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import java.lang.reflect.Constructor;


import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class CreateLanraTroBookingRequestJsonAdapter extends JsonAdapter {
    /**
     * Volatile so a constructor stored by one thread is seen by others; if two threads find it
     * null at once, each looks it up and stores an equivalent one.
     */
    public volatile Constructor cachedConstructor;
    public final Options options = Options.of("PickupLatitude", "PickupLongitude", "PickupStopSummary", "AsDirected", "DropLatitude", "DropLongitude", "DropStopSummary");
    /**
     * Two adapters each serve two keys: pickupLatAdapter reads and writes both pickup coordinates,
     * and dropLatAdapter both drop coordinates.
     */
    public final JsonAdapter pickupLatAdapter;
    public final JsonAdapter pickupStopSummaryAdapter;
    public final JsonAdapter asDirectedAdapter;
    public final JsonAdapter dropLatAdapter;
    public final JsonAdapter dropStopSummaryAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        try {
            Intrinsics.k(reader, "reader");
            reader.beginObject();
            // Each optional property that was read clears its bit in the mask
            int mask = -1;
            Double pickupLat = null;
            Double pickupLng = null;
            Boolean asDirected = null;
            String dropStopSummary = null;
            Double dropLat = null;
            Double dropLng = null;
            String pickupStopSummary = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        pickupLat = (Double) pickupLatAdapter.fromJson(reader);
                        // A required key present with a null value fails here with unexpectedNull,
                        // while a required key that never appears is reported after the loop by
                        // missingProperty.
                        if (pickupLat != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("pickupLat", "PickupLatitude", reader);
                        }
                    case 1:
                        pickupLng = (Double) pickupLatAdapter.fromJson(reader);
                        if (pickupLng != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("pickupLng", "PickupLongitude", reader);
                        }
                    case 2:
                        pickupStopSummary = (String) pickupStopSummaryAdapter.fromJson(reader);
                        if (pickupStopSummary != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("pickupStopSummary", "PickupStopSummary", reader);
                        }
                    case 3:
                        asDirected = (Boolean) asDirectedAdapter.fromJson(reader);
                        if (asDirected != null) {
                            break;
                        } else {
                            throw Util.unexpectedNull("asDirected", "AsDirected", reader);
                        }
                    case 4:
                        dropLat = (Double) dropLatAdapter.fromJson(reader);
                        // -17, -33 and -65 are the complements of 16, 32 and 64, so the three drop
                        // keys clear bits 4, 5 and 6. A drop key whose value is JSON null still
                        // clears its bit, because presence, not value, is what counts.
                        mask &= -17;
                        break;
                    case 5:
                        dropLng = (Double) dropLatAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        dropStopSummary = (String) dropStopSummaryAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            // Starting from -1, clearing bits 4, 5 and 6 gives -1 & -17 & -33 & -65 = -113, so
            // this branch runs only when all three drop keys were present.
            if (mask == -113) {
                // Required keys are checked in the order pickupLat, pickupLng, pickupStopSummary,
                // asDirected, and only the first missing one is reported.
                if (pickupLat == null) {
                    throw Util.missingProperty("pickupLat", "PickupLatitude", reader);
                } else if (pickupLng == null) {
                    throw Util.missingProperty("pickupLng", "PickupLongitude", reader);
                } else if (pickupStopSummary == null) {
                    throw Util.missingProperty("pickupStopSummary", "PickupStopSummary", reader);
                } else if (asDirected == null) {
                    throw Util.missingProperty("asDirected", "AsDirected", reader);
                } else {
                    boolean booleanValue = asDirected.booleanValue();
                    return new CreateLanraTroBookingRequest(pickupLat.doubleValue(), pickupLng.doubleValue(), pickupStopSummary, booleanValue, dropLat, dropLng, dropStopSummary);
                }
            } else {
                // Some optional properties are missing, so the defaults constructor fills them in
                Constructor<CreateLanraTroBookingRequest> constructor = this.cachedConstructor;
                // The lookup runs only while nothing is cached, so its reflection cost is normally
                // paid once per adapter instance rather than on every read.
                if (constructor == null) {
                    // The parameter types must match exactly: the seven property types, then the
                    // int mask, then Util.DEFAULT_CONSTRUCTOR_MARKER. Any mismatch throws NoSuchMethodException, which
                    // rethrow passes up unwrapped.
                    constructor = CreateLanraTroBookingRequest.class.getDeclaredConstructor(Double.TYPE, Double.TYPE, String.class, Boolean.TYPE, Double.class, Double.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                    Intrinsics.h(constructor, "also(...)");
                }
                // Slots 0 to 6 hold the seven property values, slot 7 the mask whose set bits mark
                // drop parameters to default, and slot 8 the marker parameter, passed as null.
                Object[] args = new Object[9];
                // These nested checks repeat the required-key checks of the direct path, throwing
                // missingProperty for the first absent required key in the same order.
                if (pickupLat != null) {
                    args[0] = Double.valueOf(pickupLat.doubleValue());
                    if (pickupLng != null) {
                        args[1] = Double.valueOf(pickupLng.doubleValue());
                        if (pickupStopSummary != null) {
                            args[2] = pickupStopSummary;
                            if (asDirected != null) {
                                args[3] = Boolean.valueOf(asDirected.booleanValue());
                                args[4] = dropLat;
                                args[5] = dropLng;
                                args[6] = dropStopSummary;
                                // With only DropLatitude read the mask is -17: bits 5 and 6 stay
                                // set, so dropLng and dropStopSummary take the constructor's
                                // defaults while the read dropLat is used.
                                args[7] = Integer.valueOf(mask);
                                args[8] = null;
                                // An exception thrown inside the constructor arrives wrapped in
                                // InvocationTargetException by reflection and is passed on in that
                                // wrapped form.
                                Object newInstance = constructor.newInstance(args);
                                Intrinsics.h(newInstance, "newInstance(...)");
                                return (CreateLanraTroBookingRequest) newInstance;
                            }
                            throw Util.missingProperty("asDirected", "AsDirected", reader);
                        }
                        throw Util.missingProperty("pickupStopSummary", "PickupStopSummary", reader);
                    }
                    throw Util.missingProperty("pickupLng", "PickupLongitude", reader);
                }
                throw Util.missingProperty("pickupLat", "PickupLatitude", reader);
            }
        } catch (Throwable thrown) {
            // Every Throwable is caught here, the Util failures above included, and each is
            // rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        CreateLanraTroBookingRequest createLanraTroBookingRequest = (CreateLanraTroBookingRequest) value;
        Intrinsics.k(writer, "writer");
        if (createLanraTroBookingRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("PickupLatitude");
        // The primitive pickup fields and asDirected are boxed to go through their adapters; the
        // drop fields are already Double and String objects, possibly null, and are passed as they
        // are.
        this.pickupLatAdapter.toJson(writer, Double.valueOf(createLanraTroBookingRequest.pickupLat));
        writer.name("PickupLongitude");
        this.pickupLatAdapter.toJson(writer, Double.valueOf(createLanraTroBookingRequest.pickupLng));
        writer.name("PickupStopSummary");
        this.pickupStopSummaryAdapter.toJson(writer, createLanraTroBookingRequest.pickupStopSummary);
        writer.name("AsDirected");
        this.asDirectedAdapter.toJson(writer, Boolean.valueOf(createLanraTroBookingRequest.asDirected));
        // The drop keys are written even when their fields are null.
        writer.name("DropLatitude");
        this.dropLatAdapter.toJson(writer, createLanraTroBookingRequest.dropLat);
        writer.name("DropLongitude");
        this.dropLatAdapter.toJson(writer, createLanraTroBookingRequest.dropLng);
        writer.name("DropStopSummary");
        this.dropStopSummaryAdapter.toJson(writer, createLanraTroBookingRequest.dropStopSummary);
        writer.endObject();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(50);
        sb.append("GeneratedJsonAdapter(CreateLanraTroBookingRequest)");
        return sb.toString();
    }

    public CreateLanraTroBookingRequestJsonAdapter(Moshi moshi) {
        Intrinsics.k(moshi, "moshi");
        // The required doubles and asDirected get adapters for primitive types, the optional drop
        // coordinates one for boxed Double, matching the nullable handling in fromJson.
        Class cls = Double.TYPE;
        this.pickupLatAdapter = moshi.adapter(cls, java.util.Collections.emptySet(), "pickupLat");
        this.pickupStopSummaryAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "pickupStopSummary");
        this.asDirectedAdapter = moshi.adapter(Boolean.TYPE, java.util.Collections.emptySet(), "asDirected");
        this.dropLatAdapter = moshi.adapter(Double.class, java.util.Collections.emptySet(), "dropLat");
        this.dropStopSummaryAdapter = moshi.adapter(String.class, java.util.Collections.emptySet(), "dropStopSummary");
    }

    // Rethrows checked reflection exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
