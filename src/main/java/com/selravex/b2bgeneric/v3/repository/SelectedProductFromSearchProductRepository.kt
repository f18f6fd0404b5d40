/*
 * Wraps two ApiService calls, userOrderList and userOrder, each run through the inherited
 * safeApiCall and returned as a Resource of the list or order model. The methods share only the
 * api reference and need no set call order.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.orderview.OrderView
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import okhttp3.RequestBody

class SelectedProductFromSearchProductRepository(val api:ApiService):BaseRepository() {

    suspend fun  getUserItemJson(requestBody: RequestBody): Resource<MyOrderListResponse> {
        return safeApiCall { api.userOrderList(requestBody) }
    }
    suspend fun getOrderResponse(requestBody: RequestBody): Resource<OrderView>{
        return safeApiCall { api.userOrder(requestBody) }
    }
}
