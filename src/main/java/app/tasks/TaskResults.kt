package app.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The result of a Play services task, suspending until it completes; a failed task throws its exception. */
suspend fun <T> Task<T>.getResultSuspend(): T? {
    if (isComplete) {
        exception?.let { throw it }
        return if (isCanceled) throw kotlinx.coroutines.CancellationException("Task was cancelled") else result
    }
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val failure = task.exception
            when {
                failure != null -> continuation.resumeWithException(failure)
                task.isCanceled -> continuation.cancel()
                else -> continuation.resume(task.result)
            }
        }
    }
}
