package com.selravex.b2bgeneric.codefiles.base

import com.selravex.b2bgeneric.common.requestresponse.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class BaseRepository {

    /**
     * Runs the call on the IO dispatcher and wraps its result, so callers never see an exception.
     * An HTTP error status gives Failure(false, code, error body); anything else thrown gives
     * Failure(true, null, null).
     */
    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        Resource.Failure(false, throwable.code(), throwable.response()?.errorBody())
                    }
                    else -> {
                        Resource.Failure(true, null, null)
                    }
                }
            }
        }
    }
}
