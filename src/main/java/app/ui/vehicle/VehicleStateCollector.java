/*
 * Coroutine body that handles one UiState for ChooseVehicleFragment. It passes the state to the
 * fragment's stateLayout. On a SuccessState it also puts the vehicle list into the fragment's
 * VehicleAdapter, sets the shared selectedVehicleId from that list and redraws the adapter. create
 * binds a fresh copy to each incoming state and invoke runs it at once, so each emission is
 * handled by its own instance.
 */
package app.ui.vehicle;

import com.caltelin.driver.data.models.Vehicle;
import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment;

import kotlin.jvm.functions.Function2;

import app.di.SuccessState;
import app.di.UiState;

import java.util.List;

public final class VehicleStateCollector extends coroutine.impl.CoroutineLambda implements Function2 {
    /**
     * The UiState for this run, set by create.
     */
    public Object value;
    public final ChooseVehicleFragment fragment;

    public VehicleStateCollector(ChooseVehicleFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        VehicleStateCollector copy = new VehicleStateCollector(fragment, completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        VehicleStateCollector copy = (VehicleStateCollector) create((UiState) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = re.j_2.a;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        UiState state = (UiState) this.value;
        kotlin.reflect.KProperty[] properties = ChooseVehicleFragment.delegatedProperties;
        ChooseVehicleFragment fragment = this.fragment;
        // Every state reaches the layout, so a state that is not a success still updates it while
        // the adapter keeps its old list.
        fragment.getBinding().stateLayout.setState(state);
        if (state instanceof SuccessState) {
            VehicleAdapter adapter = fragment.getVehicleAdapter();
            // An unchecked cast; an element of the wrong type fails only at the Vehicle cast in
            // the loop.
            List list = (List) ((SuccessState) state).data;
            gd.c_2.k(list, "value");
            // The list reference is stored as it is, not copied.
            adapter.vehicles = list;
            // The vehicle the backend holds as current shows checked.
            for (Object vehicle : list) {
                // Boolean.TRUE.equals treats a null isActive as inactive. If several vehicles are
                // active, the last in list order wins; for [A inactive, B active, C active], C
                // ends up selected. If none is active, the earlier id stays.
                if (Boolean.TRUE.equals(((Vehicle) vehicle).isActive)) VehicleAdapter.selectedVehicleId = ((Vehicle) vehicle).id;
            }
            // A full rebind, so every visible card reads selectedVehicleId again.
            adapter.notifyDataSetChanged();
        }
        return re.j_2.a;
    }
}
