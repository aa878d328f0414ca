package app.chat

import app.db.UpdateMessageStatus
import app.model.MessageStatus
import com.caltelin.driver.ui.chat.ChatViewModel

internal suspend fun ChatViewModel.SendMessageCoroutine(text: String) {
    // The DAO is read once, so the update and the database it runs on come from the same instance.
    val chatDao = dao
    // Sets the SENDING status for this message through the DAO's database
    bb.k1_2.c(chatDao.db, UpdateMessageStatus(chatDao, MessageStatus.SENDING, text, 0))
}
