/*
 * Holds a device's id, token, name, model and timestamp as strings, and gives instances value
 * behaviour: equality, hashing and the text form all use the five fields in declaration order.
 */
package com.caltelin.driver.data.models;

import android.support.v4.media.a_2;

import gd.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeviceDetail {
    public final String id;
    public final String token;
    public final String name;
    public final String model;
    public final String timestamp;

    public DeviceDetail(
        String id,
        String token,
        String name,
        String model,
        String timestamp) {
        // All five values are stored as given, with no null or format check, so any of them may be
        // null.
        this.id = id;
        this.token = token;
        this.name = name;
        this.model = model;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceDetail(id=");
        sb.append(this.id);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", timestamp=");
        return a_2.o(sb, this.timestamp, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument or an object of another class fails the instanceof test and yields
        // false.
        if (!(object instanceof DeviceDetail)) {
            return false;
        }
        // Fields are compared in declaration order and the first difference ends the check.
        DeviceDetail detail = (DeviceDetail) object;
        if (!Intrinsics.b(this.id, detail.id)) {
            return false;
        }
        if (!Intrinsics.b(this.token, detail.token)) {
            return false;
        }
        if (!Intrinsics.b(this.name, detail.name)) {
            return false;
        }
        if (!Intrinsics.b(this.model, detail.model)) {
            return false;
        }
        return Intrinsics.b(this.timestamp, detail.timestamp);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int timestampHash = 0;
        // Null fields add 0 and each running total is multiplied by 31 before the next field is
        // added, so with only timestamp set the hash is just the timestamp's hash, and with only
        // model set to "a" (hash 97) it is 97 × 31 = 3007.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String token = this.token;
        result = (result + (token == null ? 0 : token.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String model = this.model;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        String timestamp = this.timestamp;
        if (timestamp != null) {
            timestampHash = timestamp.hashCode();
        }
        return result + timestampHash;
    }
}
