@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Acts both as a continuation and as a function object of the given arity, and the completion may
 * be null. The function interface (Function2, Function3...) is the one each subclass implements;
 * Kotlin's coroutine machinery creates, starts and resumes it as it does its own suspend lambdas.
 */
internal abstract class CoroutineLambda(
    val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion)
