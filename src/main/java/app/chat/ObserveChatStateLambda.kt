/*
 * Collects the chat state of the fragment's view model with collectLatest, so a new UiState
 * cancels any ApplyChatState handling of the previous state that has not finished yet.
 */
package app.chat

import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveChatStateLambda(
    private val fragment: ChatFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chatModel = fragment.viewModel
        val collector = ApplyChatState(fragment, null) as suspend (app.di.UiState) -> Unit
        chatModel.chatState.collectLatest(collector)
    }

}
