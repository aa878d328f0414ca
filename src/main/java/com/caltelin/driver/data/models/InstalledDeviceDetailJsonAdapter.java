/*
 * Reads and writes InstalledDeviceDetail as a JSON object whose keys are "_id", "Devices",
 * "OwnerId", "OwnerType", "TenantId", "VersionNumber" and "FirebaseInstallationId". The
 * constructor looks up one Moshi String adapter, shared by all six string fields, and one adapter
 * for a list of DeviceDetail. fromJson and toJson then hand every value to those two adapters.
 * Reading tolerates unknown and missing keys, while writing always emits all seven keys in the
 * same order.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import util.ErrorHandler;

import java.util.List;

import types.TypeUtils;

import collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

public final class InstalledDeviceDetailJsonAdapter extends JsonAdapter {
    public final JsonAdapter devicesAdapter;
    public final Options options;
    public final JsonAdapter stringAdapter;

    public InstalledDeviceDetailJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each key's position here is the case number in fromJson's switch; for example,
        // "OwnerType" is 3. Inserting or reordering a key without renumbering the cases would
        // store values in the wrong fields.
        Options options = Options.of("_id", "Devices", "OwnerId", "OwnerType", "TenantId", "VersionNumber",
                "FirebaseInstallationId");
        this.options = options;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // The devices adapter is resolved for a list whose element type is DeviceDetail, so Moshi
        // parses each entry with its adapter for DeviceDetail.
        this.devicesAdapter = moshi.adapter(TypeUtils.listTypeOf(DeviceDetail.class), EmptySet.INSTANCE, "devices");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All seven locals start null so that any key absent from the input reaches the
        // constructor as null; a key repeated in the input keeps its last value.
        String id = null;
        List<DeviceDetail> devices = null;
        String ownerId = null;
        String ownerType = null;
        String tenantId = null;
        String versionNumber = null;
        String firebaseInstallationId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognised keys, including case variants such as "ownerid", are skipped along
                // with their whole value, which may be a nested object or array.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    // The list adapter's result is cast unchecked; its elements are whatever the
                    // DeviceDetail adapter produced.
                    devices = (List) this.devicesAdapter.fromJson(reader);
                    break;
                case 2:
                    ownerId = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    ownerType = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    tenantId = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    versionNumber = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    firebaseInstallationId = (String) this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new InstalledDeviceDetail(id, devices, ownerId, ownerType, tenantId, versionNumber, firebaseInstallationId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (obj != null) {
            // Every key is written whatever the field holds, in the same order as the options
            // list.
            writer.beginObject();
            writer.name("_id");
            this.stringAdapter.toJson(writer, ((InstalledDeviceDetail) obj).id);
            writer.name("Devices");
            this.devicesAdapter.toJson(writer, ((InstalledDeviceDetail) obj).devices);
            writer.name("OwnerId");
            this.stringAdapter.toJson(writer, ((InstalledDeviceDetail) obj).ownerId);
            writer.name("OwnerType");
            this.stringAdapter.toJson(writer, ((InstalledDeviceDetail) obj).ownerType);
            writer.name("TenantId");
            this.stringAdapter.toJson(writer, ((InstalledDeviceDetail) obj).tenantId);
            writer.name("VersionNumber");
            this.stringAdapter.toJson(writer, ((InstalledDeviceDetail) obj).versionNumber);
            writer.name("FirebaseInstallationId");
            this.stringAdapter.toJson(writer, ((InstalledDeviceDetail) obj).firebaseInstallationId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return ErrorHandler.buildString(43, "GeneratedJsonAdapter(InstalledDeviceDetail)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
