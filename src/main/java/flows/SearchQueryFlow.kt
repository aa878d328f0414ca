package flows

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltelin.driver.ui.search.SearchPlaceViewModel
import com.caltelin.driver.ui.search.search
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The debounced queries of the place search, each handed to the screen's view model as it
 * passes ([kind] 2: place search).
 */
class SearchQueryFlow(
    private val upstream: Flow<String>,
    @Suppress("unused") private val kind: Int,
    private val activity: ComponentActivity,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        val viewModel = ViewModelProvider(activity)[SearchPlaceViewModel::class.java]
        upstream.collect { query ->
            viewModel.search(query.trim())
            collector.emit(query)
        }
    }
}
