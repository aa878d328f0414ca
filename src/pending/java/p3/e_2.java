/*
 * ContinuationImpl whose owner C is an i_2. On resume, invokeSuspend keeps the result in B, sets
 * the top bit of D, and returns what C.c gives when called with five nulls and this frame.
 */
package p3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import u3.m_2;

public final class e_2 extends ContinuationImpl {
    public int A;
    public Object B;
    public int D;
    public i_2 u;
    public l3.b_2 v;
    public u3.j_2 w;
    public Object x;
    public m_2 y;
    public l3.e_2 z;
    /**
     * Final receiver fixed in the constructor and used for the c call on every resume.
     */
    public final i_2 C;

    public e_2(i_2 owner, Continuation completion) {
        super(completion);
        C = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        B = result;
        // Sign bit marks the label as resumed from this continuation.
        D |= 0x80000000;
        return C.c(null, null, null, null, null, this);
    }
}
