/*
 * Maps Vehicle to and from a JSON object with eleven keys, renaming several fields: "Colour" to
 * color, "Registration" to regNo, "Active" to isActive, "VehicleType" to type and "VehicleTypeId"
 * to typeId. Four delegate adapters cover the field types. One string adapter is shared by eight
 * fields, there is one each for Boolean and Integer, and one for the nested Vehicle.Type. fromJson
 * keeps the last value for each known key, skips unknown keys and leaves missing ones null. toJson
 * always writes every key in the order given to the options.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collections;

public final class VehicleJsonAdapter extends JsonAdapter<Vehicle> {
   public final JsonReader.Options options;
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<Integer> integerAdapter;
   public final JsonAdapter<Vehicle.Type> typeAdapter;
   public final JsonAdapter<String> stringAdapter;

   public VehicleJsonAdapter(Moshi moshi) {
      // The position of each name is its case number in fromJson, from 0 for "Id" to 10 for
      // "VehicleTypeId"; inserting a key shifts every later case.
      this.options = JsonReader.Options.of("Id", "Make", "Model", "Colour", "Registration", "RegYear", "Active", "Pax", "VehicleType", "PlateNumber", "VehicleTypeId");
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
      this.booleanAdapter = moshi.adapter(Boolean.class, Collections.emptySet(), "isActive");
      this.integerAdapter = moshi.adapter(Integer.class, Collections.emptySet(), "pax");
      // The whole nested "VehicleType" object is read and written through whatever adapter this
      // Moshi instance supplies for Vehicle.Type.
      this.typeAdapter = moshi.adapter(Vehicle.Type.class, Collections.emptySet(), "type");
   }

   @Override
   public Vehicle fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      String make = null;
      String model = null;
      String color = null;
      String regNo = null;
      String regYear = null;
      Boolean active = null;
      Integer pax = null;
      Vehicle.Type type = null;
      String plateNumber = null;
      String typeId = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // A -1 from selectName leaves the name unconsumed, so skipName and skipValue together
         // discard the unknown key and its whole value, even a nested object or array.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            make = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            model = this.stringAdapter.fromJson(reader);
            break;
         case 3:
            color = this.stringAdapter.fromJson(reader);
            break;
         case 4:
            regNo = this.stringAdapter.fromJson(reader);
            break;
         case 5:
            regYear = this.stringAdapter.fromJson(reader);
            break;
         case 6:
            // The local is named active; it becomes the isActive field as the constructor's
            // seventh argument.
            active = this.booleanAdapter.fromJson(reader);
            break;
         case 7:
            pax = this.integerAdapter.fromJson(reader);
            break;
         case 8:
            // The nested object is handed whole to typeAdapter, which consumes it through its
            // closing brace before the loop resumes.
            type = this.typeAdapter.fromJson(reader);
            break;
         case 9:
            plateNumber = this.stringAdapter.fromJson(reader);
            break;
         case 10:
            typeId = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Argument order must match the Vehicle constructor. Eight of the arguments are Strings, so
      // a swap among them would not be caught by the type checker.
      return new Vehicle(id, make, model, color, regNo, regYear, active, pax, type, plateNumber, typeId);
   }

   @Override
   public void toJson(JsonWriter writer, Vehicle value_) throws IOException {
      // Only a null Vehicle is refused; null fields are still passed on to their adapters.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("Id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.name("Make");
         this.stringAdapter.toJson(writer, value_.make);
         writer.name("Model");
         this.stringAdapter.toJson(writer, value_.model);
         writer.name("Colour");
         this.stringAdapter.toJson(writer, value_.color);
         writer.name("Registration");
         this.stringAdapter.toJson(writer, value_.regNo);
         writer.name("RegYear");
         this.stringAdapter.toJson(writer, value_.regYear);
         writer.name("Active");
         this.booleanAdapter.toJson(writer, value_.isActive);
         writer.name("Pax");
         this.integerAdapter.toJson(writer, value_.pax);
         writer.name("VehicleType");
         this.typeAdapter.toJson(writer, value_.type);
         writer.name("PlateNumber");
         this.stringAdapter.toJson(writer, value_.plateNumber);
         writer.name("VehicleTypeId");
         this.stringAdapter.toJson(writer, value_.typeId);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 29 is the length of the fixed label appended below.
      StringBuilder builder = new StringBuilder(29);
      builder.append("GeneratedJsonAdapter(Vehicle)");
      return builder.toString();
   }
}
