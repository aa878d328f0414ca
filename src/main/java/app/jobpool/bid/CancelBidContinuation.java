/*
 * State holder for a suspended BidFlowCollector.emit call; resuming saves the result in the public
 * field, ORs Integer.MIN_VALUE into label and re-invokes emit with null and this continuation.
 */
package app.jobpool.bid;

public final class CancelBidContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BidFlowCollector owner;

    public CancelBidContinuation(BidFlowCollector owner, kotlin.coroutines.Continuation completion) {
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
