/*
 * Abstract base for amount-row bindings: it holds a public AmountItem for subclasses to read, and
 * forwards its view, 0 and obj to BindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.booking.AmountItem;

public abstract class AmountRowBinding extends app.collect.BindingUtil {
    public AmountItem amount;

    public AmountRowBinding(View view, Object obj) {
        super(view, 0, obj);
    }

    public static final int DEFAULT_VALUE = 0;
}
