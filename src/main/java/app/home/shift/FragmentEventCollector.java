/*
 * Applies each UiState emitted by a flow to a HomeFragment, with kind choosing the reaction. emit
 * hands every value to handleEvent and returns Unit at once. With kind 0, a success pushes its
 * MobileState into the fragment and a failure shows its message in a short toast, while progress
 * changes nothing. Any other kind enables or disables the sheet's buttons.
 */
package app.home.shift;

import android.content.Context;
import android.widget.Toast;

import com.caltelin.driver.data.models.MobileState;

import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;

public final class FragmentEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final HomeFragment fragment;

    public FragmentEventCollector(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = re.j_2.a;
        // Both branches do the same thing; the kind-specific work happens in handleEvent.
        switch (this.kind) {
            case 0:
                handleEvent((UiState) value);
                return unit;
            default:
                handleEvent((UiState) value);
                return unit;
        }
    }

    public final kotlin.Unit handleEvent(UiState uiState) {
        kotlin.Unit unit = re.j_2.a;
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (uiState instanceof SuccessState) {
                    SuccessState result = (SuccessState) uiState;
                    // For kind 0 the success payload must be a MobileState, or this cast throws
                    // ClassCastException.
                    MobileState mobileState = (MobileState) result.data;
                    HomeFragment.Companion launcher = HomeFragment.Companion;
                    fragment.updateMobileState(mobileState);
                } else if (uiState instanceof FailureState) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when a failure arrives.
                    Context context = fragment.requireContext();
                    gd.c_2.h(context, "requireContext(...)");
                    Toast.makeText(context, ((FailureState) uiState).message, Toast.LENGTH_SHORT).show();
                }
                return unit;
            default: {
                HomeFragment.Companion launcher = HomeFragment.Companion;
                // The buttons are disabled only during progress. Success and failure both
                // re-enable them. The sheet's two buttons: the status slider and the add-end-time button.
                boolean loading = uiState instanceof ProgressState;
                fragment.getBinding().statusChangeSeekbar.setEnabled(!loading);
                fragment.getBinding().imgAddEndShiftTime.setEnabled(!loading);
                return unit;
            }
        }
    }
}
