/*
 * Marks a chat message failed by handing the given text to the view model's chat DAO.
 */
package app.chat

import com.caltelin.driver.ui.chat.ChatViewModel

class ChatMessageMarkFailed(
    private val model: ChatViewModel,
    private val text: String,
) {
    suspend fun markFailed() {
        val dao = model.chatDao
        dao.markFailed(text)
    }
}
