/*
 * Drops each load state whose refresh value equals the previous one, wraps that flow in a flow
 * operator with mode 3, and collects it with an action collector bound to the fragment.
 */
package app.chat

import app.collect.ActionCollector
import app.lambdas.FlowOperator
import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.flow.distinctUntilChangedBy

class ChatFragmentCollector(
    private val holder: ChatHolder,
    private val fragment: ChatFragment,
) {
    suspend fun collect() {
        val filteredFlow = FlowOperator(
            flow = holder.loadStateFlow.distinctUntilChangedBy { it.refresh },
            mode = 3,
        )
        filteredFlow.collect(ActionCollector(6, fragment))
    }
}
