package app.chat

import message.MessageStatus
import com.caltelin.driver.ui.chat.ChatViewModel

internal suspend fun ChatViewModel.SendMessageCoroutine(text: String) {
    // The DAO is read once, so the update and the database it runs on come from the same instance.
    val chatDao = dao
    // Sets the SENDING status for this message through the DAO's database
    chatDao.updateSendingState(text, MessageStatus.SENDING)
}
