package app.booking.history

import kotlinx.coroutines.flow.MutableStateFlow

/** Stands for MutableStateFlow.value's setter under the short name the history's loader calls. */
internal fun <T> MutableStateFlow<T>.k(value: T) {
    this.value = value
}
