/*
 * Checks one emitted UiState per run and calls the activity's onNoCurrentBooking in a single case.
 * invoke casts its first argument to UiState, and create stores it in value on a new instance
 * holding the same activity. invokeSuspend then reads value and inspects the success data.
 */
package app.home;

import app.booking.CurrentBookingResult;
import app.di.SuccessState;
import app.di.UiState;
import app.ui.flow.HomeLauncher;
import com.caltelin.driver.ui.home.HomeActivity;

/**
 * Runs once per emitted UiState. Only a successful current-booking result whose booking is null
 * triggers onNoCurrentBooking. Failures and other success data are ignored.
 */
public final class HomeStatusCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final HomeActivity activity;
    public Object value;

    public HomeStatusCollector(HomeActivity homeActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        HomeStatusCollector homeStatusCollector = new HomeStatusCollector(this.activity, continuation);
        // The emitted state is kept in value, which invokeSuspend reads.
        homeStatusCollector.value = obj;
        return homeStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A failing cast here means the first argument was not a UiState.
        return ((HomeStatusCollector) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        // This is the state stored by create, not the obj parameter, which is re.j_2.a when
        // reached through invoke.
        UiState uiState = (UiState) this.value;
        if (uiState instanceof SuccessState) {
            Object data = ((SuccessState) uiState).data;
            // A CurrentBookingResult with a non-null booking does nothing, and so does any other
            // data type, including null data.
            if ((data instanceof CurrentBookingResult) && ((CurrentBookingResult) data).booking == null) {
                HomeLauncher homeLauncher = HomeActivity.Companion;
                // onNoCurrentBooking runs once for each matching emission, so two empty results in
                // a row produce two calls.
                this.activity.onNoCurrentBooking();
            }
        }
        return re.j_2.a;
    }
}
