/*
 * Shows a list of payments, diffing submitted lists with the shared type-0 PaymentDiffCallback so
 * rows are matched by payment id. onCreateViewHolder inflates the payment info layout into a
 * PaymentAmountBinding and wraps it with the handler passed to the constructor. onBindViewHolder
 * writes the row's payment into that binding and sends taps to the handler.
 */
package app.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PaymentHeaderBinding;
import app.ui.binding.PaymentAmountBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.PaymentModel;

public final class PaymentAdapter extends ListAdapter<PaymentModel, RecyclerView.ViewHolder> {
    /**
     * A single static instance serves every adapter; type 0 makes it treat the items as
     * PaymentModel.
     */
    public static final PaymentDiffCallback DIFF_CALLBACK = new PaymentDiffCallback(0);
    public final kotlin.jvm.functions.Function1 onPaymentSelected;

    public PaymentAdapter(WeeklyPaymentClickHandler weeklyPaymentClickHandler) {
        super(DIFF_CALLBACK);
        this.onPaymentSelected = weeklyPaymentClickHandler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
        PaymentModel paymentModel = (PaymentModel) getItem(i);
        // A null entry skips all binding, so the recycled row keeps what it showed before,
        // including its older click listener.
        if (paymentModel != null) {
            // Store the payment in the binding and schedule a rebind
            PaymentAmountBinding binding = (PaymentAmountBinding) paymentViewHolder.binding;
            binding.payment = paymentModel;
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.C(5);
            binding.o0();
            // The listener captures this row's payment, so the handler receives the payment bound
            // here, not whatever sits at that position later.
            paymentViewHolder.binding.w.setOnClickListener(view -> paymentViewHolder.onPaymentSelected.invoke(paymentModel));
            paymentViewHolder.binding.h0();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = PaymentViewHolder.viewType;
        kotlin.jvm.functions.Function1 itemClickCallback = this.onPaymentSelected;
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i3 = PaymentHeaderBinding.DEFAULT_VALUE;
        // The view is inflated against the parent for its layout params but not attached (third
        // argument false), since RecyclerView attaches item views itself.
        PaymentHeaderBinding inflate = new PaymentAmountBinding(from.inflate(R.layout.item_payment_info, viewGroup, false));
        return new PaymentViewHolder(inflate, itemClickCallback);
    }
}
