/*
 * Builds the chat list's day separators and its paged message flow. DateSeparatorMapper returns a
 * DateItem only when a message has no previous message or falls on a different day from it, and
 * returns none for a null message. Separators are formatted for the settings locale.
 * MessagePagesMapper maps each UiState to a stream of pages: a success clears the message cache
 * and emits ChatItemsFlow over the pager, cached in the view model scope. Any other state emits
 * nothing.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import chatlist.DateItem
import chatlist.MessageItem
import com.caltelin.driver.ui.chat.ChatViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import org.threeten.bp.temporal.ChronoUnit
import app.di.SuccessState
import app.di.UiState
import utils.formatDate

private class DateSeparatorMapper(val viewModel: ChatViewModel) {
    fun map(currentMessage: MessageItem?, previousMessage: MessageItem?): DateItem? {
        val d = currentMessage?.date ?: return null
        if (previousMessage != null) {
            val p = previousMessage.date
            // Messages of the same day share one separator
            if (d.truncatedTo(ChronoUnit.DAYS) == p.truncatedTo(ChronoUnit.DAYS)) {
                return null
            }
        }
        // Full weekday name, two-digit day and full month name, with no year.
        val fd = "EEEE, dd MMMM"
        return DateItem(formatDate(viewModel.settings.locale, d, fd))
    }
}

private class MessagePagesMapper(val viewModel: ChatViewModel) {
    suspend fun map(collector: FlowCollector<Any?>, state: UiState) {
        val pages: Flow<Any?> = if (state is SuccessState) {
            viewModel.repositories.messageCache.items.clear()
            ChatItemsFlow(viewModel.pager.flow, state, viewModel, 0).cachedIn(viewModel.viewModelScope)
        } else {
            emptyFlow()
        }
        collector.emitAll(pages)
    }
}
