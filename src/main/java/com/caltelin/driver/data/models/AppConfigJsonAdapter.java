/*
 * Converts AppConfig to and from a JSON object with the keys _id, TenantId, BiddingTabs and
 * ShowJobPoolOnJob. The constructor fetches three delegates from Moshi: one for strings, one for
 * the BiddingTab list and one for the boolean flag. fromJson matches keys by their position in
 * options, and toJson writes the same keys in the same order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import h4.ErrorHandler;

import java.util.List;
import java.util.Objects;

import pf.y_2;

import se.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

public final class AppConfigJsonAdapter extends JsonAdapter<AppConfig> {
    private final JsonAdapter<List<BiddingTab>> biddingTabsAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> stringAdapter;
    /**
     * The JSON names differ from the Java names in two places: "_id" fills id and
     * "ShowJobPoolOnJob" fills isJobPoolEnabledOnJob. Positions 0 to 3 here must line up with the
     * branches in fromJson.
     */
    private final Options options = Options.of("_id", "TenantId", "BiddingTabs", "ShowJobPoolOnJob");

    public AppConfigJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // The list delegate has BiddingTab as its element type, so each entry is matched against
        // the enum's @Json names such as "Nearest".
        this.biddingTabsAdapter = moshi.adapter(y_2.G(BiddingTab.class), EmptySet.INSTANCE, "biddingTabs");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isJobPoolEnabledOnJob");
    }

    @Override
    public AppConfig fromJson(JsonReader jsonReader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // The reader must be at the start of an object. Every value starts null, and a key absent
        // from the JSON stays null in the result.
        jsonReader.beginObject();
        String id = null;
        String tenantId = null;
        List<BiddingTab> list = null;
        Boolean bool = null;
        while (jsonReader.hasNext()) {
            // Gives 0 for _id, 1 for TenantId, 2 for BiddingTabs, 3 for ShowJobPoolOnJob and -1
            // for any other key. A repeated key overwrites the earlier value.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                bool = this.booleanAdapter.fromJson(jsonReader);
                            }
                        } else {
                            list = this.biddingTabsAdapter.fromJson(jsonReader);
                        }
                    } else {
                        tenantId = this.stringAdapter.fromJson(jsonReader);
                    }
                } else {
                    id = this.stringAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown keys are skipped, name and value together, so extra server fields do not
                // break parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new AppConfig(id, tenantId, list, bool);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AppConfig value) throws java.io.IOException {
        AppConfig appConfig = value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null AppConfig is rejected. Wrap the adapter in nullSafe() to allow it.
        Objects.requireNonNull(appConfig, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Writes the same JSON names that options reads, so output parses back into an equal
        // AppConfig.
        jsonWriter.name("_id");
        this.stringAdapter.toJson(jsonWriter, appConfig.id);
        jsonWriter.name("TenantId");
        this.stringAdapter.toJson(jsonWriter, appConfig.tenantId);
        jsonWriter.name("BiddingTabs");
        this.biddingTabsAdapter.toJson(jsonWriter, appConfig.biddingTabs);
        jsonWriter.name("ShowJobPoolOnJob");
        this.booleanAdapter.toJson(jsonWriter, appConfig.isJobPoolEnabledOnJob);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the model type this adapter handles.
        return ErrorHandler.buildString(31, "GeneratedJsonAdapter(AppConfig)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
