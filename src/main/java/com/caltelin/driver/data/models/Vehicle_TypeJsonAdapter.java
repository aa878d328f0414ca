/*
 * Maps Vehicle.Type to and from a JSON object with five string keys; "LanraTroConfiguration_Id"
 * feeds lanraTroConfigId. A single string adapter handles every field. VehicleJsonAdapter's
 * typeAdapter uses this adapter for the nested "VehicleType" object when the Moshi instance
 * resolves Vehicle.Type to it. Reading keeps the last value for each known key, skips unknown keys
 * and leaves missing ones null. Writing emits all five keys in a fixed order.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collections;

public final class Vehicle_TypeJsonAdapter extends JsonAdapter<Vehicle.Type> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public Vehicle_TypeJsonAdapter(Moshi moshi) {
      // Indices 0 to 4 match the cases below. "VehicleType_Id" fills lanraTroTypeId, not id; only
      // "Id" fills id.
      this.options = JsonReader.Options.of("Id", "Name", "Description", "LanraTroConfiguration_Id", "VehicleType_Id");
      // The adapter is obtained once with the name "id" and reused for all five fields, since they
      // are all strings.
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
   }

   @Override
   public Vehicle.Type fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      String name = null;
      String description = null;
      String lanraTroConfigId = null;
      String lanraTroTypeId = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // With no match selectName consumes nothing, hence the explicit skipName before
         // skipValue.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            name = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            description = this.stringAdapter.fromJson(reader);
            break;
         case 3:
            lanraTroConfigId = this.stringAdapter.fromJson(reader);
            break;
         case 4:
            lanraTroTypeId = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // All five arguments are Strings, so only this order, matching the Type constructor, keeps
      // id, name, description and the two lanraTro ids apart.
      return new Vehicle.Type(id, name, description, lanraTroConfigId, lanraTroTypeId);
   }

   @Override
   public void toJson(JsonWriter writer, Vehicle.Type value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("Id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.name("Name");
         this.stringAdapter.toJson(writer, value_.name);
         writer.name("Description");
         this.stringAdapter.toJson(writer, value_.description);
         // The key names written here must match the options list exactly, or a value written here
         // would be skipped as unknown when read back.
         writer.name("LanraTroConfiguration_Id");
         this.stringAdapter.toJson(writer, value_.lanraTroConfigId);
         writer.name("VehicleType_Id");
         this.stringAdapter.toJson(writer, value_.lanraTroTypeId);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 34 is the length of the fixed label appended below.
      StringBuilder builder = new StringBuilder(34);
      builder.append("GeneratedJsonAdapter(Vehicle.Type)");
      return builder.toString();
   }
}
