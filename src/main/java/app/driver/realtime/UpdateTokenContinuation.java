/*
 * Suspension state for UpdateFirebaseTokenWorker.updateToken. It keeps the worker, a saved token,
 * the last resume result and a label, and on resume it stores the result and calls updateToken
 * again with itself so the worker can pick up where it stopped.
 */
package app.driver.realtime;

import com.caltelin.driver.services.UpdateFirebaseTokenWorker;

public final class UpdateTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpdateFirebaseTokenWorker currentWorker;
    public String savedToken;
    /**
     * Holds the value delivered on resume, stored before updateToken is re-entered so the worker
     * can read it.
     */
    public Object result;
    public int labelState;
    public final UpdateFirebaseTokenWorker worker;

    public UpdateTokenContinuation(UpdateFirebaseTokenWorker updateFirebaseTokenWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = updateFirebaseTokenWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the worker.
        this.labelState |= Integer.MIN_VALUE;
        return this.worker.updateToken(this);
    }
}
