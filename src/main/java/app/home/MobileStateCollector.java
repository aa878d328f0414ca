/*
 * Reacts to each `UiState` emitted for the driver's mobile state and records the outcome on
 * `HomeActivity`. `create` copies the emitted state into a fresh instance, and `invoke` runs it at
 * once. On success it logs, asks the activity to send the status-changed service action unless the
 * driver is offline, and clears `mobileStateFailed`. On failure it sets the flag. Any other state
 * leaves the flag unchanged.
 */
package app.home;

import app.booking.DriverStatus;
import app.di.FailureState;
import app.di.SuccessState;
import app.di.UiState;
import app.logging.LogTreeRegistry;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.ui.home.HomeActivity;

import java.util.Locale;

public final class MobileStateCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final HomeActivity activity;
    /**
     * Holds the emitted state and is set only through create.
     */
    public Object value;

    public MobileStateCollector(HomeActivity homeActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MobileStateCollector mobileStateCollector = new MobileStateCollector(this.activity, continuation);
        mobileStateCollector.value = obj;
        return mobileStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MobileStateCollector) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.value;
        if (uiState instanceof SuccessState) {
            MobileState mobileState = (MobileState) ((SuccessState) uiState).data;
            HomeActivity.Companion homeLauncher = HomeActivity.Companion;
            HomeActivity homeActivity = this.activity;
            homeActivity.getClass();
            LogTreeRegistry.tree.logInfo("MobileState updated!".toUpperCase(Locale.ROOT));
            DriverStatus driverStatus = mobileState.status;
            DriverStatus driverStatus2 = DriverStatus.OFFLINE;
            // Any status other than OFFLINE triggers the service action. Going offline sends
            // nothing here.
            if (driverStatus != driverStatus2) {
                homeActivity.sendServiceAction("com.caltelin.driverapp.services.ACTION_DRIVER_STATUS_CHANGED");
            }
            // Cleared on every successful state, whether or not the driver is offline.
            homeActivity.mobileStateFailed = false;
        } else if (uiState instanceof FailureState) {
            this.activity.mobileStateFailed = true;
        }
        return re.j_2.a;
    }
}
