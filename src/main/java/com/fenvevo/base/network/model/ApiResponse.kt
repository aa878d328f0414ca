package com.fenvevo.base.network.model

/**
 * Result type returned from the REST API helper methods
 *
 * @param T is the payload type
 */
sealed class ApiResponse<out T> {

    /**
     * Returns the encapsulated data if this instance represents [ApiResponse.Success]
     * or null if it is [ApiResponse.Error].
     */
    fun dataOrNull(): T?
    {
        return when (this) {
            is Success -> data
            is Error -> null
        }
    }


    /**
     * A Success whose data is null also yields null from dataOrNull. In that case only the type
     * tells it apart from an Error.
     */
    class Success<T>(val data: T) : ApiResponse<T>()
    class Error<T>(val message: String) : ApiResponse<T>()

}
