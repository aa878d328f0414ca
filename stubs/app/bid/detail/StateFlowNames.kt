package app.bid.detail

import kotlinx.coroutines.flow.MutableStateFlow

/** Stands for MutableStateFlow.value's setter under the short name the bid detail's jobs call. */
internal fun <T> MutableStateFlow<T>.k(value: T) {
    this.value = value
}
