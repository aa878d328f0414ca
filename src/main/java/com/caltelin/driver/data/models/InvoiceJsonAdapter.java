/*
 * Converts an Invoice to and from a JSON object holding an Id string and nine nullable amounts: a
 * total, plus a subtotal and a tax amount each for bookings, adjustments, extras and waiting. The
 * constructor builds the key table and fetches one String adapter and one Double adapter, which
 * fromJson and toJson then share. fromJson takes the keys in any order and keeps each value in a
 * local. It builds the Invoice only after the closing brace, and toJson writes all ten keys in one
 * fixed order under the same names it reads.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;

public final class InvoiceJsonAdapter extends JsonAdapter<Invoice> {
   /**
    * Pre-encoded key table. selectName matches the next key against it and returns the key's index
    * without first building a String for the name.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   /**
    * One adapter serves all nine amounts. The "totalAmount" name given at lookup only labels
    * Moshi's error messages.
    */
   public final JsonAdapter<Double> doubleAdapter;

   public InvoiceJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("Id", "TotalAmount", "BookingsSubTotal", "BookingsTaxAmount", "AdjustmentSubTotal", "AdjustmentsTaxAmount", "ExtrasSubTotal", "ExtrasTaxAmount", "WaitingSubTotal", "WaitingTaxAmount");
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
      this.doubleAdapter = moshi.adapter(Double.class, Collections.emptySet(), "totalAmount");
   }

   @Override
   public Invoice fromJson(JsonReader reader) throws IOException {
      // Fails unless the next token opens an object, so a JSON null or an array here throws
      // instead of giving an all-null Invoice.
      reader.beginObject();
      String id = null;
      Double totalAmount = null;
      Double bookingsSubTotal = null;
      Double bookingsTaxAmount = null;
      Double adjustmentSubTotal = null;
      Double adjustmentsTaxAmount = null;
      Double extrasSubTotal = null;
      Double extrasTaxAmount = null;
      Double waitingSubTotal = null;
      Double waitingTaxAmount = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            // selectName returns -1 without consuming the unmatched name, so the name is skipped
            // first and its value after it.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated key is not rejected and the later value overwrites, so
            // {"Id":"a","Id":"b"} gives id "b".
            id = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            totalAmount = this.doubleAdapter.fromJson(reader);
            break;
         case 2:
            bookingsSubTotal = this.doubleAdapter.fromJson(reader);
            break;
         case 3:
            bookingsTaxAmount = this.doubleAdapter.fromJson(reader);
            break;
         case 4:
            adjustmentSubTotal = this.doubleAdapter.fromJson(reader);
            break;
         case 5:
            adjustmentsTaxAmount = this.doubleAdapter.fromJson(reader);
            break;
         case 6:
            extrasSubTotal = this.doubleAdapter.fromJson(reader);
            break;
         case 7:
            extrasTaxAmount = this.doubleAdapter.fromJson(reader);
            break;
         case 8:
            waitingSubTotal = this.doubleAdapter.fromJson(reader);
            break;
         case 9:
            waitingTaxAmount = this.doubleAdapter.fromJson(reader);
         }
      }

      // Consumes the closing brace and leaves the reader after this object, so an enclosing
      // adapter can go on reading.
      reader.endObject();
      // A key never seen leaves its field null.
      return new Invoice(id, totalAmount, bookingsSubTotal, bookingsTaxAmount, adjustmentSubTotal, adjustmentsTaxAmount, extrasSubTotal, extrasTaxAmount, waitingSubTotal, waitingTaxAmount);
   }

   @Override
   public void toJson(JsonWriter writer, Invoice value_) throws IOException {
      if (value_ == null) {
         // Only a nullSafe() wrapper around this adapter can write a null Invoice, which it writes
         // as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Keys are written in the order of the options table and spelled exactly as fromJson
         // matches them, so written output reads back.
         writer.name("Id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.name("TotalAmount");
         this.doubleAdapter.toJson(writer, value_.totalAmount);
         writer.name("BookingsSubTotal");
         this.doubleAdapter.toJson(writer, value_.bookingsSubTotal);
         writer.name("BookingsTaxAmount");
         this.doubleAdapter.toJson(writer, value_.bookingsTaxAmount);
         writer.name("AdjustmentSubTotal");
         this.doubleAdapter.toJson(writer, value_.adjustmentSubTotal);
         writer.name("AdjustmentsTaxAmount");
         this.doubleAdapter.toJson(writer, value_.adjustmentsTaxAmount);
         writer.name("ExtrasSubTotal");
         this.doubleAdapter.toJson(writer, value_.extrasSubTotal);
         writer.name("ExtrasTaxAmount");
         this.doubleAdapter.toJson(writer, value_.extrasTaxAmount);
         writer.name("WaitingSubTotal");
         this.doubleAdapter.toJson(writer, value_.waitingSubTotal);
         writer.name("WaitingTaxAmount");
         this.doubleAdapter.toJson(writer, value_.waitingTaxAmount);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 29 is the exact length of "GeneratedJsonAdapter(Invoice)": 21 characters of
      // prefix, 7 of the name and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(29);
      builder.append("GeneratedJsonAdapter(Invoice)");
      return builder.toString();
   }
}
