/*
 * Resumes a suspended BidFlowCollector.emit. It stores the result, sets the sign bit of state and
 * calls emit again with null and itself.
 */
package app.jobpool.bid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TabBidContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BidFlowCollector collector;

    public TabBidContinuation(BidFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
