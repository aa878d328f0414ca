package app.flow

import kotlinx.coroutines.flow.Flow

/** Stands for Flow.collect with its action written as a decompiled two-argument suspend lambda (value, continuation). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.collectWith(action: Any) {
    val block = action as suspend (T) -> Any?
    collect { block(it) }
}
