/*
 * A coroutine body that, run in a CoroutineScope, hands that scope to n4_2.B twice, once with a
 * VehicleObserverCoroutine and once with a StatusObserverCoroutine, both built for the same
 * ChooseVehicleFragment. create makes a fresh instance bound to a new continuation and stores the
 * scope in value. invoke calls create and runs invokeSuspend on the copy right away.
 */
package app.ui.vehicle;

import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment;
import com.google.android.gms.internal.measurement.n4_2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VehicleFragmentStarter extends coroutine.impl.CoroutineLambda implements Function2 {

    /**
     * Receives the CoroutineScope from create; invokeSuspend casts it back.
     */
    public Object value;
    public final ChooseVehicleFragment fragment;

    public VehicleFragmentStarter(ChooseVehicleFragment chooseVehicleFragment, kotlin.coroutines.Continuation Continuation) {
        super(2, Continuation);
        fragment = chooseVehicleFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per call keeps value and continuation separate for each run.
        final VehicleFragmentStarter vehicleFragmentStarterj = new VehicleFragmentStarter(fragment, continuation);
        vehicleFragmentStarterj.value = obj;
        return vehicleFragmentStarterj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final VehicleFragmentStarter vehicleFragmentStarterj = (VehicleFragmentStarter) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        final kotlin.Unit unit = re.j_2.a;
        // The result of invokeSuspend is discarded and Unit is returned.
        vehicleFragmentStarterj.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // Both children get the same fragment and null as their continuation.
        n4_2.B(coroutineScope, null, 0, new VehicleObserverCoroutine(fragment, null), 3);
        n4_2.B(coroutineScope, null, 0, new StatusObserverCoroutine(fragment, null), 3);
        return re.j_2.a;
    }
}
