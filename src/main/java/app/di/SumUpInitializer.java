/*
 * Suspend lambda that reacts to each UiState. When the state is a SuccessState whose data, cast to
 * MobileState, reports SumUp as enabled, it calls SumUpState.init with the application context and
 * sets the app's sumUpInitialized flag. Later states then skip init for the same app instance. Any
 * other state, or SumUp being disabled, leaves everything untouched.
 */
package app.di;

import com.caltelin.driver.base.Cab9DriverApp;
import com.caltelin.driver.data.models.MobileState;
import com.fenvevo.merchant.reader.api.SumUpState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SumUpInitializer extends SuspendLambda implements Function2 {
    /**
     * Set in create. invoke casts the argument to UiState first, so a value of another type throws
     * ClassCastException there.
     */
    public Object state;
    public final Cab9DriverApp app;

    public SumUpInitializer(Cab9DriverApp cab9DriverApp, Continuation completion) {
        super(2, completion);
        this.app = cab9DriverApp;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SumUpInitializer sumUpSDKInitializer = new SumUpInitializer(this.app, completion);
        sumUpSDKInitializer.state = value;
        return sumUpSDKInitializer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SumUpInitializer sumUpSDKInitializer = (SumUpInitializer) create((UiState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        sumUpSDKInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);

        UiState uiState = (UiState) this.state;
        if (uiState instanceof SuccessState) {
            // A SuccessState whose data is not a MobileState throws ClassCastException here.
            if (((MobileState) ((SuccessState) uiState).data).isSumUpEnabled()) {
                Cab9DriverApp cab9DriverApp = this.app;
                // The SDK is initialized only once per application.
                if (!cab9DriverApp.sumUpInitialized) {

                    ch.c_2.a.b("SumUp SDK initialized...".toUpperCase(Locale.ROOT));
                    SumUpState.init(cab9DriverApp.getApplicationContext());
                    // The flag is set only after init returns, so if init throws it stays false
                    // and a later successful state tries again.
                    cab9DriverApp.sumUpInitialized = true;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
