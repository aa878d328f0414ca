/*
 * Holds one payment row: the binding whose w is passed to the base constructor as the item view,
 * and the callback PaymentAdapter calls with the row's payment when w is tapped.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PaymentHeaderBinding;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final PaymentHeaderBinding binding;
    public final kotlin.jvm.functions.Function1 onPaymentSelected;

    public PaymentViewHolder(PaymentHeaderBinding paymentHeaderBinding, kotlin.jvm.functions.Function1 itemClickCallback) {
        super(paymentHeaderBinding.w);
        this.binding = paymentHeaderBinding;
        this.onPaymentSelected = itemClickCallback;
    }
}
