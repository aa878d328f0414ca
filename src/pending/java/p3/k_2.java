/*
 * ContinuationImpl whose owner x is an l_2. On resume it stores the result in w, sets the top bit
 * of y, and returns x.b(null, this) unchanged.
 */
package p3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class k_2 extends ContinuationImpl {
    public l_2 u;
    public j_2 v;
    public Object w;
    public int y;
    public final l_2 x;

    public k_2(l_2 owner, Continuation completion) {
        super(completion);
        x = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.w = result;
        // Sign bit marks the label as resumed from this continuation.
        y |= 0x80000000;
        return x.b(null, this);
    }
}
