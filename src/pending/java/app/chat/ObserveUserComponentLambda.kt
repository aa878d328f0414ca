/*
 * Listens to the event bus of the fragment's user component manager and hands each event to
 * HandleChatEvent; because of collectLatest, a new event cancels the handling of an earlier one
 * that is still running.
 */
package app.chat

import com.caltelin.driver.di.user.UserComponentManager
import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveUserComponentLambda(
    private val fragment: ChatFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userComponentManager: UserComponentManager = fragment.userComponentManager

        val bus = userComponentManager.eventBus.events
        val collector = HandleChatEvent(fragment)
        bus.collectLatest(collector)
    }

}
