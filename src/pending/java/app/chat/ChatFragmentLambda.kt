/*
 * Handles two kinds of chat-list events, chosen by id: id 0 opens a FullScreenImageDialog for a
 * list of attachments, and any other id retries a message. For a retry, the MessageItem's
 * messageId is looked up among the fragment's messages. A match with a non-empty id launches
 * UpdateSendingStatusAction in the view model's scope. Any match also launches RetryMessageAction,
 * which receives both a copy of the message and the original.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import chatlist.MessageItem
import com.caltelin.driver.data.models.ChatMessage
import com.caltelin.driver.ui.chat.ChatFragment
import kotlinx.coroutines.launch

private class ChatFragmentLambda(private val m: ChatFragment, private val id: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (id==0){
            p1 as List<ChatViewAttachment>
            FullScreenImageDialog(m.requireContext(), p1).show()
        }else{
            p1 as MessageItem
            val f = m.messages.find { (it as ChatMessage?)?.messageId == p1.messageId }
            f as ChatMessage?
            val model = m.viewModel
            // If no cached message matches, f is null and so is messageId.
            val messageId = f?.messageId as String?
            ch.c_2.a.f("updateMessageSendingStatusToSending:$messageId")
            if (!messageId.isNullOrEmpty()) {
                model.viewModelScope.launch(block = UpdateSendingStatusAction(model, messageId, null))
            }
            val retryModel = m.viewModel
            f?.let {
                // The retry action gets this copy together with the cached original it.
                val failedMessage = it.copy()
                ch.c_2.a.f("failedMessage:$failedMessage")
                retryModel.viewModelScope.launch(block = RetryMessageAction(retryModel, failedMessage, it, null))
            }
        }

    }
}
