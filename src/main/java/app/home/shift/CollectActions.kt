/*
 * Collects the fragment view model's actions flow, passing each value to a FragmentEventCollector
 * created with kind 1.
 */
package app.home.shift

import kotlinx.coroutines.CoroutineScope

public class CollectActions(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.actions.collect(FragmentEventCollector(fragment, 1))
}
