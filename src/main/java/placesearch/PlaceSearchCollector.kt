/*
 * Returns a suspend block for launching in a coroutine. The block feeds the view model's search
 * state into the result layout and, on success, feeds the results into the list's adapter.
 */
package placesearch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.di.SuccessState
import app.di.UiState
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.ui.search.PlaceSearch
import com.caltelin.driver.ui.search.SearchPlaceViewModel
import com.caltelin.driver.ui.search.SearchPlacesActivity
import com.caltelin.driver.widgets.ReactiveLayout
import kotlinx.coroutines.CoroutineScope

/** Shows the search state on the result list while the screen is started. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PlaceSearchCollector(
    activity: SearchPlacesActivity,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    run {
        // With the activity as owner, this returns the same SearchPlaceViewModel instance that
        // SearchQueryFlow sends queries to, so the states collected here answer those queries.
        val viewModel = ViewModelProvider(activity)[SearchPlaceViewModel::class.java]
        // Both views are looked up once, before collecting starts; the !! fails at once if the
        // layout lacks either one.
        val resultLayout = activity.findViewById<ReactiveLayout>(R.id.rlSearchResult)!!
        val list = activity.findViewById<RecyclerView>(R.id.searchPlacesList)!!
        // Collection restarts on each start and is cancelled on stop, so views are not updated
        // while the screen is stopped; the block suspends here until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.searchState.collect { state ->
                resultLayout.setState(state as UiState)
                // Only a success state carries a list; other states only change the layout through
                // setState.
                if (state is SuccessState) {
                    // If the adapter is not a PlaceSearchAdapter, the list is left unchanged; data
                    // that is not a List submits null, which empties the list.
                    @Suppress("UNCHECKED_CAST")
                    (list.adapter as? PlaceSearchAdapter)?.submitList(state.data as? List<PlaceSearch>)
                }
            }
        }
    }
}
