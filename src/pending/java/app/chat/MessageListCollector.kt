/*
 * Turns the message list's scroll-state callbacks into a flow and passes each value to
 * MessageListState, restarting it when a newer value arrives.
 */
package app.chat

import com.caltelin.driver.ui.chat.ChatFragment
import extensions.RecyclerScrollStateSource
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

private class MessageListCollector(private val m: ChatFragment) {
    suspend fun invoke() {
        callbackFlow(RecyclerScrollStateSource(m.binding.messageList, null))
            .collectLatest(MessageListState(m, null))
    }
}
