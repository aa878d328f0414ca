/*
 * Immutable value holding one installation's record: an id, a list of DeviceDetail, and owner,
 * tenant, version and installation-id strings, any of which may be null. equals and hashCode both
 * cover all seven fields in declaration order. InstalledDeviceDetailJsonAdapter in this package
 * builds it from JSON and writes it back.
 */
package com.caltelin.driver.data.models;

import android.support.v4.media.a_2;

import gd.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InstalledDeviceDetail {
    public final String id;
    public final List<DeviceDetail> devices;
    public final String ownerId;
    public final String ownerType;
    public final String tenantId;
    public final String versionNumber;
    public final String firebaseInstallationId;

    public InstalledDeviceDetail(String id, List<DeviceDetail> devices, String ownerId, String ownerType, String
            tenantId, String versionNumber, String firebaseInstallationId) {
        this.id = id;
        // The list is stored as the caller's reference, not copied, so later changes to that list
        // show through equals, hashCode and toString.
        this.devices = devices;
        this.ownerId = ownerId;
        this.ownerType = ownerType;
        this.tenantId = tenantId;
        this.versionNumber = versionNumber;
        this.firebaseInstallationId = firebaseInstallationId;
    }

    @Override
    public final String toString() {
        return a_2.o(new StringBuilder("InstalledDeviceDetail(id=").append(this.id).append(", devices=")
                .append(this.devices).append(", ownerId=").append(this.ownerId).append(", ownerType=")
                .append(this.ownerType).append(", tenantId=").append(this.tenantId).append(", versionNumber=")
                .append(this.versionNumber).append(", firebaseInstallationId="), this.firebaseInstallationId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without reaching the field
        // checks.
        if (!(other instanceof InstalledDeviceDetail)) {
            return false;
        }
        InstalledDeviceDetail detail = (InstalledDeviceDetail) other;
        // Fields are checked in declaration order and the first mismatch returns false; the order
        // changes how many fields are read, not the result.
        if (!Intrinsics.areEqual(this.id, detail.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devices, detail.devices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, detail.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerType, detail.ownerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenantId, detail.tenantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionNumber, detail.versionNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firebaseInstallationId, detail.firebaseInstallationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running 31-based hash, with null counting as 0; with only id set
        // to a string hashing to h, the result is h*31^6, wrapping on int overflow, and all-null
        // fields give 0.
        int i = 0;
        String id = this.id;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        List<DeviceDetail> devices = this.devices;
        int devicesHash = (idHash + (devices != null ? devices.hashCode() : 0)) * 31;
        String ownerId = this.ownerId;
        int ownerIdHash = (devicesHash + (ownerId != null ? ownerId.hashCode() : 0)) * 31;
        String ownerType = this.ownerType;
        int ownerTypeHash = (ownerIdHash + (ownerType != null ? ownerType.hashCode() : 0)) * 31;
        String tenantId = this.tenantId;
        int tenantIdHash = (ownerTypeHash + (tenantId != null ? tenantId.hashCode() : 0)) * 31;
        String versionNumber = this.versionNumber;
        int versionNumberHash = (tenantIdHash + (versionNumber != null ? versionNumber.hashCode() : 0)) * 31;
        String firebaseInstallationId = this.firebaseInstallationId;
        // i stays 0 when the last field is null, and this last field is added without a further
        // multiply by 31.
        if (firebaseInstallationId != null) {
            i = firebaseInstallationId.hashCode();
        }
        return versionNumberHash + i;
    }
}
