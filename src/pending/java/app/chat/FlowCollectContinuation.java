/*
 * A continuation object for CollectorLambda.collect: it keeps the resumed result and a label, and
 * on resumption calls collect again with itself so collect can continue from its saved state.
 */
package app.chat;

import app.lambdas.CollectorLambda;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorLambda flow;

    public FlowCollectContinuation(CollectorLambda collectorLambda, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = collectorLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before collect runs so that collect can read it when it resumes.
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended collect
        this.label |= Integer.MIN_VALUE;
        // The flow argument is null, and this continuation is passed in so collect finds its label
        // and result here.
        return this.flow.collect(null, this);
    }
}
