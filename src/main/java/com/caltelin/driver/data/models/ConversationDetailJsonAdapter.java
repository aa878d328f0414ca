/*
 * Reads and writes a conversation's detail (id, participants, tenant, type, subject, status) as
 * JSON through Moshi's streaming API. The constructor takes two delegate adapters from the Moshi
 * instance, one for strings and one for the participant list. fromJson dispatches each key by its
 * position in options to one of them. toJson writes the six keys back in the options order,
 * reading the object's fields directly.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.io.IOException;
import java.util.Collections;

public final class ConversationDetailJsonAdapter extends JsonAdapter<ConversationDetail> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<Object>> listObjectAdapter;

   public ConversationDetailJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("_id", "participants", "tenantId", "type", "subject", "status");
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
      // Participants stay untyped: Moshi's Object adapter turns each JSON element into a Map,
      // List, String, Double, Boolean or null.
      this.listObjectAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class), Collections.emptySet(), "participants");
   }

   @Override
   public ConversationDetail fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      List<Object> participants = null;
      String tenantId = null;
      String type = null;
      String subject = null;
      String status = null;

      while(reader.hasNext()) {
         // The key "_id" arrives as case 0 and fills id; a repeated key overwrites the earlier
         // value.
         switch(reader.selectName(this.options)) {
         // An unknown key is skipped together with its value.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            break;
         case 1:
            // A JSON null leaves the list null, while a value that is neither null nor an array
            // makes the list adapter throw and ends the read.
            participants = this.listObjectAdapter.fromJson(reader);
            break;
         case 2:
            tenantId = this.stringAdapter.fromJson(reader);
            break;
         case 3:
            type = this.stringAdapter.fromJson(reader);
            break;
         case 4:
            subject = this.stringAdapter.fromJson(reader);
            break;
         case 5:
            status = this.stringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // A key never seen leaves its field null.
      return new ConversationDetail(id, participants, tenantId, type, subject, status);
   }

   @Override
   public void toJson(JsonWriter writer, ConversationDetail value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // The id goes out under "_id", the same key fromJson reads it from.
         writer.name("_id");
         this.stringAdapter.toJson(writer, value_.id);
         writer.name("participants");
         this.listObjectAdapter.toJson(writer, value_.participants);
         writer.name("tenantId");
         this.stringAdapter.toJson(writer, value_.tenantId);
         writer.name("type");
         this.stringAdapter.toJson(writer, value_.type);
         writer.name("subject");
         this.stringAdapter.toJson(writer, value_.subject);
         writer.name("status");
         this.stringAdapter.toJson(writer, value_.status);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 40 is the label's length, so the builder needs no growth.
      StringBuilder builder = new StringBuilder(40);
      builder.append("GeneratedJsonAdapter(ConversationDetail)");
      return builder.toString();
   }
}
