package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.Flow;

/** Stands for androidx.databinding.ViewDataBindingKtx: updateStateFlowRegistration = updateStateFlowRegistration. */
public final class FlowBindingHelper {
    private FlowBindingHelper() {
    }

    public static boolean updateStateFlowRegistration(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
