/*
 * Creates a SemaphoreSegment for the given id, linked to prev and with 0 as its last argument;
 * despite the nullable declared type, each call returns a new segment.
 */
package semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

internal object SegmentFactory : FunctionReferenceImpl(
    2,
    SemaphoreFunctions::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), (Long, SemaphoreSegment?) -> SemaphoreSegment? {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
