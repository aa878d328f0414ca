/*
 * Continuation that resumes a FlowSuspendFunction. invokeSuspend stores the incoming result and
 * re-enters suspendCall, passing null as the first argument and this object as its continuation.
 */
package app.home;

import app.ui.flow.FlowSuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowSuspendFunction suspendCall;

    public ContinuationWrapper(FlowSuspendFunction suspendCall, Continuation<Object> continuation) {
        super(continuation);
        this.suspendCall = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.suspendCall.invoke(null, this);
    }
}
