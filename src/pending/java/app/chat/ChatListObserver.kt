/*
 * Forwards each load state from the holder to a load states collector built for the adapter,
 * holder and fragment, cancelling unfinished handling when a newer state arrives.
 */
package app.chat

import androidx.recyclerview.widget.s1_2
import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.flow.collectLatest

class ChatListObserver(
    private val adapter: s1_2,
    private val holder: ChatHolder,
    private val fragment: ChatFragment,
) {
    suspend fun observe() {
        holder.loadStateFlow.collectLatest(
            LoadStatesCollector(adapter, holder, fragment)::emit
        )
    }
}
