/*
 * Converts a JobPoolBid to and from a 27-key JSON object. The keys cover ids, payment mode,
 * distances and costs, booking status, timestamps, flight details, stops, vehicle type, zone,
 * tags, a calculated price and a bid amount. The constructor fetches eight value adapters from
 * Moshi, two of them for parameterized lists, and fromJson and toJson route each field through its
 * one matching adapter. fromJson gathers the keys in any order into locals and constructs the
 * JobPoolBid only after the closing brace. toJson writes all 27 keys in the fixed order of the
 * options table, with the id under "_id".
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import app.booking.ImageSource;
import app.booking.BookingState;
import org.threeten.bp.Instant;
import java.util.List;
import java.io.IOException;
import java.util.Collections;

public final class JobPoolBidJsonAdapter extends JsonAdapter<JobPoolBid> {
   public final JsonReader.Options options;
   /**
    * Shared by all 13 string fields, from the id through the operational zone.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * Reads and writes the PaymentMode key. The whole conversion of that value rests with the
    * adapter Moshi supplies for ImageSource.
    */
   public final JsonAdapter<ImageSource> imageSourceAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Shared by the six numeric fields: EstimatedDistance, Distance, ActualCost, Amount,
    * CalculatedPrice and BidAmount.
    */
   public final JsonAdapter<Double> doubleAdapter;
   public final JsonAdapter<BookingState> bookingStateAdapter;
   /**
    * Serves both BookedAt and CreatedAt. The JSON form of an Instant is decided by the Instant
    * adapter registered with the Moshi instance.
    */
   public final JsonAdapter<Instant> instantAdapter;
   public final JsonAdapter<List<Booking.Stop>> stopAdapter;
   /**
    * Tags are untyped, so each element comes back in Moshi's generic form, for example a JSON
    * object as a Map and a number as a Double.
    */
   public final JsonAdapter<List<Object>> listObjectAdapter;

   /**
    * Adding a key means changing five places together: the options list, a local, a case with the
    * next free index, the JobPoolBid constructor call, and a name-and-value pair in toJson.
    */
   public JobPoolBidJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("_id", "LocalId", "TenantId", "PaymentMode", "AsDirected", "EstimatedDistance", "Distance", "ActualCost", "ImageUrl", "BookingStatus", "NextStop", "BookedAt", "CreatedAt", "DriverNote", "Amount", "IsAuctionBooking", "FlightInfoId", "Origin", "FlightNumber", "OriginCode", "Stops", "VehicleType", "VehicleTypeColor", "OperationalZone", "Tags", "CalculatedPrice", "BidAmount");
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
      this.imageSourceAdapter = moshi.adapter(ImageSource.class, Collections.emptySet(), "paymentMode");
      this.booleanAdapter = moshi.adapter(Boolean.class, Collections.emptySet(), "asDirected");
      this.doubleAdapter = moshi.adapter(Double.class, Collections.emptySet(), "estimatedDistance");
      this.bookingStateAdapter = moshi.adapter(BookingState.class, Collections.emptySet(), "bookingStatus");
      this.instantAdapter = moshi.adapter(Instant.class, Collections.emptySet(), "bookedAt");
      // Types.newParameterizedType keeps the element type, so Moshi builds a list adapter that
      // decodes each element as Booking.Stop rather than as an untyped object.
      this.stopAdapter = moshi.adapter(Types.newParameterizedType(List.class, Booking.Stop.class), Collections.emptySet(), "stops");
      this.listObjectAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class), Collections.emptySet(), "tags");
   }

   @Override
   public JobPoolBid fromJson(JsonReader reader) throws IOException {
      // Throws unless the next token opens an object, so a JSON null for the whole bid never
      // reaches the loop.
      reader.beginObject();
      String id = null;
      String localId = null;
      String tenantId = null;
      ImageSource paymentMode = null;
      Boolean asDirected = null;
      Double estimatedDistance = null;
      Double distance = null;
      Double actualCost = null;
      String imageUrl = null;
      BookingState bookingStatus = null;
      String nextStop = null;
      Instant bookedAt = null;
      Instant createdAt = null;
      String driverNote = null;
      Double amount = null;
      Boolean isAuctionBooking = null;
      String flightInfoId = null;
      String origin = null;
      String flightNumber = null;
      String originCode = null;
      List<Booking.Stop> stops = null;
      String vehicleType = null;
      String vehicleTypeColor = null;
      String operationalZone = null;
      List<Object> tags = null;
      Double calculatedPrice = null;
      Double bidAmount = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            // selectName returns -1 without consuming the unmatched name, so the name goes first
            // and its value after it.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            localId = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            tenantId = this.stringAdapter.fromJson(reader);
            break;
         case 3:
            paymentMode = this.imageSourceAdapter.fromJson(reader);
            break;
         case 4:
            asDirected = this.booleanAdapter.fromJson(reader);
            break;
         case 5:
            estimatedDistance = this.doubleAdapter.fromJson(reader);
            break;
         case 6:
            distance = this.doubleAdapter.fromJson(reader);
            break;
         case 7:
            actualCost = this.doubleAdapter.fromJson(reader);
            break;
         case 8:
            imageUrl = this.stringAdapter.fromJson(reader);
            break;
         case 9:
            bookingStatus = this.bookingStateAdapter.fromJson(reader);
            break;
         case 10:
            nextStop = this.stringAdapter.fromJson(reader);
            break;
         case 11:
            bookedAt = this.instantAdapter.fromJson(reader);
            break;
         case 12:
            createdAt = this.instantAdapter.fromJson(reader);
            break;
         case 13:
            driverNote = this.stringAdapter.fromJson(reader);
            break;
         case 14:
            amount = this.doubleAdapter.fromJson(reader);
            break;
         case 15:
            isAuctionBooking = this.booleanAdapter.fromJson(reader);
            break;
         case 16:
            flightInfoId = this.stringAdapter.fromJson(reader);
            break;
         case 17:
            origin = this.stringAdapter.fromJson(reader);
            break;
         case 18:
            flightNumber = this.stringAdapter.fromJson(reader);
            break;
         case 19:
            originCode = this.stringAdapter.fromJson(reader);
            break;
         case 20:
            // A repeated Stops key replaces the whole earlier list. It does not append to it.
            stops = this.stopAdapter.fromJson(reader);
            break;
         case 21:
            vehicleType = this.stringAdapter.fromJson(reader);
            break;
         case 22:
            vehicleTypeColor = this.stringAdapter.fromJson(reader);
            break;
         case 23:
            // OperationalZone is read here as a plain string, not as the OperationalZone class
            // with a name and a polyline.
            operationalZone = this.stringAdapter.fromJson(reader);
            break;
         case 24:
            tags = this.listObjectAdapter.fromJson(reader);
            break;
         case 25:
            calculatedPrice = this.doubleAdapter.fromJson(reader);
            break;
         case 26:
            bidAmount = this.doubleAdapter.fromJson(reader);
         }
      }

      // Until this point no JobPoolBid exists, so a failure in the middle of the object leaves
      // nothing half-built.
      reader.endObject();
      // A key never seen leaves its field null.
      return new JobPoolBid(id, localId, tenantId, paymentMode, asDirected, estimatedDistance, distance, actualCost, imageUrl, bookingStatus, nextStop, bookedAt, createdAt, driverNote, amount, isAuctionBooking, flightInfoId, origin, flightNumber, originCode, stops, vehicleType, vehicleTypeColor, operationalZone, tags, calculatedPrice, bidAmount);
   }

   @Override
   public void toJson(JsonWriter writer, JobPoolBid value_) throws IOException {
      if (value_ == null) {
         // Only a nullSafe() wrapper around this adapter can write a null JobPoolBid, which it
         // writes as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // The id goes out under "_id", the same key fromJson matches at index 0, so written
         // output reads back into the id field.
         writer.name("_id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.name("LocalId");
         this.stringAdapter.toJson(writer, value_.localId);
         writer.name("TenantId");
         this.stringAdapter.toJson(writer, value_.tenantId);
         writer.name("PaymentMode");
         this.imageSourceAdapter.toJson(writer, value_.paymentMode);
         writer.name("AsDirected");
         this.booleanAdapter.toJson(writer, value_.asDirected);
         writer.name("EstimatedDistance");
         this.doubleAdapter.toJson(writer, value_.estimatedDistance);
         writer.name("Distance");
         this.doubleAdapter.toJson(writer, value_.distance);
         writer.name("ActualCost");
         this.doubleAdapter.toJson(writer, value_.actualCost);
         writer.name("ImageUrl");
         this.stringAdapter.toJson(writer, value_.imageUrl);
         writer.name("BookingStatus");
         this.bookingStateAdapter.toJson(writer, value_.bookingStatus);
         writer.name("NextStop");
         this.stringAdapter.toJson(writer, value_.nextStop);
         writer.name("BookedAt");
         this.instantAdapter.toJson(writer, value_.bookedAt);
         writer.name("CreatedAt");
         this.instantAdapter.toJson(writer, value_.createdAt);
         writer.name("DriverNote");
         this.stringAdapter.toJson(writer, value_.driverNote);
         writer.name("Amount");
         this.doubleAdapter.toJson(writer, value_.amount);
         writer.name("IsAuctionBooking");
         this.booleanAdapter.toJson(writer, value_.isAuctionBooking);
         writer.name("FlightInfoId");
         this.stringAdapter.toJson(writer, value_.flightInfoId);
         writer.name("Origin");
         this.stringAdapter.toJson(writer, value_.origin);
         writer.name("FlightNumber");
         this.stringAdapter.toJson(writer, value_.flightNumber);
         writer.name("OriginCode");
         this.stringAdapter.toJson(writer, value_.originCode);
         writer.name("Stops");
         // The key is always written before the list adapter is called, so a null stops value is
         // still handed to that adapter.
         this.stopAdapter.toJson(writer, value_.stops);
         writer.name("VehicleType");
         this.stringAdapter.toJson(writer, value_.vehicleType);
         writer.name("VehicleTypeColor");
         this.stringAdapter.toJson(writer, value_.vehicleTypeColor);
         writer.name("OperationalZone");
         this.stringAdapter.toJson(writer, value_.operationalZone);
         writer.name("Tags");
         this.listObjectAdapter.toJson(writer, value_.tags);
         writer.name("CalculatedPrice");
         this.doubleAdapter.toJson(writer, value_.calculatedPrice);
         writer.name("BidAmount");
         this.doubleAdapter.toJson(writer, value_.bidAmount);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 32 is the exact length of "GeneratedJsonAdapter(JobPoolBid)": 21 characters of prefix, 10
      // of the name and 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(32);
      builder.append("GeneratedJsonAdapter(JobPoolBid)");
      return builder.toString();
   }
}
