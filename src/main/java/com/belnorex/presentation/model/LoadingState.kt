/*
 * Loading states for a result of type T; only Error carries a Long error value, and the other
 * states leave it null.
 */
package com.belnorex.presentation.model

sealed class LoadingState<T>(val error: Long? = null) {
    class Default<T> : LoadingState<T>()
    class Loading<T> : LoadingState<T>()
    class Success<T> : LoadingState<T>()
    class Error<T>(error: Long) : LoadingState<T>(error)
}
