package sf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Stand for kotlinx's flow builder and operators under the first commit's obfuscated names.

/** flow { block } */
class l_2(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)

/** upstream.onStart(action) */
class y_2(action: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<Any?>) : Flow<Any?> by upstream.onStart(action)

/** upstream.catch(action) */
class f0_2(upstream: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable) -> Unit) : Flow<Any?> by upstream.catch(action)

/** upstream.onEach(action) */
class a0_2(upstream: Flow<Any?>, action: suspend (Any?) -> Unit) : Flow<Any?> by upstream.onEach(action)
