package app.chat

import kotlinx.coroutines.flow.collectLatest

private class ChatStatusCollector(private val m: QuickMessageDialog) {
    /**
     * collectLatest drops work for an older delete state once a newer one arrives.
     */
    suspend fun invoke() {
        m.viewModel.value.quickMessageDeleteState.collectLatest(QuickMessagesDeleteCollector(m, null))
    }
}
