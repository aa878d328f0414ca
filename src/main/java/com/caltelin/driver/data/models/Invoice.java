/*
 * Immutable value holding an invoice id and nine Double amounts: a total, plus a sub-total and a
 * tax amount for each of bookings, adjustments, extras and waiting. Any field may be null, and
 * nothing in this class checks that the parts add up to totalAmount. equals and hashCode cover all
 * ten fields and toString prints them by name, so two invoices built from the same values compare
 * equal and hash alike.
 */
package com.caltelin.driver.data.models;

import gd.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Invoice {
    public final String id;
    /**
     * A boxed Double lets an amount be null, which a primitive double could not hold; callers must
     * check for null before unboxing, or arithmetic throws NullPointerException.
     */
    public final Double totalAmount;
    public final Double bookingsSubTotal;
    public final Double bookingsTaxAmount;
    public final Double adjustmentSubTotal;
    public final Double adjustmentsTaxAmount;
    public final Double extrasSubTotal;
    public final Double extrasTaxAmount;
    public final Double waitingSubTotal;
    public final Double waitingTaxAmount;

    /**
     * Ten positional arguments, nine of them Double, so swapping two amounts compiles without
     * error; the order is total, then sub-total and tax for bookings, adjustments, extras and
     * waiting.
     */
    public Invoice(String id, Double totalAmount, Double bookingsSubTotal, Double bookingsTaxAmount, Double
            adjustmentSubTotal, Double adjustmentsTaxAmount, Double extrasSubTotal, Double extrasTaxAmount, Double
            waitingSubTotal, Double waitingTaxAmount) {
        this.id = id;
        this.totalAmount = totalAmount;
        this.bookingsSubTotal = bookingsSubTotal;
        this.bookingsTaxAmount = bookingsTaxAmount;
        this.adjustmentSubTotal = adjustmentSubTotal;
        this.adjustmentsTaxAmount = adjustmentsTaxAmount;
        this.extrasSubTotal = extrasSubTotal;
        this.extrasTaxAmount = extrasTaxAmount;
        this.waitingSubTotal = waitingSubTotal;
        this.waitingTaxAmount = waitingTaxAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invoice)) {
            return false;
        }
        // Comparison runs field by field in declaration order and stops at the first difference.
        Invoice invoice = (Invoice) other;
        if (!Intrinsics.areEqual(this.id, invoice.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, invoice.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingsSubTotal, invoice.bookingsSubTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingsTaxAmount, invoice.bookingsTaxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adjustmentSubTotal, invoice.adjustmentSubTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adjustmentsTaxAmount, invoice.adjustmentsTaxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extrasSubTotal, invoice.extrasSubTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extrasTaxAmount, invoice.extrasTaxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waitingSubTotal, invoice.waitingSubTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waitingTaxAmount, invoice.waitingTaxAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // null; waitingTaxAmount, the last field, is added without a further multiply. For an
        // invoice with only id set, hashing to h, the result is h*31^9 with int overflow wrapping.
        int i = 0;
        String id = this.id;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        Double totalAmount = this.totalAmount;
        // Double.hashCode is taken from the value's bit pattern, so 0.0 and -0.0 hash differently
        // even though they are numerically equal.
        int totalAmountHash = (idHash + (totalAmount != null ? totalAmount.hashCode() : 0)) * 31;
        Double bookingsSubTotal = this.bookingsSubTotal;
        int bookingsSubTotalHash = (totalAmountHash + (bookingsSubTotal != null ? bookingsSubTotal.hashCode() : 0)) * 31;
        Double bookingsTaxAmount = this.bookingsTaxAmount;
        int bookingsTaxAmountHash = (bookingsSubTotalHash
                + (bookingsTaxAmount != null ? bookingsTaxAmount.hashCode() : 0)) * 31;
        Double adjustmentSubTotal = this.adjustmentSubTotal;
        int adjustmentSubTotalHash = (bookingsTaxAmountHash
                + (adjustmentSubTotal != null ? adjustmentSubTotal.hashCode() : 0)) * 31;
        Double adjustmentsTaxAmount = this.adjustmentsTaxAmount;
        int adjustmentsTaxAmountHash = (adjustmentSubTotalHash
                + (adjustmentsTaxAmount != null ? adjustmentsTaxAmount.hashCode() : 0)) * 31;
        Double extrasSubTotal = this.extrasSubTotal;
        int extrasSubTotalHash = (adjustmentsTaxAmountHash
                + (extrasSubTotal != null ? extrasSubTotal.hashCode() : 0)) * 31;
        Double extrasTaxAmount = this.extrasTaxAmount;
        int extrasTaxAmountHash = (extrasSubTotalHash + (extrasTaxAmount != null ? extrasTaxAmount.hashCode() : 0)) * 31;
        Double waitingSubTotal = this.waitingSubTotal;
        int waitingSubTotalHash = (extrasTaxAmountHash
                + (waitingSubTotal != null ? waitingSubTotal.hashCode() : 0)) * 31;
        Double waitingTaxAmount = this.waitingTaxAmount;
        if (waitingTaxAmount != null) {
            i = waitingTaxAmount.hashCode();
        }
        return waitingSubTotalHash + i;
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes null fields as the text "null", so missing amounts stay
        // visible in the output instead of being dropped.
        StringBuilder sb = new StringBuilder();
        sb.append("Invoice(id=");
        sb.append(this.id);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(", bookingsSubTotal=");
        sb.append(this.bookingsSubTotal);
        sb.append(", bookingsTaxAmount=");
        sb.append(this.bookingsTaxAmount);
        sb.append(", adjustmentSubTotal=");
        sb.append(this.adjustmentSubTotal);
        sb.append(", adjustmentsTaxAmount=");
        sb.append(this.adjustmentsTaxAmount);
        sb.append(", extrasSubTotal=");
        sb.append(this.extrasSubTotal);
        sb.append(", extrasTaxAmount=");
        sb.append(this.extrasTaxAmount);
        sb.append(", waitingSubTotal=");
        sb.append(this.waitingSubTotal);
        sb.append(", waitingTaxAmount=");
        sb.append(this.waitingTaxAmount);
        sb.append(")");
        return sb.toString();
    }
}
