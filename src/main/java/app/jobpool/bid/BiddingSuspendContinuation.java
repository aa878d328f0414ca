/*
 * Holds the state of a suspended BidFlowCollector.emit call; on resumption it stores the result,
 * sets label's sign bit and re-enters emit with a null value and itself.
 */
package app.jobpool.bid;

public final class BiddingSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BidFlowCollector owner;

    public BiddingSuspendContinuation(BidFlowCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
