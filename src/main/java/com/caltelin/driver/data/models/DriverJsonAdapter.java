/*
 * Maps a driver's profile between the driver API's JSON and Driver, using Moshi's streaming reader
 * and writer. The constructor asks the Moshi instance for three delegate adapters (strings,
 * DriverStatus, an untyped list for tags) and builds the eighteen key options. fromJson walks the
 * object once, sends each key by its position to a delegate, and holds the values in locals until
 * the constructor call. toJson writes all eighteen keys back in the options order. Key matching is
 * exact, so a key that differs only in letter case falls into the skip branch.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import app.booking.DriverStatus;
import java.util.List;
import java.io.IOException;
import java.util.Collections;

public final class DriverJsonAdapter extends JsonAdapter<Driver> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<DriverStatus> driverStatusAdapter;
   public final JsonAdapter<List<?>> listObjectAdapter;

   public DriverJsonAdapter(Moshi moshi) {
      // Each name's position is its case number in fromJson.
      this.options = JsonReader.Options.of("_id", "CallSign", "FirstName", "LastName", "Mobile", "ImageUrl", "Status", "Email", "Address1", "Address2", "TownCity", "Postcode", "Country", "BankAccountNo", "BankName", "BankSortCode", "Tags", "CompanyName");
      // Sixteen of the eighteen fields share this String adapter; only Status and Tags use their
      // own.
      this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
      // Status text goes through whatever adapter Moshi resolves for DriverStatus, so the values
      // it accepts are decided there, not here.
      this.driverStatusAdapter = moshi.adapter(DriverStatus.class, Collections.emptySet(), "status");
      // Tags are kept untyped: each element comes out in Moshi's plain Object form (Map, List,
      // String, Double, Boolean or null).
      this.listObjectAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class), Collections.emptySet(), "tags");
   }

   @Override
   public Driver fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      String callSign = null;
      String firstName = null;
      String lastName = null;
      String mobile = null;
      String imageUrl = null;
      DriverStatus status = null;
      String email = null;
      String address1 = null;
      String address2 = null;
      String townCity = null;
      String postcode = null;
      String country = null;
      String bankAccountNo = null;
      String bankName = null;
      String bankSortCode = null;
      List<?> tags = null;
      String companyName = null;

      while(reader.hasNext()) {
         // Example: {"CallSign":"A1","Foo":1} gives case 1 for CallSign and -1 for Foo, so only
         // callSign is set and every other field stays null.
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
            callSign = this.stringAdapter.fromJson(reader);
            break;
         case 2:
            firstName = this.stringAdapter.fromJson(reader);
            break;
         case 3:
            lastName = this.stringAdapter.fromJson(reader);
            break;
         case 4:
            mobile = this.stringAdapter.fromJson(reader);
            break;
         case 5:
            imageUrl = this.stringAdapter.fromJson(reader);
            break;
         case 6:
            // If the DriverStatus adapter rejects the value, its exception leaves fromJson and no
            // Driver is built.
            status = this.driverStatusAdapter.fromJson(reader);
            break;
         case 7:
            email = this.stringAdapter.fromJson(reader);
            break;
         case 8:
            address1 = this.stringAdapter.fromJson(reader);
            break;
         case 9:
            address2 = this.stringAdapter.fromJson(reader);
            break;
         case 10:
            townCity = this.stringAdapter.fromJson(reader);
            break;
         case 11:
            postcode = this.stringAdapter.fromJson(reader);
            break;
         case 12:
            country = this.stringAdapter.fromJson(reader);
            break;
         case 13:
            bankAccountNo = this.stringAdapter.fromJson(reader);
            break;
         case 14:
            bankName = this.stringAdapter.fromJson(reader);
            break;
         case 15:
            bankSortCode = this.stringAdapter.fromJson(reader);
            break;
         case 16:
            tags = this.listObjectAdapter.fromJson(reader);
            break;
         case 17:
            companyName = this.stringAdapter.fromJson(reader);
         }
      }

      // By this point the loop has consumed every name and value, because hasNext turns false only
      // at the closing brace, which endObject then reads.
      reader.endObject();
      // A key never seen leaves its field null.
      return new Driver(id, callSign, firstName, lastName, mobile, imageUrl, status, email, address1, address2, townCity, postcode, country, bankAccountNo, bankName, bankSortCode, tags, companyName);
   }

   @Override
   public void toJson(JsonWriter writer, Driver value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Every key is written even when its value is null; whether the null actually appears
         // depends on the writer's serializeNulls setting.
         writer.name("_id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("CallSign");
         this.stringAdapter.toJson(writer, value_.getCallSign());
         writer.name("FirstName");
         this.stringAdapter.toJson(writer, value_.getFirstName());
         writer.name("LastName");
         this.stringAdapter.toJson(writer, value_.getLastName());
         writer.name("Mobile");
         this.stringAdapter.toJson(writer, value_.getMobile());
         writer.name("ImageUrl");
         this.stringAdapter.toJson(writer, value_.getImageUrl());
         writer.name("Status");
         this.driverStatusAdapter.toJson(writer, value_.getStatus());
         writer.name("Email");
         this.stringAdapter.toJson(writer, value_.getEmail());
         writer.name("Address1");
         this.stringAdapter.toJson(writer, value_.getAddress1());
         writer.name("Address2");
         this.stringAdapter.toJson(writer, value_.getAddress2());
         writer.name("TownCity");
         this.stringAdapter.toJson(writer, value_.getTownCity());
         writer.name("Postcode");
         this.stringAdapter.toJson(writer, value_.getPostcode());
         writer.name("Country");
         this.stringAdapter.toJson(writer, value_.getCountry());
         writer.name("BankAccountNo");
         this.stringAdapter.toJson(writer, value_.getBankAccountNo());
         writer.name("BankName");
         this.stringAdapter.toJson(writer, value_.getBankName());
         writer.name("BankSortCode");
         this.stringAdapter.toJson(writer, value_.getBankSortCode());
         writer.name("Tags");
         // The tags list is written element by element through the same Object adapter that read
         // it.
         this.listObjectAdapter.toJson(writer, value_.getTags());
         writer.name("CompanyName");
         // CompanyName is the one value taken from a field rather than a getter.
         this.stringAdapter.toJson(writer, value_.companyName);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 28 is the label's length, so the builder is sized exactly.
      StringBuilder builder = new StringBuilder(28);
      builder.append("GeneratedJsonAdapter(Driver)");
      return builder.toString();
   }
}
