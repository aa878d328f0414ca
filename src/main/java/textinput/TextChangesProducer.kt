package textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The text of a field as a flow: the current text first, then each change. The watcher is
 * removed when the collector stops.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TextChangesProducer(
    editText: EditText,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend ProducerScope<String>.() -> Unit = {
    val scope = this
    run {
        scope.trySend(editText.text?.toString().orEmpty())
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                scope.trySend(s?.toString().orEmpty())
            }
        }
        editText.addTextChangedListener(watcher)
        scope.awaitClose { editText.removeTextChangedListener(watcher) }
    }
}
