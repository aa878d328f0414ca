/*
 * Converts the profile-update body (email, mobile and bank details) between JSON and
 * Driver.UpdateProfile with Moshi's streaming API. Its keys are lower camel case, unlike the
 * capitalized keys of the full Driver object, so a Driver payload read here leaves every field
 * null. One shared String adapter handles all five fields in both directions.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;

public final class Driver_UpdateProfileJsonAdapter extends JsonAdapter<Driver.UpdateProfile> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public Driver_UpdateProfileJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("email", "mobile", "bankAccountNo", "bankName", "bankSortCode");
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "email");
   }

   @Override
   public Driver.UpdateProfile fromJson(JsonReader reader) throws IOException {
      // beginObject throws if the value is not a JSON object, so a bare string or array is refused
      // before any field is read.
      reader.beginObject();
      String email = null;
      String mobile = null;
      String bankAccountNo = null;
      String bankName = null;
      String bankSortCode = null;

      while(reader.hasNext()) {
         // Dispatch is by position in options: "bankSortCode" is index 4 and fills bankSortCode; a
         // key seen twice keeps its later value.
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            email = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            mobile = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            bankAccountNo = this.stringAdapter.fromJson(reader);
            break;
         case 3:
            bankName = this.stringAdapter.fromJson(reader);
            break;
         case 4:
            bankSortCode = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // A key never seen leaves its field null.
      return new Driver.UpdateProfile(email, mobile, bankAccountNo, bankName, bankSortCode);
   }

   @Override
   public void toJson(JsonWriter writer, Driver.UpdateProfile value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Keys are written in the options order; a null field's key is kept or dropped as the
         // writer's serializeNulls setting decides.
         writer.name("email");
         this.stringAdapter.toJson(writer, value_.getEmail());
         writer.name("mobile");
         this.stringAdapter.toJson(writer, value_.getMobile());
         writer.name("bankAccountNo");
         this.stringAdapter.toJson(writer, value_.getBankAccountNo());
         writer.name("bankName");
         this.stringAdapter.toJson(writer, value_.getBankName());
         writer.name("bankSortCode");
         this.stringAdapter.toJson(writer, value_.getBankSortCode());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 42 is the label's length, with the dot of the nested name counted.
      StringBuilder builder = new StringBuilder(42);
      builder.append("GeneratedJsonAdapter(Driver.UpdateProfile)");
      return builder.toString();
   }
}
