/*
 * Immutable record for one booking adjustment: a booking id, name, amount, tax amount, type and
 * activation code, each of which may be null. Moshi reads and writes it through a generated
 * adapter. equals, hashCode and toString all walk the six fields in the same order, so two
 * instances are equal only when every field matches.
 */
package com.caltelin.driver.data.models;

import android.support.v4.media.a_2;

import gd.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Adjustment {
    public final String bookingId;
    public final String name;
    /**
     * Boxed Double, so an amount missing from the JSON stays null instead of becoming 0.0.
     */
    public final Double amount;
    public final Double taxAmount;
    public final String type;
    public final String activateByCode;

    /**
     * Arguments are stored as given without checks; any of them may be null.
     */
    public Adjustment(String bookingId, String name, Double amount, Double taxAmount, String type, String activateByCode) {
        this.bookingId = bookingId;
        this.name = name;
        this.amount = amount;
        this.taxAmount = taxAmount;
        this.type = type;
        this.activateByCode = activateByCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields are printed in declaration order; a null field prints as "null", for example
        // "Adjustment(bookingId=B1, name=null, ...".
        sb.append("Adjustment(bookingId=");
        sb.append(this.bookingId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", taxAmount=");
        sb.append(this.taxAmount);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", activateByCode=");
        return a_2.o(sb, this.activateByCode, ")");
    }

    @Override
    public int hashCode() {
        String bookingId = this.bookingId;
        int i = 0;
        // Uses the usual 31-multiplier chain with null counted as 0: h = ((((bookingId*31 +
        // name)*31 + amount)*31 + taxAmount)*31 + type)*31 + activateByCode, wrapping on int
        // overflow. With every field null the result is 0. With only activateByCode set, the
        // result is that string's hashCode alone.
        int hash = (bookingId != null ? bookingId.hashCode() : 0) * 31;
        String name = this.name;
        int hashWithName = (hash + (name != null ? name.hashCode() : 0)) * 31;
        Double amount = this.amount;
        int hashWithAmount = (hashWithName + (amount != null ? amount.hashCode() : 0)) * 31;
        Double taxAmount = this.taxAmount;
        int hashWithTaxAmount = (hashWithAmount + (taxAmount != null ? taxAmount.hashCode() : 0)) * 31;
        String type = this.type;
        int hashWithType = (hashWithTaxAmount + (type != null ? type.hashCode() : 0)) * 31;
        String activateByCode = this.activateByCode;
        if (activateByCode != null) {
            i = activateByCode.hashCode();
        }
        return hashWithType + i;
    }

    @Override
    public boolean equals(Object obj) {
        // A same-reference match returns at once. After that, null or any non-Adjustment fails the
        // instanceof test, and the fields are compared in order with the first mismatch returning
        // false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Adjustment)) {
            return false;
        }
        Adjustment adjustment = (Adjustment) obj;
        if (!Intrinsics.areEqual(this.bookingId, adjustment.bookingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, adjustment.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, adjustment.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxAmount, adjustment.taxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, adjustment.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activateByCode, adjustment.activateByCode)) {
            return false;
        }
        return true;
    }
}
