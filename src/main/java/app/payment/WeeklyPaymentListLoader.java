/*
 * Runs as a coroutine body bound to one WeeklyPaymentListFragment. invoke builds a fresh copy
 * through create, runs its invokeSuspend at once and returns the Unit value. invokeSuspend passes
 * its argument to gd.c_2.l0, then calls requestPaymentsForYearMonth on the fragment.
 */
package app.payment;

import com.caltelin.driver.ui.account.payments.WeeklyPaymentListFragment;

/** Coroutine body that asks the fragment to request its payments again. */
public final class WeeklyPaymentListLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final WeeklyPaymentListFragment this$0;

    public WeeklyPaymentListLoader(WeeklyPaymentListFragment weeklyPaymentListFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = weeklyPaymentListFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance, holding the same fragment and the new continuation.
        return new WeeklyPaymentListLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        WeeklyPaymentListLoader loader = (WeeklyPaymentListLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = re.j_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        this.this$0.requestPaymentsForYearMonth();
        return re.j_2.a;
    }
}
