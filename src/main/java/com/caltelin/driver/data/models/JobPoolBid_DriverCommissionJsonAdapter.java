/*
 * Converts a JobPoolBid.DriverCommission to and from a JSON object whose only known key is the
 * lower-case "commission", a nullable Double. Any other key is skipped on read, and toJson always
 * writes just that one key.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;

public final class JobPoolBid_DriverCommissionJsonAdapter extends JsonAdapter<JobPoolBid.DriverCommission> {
   public final JsonReader.Options options;
   public final JsonAdapter<Double> doubleAdapter;

   public JobPoolBid_DriverCommissionJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("commission");
      this.doubleAdapter = moshi.adapter(Double.class, Collections.emptySet(), "commission");
   }

   @Override
   public JobPoolBid.DriverCommission fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Stays null for {} and for objects holding only other keys, such as {"Commission":5},
      // because selectName matches names case by case.
      Double commission = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            // selectName leaves an unmatched name unread, so the name is skipped before its value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            commission = this.doubleAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // A key never seen leaves its field null.
      return new JobPoolBid.DriverCommission(commission);
   }

   @Override
   public void toJson(JsonWriter writer, JobPoolBid.DriverCommission value_) throws IOException {
      if (value_ == null) {
         // Only a nullSafe() wrapper around this adapter can write a null commission object, which
         // it writes as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("commission");
         this.doubleAdapter.toJson(writer, value_.commission);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 49 is the exact length of "GeneratedJsonAdapter(JobPoolBid.DriverCommission)".
      StringBuilder builder = new StringBuilder(49);
      builder.append("GeneratedJsonAdapter(JobPoolBid.DriverCommission)");
      return builder.toString();
   }
}
