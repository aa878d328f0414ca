package coroutine.impl;

import kotlin.coroutines.Continuation;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda: the app's CoroutineLambda under that name. */
public abstract class SuspendLambda extends CoroutineLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
