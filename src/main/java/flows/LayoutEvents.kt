package flows

import android.view.View
import app.widgets.ReactiveLayoutChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether the soft keyboard covers this layout, at once and on each change. */
fun View.layoutEvents(): Flow<Boolean> = flow(ReactiveLayoutChanges(this))
