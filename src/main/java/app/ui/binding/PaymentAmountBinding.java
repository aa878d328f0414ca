/*
 * Shows one payment as three texts: a total, a balance and a label, with both amounts formatted as
 * currency from the PaymentModel held by the base class. The constructor collects five views from
 * slots of an array, tags the root with itself and marks the binding for a full refresh. f0 then
 * takes and clears the flags under a lock on this and writes the texts only when a bit valued 1 or
 * 2 is pending. i0 reports pending flags, j0 resets them to 2 and m0 marks nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.PaymentModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PaymentAmountBinding extends PaymentHeaderBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final MaterialTextView labelText;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseintarray;
        // Slot 4 for the barrier's id matches the index the constructor reads the Barrier from,
        // within the five slots asked of y0.g_2.l0.
        sparseintarray.put(R.id.barrier_payment_amount, 4);
    }

    public PaymentAmountBinding(View view) {
        this(view, y0.g_2.l0(view, 5, null, VIEWS_WITH_IDS));
    }

    private PaymentAmountBinding(View view, Object[] aobj) {
        super(null, view, (MaterialTextView) aobj[3], (MaterialTextView) aobj[2]);
        // The barrier is only checked for its type; no field keeps it.
        Barrier barrier = (Barrier) aobj[4];
        // -1 is overwritten by j0 with 2, so the first f0 fills all three texts.
        dirtyFlags = -1;
        titleText.setTag(null);
        subtitleText.setTag(null);
        ((MaterialCardView) aobj[0]).setTag(null);
        labelText = (MaterialTextView) aobj[1];
        labelText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j0();
    }

    @Override
    public final void f0() {
        long l1;
        PaymentModel paymentmodel;

        synchronized(this) {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }

        paymentmodel = payment;
        long l2 = l1 & 3L;
        String label = null;
        String amountText = null;
        String totalText = null;
        if (l2 != 0L) {
            double amount;
            double total;
            if (paymentmodel != null) {
                // The model's names (PaymentModelMapper): the week's name and its balance.
                label = paymentmodel.weekName;
                amount = paymentmodel.balance;
                total = paymentmodel.total;
            } else {
                // With no model both amounts format as 0.0 and the label stays null.
                amount = 0.0;
                total = 0.0;
            }
            // E.g. total 40.0 goes to titleText and balance 12.5 to subtitleText, each formatted
            // through R.string.temp_amount_in_currency with a Double argument.
            amountText = subtitleText.getResources().getString(R.string.temp_amount_in_currency, Double.valueOf(amount));
            totalText = titleText.getResources().getString(R.string.temp_amount_in_currency, Double.valueOf(total));
        }
        if (l2 != 0L) {
            e3.f_2.b0(titleText, totalText);
            e3.f_2.b0(subtitleText, amountText);
            e3.f_2.b0(labelText, label);
        }
    }

    @Override
    public final boolean i0() {
        synchronized(this) {
            long l1 = dirtyFlags;
            if (l1 != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void j0() {
        synchronized(this) {
            dirtyFlags = 2L;
        }

        o0();
    }

    @Override
    public final boolean m0(int i, int j, Object obj) {
        return false;
    }
}
