/*
 * Resume point for a suspended BidFlowCollector.emit. It records the value it was resumed with,
 * then reenters emit with a null value and itself as the continuation.
 */
package app.jobpool.bid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TabFlowContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BidFlowCollector collector;

    public TabFlowContinuation(BidFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed in, so lower bits already set in state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
