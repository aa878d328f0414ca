/*
 * Holds the state needed to resume StateSource.load. On resume, invokeSuspend saves the result and
 * sets the sign bit of label without clearing its other bits. It then calls load again with a null
 * first argument and this same object.
 */
package app.home;

import app.lambdas.StateSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewStateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StateSource source;

    public ViewStateContinuation(StateSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.load(null, this);
    }
}
