/*
 * Loads chat messages from the chat API and publishes the result to the view model's UI state,
 * emitting loading before the request and success or failure after it.
 */
package app.chat

import app.logging.LogTreeRegistry
import app.outcome.failureOutcome
import app.outcome.loadingOutcome
import app.outcome.successOutcome
import com.caltelin.driver.ui.chat.ChatViewModel
import kotlinx.coroutines.CancellationException

class ChatMessagesLoader(private val model: ChatViewModel) {
    suspend fun load() {
        try {
            model.uiState.emit(loadingOutcome())
            val response = model.component.chatRepository.chatApi.loadMessages()
            model.uiState.emit(successOutcome(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogTreeRegistry.logger.logVerbose(e)
            model.uiState.emit(failureOutcome("", e, true))
        }
    }
}
