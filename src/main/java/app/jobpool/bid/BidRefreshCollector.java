/*
 * Reacts to each CombinedLoadStates value passed to invoke. It syncs the bid list fragment's
 * swipe-refresh spinner, then sets the rlJobBid view's state from listState, using those load
 * states and the adapter's current item count. invoke makes a fresh instance holding the value
 * through create, runs its body once and returns Unit whatever the body returns.
 */
package app.jobpool.bid;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BidRefreshCollector extends SuspendLambda implements Function2 {
    public Object result;
    public final JobPoolBidListFragment host;

    public BidRefreshCollector(JobPoolBidListFragment host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BidRefreshCollector collector = new BidRefreshCollector(this.host, continuation);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a CombinedLoadStates fails this cast with ClassCastException before
        // any view is touched.
        BidRefreshCollector collector = (BidRefreshCollector) this.create((androidx.paging.CombinedLoadStates) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        androidx.paging.CombinedLoadStates loadResult = (androidx.paging.CombinedLoadStates) this.result;
        JobPoolBidListFragment host = this.host;
        // The spinner is only changed when swipeRefresh is refreshing and is left as it is otherwise.
        if (host.getBinding().swipeRefresh.isRefreshing()) {
            // The spinner stays on only while the refresh state is Loading.
            host.getBinding().swipeRefresh.setRefreshing(loadResult.getRefresh() instanceof androidx.paging.LoadState.Loading);
        }
        // Runs on every call, whether or not the spinner was changed, and uses the item count at
        // that moment, so the state follows the latest adapter contents.
        host.getBinding().rlJobBid.setState(JobPoolBidListFragment.listState(loadResult, host.getAdapter().getItemCount()));
        return Unit.INSTANCE;
    }
}
