/*
 * Loads the conversation detail into the chat view model and reports progress through its
 * conversation state: loading first, then success holding the participant list, or an error state.
 */
package app.chat

import com.caltelin.driver.data.models.ConversationDetail
import com.caltelin.driver.data.repos.ChatRepositoryImpl
import com.caltelin.driver.ui.chat.ChatViewModel
import common.Success
import common.errorState
import common.loading
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LoadConversationLambda(
    private val model: ChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.conversationState.value = loading()
            val repository: ChatRepositoryImpl = model.dataManager.chatRepository
            val detail: ConversationDetail = repository.chatApi.getConversationDetail()
            // The detail is stored on the model before the success state is set, so observers that
            // react to the new state can already read it.
            model.conversationDetail = detail
            // This reads the model field rather than the local value, and a null participant list
            // becomes empty; the second Success argument marks that empty case.
            val conversations = model.conversationDetail?.participants ?: emptyList<Any?>()
            model.conversationState.value = Success(conversations, conversations.isEmpty())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than being shown as an error.
            throw e
        } catch (e: Exception) {
            ch.c_2.a.k(e)
            val message = e.message
            // A null exception message becomes an empty string.
            model.conversationState.value = errorState(message ?: "", e)
        }
    }

}
