/*
 * Maps UserTyping to and from a JSON object with the keys "ConversationId", "UserId", "Timestamp"
 * and "TenantId". One string adapter serves the three string fields. The timestamp goes through an
 * Instant adapter looked up with a qualifier, so the Moshi instance passed in must be able to
 * supply one. fromJson keeps the last value for each known key, skips unknown keys and leaves
 * missing ones null; toJson writes all four keys in a fixed order.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.threeten.bp.Instant;

import format.DateTimeFormat;

import java.io.IOException;
import java.util.Collections;

public final class UserTypingJsonAdapter extends JsonAdapter<UserTyping> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Instant> timeStampAdapter;

   public UserTypingJsonAdapter(Moshi moshi) {
      // Indices 0 to 3 here are the case labels in fromJson, so adding or reordering a key means
      // changing both.
      this.options = JsonReader.Options.of("ConversationId", "UserId", "Timestamp", "TenantId");
      // The field name passed here is conversationId, yet the same adapter is reused for userId
      // and tenantId.
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "conversationId");
      // the timestamp is read and written through its date-time format qualifier
      this.timeStampAdapter = moshi.adapter(Instant.class, Collections.singleton(new DateTimeFormat(6)), "timeStamp");
   }

   @Override
   public UserTyping fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String conversationId = null;
      String userId = null;
      Instant timeStamp = null;
      String tenantId = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // On -1 selectName has not consumed the name, so both the name and its value are skipped
         // to keep the reader on the next key.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            conversationId = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            userId = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            timeStamp = this.timeStampAdapter.fromJson(reader);
            break;
         case 3:
            tenantId = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      return new UserTyping(conversationId, userId, timeStamp, tenantId);
   }

   @Override
   public void toJson(JsonWriter writer, UserTyping value_) throws IOException {
      // Only the root value is refused when null; its fields, null or not, are handed to their
      // adapters.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("ConversationId");
         this.stringAdapter.toJson(writer, value_.conversationId);
         writer.name("UserId");
         this.stringAdapter.toJson(writer, value_.userId);
         writer.name("Timestamp");
         this.timeStampAdapter.toJson(writer, value_.timeStamp);
         writer.name("TenantId");
         this.stringAdapter.toJson(writer, value_.tenantId);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 32 is the length of the fixed label written below.
      StringBuilder builder = new StringBuilder(32);
      builder.append("GeneratedJsonAdapter(UserTyping)");
      return builder.toString();
   }
}
