/*
 * Collects the quick-message delete state from the dialog's view model into a
 * QuickMessagesDeleteCollector, which collectLatest restarts for each new UiState.
 */
package app.chat

import app.di.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

internal class ChatStatusCollector(private val m: QuickMessageDialog, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        m.viewModel.value.quickMessageDeleteState.collectLatest(QuickMessagesDeleteCollector(m, null) as suspend (UiState) -> Unit)
    }
}
