/*
 * Converts an Invoice into an InvoiceModel. A null id becomes an empty string, and each of the
 * nine amounts becomes 0.0 when null. The static mapInvoice does the work and map only casts its
 * argument.
 */
package app.mapping;

import com.caltelin.driver.data.models.Invoice;

import gd.c_2;

import app.booking.InvoiceModel;

public final class InvoiceMapper implements Mapper {

    public static InvoiceModel mapInvoice(Invoice input) {
        c_2.k(input, "input");
        String id = input.id;
        if (id == null) {
            id = "";
        }
        // A missing amount becomes 0.0, so the model cannot tell an absent total from a zero one.
        Double totalAmount = input.totalAmount;
        Double bookingsSubTotal = input.bookingsSubTotal;
        Double bookingsTaxAmount = input.bookingsTaxAmount;
        Double adjustmentSubTotal = input.adjustmentSubTotal;
        Double adjustmentsTaxAmount = input.adjustmentsTaxAmount;
        Double extrasSubTotal = input.extrasSubTotal;
        Double extrasTaxAmount = input.extrasTaxAmount;
        Double waitingSubTotal = input.waitingSubTotal;
        Double waitingTaxAmount = input.waitingTaxAmount;
        // Amounts are positional: the total comes first, then the sub-total and tax pairs for
        // bookings, adjustments, extras and waiting, in that order.
        return new InvoiceModel(id,
                totalAmount != null ? totalAmount.doubleValue() : 0.0,
                bookingsSubTotal != null ? bookingsSubTotal.doubleValue() : 0.0,
                bookingsTaxAmount != null ? bookingsTaxAmount.doubleValue() : 0.0,
                adjustmentSubTotal != null ? adjustmentSubTotal.doubleValue() : 0.0,
                adjustmentsTaxAmount != null ? adjustmentsTaxAmount.doubleValue() : 0.0,
                extrasSubTotal != null ? extrasSubTotal.doubleValue() : 0.0,
                extrasTaxAmount != null ? extrasTaxAmount.doubleValue() : 0.0,
                waitingSubTotal != null ? waitingSubTotal.doubleValue() : 0.0,
                waitingTaxAmount != null ? waitingTaxAmount.doubleValue() : 0.0);
    }

    @Override
    public final Object map(Object o) {
        return mapInvoice((Invoice) o);
    }
}
