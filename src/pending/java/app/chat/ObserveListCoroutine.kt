/*
 * Runs ChatFlowCollector with the given layout and adapter each time the view reaches STARTED, and
 * cancels the block when the view stops.
 */
package app.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.s1_2
import com.caltelin.driver.ui.chat.ChatFragment

internal suspend fun ChatFragment.ObserveListCoroutine(
    layout: s1_2,
    chatAdapter: ChatAdapter,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        ChatFlowCollector(layout, chatAdapter)
    }
}
