/*
 * Converts a change-password request between JSON and ChangePasswordRequest with Moshi's streaming
 * reader and writer. The constructor builds the key options and one String adapter that all four
 * fields share. fromJson matches each key against the options and fills a local, and toJson writes
 * the four keys back in a fixed order.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Collections;

public final class ChangePasswordRequestJsonAdapter extends JsonAdapter<ChangePasswordRequest> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public ChangePasswordRequestJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("username", "currentPassword", "newPassword", "newPasswordConfirm");
      // The empty set means no qualifier annotations, and the last argument only labels the field
      // in Moshi's lookup errors.
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "username");
   }

   @Override
   public ChangePasswordRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String username = null;
      String currentPassword = null;
      String newPassword = null;
      String newPasswordConfirm = null;

      while(reader.hasNext()) {
         // selectName gives the index of the matching key in options, or -1; a key seen twice
         // keeps its last value.
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            username = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            currentPassword = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            newPassword = this.stringAdapter.fromJson(reader);
            break;
         case 3:
            newPasswordConfirm = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // A key never seen leaves its field null.
      return new ChangePasswordRequest(username, currentPassword, newPassword, newPasswordConfirm);
   }

   @Override
   public void toJson(JsonWriter writer, ChangePasswordRequest value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Keys go out in this order whatever order they were read in; a null field's key is
         // dropped or written as null depending on the writer's serializeNulls setting.
         writer.name("username");
         this.stringAdapter.toJson(writer, value_.getUsername());
         writer.name("currentPassword");
         this.stringAdapter.toJson(writer, value_.getCurrentPassword());
         writer.name("newPassword");
         this.stringAdapter.toJson(writer, value_.getNewPassword());
         writer.name("newPasswordConfirm");
         this.stringAdapter.toJson(writer, value_.getNewPasswordConfirm());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 43 is the length of the label, so the builder never grows.
      StringBuilder builder = new StringBuilder(43);
      builder.append("GeneratedJsonAdapter(ChangePasswordRequest)");
      return builder.toString();
   }
}
