/*
 * Abstract binding base that exposes the Charge it displays and passes 0 to the BindingUtil
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import app.booking.Charge;
import app.collect.BindingUtil;

public abstract class AmountInCurrencyBinding extends BindingUtil {
    public static final int VERSION = 0;
    public Charge charge;

    public AmountInCurrencyBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
