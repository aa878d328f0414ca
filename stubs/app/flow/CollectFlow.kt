package app.flow

import kotlinx.coroutines.flow.Flow

/** Stands for kotlinx's Flow.collect under the first commit's name; each value is handed on as the action's type. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> collectFlow(flow: Flow<*>, action: suspend (T) -> Unit) = flow.collect { action(it as T) }
