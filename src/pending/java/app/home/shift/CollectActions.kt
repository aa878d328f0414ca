package app.home.shift

/**
 * Suspends until the actions flow completes, so launch it separately from other collectors.
 */
public suspend fun ShiftFragment.CollectActions() {
    this.viewModel.actions.collect(HomeFlowCollector(this, 1))
}
