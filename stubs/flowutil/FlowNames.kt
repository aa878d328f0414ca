package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Stands for the kotlinx flow calls under the names the job pool imports: distinctUntilChanged, collect. */
fun <T> Flow<T>.prepare(): Flow<T> = distinctUntilChanged()
suspend fun <T> Flow<T>.collectWith(action: suspend (T) -> Unit) = collect { action(it) }
