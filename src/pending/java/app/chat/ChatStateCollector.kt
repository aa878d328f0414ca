package app.chat

import kotlinx.coroutines.flow.collectLatest

class ChatStateCollector(
    private val holder: AddQuickMessageDialog,
) {
    suspend fun collect() {
        // collectLatest cancels a handler call still running when the next quick-message result
        // arrives.
        holder.viewModel.value.quickMessageResults.collectLatest(
            QuickMessageResultHandler(holder)::emit
        )
    }
}
