/*
 * Bundles ten two-argument fold bodies in one class, picked by kind; the companion creates one
 * shared instance per kind. Kinds 2 and 3 both pass through invoke into combine, where kind 2
 * rebuilds the accumulated value and kind 3 simply calls plus. The other kinds cast their two
 * arguments and compute a result directly: a comma-joined string, an equality test, a counter or
 * an array record.
 */
package app.lambdas

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Several two-argument fold lambda bodies in one class; [kind] selects the body.
 */
class ContextFoldLambda(
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /** Adds [element] to [acc]; kind 2 also moves the interceptor entry next to it. */
    fun combine(element: ve.e_2, acc: ve.g_2): ve.g_2 = when (kind) {
        // Removing the element's key first means a repeated key ends up holding only the new
        // element.
        2 -> {
            val minusKey = acc.minusKey(element.key)
            val empty = ve.h_2.u
            // Identity comparison against the shared empty instance: when the element replaced the
            // only entry, the element alone is the result.
            if (minusKey === empty) {
                element
            } else {
                // After the lookup under ob.e_2.D, the entry found there is pulled out and placed
                // as the outer first argument, ahead of everything else.
                val interceptorKey = ob.e_2.D
                val interceptor = minusKey.get(interceptorKey) as ve.d_2?
                if (interceptor == null) {
                    ve.b_2(element, minusKey)
                } else {
                    val left = minusKey.minusKey(interceptorKey)
                    // If that entry was the only one left, the result pairs it directly with the
                    // element and adds no empty remainder.
                    if (left === empty) {
                        ve.b_2(interceptor, element)
                    } else {
                        ve.b_2(
                            interceptor,
                            ve.b_2(element, left)
                        )
                    }
                }
            }
        }
        else -> {
            // Reached only by kind 3, because invoke sends only kinds 2 and 3 here.
            acc.plus(element)
        }
    }

    /**
     * Each branch casts its arguments unchecked, so a wrong argument type throws
     * ClassCastException; kind 9 and any other unlisted kind fall into the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only messages of type z0.n_2 are answered; the acknowledgement carries false
                // with the given failure, or a new CancellationException when the failure is null.
                // Other messages are ignored, and Unit is returned in every case.
                val msg = p1 as z0.o_2
                val failure = p2 as Throwable?
                if (msg is z0.n_2) {
                    val cause = failure
                        ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    val ack: pf.i1_2 = msg.b as pf.p_2
                    ack.R(pf.s_2(false, cause))
                }
                Unit
            }
            1 -> {
                val acc = p1 as String
                val element = p2 as ve.e_2
                // Joining example: "" with A gives "A"; then "A" with B gives "A, B".
                if (acc.isEmpty()) {
                    element.toString()
                } else {
                    "$acc, $element"
                }
            }
            2 -> {
                val state = p1 as ve.g_2
                combine(p2 as ve.e_2, state)
            }
            3 -> {
                val state = p1 as ve.g_2
                combine(p2 as ve.e_2, state)
            }
            4 -> {
                // Returns the accumulator unchanged and ignores the element.
                val state = p1 as Boolean
                state
            }
            5 -> {
                p1 == p2
            }
            6 -> {
                // Any Number is accepted and truncated to Int, so 2.7 counts as 2 and the result
                // is 3.
                val state = (p1 as Number).toInt()
                state + 1
            }
            7 -> {
                val element = p2 as ve.e_2
                if (element is pf.t1_2) {
                    // A non-Int accumulator counts as 1, so null with a matching element gives 2.
                    // An accumulator of 0 returns the element itself instead of a count.
                    val cnt = (p1 as? Int) ?: 1
                    if (cnt == 0) element else cnt + 1
                } else {
                    p1
                }
            }
            8 -> {
                val state = p1 as pf.t1_2?
                val element = p2 as ve.e_2
                // Keeps the first pf.t1_2 element met, because a non-null accumulator is never
                // replaced.
                state ?: (element as? pf.t1_2)
            }
            else -> {
                val state = p1 as uf.c0_2
                val element = p2 as ve.e_2
                // Each matching element writes into slot d of both b and c and then advances d, so
                // both arrays need room for every matching element; otherwise
                // ArrayIndexOutOfBoundsException is thrown.
                if (element is pf.t1_2) {
                    val threadElement = element as uf.z_2
                    val value = threadElement.b(state.a)
                    val index = state.d
                    state.b[index] = value
                    state.d = index + 1
                    state.c[index] = threadElement
                }
                state
            }
        }
    }

    companion object {
        @JvmField
        val dataStoreErrorHandler = ContextFoldLambda(0)

        @JvmField
        val contextDescriber = ContextFoldLambda(1)

        @JvmField
        val contextMinusCombiner = ContextFoldLambda(2)

        @JvmField
        val contextPlusCombiner = ContextFoldLambda(3)

        @JvmField
        val keepFirst = ContextFoldLambda(4)

        @JvmField
        val equalityCheck = ContextFoldLambda(5)

        @JvmField
        val incrementCounter = ContextFoldLambda(6)

        @JvmField
        val collectIntOrElement = ContextFoldLambda(7)

        @JvmField
        val firstContinuationElement = ContextFoldLambda(8)

        @JvmField
        val recordElement = ContextFoldLambda(9)
    }
}
