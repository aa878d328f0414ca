/*
 * Continuation for BiddingSourceHandler.handle. On resume it stores the result, sets the top bit
 * of labelBits and calls handle again with a null first argument and itself.
 */
package app.bidding;

public final class BiddingSuspendB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public int labelBits;
    public final BiddingSourceHandler owner;

    public BiddingSuspendB(BiddingSourceHandler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.handle(null, this);
    }
}
