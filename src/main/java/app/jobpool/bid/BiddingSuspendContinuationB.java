/*
 * Resume path for another suspended BidFlowCollector.emit: invokeSuspend keeps the result, turns
 * on label's highest bit (Integer.MIN_VALUE) and calls emit again with null and this object.
 */
package app.jobpool.bid;

public final class BiddingSuspendContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BidFlowCollector owner;

    public BiddingSuspendContinuationB(BidFlowCollector owner, kotlin.coroutines.Continuation completion) {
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
