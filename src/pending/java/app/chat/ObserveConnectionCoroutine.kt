/*
 * Parses each non-empty socket payload from the socket client's message flow into a ChatMessage
 * with Moshi, appends it to attachmentList and passes its messageId to the view model; JSON, data
 * and I/O failures go to ch.c_2.a.c.
 */
package app.chat

import com.caltelin.driver.data.models.ChatMessage
import com.caltelin.driver.ui.chat.ChatFragment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONException
import java.io.IOException

internal suspend fun ChatFragment.ObserveConnectionCoroutine() {
    // collectLatest cancels an unfinished block whenever a newer payload arrives.
    userComponentManager.socketClient.messageFlow.collectLatest {
        // An empty socket payload holds no chat message, so it is skipped before parsing.
        if (it.length() == 0) {
            return@collectLatest
        }
        try {
            val adapter: JsonAdapter<ChatMessage> =
                moshi.adapter(ChatMessage::class.java)
            // The payload is turned into text with toString() because the adapter parses JSON
            // strings.
            val chat = adapter.fromJson(it.toString())
            attachmentList.add(chat)
            viewModel.onMessageReceived(chat?.messageId as String)
        } catch (exc: JSONException) {
            ch.c_2.a.c(exc)
        } catch (exc: JsonDataException) {
            ch.c_2.a.c(exc)
        } catch (exc: IOException) {
            ch.c_2.a.c(exc)
        }
    }
}
