/*
 * Collects the dialog view model's quick message results and passes each one to a quick message
 * result handler; a newer result cancels any handling still running for the previous one.
 */
package app.chat

import app.di.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

internal class ChatStateCollector(
    private val holder: AddQuickMessageDialog,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.viewModel.value.quickMessageResults.collectLatest(
            QuickMessageResultHandler(holder, null) as suspend (UiState) -> Unit
        )
    }
}
