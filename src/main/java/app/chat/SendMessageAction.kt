/*
 * Sends one chat message as a coroutine body and reports progress through the view model's
 * actionState: first loading, then success carrying the repository's result, then a refresh. A
 * step that throws emits an error with the label_error text and ends the action. The send and
 * refresh steps rethrow CancellationException instead of reporting it.
 */
package app.chat

import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.chat.ChatViewModel
import common.UiStates
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SendMessageAction(val m: ChatViewModel, val ss: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        m.apply {
            try {
                actionState.emit(UiStates.loading())
            } catch (e: Exception) {
                actionState.emit(UiStates.error(context.getString(R.string.label_error), e, true))
                return@apply
            }

            try {
                actionState.emit(UiStates.success(repositories.chat.sendMessage(ss)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                actionState.emit(UiStates.error(context.getString(R.string.label_error), e, true))
                return@apply
            }

            try {
                // Reached only after a successful send, because each failing earlier step returns
                // from apply.
                refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                actionState.emit(UiStates.error(context.getString(R.string.label_error), e, true))
            }
        }
    }
}
