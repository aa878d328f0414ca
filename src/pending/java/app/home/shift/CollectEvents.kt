package app.home.shift

/**
 * Suspends until the events flow completes, so launch it in its own coroutine.
 */
public suspend fun ShiftFragment.CollectEvents() {
    this.viewModel.events.collect(HomeFlowCollector(this, 0))
}
