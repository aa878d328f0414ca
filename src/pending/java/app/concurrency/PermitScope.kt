package app.concurrency

import app.lambdas.IndexedAction
import app.logging.Logger
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

// Runs the bound action interruptibly while holding one permit of the semaphore.
class PermitScope(
    val owner: PermitOwner,
    val logger: Logger,
    val permitSemaphore: Semaphore,
    val permits: Int
) : PermitBlock {

    override suspend fun withPermit(): PermitResult {
        // Acquired outside the try so a cancelled acquire never releases a permit it does not
        // hold; finally releases on throw or cancellation.
        permitSemaphore.acquire()
        return try {
            runInterruptible(IndexedAction(9, this)) as PermitResult
        } finally {
            permitSemaphore.release()
        }
    }
}
