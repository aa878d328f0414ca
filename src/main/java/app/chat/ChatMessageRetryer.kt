/*
 * Resends a chat message and reports progress through the view model's retry state: loading first,
 * then success once the server reply is stored, or failure with an error label.
 */
package app.chat

import app.logging.LogTreeRegistry
import app.outcome.failureOutcome
import app.outcome.loadingOutcome
import app.outcome.successOutcome
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.ChatMessage
import com.caltelin.driver.ui.chat.ChatViewModel
import kotlinx.coroutines.CancellationException

class ChatMessageRetryer(
    private val model: ChatViewModel,
    private val message: ChatMessage,
    private val failedMessage: ChatMessage,
) {
    suspend fun retry() {
        try {
            model.retryState.emit(loadingOutcome())
            val response = model.component.chatRepository
                .sendChatMessage(message)
            // On success the socket manager's pending message is cleared, and the ack entry keyed
            // by the failed message's refId, read as a Long, is removed.
            model.component.socketManager.pendingMessage = null
            model.component.socketManager.pendingAcks.remove(failedMessage.refId.toString().toLongOrNull())
            val dao = model.chatDao
            // The stored row is built from the server's reply but keeps the failed message's
            // refId.
            dao.save(
                listOf(model.toRow(response.message).copy(refId = failedMessage.refId.toString()))
            )
            model.retryState.emit(successOutcome(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogTreeRegistry.logger.logError(e)
            model.markRetryFailed(failedMessage.refId.toString())
            val errorText = model.application.getString(R.string.label_error)
            model.retryState.emit(failureOutcome(errorText, e, true))
        }
    }
}
