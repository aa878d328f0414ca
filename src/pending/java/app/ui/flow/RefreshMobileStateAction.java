package app.ui.flow;

import com.caltelin.driver.ui.booking.ongoing.Cab9GoViewModel;

import t1.LoadingState;

public final class RefreshMobileStateAction extends xe.f_2 implements ef.p_2 {
    public final Cab9GoViewModel model;

    public RefreshMobileStateAction(Cab9GoViewModel model, ve.c_2 completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final ve.c_2 create(Object collector, ve.c_2 completion) {
        return new RefreshMobileStateAction(model, completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        RefreshMobileStateAction action = (RefreshMobileStateAction) create((sf.i_2) collector, (ve.c_2) completion);
        re.j_2 unit = re.j_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        we.a_2 suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        // Publishes a new loading state on every run.
        model.state.k(LoadingState.create());
        return re.j_2.a;
    }
}
