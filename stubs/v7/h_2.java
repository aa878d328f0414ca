package v7;

import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.Flow;

/** Stands for androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration. */
public final class h_2 {
    private h_2() {}

    public static boolean z(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
