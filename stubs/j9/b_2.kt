package j9

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlin.coroutines.CoroutineContext

/** Stands for merged kotlinx helpers: launchIn, collectLatest, CoroutineScope(), SupervisorJob(), flow operators. */
@OptIn(kotlinx.coroutines.FlowPreview::class)
object b_2 {
    @JvmStatic fun Z(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
    suspend fun <T> s(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
    @JvmStatic fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun c(): Job = SupervisorJob()
    @JvmStatic fun <T> G(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
    @JvmStatic fun <T> C(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)
    @JvmStatic fun <T> H(flow: Flow<T>, count: Int): Flow<T> = flow.drop(count)
    @JvmStatic fun <T> k(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)
}

/** Stands for collectLatest as an extension. */
suspend fun <T> Flow<T>.s(action: suspend (T) -> Unit) = collectLatest(action)
