/*
 * Converts UpdateSumUpPaymentRequest to and from a JSON object of five string fields through
 * Moshi. Reading matches each key against a prebuilt options list and holds each value in a local
 * until the object closes, then builds the request. Writing emits all five keys in one fixed
 * order. One string adapter, built in the constructor, serves every field in both directions.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;

public final class UpdateSumUpPaymentRequestJsonAdapter extends JsonAdapter<UpdateSumUpPaymentRequest> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public UpdateSumUpPaymentRequestJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("amount", "bookingId", "driverId", "localId", "jsonStrTransactionInfo");
      // One String adapter is shared by all five fields, and "amount" is only the field name
      // handed to the lookup.
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "amount");
   }

   @Override
   public UpdateSumUpPaymentRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String amount = null;
      String bookingId = null;
      String driverId = null;
      String localId = null;
      String jsonStrTransactionInfo = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            // selectName does not consume a name it cannot match, so the name has to be skipped
            // before its value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            amount = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            bookingId = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            driverId = this.stringAdapter.fromJson(reader);
            break;
         case 3:
            localId = this.stringAdapter.fromJson(reader);
            break;
         case 4:
            jsonStrTransactionInfo = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // A key never seen leaves its field null.
      return new UpdateSumUpPaymentRequest("", amount, bookingId, driverId, localId, jsonStrTransactionInfo);
   }

   @Override
   public void toJson(JsonWriter writer, UpdateSumUpPaymentRequest value_) throws IOException {
      // Writing a null request throws instead of emitting JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("amount");
         // All five keys are written on every call, in the same order as the options list.
         this.stringAdapter.toJson(writer, value_.getAmount());
         writer.name("bookingId");
         this.stringAdapter.toJson(writer, value_.getBookingId());
         writer.name("driverId");
         this.stringAdapter.toJson(writer, value_.getDriverId());
         writer.name("localId");
         this.stringAdapter.toJson(writer, value_.getLocalId());
         writer.name("jsonStrTransactionInfo");
         this.stringAdapter.toJson(writer, value_.getJsonStrTransactionInfo());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // The capacity 47 is the exact length of the label appended next.
      StringBuilder builder = new StringBuilder(47);
      builder.append("GeneratedJsonAdapter(UpdateSumUpPaymentRequest)");
      return builder.toString();
   }
}
