package com.fenvevo.base.common.util

/**
 * A value delivered once through LiveData: the first reader takes it, later readers (after a
 * configuration change, a second observer) get null from [getContentIfNotHandled].
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
