/*
 * Converts a Shift to and from a JSON object with an id, a start time, an estimated end, a last
 * known position, stats, dispatch limits, driver and vehicle ids and a driver status. The
 * constructor fetches one adapter per value type, eight in all. fromJson and toJson route each of
 * the eleven keys through its adapter, following the order of the options table. fromJson gathers
 * the values in locals and constructs the Shift only once the object is closed, and toJson writes
 * every key whether its value is null or not.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import app.booking.DriverStatus;
import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;
import java.io.IOException;
import java.util.Collections;

public final class ShiftJsonAdapter extends JsonAdapter<Shift> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Instant> instantAdapter;
   /**
    * EstEndTime is read as a ZonedDateTime, which keeps a zone, while StartTime goes through the
    * zone-less Instant adapter.
    */
   public final JsonAdapter<ZonedDateTime> zonedDateTimeAdapter;
   public final JsonAdapter<Double> doubleAdapter;
   /**
    * Stats is a nested object, handed whole to its own adapter.
    */
   public final JsonAdapter<Stats> statsAdapter;
   public final JsonAdapter<Integer> integerAdapter;
   /**
    * MaxDispatchDistance is a Float, the type MobileState.getRequestKind passes to
    * DispatchSettings.
    */
   public final JsonAdapter<Float> floatAdapter;
   /**
    * DriverStatus is the enum that MobileState compares against ONLINE, ON_JOB, CLEARING and
    * ON_BREAK.
    */
   public final JsonAdapter<DriverStatus> driverStatusAdapter;

   public ShiftJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("_id", "StartTime", "EstEndTime", "LastKnownLat", "LastKnownLng", "Stats", "MaxDispatchTime", "MaxDispatchDistance", "DriverId", "VehicleId", "Status");
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
      this.instantAdapter = moshi.adapter(Instant.class, Collections.emptySet(), "startTime");
      this.zonedDateTimeAdapter = moshi.adapter(ZonedDateTime.class, Collections.emptySet(), "estEndTime");
      // Shared by LastKnownLat and LastKnownLng, which are read and written as two separate keys.
      this.doubleAdapter = moshi.adapter(Double.class, Collections.emptySet(), "lastKnownLat");
      this.statsAdapter = moshi.adapter(Stats.class, Collections.emptySet(), "stats");
      this.integerAdapter = moshi.adapter(Integer.class, Collections.emptySet(), "maxDispatchTime");
      this.floatAdapter = moshi.adapter(Float.class, Collections.emptySet(), "maxDispatchDistance");
      this.driverStatusAdapter = moshi.adapter(DriverStatus.class, Collections.emptySet(), "status");
   }

   @Override
   public Shift fromJson(JsonReader reader) throws IOException {
      // Throws unless the next token opens an object, so a JSON null for the whole shift never
      // reaches the loop.
      reader.beginObject();
      String id = null;
      Instant startTime = null;
      ZonedDateTime estEndTime = null;
      Double lastKnownLat = null;
      Double lastKnownLng = null;
      Stats stats = null;
      Integer maxDispatchTime = null;
      Float maxDispatchDistance = null;
      String driverId = null;
      String vehicleId = null;
      DriverStatus status = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            // selectName returns -1 without consuming the unmatched name, so the name is skipped
            // before its value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            startTime = this.instantAdapter.fromJson(reader);
            break;
         case 2:
            estEndTime = this.zonedDateTimeAdapter.fromJson(reader);
            break;
         case 3:
            lastKnownLat = this.doubleAdapter.fromJson(reader);
            break;
         case 4:
            lastKnownLng = this.doubleAdapter.fromJson(reader);
            break;
         case 5:
            stats = this.statsAdapter.fromJson(reader);
            break;
         case 6:
            maxDispatchTime = this.integerAdapter.fromJson(reader);
            break;
         case 7:
            // A shift without this key keeps null, and MobileState.getRequestKind then returns
            // NoRequestKind.INSTANCE. A value such as 5.0 instead becomes DispatchSettings(5.0f).
            maxDispatchDistance = this.floatAdapter.fromJson(reader);
            break;
         case 8:
            driverId = this.stringAdapter.fromJson(reader);
            break;
         case 9:
            vehicleId = this.stringAdapter.fromJson(reader);
            break;
         case 10:
            status = this.driverStatusAdapter.fromJson(reader);
         }
      }

      // Consumes the closing brace; until then no Shift exists, so a failure in the middle of the
      // object leaves nothing half-built.
      reader.endObject();
      // A key never seen leaves its field null.
      return new Shift(id, startTime, estEndTime, lastKnownLat, lastKnownLng, stats, maxDispatchTime, maxDispatchDistance, driverId, vehicleId, status);
   }

   @Override
   public void toJson(JsonWriter writer, Shift value_) throws IOException {
      if (value_ == null) {
         // Only a nullSafe() wrapper around this adapter can write a null Shift, which it writes
         // as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("_id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.name("StartTime");
         this.instantAdapter.toJson(writer, value_.startTime);
         writer.name("EstEndTime");
         this.zonedDateTimeAdapter.toJson(writer, value_.estEndTime);
         writer.name("LastKnownLat");
         this.doubleAdapter.toJson(writer, value_.lastKnownLat);
         writer.name("LastKnownLng");
         this.doubleAdapter.toJson(writer, value_.lastKnownLng);
         writer.name("Stats");
         this.statsAdapter.toJson(writer, value_.stats);
         writer.name("MaxDispatchTime");
         this.integerAdapter.toJson(writer, value_.maxDispatchTime);
         writer.name("MaxDispatchDistance");
         this.floatAdapter.toJson(writer, value_.maxDispatchDistance);
         writer.name("DriverId");
         this.stringAdapter.toJson(writer, value_.driverId);
         writer.name("VehicleId");
         this.stringAdapter.toJson(writer, value_.vehicleId);
         writer.name("Status");
         // Status is written last, matching its index 10 in the options table.
         this.driverStatusAdapter.toJson(writer, value_.status);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 27 is the exact length of "GeneratedJsonAdapter(Shift)": 21 characters of prefix, 5 of the
      // name and 1 for the parenthesis.
      StringBuilder builder = new StringBuilder(27);
      builder.append("GeneratedJsonAdapter(Shift)");
      return builder.toString();
   }
}
