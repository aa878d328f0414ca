/*
 * Continuation for ForwardingCollector.a. Resuming records the value, sets the top bit of
 * labelBits and calls owner.a again with a null first argument and itself.
 */
package app.ui.flow;

public final class RefreshMobileStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ForwardingCollector owner;

    public RefreshMobileStateContinuation(ForwardingCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.a(null, this);
    }
}
