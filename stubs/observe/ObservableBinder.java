package observe;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.Flow;

/** Stands for androidx.databinding.ViewDataBindingKtx: updateRegistration = updateStateFlowRegistration. */
public final class ObservableBinder {
    private ObservableBinder() {
    }

    public static boolean updateRegistration(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
