/*
 * Each suspend method hands one ApiService request to the inherited safeApiCall and returns that
 * wrapper's result; the class keeps no state of its own, so calls may come in any order.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class HomeRepository(
    val api: ApiService) : BaseRepository() {

    suspend fun homeResponse(body: RequestBody?) = safeApiCall {
        // A null body fails at !! inside the block given to safeApiCall.
        api.homeData(body!!)
    }

    suspend fun addItem(requestBody:RequestBody) = safeApiCall {
        api.addItem(requestBody)
    }
    suspend fun deleteItem(requestBody:RequestBody) = safeApiCall {
        api.deleteProductItem(requestBody)
    }


    suspend fun allProductListResponse(requestBody: RequestBody) = safeApiCall {
        api.allProductListResponse(requestBody)
    }

    suspend fun registerFcm(requestBody: RequestBody) = safeApiCall {
        api.registerFcm(requestBody)
    }
}
