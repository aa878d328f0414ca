/*
 * Fills a summary row, a LinearLayout with three MaterialTextViews, from the inherited AmountItem.
 * The public constructor passes the array it gets from l0 to the private one. The private
 * constructor picks the views out by index, clears their tags and tags the root with this binding.
 * dirtyFlags carries pending work: invalidateAll sets it, and executeBindings takes and clears it
 * under the lock before it writes the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.textview.MaterialTextView;

import app.booking.AmountItem;

public final class AmountSummaryBinding extends AmountRowBinding {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2;
     * executeBindings acts only when bit 0 or 1 is set.
     */
    public long dirtyFlags = -1;

    public final MaterialTextView description;
    public final MaterialTextView amountText;
    public final MaterialTextView lblEstimatedPrice;

    public AmountSummaryBinding(@NonNull View root) {
        this(root, l0(root, 4, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private AmountSummaryBinding(View root, Object[] bindings) {
        super(root, null);
        LinearLayout view = (LinearLayout) bindings[0];
        view.setTag(null);

        description = (MaterialTextView) bindings[1];
        description.setTag(null);

        amountText = (MaterialTextView) bindings[2];
        amountText.setTag(null);

        lblEstimatedPrice = (MaterialTextView) bindings[3];
        lblEstimatedPrice.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps an invalidateAll that lands
        // during binding from being wiped, so its bits stay set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AmountItem amount = this.amount;

        long validFlag = dirtyFlags & 3;
        int allowUpdate = 0;
        String amountType = null;
        String dollarAmount = null;
        String estimatedPrice = null;

        if (validFlag != 0)
        {
            double amountD = 0.0;
            if (amount != null)
            {
                amountD = amount.value;
                amountType = amount.type;
                estimatedPrice = amount.estimatedPrice;
                allowUpdate = amount.estimatedPriceColor;
            }

            // This is formatted even when amount is null, so amountText then gets 0.0 through the
            // currency string while the other three views get null.
            dollarAmount = amountText.getResources().getString(R.string.temp_amount_in_currency, amountD);
        }

        if ((dirtyFlags & 3) != 0) {
            e3.f_2.b0(this.description, amountType);
            e3.f_2.b0(this.amountText, dollarAmount);
            e3.f_2.b0(this.lblEstimatedPrice, estimatedPrice);
            // Zero sets color int 0, which Android treats as fully transparent; any other value
            // goes to getColorFromResource along with the label.
            this.lblEstimatedPrice.setTextColor(allowUpdate == 0 ? 0 : getColorFromResource(this.lblEstimatedPrice, allowUpdate));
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
            // Assigning amount does not mark this binding dirty, so a new amount reaches the views
            // only after a call here.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean m0(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id and object.
        return false;
    }
}
