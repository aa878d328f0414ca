package app.flow;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.Flow;

/** Stands for androidx.databinding.ViewDataBindingKtx: register = updateStateFlowRegistration. */
public final class ObservableBinder {
    private ObservableBinder() {
    }

    public static boolean register(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
