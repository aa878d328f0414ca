/*
 * Converts UploadFileResponse to and from JSON, mapping the key "_id" to id and "ThumbnailURL" to
 * thumbnailUrl. Reading walks the object once, keeps the last value seen for each known key, skips
 * all other keys and leaves absent ones null. Writing always emits both keys in that order.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Collections;

public final class UploadFileResponseJsonAdapter extends JsonAdapter<UploadFileResponse> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public UploadFileResponseJsonAdapter(Moshi moshi) {
      // Option indices 0 and 1 must stay aligned with the switch cases in fromJson and with the
      // key names written in toJson.
      this.options = JsonReader.Options.of("_id", "ThumbnailURL");
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
   }

   @Override
   public UploadFileResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      String thumbnailUrl = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // selectName consumes no name when it returns -1, so the name and then its value are
         // skipped explicitly before the loop moves on.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            thumbnailUrl = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new UploadFileResponse(id, thumbnailUrl);
   }

   @Override
   public void toJson(JsonWriter writer, UploadFileResponse value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("_id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.name("ThumbnailURL");
         this.stringAdapter.toJson(writer, value_.thumbnailUrl);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 40 is exactly the label's length: 21 characters for the prefix, 18 for the class
      // name and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(40);
      builder.append("GeneratedJsonAdapter(UploadFileResponse)");
      return builder.toString();
   }
}
