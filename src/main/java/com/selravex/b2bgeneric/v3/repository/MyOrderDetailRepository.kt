/*
 * Forwards request bodies to two ApiService endpoints, home data and item adding, through the
 * inherited safeApiCall wrapper.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class MyOrderDetailRepository(
    val api: ApiService
) : BaseRepository() {

    /**
     * The body is passed through unchanged, so callers must encode it themselves.
     */
    suspend fun homeResponse(body: RequestBody) = safeApiCall {
        api.homeData(body)
    }
    suspend fun addItem(requestBody: RequestBody) = safeApiCall {
        api.addItem(requestBody)
    }

}
