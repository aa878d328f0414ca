/*
 * Collects the fragment view model's events flow into a FragmentEventCollector for the fragment,
 * created with kind 0.
 */
package app.home.shift

import kotlinx.coroutines.CoroutineScope

public class CollectEvents(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.events.collect(FragmentEventCollector(fragment, 0))
}
