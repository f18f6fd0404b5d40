/*
 * Sends dashboard requests through ApiService. Each suspend method wraps one api call in the
 * inherited safeApiCall and returns its result, with no state kept between calls.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class DashBoardActivityRepository ( val api: ApiService) : BaseRepository() {


    suspend fun homeResponse(
        body: RequestBody
    ) = safeApiCall {
        api.homeData(
            body
        )
    }
    suspend fun addItem(
        requestBody: RequestBody
    ) = safeApiCall {
        api.addItem(
            requestBody
        )
    }
    /**
     * This method is served by api.userOrderList.
     */
    suspend fun getUserItemJson(requestBody: RequestBody) = safeApiCall {
        api.userOrderList(requestBody)
    }


}
