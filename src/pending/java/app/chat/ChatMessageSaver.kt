/*
 * Stores a booking summary as a chat row, first deleting any stored row that shares its refId,
 * which is taken from the notes field.
 */
package app.chat

import android.os.CancellationSignal
import app.booking.BookingSummary
import app.dao.ChatDaoCallable
import app.logging.LogTreeRegistry
import com.caltelin.driver.ui.chat.ChatViewModel

class ChatMessageSaver(
    private val messageEntity: BookingSummary,
    private val model: ChatViewModel,
) {
    suspend fun save() {
        try {
            val dao = model.chatDao
            val refId = messageEntity.notes ?: ""
            // With no notes there is no refId to match, so the entity is inserted without the
            // lookup and no row id is logged.
            if (refId.isEmpty()) {
                bb.k1_2.c(dao.database, ChatDaoCallable(dao, 3, messageEntity))
                return
            }
            // A stored message with the same refId is deleted before the new one is inserted
            val query = yg.a_2.b(1, "SELECT * FROM driver_chat WHERE refId = ?")
            query.n(1, refId)
            val existing = bb.k1_2.b(dao.database, CancellationSignal(), ChatDaoCallable(dao, 1, query))
            if (existing != null) {
                bb.k1_2.c(dao.database, ChatDaoCallable(dao, 0, refId))
            }
            // The insert result is read as a Number and logged as the new row id.
            val rowId = (bb.k1_2.c(dao.database, ChatDaoCallable(dao, 3, messageEntity)) as Number).toLong()
            LogTreeRegistry.logger.logWarning("insertResult:$rowId")
        } catch (e: Exception) {
            LogTreeRegistry.logger.logError(e)
        }
    }
}
