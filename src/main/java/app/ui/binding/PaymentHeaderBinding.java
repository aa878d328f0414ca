/*
 * Abstract binding base for a payment header: it holds a public PaymentModel plus title and
 * subtitle text views. It passes the root, 0 and the component object to y0.g_2 before storing the
 * two views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltelin.driver.data.models.PaymentModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PaymentHeaderBinding extends y0.g_2 {
    public static final int DEFAULT_VALUE = 0;
    public PaymentModel payment;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public PaymentHeaderBinding(Object dataBindingComponent, View root, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(root, 0, dataBindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
