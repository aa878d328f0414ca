/*
 * A Flow whose collect method c picks a behaviour by kind. Kinds 0 to 3 collect first as an
 * upstream Flow through a ForwardingCollector that also receives second and the kind. Any other
 * kind treats first as an array of flows and second as a four-argument function for the block
 * built below. Each path returns COROUTINE_SUSPENDED when suspended and Unit otherwise.
 */
package app.ui.flow;

import com.caltelin.driver.ui.booking.ongoing.Cab9GoViewModel;
import com.caltelin.driver.ui.home.HomeFragment;
import com.caltelin.driver.ui.search.SearchPlacesActivity;

import t1.FlowLambda;
import t1.StaticLambdas;

public final class PaymentFlowStep implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final Object first;
    public final Object second;

    public PaymentFlowStep(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        Object unit = re.j_2.a;
        int i = kind;
        Object obj2 = second;
        Object obj = first;
        // Each case casts first and second without checking, so kind must fit their runtime types.
        // For example, case 0 needs a Cab9GoViewModel as second.
        switch (i) {
            case 0:
                Object c = ((kotlinx.coroutines.flow.Flow) obj).c(new ForwardingCollector(collector, (Cab9GoViewModel) obj2, 0), completion);
                if (c == we.a_2.COROUTINE_SUSPENDED) return c;
                return unit;
            case 1:
                Object c2 = ((kotlinx.coroutines.flow.Flow) obj).c(new ForwardingCollector(collector, (HomeFragment) obj2, 1), completion);
                if (c2 == we.a_2.COROUTINE_SUSPENDED) return c2;
                return unit;
            case 2:
                Object c3 = ((kotlinx.coroutines.flow.Flow) obj).c(new ForwardingCollector(collector, (SearchPlacesActivity) obj2, 2), completion);
                if (c3 == we.a_2.COROUTINE_SUSPENDED) return c3;
                return unit;
            case 3:
                Object c4 = ((kotlinx.coroutines.flow.Flow) obj).c(new ForwardingCollector(collector, (dc.a0_2) obj2, 3), completion);
                if (c4 == we.a_2.COROUTINE_SUSPENDED) return c4;
                return unit;
            default:
                kotlinx.coroutines.flow.Flow[] flows = (kotlinx.coroutines.flow.Flow[]) obj;
                FlowLambda transform = new FlowLambda(null, (kotlin.jvm.functions.Function4) obj2);
                StaticLambdas arrayFactory = StaticLambdas.NULL_ARRAY;
                tf.r_2 combineBlock = new tf.r_2(null, arrayFactory, transform, collector, flows);
                // The scope is built from the caller's continuation and its context, and that same
                // scope is passed twice to j9.f_2.y0 along with the block.
                tf.t_2 scope = new tf.t_2(completion, completion.getContext());
                Object y0 = j9.f_2.y0(scope, scope, combineBlock);
                if (y0 != we.a_2.COROUTINE_SUSPENDED) {
                    y0 = unit;
                }
                if (y0 == we.a_2.COROUTINE_SUSPENDED) return y0;
                return unit;
        }
    }
}
