/*
 * Runs one status request for a chat message and reports it through the view model's request
 * state: it emits loading first, then success with the status fetched from the chat repository, or
 * an error state built from the label_error string with the exception attached.
 */
package app.chat

import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.repos.ChatRepositoryImpl
import com.caltelin.driver.ui.chat.ChatViewModel
import common.errorState
import common.loading
import common.success
import kotlinx.coroutines.CoroutineScope

internal class ChatRequestLambda(
    private val model: ChatViewModel,
    private val messageId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.requestState.emit(loading())
            val repository: ChatRepositoryImpl = model.dataManager.chatRepository
            val status = repository.fetchStatus(messageId)
            model.requestState.emit(success(status))
        } catch (exception: Exception) {
            val message = model.context.getString(R.string.label_error)
            model.requestState.emit(errorState(message, exception, true))
        }
    }

}
