/*
 * Wraps a downstream FlowCollector. Each paging snapshot has its items mapped with
 * MapChatMessageLambda and separators added by InsertSeparatorLambda before it is forwarded, and
 * both transforms apply as pages load.
 */
package app.chat

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.caltelin.driver.ui.chat.ChatViewModel
import common.MessageMapper
import kotlinx.coroutines.flow.FlowCollector

class ChatFlowCollector2(
    private val collector: FlowCollector<PagingData<Any>>,
    private val mapper: MessageMapper,
    private val chatModel: ChatViewModel
) : FlowCollector<PagingData<Any>> {

    override suspend fun emit(value: PagingData<Any>) {
        val mapped = value.map(MapChatMessageLambda(mapper, chatModel))
        val withSeparators = mapped.insertSeparators(generator = InsertSeparatorLambda(chatModel))
        collector.emit(withSeparators)
    }
}
