/*
 * Turns the message list's scroll callbacks into a flow and passes each value to ScrollToLatest
 * along with the given layout manager; collectLatest cancels a handler that is still running when
 * the next value arrives.
 */
package app.chat

import androidx.recyclerview.widget.RecyclerView
import com.caltelin.driver.ui.chat.ChatFragment
import extensions.RecyclerScrollSource
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

private class ScrollToLatestCollector(
    private val m: ChatFragment,
    private val llm: RecyclerView.LayoutManager
) {
    suspend fun invoke() {
        callbackFlow(RecyclerScrollSource(m.binding.messageList, null))
            .collectLatest(ScrollToLatest(m, llm, null))
    }
}
