/*
 * Holds the suspended state of JobPoolBidCoroutine.load between resumptions: the spilled fields
 * keep values across a suspension, and result receives whatever is passed on resume.
 */
package app.db;

import t1.y0_2;

public final class DriverChatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object spilledObject;
    public y0_2 spilledValue;
    public Object result;
    public int scanbotVersion;
    public final JobPoolBidCoroutine owner;

    public DriverChatContinuation(JobPoolBidCoroutine owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the state machine that this call is a resume
        this.scanbotVersion |= Integer.MIN_VALUE;
        // Resuming re-enters load with a null first argument and this same continuation.
        return this.owner.load(null, this);
    }
}
