/*
 * Waits 100 milliseconds, then scrolls the fragment's message list to its first position.
 */
package app.chat

import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.delay

class ChatScrollToTop(private val fragment: ChatFragment) {
    suspend fun scroll() {
        delay(100)
        fragment.binding.messageList.scrollToPosition(0)
    }
}
