/*
 * Renders a Charge into two text views. Its label goes into one, and its amount, formatted through
 * a string resource, goes into the other. Pending work is tracked in dirtyFlags: invalidateAll
 * sets a bit and requests a rebind. executeBindings then swaps the flags to zero under the lock
 * and redraws only when a charge bit is set. No field changes are observed, so updates come only
 * from invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.booking.Charge;
import app.collect.BindingUtil;
import app.common.TextBindingAdapter;
import com.caltelin.androidApp.Driver.R;
import com.google.android.material.textview.MaterialTextView;

public final class AmountInCurrencyBindingImpl extends AmountInCurrencyBinding {
    public long dirtyFlags;
    public final MaterialTextView amountText;
    public final MaterialTextView currencyCode;

    public AmountInCurrencyBindingImpl(View root) {
        super(root, null);

        // Starts fully dirty; invalidateAll at the end of the constructor then overwrites this
        // with bit 2.
        this.dirtyFlags = -1L;
        // mapBindings yields three slots: 0 is the root LinearLayout, 1 the currency view and 2
        // the amount view, and each view's tag is cleared after it is taken.
        Object[] bindings = BindingUtil.mapBindings(root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.currencyCode = (MaterialTextView) bindings[1];
        this.currencyCode.setTag(null);
        this.amountText = (MaterialTextView) bindings[2];
        this.amountText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String amountString;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Charge charge = this.charge;
        String label = null;
        // Mask 3 tests bits 0 and 1; invalidateAll sets 2, so afterwards 2 & 3 = 2 and both views
        // are refreshed.
        long changedBits = dirty & 3L;

        double value;
        if (changedBits != 0L) {
            if (charge != null) {
                label = charge.label;
                value = charge.amount;
            } else {
                value = 0.0D;
            }

            Object[] formatArgs = new Object[]{value};
            amountString = this.amountText.getResources().getString(R.string.temp_amount_in_currency, formatArgs);
        } else {
            amountString = null;
        }

        if (changedBits != 0L) {
            TextBindingAdapter.setText(this.currencyCode, label);
            TextBindingAdapter.setText(this.amountText, amountString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

}
