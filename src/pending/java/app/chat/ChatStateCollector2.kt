package app.chat

import kotlinx.coroutines.flow.collectLatest

private class ChatStateCollector2(private val m: QuickMessageDialog) {
    /**
     * collectLatest cancels handling of an older load state once a newer one arrives.
     */
    suspend fun invoke() {
        // Collect the state flow
        m.viewModel.value.quickMessagesLoadState.collectLatest(QuickMessagesLoadCollector(m, null))
    }
}
