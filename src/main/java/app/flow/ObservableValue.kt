package app.flow

import kotlinx.coroutines.flow.StateFlow

/** What a binding's onFieldChange receives: the flow it registered. */
interface ObservableSource

/** A view-model value bound by data binding: the StateFlow it wraps, registered and read by the binding. */
class ObservableValue<T>(flow: StateFlow<T>) : StateFlow<T> by flow, ObservableSource
