/*
 * Passes each messages emission to HandleMessages; a newer list cancels a call that is still
 * running.
 */
package app.chat

import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChatFragment.ObserveMessagesCoroutine() {
    viewModel.messages.collectLatest { messages ->
        HandleMessages(messages)
    }
}
