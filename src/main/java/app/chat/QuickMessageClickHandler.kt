/*
 * Handles clicks on quick-message items, with the action chosen by kind. Kind 0 launches
 * ChatRequestLambda for the message id in the shared view model's scope. Any other kind sends the
 * message body in a local broadcast and closes the dialog.
 */
package app.chat

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.QuickMessages
import functions.ItemClickCallback
import kotlinx.coroutines.launch

internal class QuickMessageClickHandler(
    private val fragment: QuickMessageDialog,
    private val kind: Int,
) : ItemClickCallback<QuickMessages> {

    @Suppress("inapplicable_operator_modifier") override operator fun invoke(message: QuickMessages): Unit {
        when (kind) {
            0 -> {
                // Messages with a null id are ignored in this branch.
                message.id?.let { id ->
                    val vm = fragment.viewModel.value
                    // The job runs in viewModelScope, so it is not tied to the dialog's view.
                    vm.viewModelScope.launch(block = ChatRequestLambda(vm, id))
                }
            }
            else -> {
                with(
                    Intent("com.caltelin.driver.QUICK_MESSAGE_SELECTED").apply {
                        putExtra(fragment.getString(R.string.extra_quick_message), message.body)
                    }
                ) {
                    LocalBroadcastManager.getInstance(fragment.requireContext())
                        .sendBroadcast(this)
                }
                // Only this branch dismisses the dialog; kind 0 leaves it open.
                fragment.dismiss()
            }
        }
    }
}
