package com.caltelin.driver.ui.search

import androidx.lifecycle.viewModelScope
import app.state.LoadingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Looks up place suggestions for the typed text through Google's autocomplete web API. A newer
 * query cancels the one still running (kept in [SearchPlaceViewModel.searchRepository]); a blank
 * query clears the list.
 */
fun SearchPlaceViewModel.search(query: String) {
    searchRepository?.cancel()
    if (query.isBlank()) {
        _searchState.value = LoadingState.success(emptyList<PlaceSearch>())
        return
    }
    searchRepository = viewModelScope.launch {
        _searchState.value = LoadingState.loading()
        _searchState.value = try {
            LoadingState.success(userComponentManager.mapRepository.autocompletePlaces(query).orEmpty())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadingState.failure(apiErrorHandler.getErrorMessage(e), e, true)
        }
    }
}
