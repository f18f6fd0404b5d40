package com.selravex.b2bgeneric.common.requestresponse

import okhttp3.ResponseBody

/**
 * State of one API call as the view models publish it: Loading while the call runs, then Success
 * with the parsed body or Failure. Not sealed: the observers' when statements list only the
 * states they handle, which Kotlin rejects for a sealed class.
 */
abstract class Resource<out T> {
    data class Success<out T>(val values: T) : Resource<T>()

    /**
     * isNetworkError is true when no HTTP response came back (no connection, timeout, unreadable
     * body). Otherwise errorCode and errorBody are those of the HTTP error response.
     */
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : Resource<Nothing>()

    object Loading : Resource<Nothing>()
}
