/*
 * Collects the view model's updates with collectLatest, so each new UiState cancels any
 * ShiftEndTimeUpdater call that is still handling the previous one.
 */
package app.home.shift

import app.di.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
public class CollectUpdates(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.updates.collectLatest(ShiftEndTimeUpdater(fragment, null) as suspend (UiState) -> Unit)
}
