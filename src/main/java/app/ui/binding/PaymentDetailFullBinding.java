/*
 * Fills the full payment detail screen from the inherited PaymentModel. The public constructor
 * gets an array from l0, passing VIEW_INDEX_MAP, and the private one reads indexes 0 to 11 of it.
 * Slots 3 to 11 go up to PaymentDetailBinding; the private constructor keeps the root and two more
 * text views, clears their tags and tags the root with this binding. executeBindings adds up the
 * subtotals and taxes of the invoice and the second invoice. It formats each sum or total with one
 * currency string and writes those to eight amount views, and the reference and week name to two
 * more. dirtyFlags decides when that runs: invalidateAll sets it, and executeBindings takes and
 * clears it under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.PaymentModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.booking.InvoiceModel;

public final class PaymentDetailFullBinding extends PaymentDetailBinding {

    /**
     * Puts btn_view_pdf at slot 11, the slot the private constructor casts to MaterialButton; it
     * is filled once, when the class loads.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2;
     * executeBindings writes views only when bit 0 or 1 is set.
     */
    public long dirtyFlags = -1;
    public final TextView receiptText;
    public final TextView dateText;

    static {
        VIEW_INDEX_MAP.put(R.id.btn_view_pdf, 11);
    }

    public PaymentDetailFullBinding(@NonNull View view) {
        // The array is built before this(...) runs, so the superclass receives views that already
        // exist.
        this(view, mapViews(view));
    }

    // The views are mapped once, before the superclass constructor runs.
    private PaymentDetailFullBinding(View view, Object[] views) {
        // Slot order is not field order: 4 becomes feeAmount, 9 returnAmount, 8 baseAmount, 7
        // bonusAmount, 6 surchargeAmount, 5 totalAmount, 3 discountAmount and 10 taxAmount. A slot
        // holding another view type throws ClassCastException.
        super(null, view, (MaterialButton) views[11], (MaterialTextView) views[4],
                (MaterialTextView) views[9], (MaterialTextView) views[8], (MaterialTextView) views[7],
                (MaterialTextView) views[6], (MaterialTextView) views[5], (MaterialTextView) views[3],
                (MaterialTextView) views[10]);
        feeAmount.setTag(null);
        returnAmount.setTag(null);
        baseAmount.setTag(null);
        bonusAmount.setTag(null);
        surchargeAmount.setTag(null);
        totalAmount.setTag(null);
        discountAmount.setTag(null);
        taxAmount.setTag(null);
        LinearLayout rootView = (LinearLayout) views[0];
        rootView.setTag(null);
        receiptText = (TextView) views[1];
        receiptText.setTag(null);
        dateText = (TextView) views[2];
        dateText.setTag(null);
        // The root is tagged with this binding only after every view is in place; invalidateAll
        // then sets dirtyFlags to 2 so the first executeBindings fills every view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapViews(@NonNull View view) {
        // Passes the view, 12, null and VIEW_INDEX_MAP to l0; the private constructor reads
        // indexes 0 through 11 of the returned array.
        return l0(view, 12, null, VIEW_INDEX_MAP);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps an invalidateAll that arrives
        // mid-binding from being wiped, so its bits stay for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PaymentModel payment = this.payment;
        // Only bits 0 and 1 count: the 2 from invalidateAll passes, as does the initial -1.
        long validFlag = dirtyFlags & 3L;
        String reference = null;
        String feeText;
        String returnText;
        String baseText;
        String bonusText;
        String surchargeText;
        String totalText;
        String discountText;
        String taxText;
        String formattedDate;
        if (validFlag != 0L) {
            double secondaryCharges;
            double primaryCharges;
            double primaryExtras;
            double bonus;
            double tax;
            double secondaryExtras;
            double discount;
            double total;
            if (payment != null) {
                // Read under the model's names (PaymentModelMapper): the invoice and the second
                // (advance) invoice with their subtotals and taxes, the invoice and advance totals
                // and the balance.
                reference = payment.reference;
                // The local names do not match the sources: tax holds invoiceTotal and goes to
                // taxAmount, and discount holds advanceTotal and goes to discountAmount.
                tax = payment.invoiceTotal;
                discount = payment.advanceTotal;
                InvoiceModel secondary = payment.secondInvoice;
                if (secondary != null) {
                    // Sum of the four secondary subtotals, shown in baseAmount. A null invoice
                    // counts as 0.0.
                    secondaryCharges = secondary.bookingsSubTotal + secondary.adjustmentSubTotal
                            + secondary.extrasSubTotal + secondary.waitingSubTotal;
                } else {
                    secondaryCharges = 0.0;
                }
                InvoiceModel primary = payment.invoice;
                if (primary != null) {
                    // For example, bookings 420, adjustments -20, extras 12 and waiting 7.5 give
                    // 419.5 in feeAmount.
                    primaryCharges = primary.bookingsSubTotal + primary.adjustmentSubTotal
                            + primary.extrasSubTotal + primary.waitingSubTotal;
                } else {
                    primaryCharges = 0.0;
                }
                // The week name ends up in dateText; it is not formatted here.
                formattedDate = payment.weekName;
                InvoiceModel primaryAgain = payment.invoice;
                if (primaryAgain != null) {
                    // The four taxes, shown in surchargeAmount. The secondary taxes below go to
                    // returnAmount.
                    primaryExtras = primaryAgain.bookingsTaxAmount + primaryAgain.adjustmentsTaxAmount
                            + primaryAgain.extrasTaxAmount + primaryAgain.waitingTaxAmount;
                } else {
                    primaryExtras = 0.0;
                }
                InvoiceModel secondaryAgain = payment.secondInvoice;
                if (secondaryAgain != null) {
                    secondaryExtras = secondaryAgain.bookingsTaxAmount + secondaryAgain.adjustmentsTaxAmount
                            + secondaryAgain.extrasTaxAmount + secondaryAgain.waitingTaxAmount;
                } else {
                    secondaryExtras = 0.0;
                }
                // total goes to totalAmount, and balance, held in bonus, goes to bonusAmount.
                total = payment.total;
                bonus = payment.balance;
            } else {
                // With a null payment, reference and the week name stay null and every sum is 0.0,
                // so all eight amount views still receive a formatted zero.
                formattedDate = null;
                tax = 0.0;
                secondaryExtras = 0.0;
                total = 0.0;
                bonus = 0.0;
                secondaryCharges = 0.0;
                discount = 0.0;
                primaryCharges = 0.0;
                primaryExtras = 0.0;
            }
            // All eight amounts use temp_amount_in_currency with one double each, looked up
            // through each view's own Resources; a primaryCharges of 419.5, for instance, is the
            // argument for feeAmount's text.
            taxText = taxAmount.getResources().getString(R.string.temp_amount_in_currency, tax);
            discountText = discountAmount.getResources().getString(R.string.temp_amount_in_currency, discount);
            baseText = baseAmount.getResources().getString(R.string.temp_amount_in_currency, secondaryCharges);
            feeText = feeAmount.getResources().getString(R.string.temp_amount_in_currency, primaryCharges);
            surchargeText = surchargeAmount.getResources().getString(R.string.temp_amount_in_currency, primaryExtras);
            returnText = returnAmount.getResources().getString(R.string.temp_amount_in_currency, secondaryExtras);
            totalText = totalAmount.getResources().getString(R.string.temp_amount_in_currency, total);
            bonusText = bonusAmount.getResources().getString(R.string.temp_amount_in_currency, bonus);
        } else {
            // With neither bit set every string stays null, but the write step below is skipped as
            // well, so the views keep their current text.
            bonusText = null;
            discountText = null;
            returnText = null;
            totalText = null;
            taxText = null;
            reference = null;
            formattedDate = null;
            baseText = null;
            surchargeText = null;
            feeText = null;
        }

        // Uses the same mask as above, so views are written exactly when their strings were built;
        // reference fills receiptText and the week name fills dateText.
        if (validFlag != 0L) {
            e3.f_2.b0(this.feeAmount, feeText);
            e3.f_2.b0(this.returnAmount, returnText);
            e3.f_2.b0(this.baseAmount, baseText);
            e3.f_2.b0(this.bonusAmount, bonusText);
            e3.f_2.b0(this.surchargeAmount, surchargeText);
            e3.f_2.b0(this.totalAmount, totalText);
            e3.f_2.b0(this.discountAmount, discountText);
            e3.f_2.b0(this.taxAmount, taxText);
            e3.f_2.b0(this.receiptText, reference);
            e3.f_2.b0(this.dateText, formattedDate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any bits with 2 alone; assigning payment does not call this, so a caller
            // invokes it after setting a new payment.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean m0(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id and object.
        return false;
    }
}
