/*
 * Converts a JobPoolBid.Status to and from a JSON object with the single lower-case key
 * "isOpenToBid", a nullable Boolean. Any other key is skipped on read, and toJson always writes
 * just that one key.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;

public final class JobPoolBid_StatusJsonAdapter extends JsonAdapter<JobPoolBid.Status> {
   public final JsonReader.Options options;
   public final JsonAdapter<Boolean> booleanAdapter;

   public JobPoolBid_StatusJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("isOpenToBid");
      this.booleanAdapter = moshi.adapter(Boolean.class, Collections.emptySet(), "isOpenToBid");
   }

   @Override
   public JobPoolBid.Status fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Stays null for {} and for a differently cased key such as "IsOpenToBid", which selectName
      // does not match, so null can mean either the flag was sent as null or it was never sent.
      Boolean isOpenToBid = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            // selectName leaves an unmatched name unread, so the name is skipped before its value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            isOpenToBid = this.booleanAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // A key never seen leaves its field null.
      return new JobPoolBid.Status(isOpenToBid);
   }

   @Override
   public void toJson(JsonWriter writer, JobPoolBid.Status value_) throws IOException {
      if (value_ == null) {
         // Only a nullSafe() wrapper around this adapter can write a null Status, which it writes
         // as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("isOpenToBid");
         this.booleanAdapter.toJson(writer, value_.isOpenToBid);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 39 is the exact length of "GeneratedJsonAdapter(JobPoolBid.Status)".
      StringBuilder builder = new StringBuilder(39);
      builder.append("GeneratedJsonAdapter(JobPoolBid.Status)");
      return builder.toString();
   }
}
