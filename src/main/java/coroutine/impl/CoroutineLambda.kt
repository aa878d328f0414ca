@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Acts both as a continuation and as a function object of the given arity, and the completion may
 * be null.
 */
internal abstract class CoroutineLambda(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion)
