/*
 * Collects the quick-messages load state from the dialog's view model and passes each UiState to a
 * QuickMessagesLoadCollector; collectLatest cancels a handler that is still running when a newer
 * state arrives.
 */
package app.chat

import app.di.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

internal class ChatStateCollector2(private val m: QuickMessageDialog, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collect the state flow
        m.viewModel.value.quickMessagesLoadState.collectLatest(QuickMessagesLoadCollector(m, null) as suspend (UiState) -> Unit)
    }
}
