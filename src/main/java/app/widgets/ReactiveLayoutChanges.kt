package app.widgets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow body of a layout's keyboard changes: emits whether the soft keyboard covers the layout,
 * first at once and then on each layout change (the login footer hides while the keyboard shows).
 */
class ReactiveLayoutChanges(private val layout: View) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val changes = Channel<Boolean>(Channel.CONFLATED)
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> changes.trySend(keyboardShown()) }
        layout.addOnLayoutChangeListener(listener)
        try {
            changes.trySend(keyboardShown())
            var last: Boolean? = null
            for (shown in changes) {
                if (shown != last) {
                    last = shown
                    collector.emit(shown)
                }
            }
        } finally {
            layout.removeOnLayoutChangeListener(listener)
        }
    }

    private fun keyboardShown(): Boolean =
        ViewCompat.getRootWindowInsets(layout)?.isVisible(WindowInsetsCompat.Type.ime()) == true
}
