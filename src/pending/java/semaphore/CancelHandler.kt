/*
 * Acts as a waiter's cancellation callback. It releases the semaphore with the waiter's value, and
 * for any index other than 0 it first writes that value into the semaphore's state through
 * stateUpdater.
 */
package semaphore

import kotlin.jvm.internal.Lambda

internal class CancelHandler(
    val semaphore: SemaphoreLock,
    val state: LockWaiter,
    val index: Int
) : Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) { onCancel(cause) }

    fun onCancel(cause: Throwable?) {
        index.let {
            when (it) {
                (0) -> {
                    semaphore.release(state.value)
                }
                else -> {

                    SemaphoreLock.stateUpdater.set(semaphore, state.value)
                    semaphore.release(state.value)
                }
            }
        }
    }
}
