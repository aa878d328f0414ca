/*
 * Abstract binding base for a payment detail screen. It stores viewPdfButton and eight amount text
 * views, and exposes the PaymentModel in a public field. The constructor passes the root, 0 and
 * the component object to BindingUtil before storing the views; PaymentDetailFullBinding supplies
 * the views and writes the amounts.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltelin.driver.data.models.PaymentModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PaymentDetailBinding extends app.collect.BindingUtil {
    /**
     * Assigning this field marks nothing dirty; in PaymentDetailFullBinding a new payment reaches
     * the views only after invalidateAll.
     */
    public PaymentModel payment;
    public final MaterialButton viewPdfButton;
    public final MaterialTextView feeAmount;
    public final MaterialTextView returnAmount;
    public final MaterialTextView baseAmount;
    public final MaterialTextView bonusAmount;
    public final MaterialTextView surchargeAmount;
    public final MaterialTextView totalAmount;
    public final MaterialTextView discountAmount;
    public final MaterialTextView taxAmount;

    public PaymentDetailBinding(Object dataBindingComponent, View root, MaterialButton viewPdfButton, MaterialTextView feeAmount, MaterialTextView returnAmount, MaterialTextView baseAmount, MaterialTextView bonusAmount, MaterialTextView surchargeAmount, MaterialTextView totalAmount, MaterialTextView discountAmount, MaterialTextView taxAmount) {
        // BindingUtil's constructor runs before the view fields below are assigned, so they are
        // still null while it runs.
        super(root, 0, dataBindingComponent);
        this.viewPdfButton = viewPdfButton;
        this.feeAmount = feeAmount;
        this.returnAmount = returnAmount;
        this.baseAmount = baseAmount;
        this.bonusAmount = bonusAmount;
        this.surchargeAmount = surchargeAmount;
        this.totalAmount = totalAmount;
        this.discountAmount = discountAmount;
        this.taxAmount = taxAmount;
    }
}
