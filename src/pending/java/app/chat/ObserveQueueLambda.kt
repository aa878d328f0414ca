/*
 * Collects the paged messages from the fragment's view model and submits each snapshot to the
 * ChatAdapter through CollectErrorLambda; collectLatest cancels an unfinished submitData when a
 * newer snapshot arrives.
 */
package app.chat

import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveQueueLambda(
    private val handler: ChatAdapter,
    private val fragment: ChatFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chatModel = fragment.viewModel
        val flow = chatModel.pagedMessages
        val collector = CollectErrorLambda(handler)
        flow.collectLatest(collector)
    }

}
