package app.home

import app.di.SuccessState
import app.di.UiState
import com.caltelin.driver.ui.home.HomeActivity

/** The jobs near the driver, once loaded, go on the map (MarkerRefreshCollector). */
class ConfigStateCollector(private val activity: HomeActivity) : suspend (UiState?) -> Unit {
    override suspend fun invoke(state: UiState?) {
        @Suppress("UNCHECKED_CAST")
        if (state is SuccessState) (MarkerRefreshCollector(activity, null) as suspend (Any?) -> Unit)(state.data)
    }
}
