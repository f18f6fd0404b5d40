/*
 * Exposes three suspend calls, so they must run inside a coroutine. Each forwards a caller-built
 * RequestBody unchanged to one ApiService endpoint, wrapped in BaseRepository's safeApiCall, and
 * returns that endpoint's model as a Resource. The class holds only the injected api, so the calls
 * share no state and may run in any order.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.getUserItemListResponse.GetUserItemsListResponseModel
import com.selravex.b2bgeneric.codefiles.model.orderview.OrderView
import com.selravex.b2bgeneric.codefiles.model.searchProduct.SearchProductModelX
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import okhttp3.RequestBody

class MyProductListRepository(
    val api : ApiService
) : BaseRepository() {

    suspend fun getUserItemJson(requestBody: RequestBody) : Resource<GetUserItemsListResponseModel> {
        return safeApiCall {
            api.getUserItemList(requestBody)
        }
    }

    suspend fun getOrderResponse(requestBody: RequestBody) :  Resource<OrderView> {
        return safeApiCall {
            api.userOrder(requestBody)
        }
    }

    /**
     * The body passes through untouched, so the caller builds the category search criteria before
     * calling.
     */
    suspend fun searchProducttByCategory(requestBody: RequestBody) : Resource<SearchProductModelX> {
        return safeApiCall {
            api.searchProductByCategoryy(requestBody)
        }
    }

}
