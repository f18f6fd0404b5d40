/*
 * Fetches and resubmits orders for the user. Each suspend method hands its RequestBody to a single
 * ApiService call through safeApiCall and returns the outcome as a Resource typed to that
 * endpoint's response model. The methods share only the api reference, so none depends on another
 * having run first.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.availableorder.AvailableOrderDetailResponse
import com.selravex.b2bgeneric.codefiles.model.orderResponse.OrderResponse
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.reordermodel.ReorderNewResponse
import okhttp3.RequestBody

class OrderRepository(
    val api : ApiService
) : BaseRepository() {

    suspend fun getUserData(requestBody: RequestBody) : Resource<OrderResponse> {
        return safeApiCall {
            api.getUserOrder(requestBody)
        }
    }
    suspend fun availableOrder(requestBody: RequestBody):
            Resource<AvailableOrderDetailResponse> {
        return safeApiCall {
            api.getAvailableOrderDetail(requestBody)
        }
    }

    /**
     * Unlike the other two methods, this one returns a response model from the v3 package.
     */
    suspend fun reOrder(requestBody: RequestBody): Resource<ReorderNewResponse> {
        return safeApiCall {
            api.reOrder(requestBody)
        }
    }
}
