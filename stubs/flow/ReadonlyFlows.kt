package flow

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** Stands for kotlinx's internal ReadonlyStateFlow (what asStateFlow returns): a read-only view of a state flow. */
class ReadonlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow

/** Stands for kotlinx's internal ReadonlySharedFlow (what asSharedFlow returns): a read-only view of a shared flow. */
class ReadonlySharedFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
