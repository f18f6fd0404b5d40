/*
 * Forwards caller-built request bodies to four ApiService endpoints (user order list, add item,
 * delete item and FCM registration), each wrapped in the inherited safeApiCall.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class MyOrderRepository(
    val api: ApiService
) : BaseRepository() {

    /**
     * Each method suspends, so it must be called from a coroutine, and its return type is whatever
     * safeApiCall yields.
     */
    suspend fun getUserItemJson(requestBody: RequestBody) = safeApiCall {
        api.userOrderList(requestBody)
    }

    suspend fun addItem(requestBody: RequestBody) = safeApiCall {
        api.addItem(requestBody)
    }

    suspend fun deleteItem(requestBody: RequestBody) = safeApiCall {
        api.deleteProductItem(requestBody)
    }

    suspend fun registerFcm(requestBody: RequestBody) = safeApiCall {
        api.registerFcm(requestBody)
    }

}
