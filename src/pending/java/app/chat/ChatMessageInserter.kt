/*
 * Inserts a booking summary into the chat database through the DAO and logs the returned row id as
 * a warning.
 */
package app.chat

import app.booking.BookingSummary
import app.dao.ChatDaoCallable
import app.logging.LogTreeRegistry
import com.caltelin.driver.ui.chat.ChatViewModel

class ChatMessageInserter(
    private val messageEntity: BookingSummary,
    private val model: ChatViewModel,
) {
    suspend fun insert() {
        val dao = model.chatDao
        // The call's result is cast to Number, so a null or non-numeric result throws here.
        val rowId = (bb.k1_2.c(dao.database, ChatDaoCallable(dao, 3, messageEntity)) as Number).toLong()
        LogTreeRegistry.logger.logWarning("new rowId:$rowId")
    }
}
