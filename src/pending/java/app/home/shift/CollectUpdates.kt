package app.home.shift

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the running handler whenever a newer update arrives.
 */
public suspend fun ShiftFragment.CollectUpdates() {
    this.viewModel.updates.collectLatest(UpdateHandler(this, null))
}
