/*
 * Paging flow for one bid tab. Collecting it collects the upstream flow through a
 * BidFlowCollector, which wraps the downstream collector, the view model and a number from 0 to 4
 * chosen from index.
 */
package app.jobpool.bid;

import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TabBidFlow implements Flow<androidx.paging.PagingData<com.caltelin.driver.data.models.JobPoolBidModel>> {
    /**
     * Chooses the number handed to BidFlowCollector; negative values and values above 3 all take
     * the default case.
     */
    public final int index;
    public final Flow upstream;
    public final JobPoolBidViewModel viewModel;

    public TabBidFlow(Flow upstream, JobPoolBidViewModel tabBidFlow, int i) {
        this.index = i;
        this.upstream = upstream;
        this.viewModel = tabBidFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Flow upstream = this.upstream;
        JobPoolBidViewModel tabBidFlow = this.viewModel;

        // The cases differ only in that number. For example, index 2 wraps with 2, while index 7
        // or -1 wraps with 4.
        switch (index) {
            case (0):
                Object collected = upstream.collect(new BidFlowCollector(flowCollector, tabBidFlow, 0), continuation);
                // A suspension marker from upstream is passed back so the caller suspends. Any
                // other result becomes Unit, since collecting yields no value of its own.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            case (1):
                Object objCollect = upstream.collect(new BidFlowCollector(flowCollector, tabBidFlow, 1), continuation);
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
            case (2):
                Object objCollect2 = upstream.collect(new BidFlowCollector(flowCollector, tabBidFlow, 2), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : unit;
            case (3):
                Object objCollect3 = upstream.collect(new BidFlowCollector(flowCollector, tabBidFlow, 3), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : unit;
            default:
                Object objCollect4 = upstream.collect(new BidFlowCollector(flowCollector, tabBidFlow, 4), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : unit;
        }
    }
}
