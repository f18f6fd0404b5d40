/*
 * Exposes the single userOrder call through the inherited safeApiCall and returns a Resource of
 * OrderView. The request body passes through unchanged, and the call must run in a coroutine.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.orderview.OrderView
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import okhttp3.RequestBody

class SelectedProductListRepository (val api:ApiService):BaseRepository() {
    suspend fun getOrderResponse(requestBody: RequestBody): Resource<OrderView>{
        return safeApiCall { api.userOrder(requestBody) }
    }
}
