/*
 * Reads and writes one geocode result as JSON, handing the nested geometry and plus_code objects
 * to the adapters Moshi supplies for GeoPlace.Geometry and GeoPlace.Zipcode. The constructor
 * gathers three delegates and the four key options. fromJson fills locals by key position and
 * builds the GeoPlace once the object closes, and toJson writes the four keys back under their
 * JSON names.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;

public final class GeoPlaceJsonAdapter extends JsonAdapter<GeoPlace> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<GeoPlace.Geometry> geometryAdapter;
   public final JsonAdapter<GeoPlace.Zipcode> zipcodeAdapter;

   public GeoPlaceJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("formatted_address", "place_id", "geometry", "plus_code");
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "formattedAddress");
      this.geometryAdapter = moshi.adapter(GeoPlace.Geometry.class, Collections.emptySet(), "geometry");
      // The JSON key plus_code lands in the zipcode field; the name passed here only labels lookup
      // errors.
      this.zipcodeAdapter = moshi.adapter(GeoPlace.Zipcode.class, Collections.emptySet(), "zipcode");
   }

   @Override
   public GeoPlace fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String formattedAddress = null;
      String placeId = null;
      GeoPlace.Geometry geometry = null;
      GeoPlace.Zipcode zipcode = null;

      while(reader.hasNext()) {
         // Example: {"place_id":"p","types":[]} gives case 1 for place_id and -1 for types, whose
         // whole array is skipped.
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            formattedAddress = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            placeId = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            // The whole geometry object goes to its own adapter, which reads up to its closing
            // brace before the loop moves on.
            geometry = this.geometryAdapter.fromJson(reader);
            break;
         case 3:
            zipcode = this.zipcodeAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // A key never seen leaves its field null.
      return new GeoPlace(formattedAddress, placeId, geometry, zipcode);
   }

   @Override
   public void toJson(JsonWriter writer, GeoPlace value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("formatted_address");
         this.stringAdapter.toJson(writer, value_.formattedAddress);
         writer.name("place_id");
         this.stringAdapter.toJson(writer, value_.placeId);
         writer.name("geometry");
         this.geometryAdapter.toJson(writer, value_.geometry);
         // The zipcode goes back out under "plus_code", so reading and then writing keeps the
         // API's key.
         writer.name("plus_code");
         this.zipcodeAdapter.toJson(writer, value_.zipcode);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 30 matches the label's length.
      StringBuilder builder = new StringBuilder(30);
      builder.append("GeneratedJsonAdapter(GeoPlace)");
      return builder.toString();
   }
}
