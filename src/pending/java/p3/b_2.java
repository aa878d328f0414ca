/*
 * ContinuationImpl whose owner D is an i_2. On resume, invokeSuspend stores the result in C, sets
 * the top bit of E, and returns whatever the static i_2.a gives back when called with D, six nulls
 * and this frame.
 */
package p3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import o3.n_2;

import u3.m_2;

public final class b_2 extends ContinuationImpl {
    public l3.e_2 A;
    public int B;
    public Object C;
    public int E;
    public i_2 u;
    public n_2 v;
    public l3.b_2 w;
    public u3.j_2 x;
    public Object y;
    public m_2 z;
    public final i_2 D;

    public b_2(i_2 owner, Continuation completion) {
        super(completion);
        D = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        C = result;
        // Sign bit marks the label as resumed from this continuation.
        E |= 0x80000000;
        return i_2.a(D, null, null, null, null, null, null, this);
    }
}
