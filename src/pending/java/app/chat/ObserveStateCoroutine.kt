/*
 * Feeds each chatState value, with the adapter, to HandleChatState; newer state cancels handling
 * that is still running.
 */
package app.chat

import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChatFragment.ObserveStateCoroutine(adapter: ChatAdapter) {
    viewModel.chatState.collectLatest { state ->
        HandleChatState(adapter, state)
    }
}
