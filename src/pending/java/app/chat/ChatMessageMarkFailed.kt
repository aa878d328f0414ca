package app.chat

import app.booking.BookingStatus
import app.dao.ChatDaoStatusCallable
import com.caltelin.driver.ui.chat.ChatViewModel

class ChatMessageMarkFailed(
    private val model: ChatViewModel,
    private val text: String,
) {
    suspend fun markFailed() {
        val dao = model.chatDao
        // Nothing is caught here, so any error from this call reaches the caller.
        bb.k1_2.c(dao.database, ChatDaoStatusCallable(dao, BookingStatus.FAILED, text, 1))
    }
}
