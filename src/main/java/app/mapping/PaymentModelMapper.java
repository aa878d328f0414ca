/*
 * Converts a Payment into a PaymentModel, filling defaults for missing fields and deriving a week
 * label and invoice totals. Missing ids become empty strings and missing numbers become zero,
 * while the start and end dates are required. Nested invoices and the driver go through the static
 * InvoiceMapper.mapInvoice and DriverMapper.mapDriver, and the context supplies the formatted week
 * label. The result passes thirteen values in PaymentModel's constructor order.
 */
package app.mapping;

import android.content.Context;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Driver;
import com.caltelin.driver.data.models.Invoice;
import com.caltelin.driver.data.models.Payment;
import com.caltelin.driver.data.models.PaymentModel;

import app.booking.DriverModel;
import app.booking.InvoiceModel;


import org.threeten.bp.Instant;

import util.Checks;

import java.util.Locale;

public final class PaymentModelMapper implements Mapper {

    public final Context context;
    public final InvoiceMapper invoiceMapper;
    public final DriverMapper driverMapper;

    /**
     * All three dependencies are null-checked at construction.
     */
    public PaymentModelMapper(Context context, InvoiceMapper invoiceMapper, DriverMapper driverMapper) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(invoiceMapper, "invoiceMapper");
        Checks.checkNotNullParameter(driverMapper, "driverMapper");
        this.context = context;
        this.invoiceMapper = invoiceMapper;
        this.driverMapper = driverMapper;
    }

    @Override
    public final Object map(Object o) {
        Payment input = (Payment) o;
        String id;
        String reference;
        Instant startDate;
        Instant endDate;
        String weekName;
        int bookingCount;
        InvoiceModel invoice;
        InvoiceModel secondInvoice;
        DriverModel driverModel;
        double total;
        double invoiceTotal;
        double advanceTotal;
        double balance;
        Checks.checkNotNullParameter(input, "input");

        id = input.id;
        if (id == null) {
            id = "";
        }

        reference = input.reference;
        if (reference == null) {
            reference = "";
        }

        startDate = input.startDate;
        // Unlike id and reference, the dates get no default, and endDate is needed below for the
        // week label.
        Checks.checkNotNull(startDate);

        endDate = input.endDate;
        Checks.checkNotNull(endDate);

        Payment payment = input;

        Double total2 = input.total;
        // A missing total or booking count becomes 0 instead of being unboxed from null.
        total = total2 != null ? total2.doubleValue() : 0.0;
        Integer bookingCount2 = input.bookingCount;
        bookingCount = bookingCount2 != null ? bookingCount2.intValue() : 0;
        Invoice invoice2 = payment.invoice;
        invoice = invoice2 != null ? InvoiceMapper.mapInvoice(invoice2) : null;
        Invoice secondInvoice2 = payment.secondInvoice;
        secondInvoice = secondInvoice2 != null ? InvoiceMapper.mapInvoice(secondInvoice2) : null;
        Driver driver = payment.driver;
        driverModel = driver != null ? DriverMapper.mapDriver(driver) : null;
        Context context = this.context;
        Checks.checkNotNullParameter(context, "context");
        Locale locale = Locale.ENGLISH;
        // Takes the week of year of endDate in UTC with Locale.ENGLISH week rules, so the label
        // does not shift with the device's time zone or locale.
        weekName =
            context.getString(
                    R.string.temp_week_name,
                    Integer.valueOf(endDate.atZone(org.threeten.bp.ZoneOffset.UTC).get(org.threeten.bp.temporal.WeekFields.of(locale).weekOfYear()))
            );
        Checks.checkNotNullExpressionValue(weekName, "getString(...)");

        Invoice invoice3 = payment.invoice;
        // The amount is tested for null before it is unboxed, so a missing invoice or amount gives
        // 0.0.
        invoiceTotal = invoice3 != null && (invoice3.totalAmount != null)
                ? invoice3.totalAmount
                : 0.0;

        Invoice secondInvoice3 = payment.secondInvoice;
        // Keeps the second invoice's sign, whereas the balance below uses its absolute value.
        advanceTotal = secondInvoice3 != null && (secondInvoice3.totalAmount != null)
                ? secondInvoice3.totalAmount
                : 0.0;

        Invoice invoice4 = payment.invoice;
        double invoiceTotal2 = invoice4 != null && (invoice4.totalAmount != null) ? invoice4.totalAmount : 0.0;

        Invoice secondInvoice4 = payment.secondInvoice;

        // Read from the same source as advanceTotal. For example, invoice 500.0 and second invoice
        // -120.0 give a balance of 380.0, while a second invoice of 600.0 clamps the balance to
        // 0.0.
        double secondInvoiceTotal = secondInvoice4 != null && (secondInvoice4.totalAmount != null) ? secondInvoice4.totalAmount : 0.0;

        // Invoice total minus the absolute second invoice total, never below zero.
        balance = Math.abs(secondInvoiceTotal) > invoiceTotal2 ? 0.0 : invoiceTotal2 - Math.abs(secondInvoiceTotal);

        // The argument order must match PaymentModel's constructor, with weekName placed between
        // driverModel and invoiceTotal.
        return new PaymentModel(id, reference, startDate, endDate, total, bookingCount, invoice, secondInvoice, driverModel, weekName, invoiceTotal, advanceTotal, balance);
    }
}
