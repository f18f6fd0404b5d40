/*
 * Exposes five suspending order operations: fetching the user's order list, adding and deleting
 * items, placing an order and updating inventory. Each one forwards a caller-built RequestBody to
 * its ApiService call inside BaseRepository's safeApiCall and returns the resulting Resource. The
 * repository keeps no state beyond the injected api, so the methods share nothing and can be
 * called in any order, though only from a coroutine.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.codefiles.model.placeorder.OrderPlace
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import okhttp3.RequestBody

class OrderDetailRepository(val api: ApiService) : BaseRepository() {
    /**
     * Despite its name, this fetches the order list through userOrderList and yields a
     * MyOrderListResponse.
     */
    suspend fun getUserItemJson(requestBody: RequestBody): Resource<MyOrderListResponse> {
        return safeApiCall {
            api.userOrderList(requestBody)
        }
    }

    suspend fun addItem(requestBody: RequestBody): Resource<AddProductModel> {
        return safeApiCall {
            api.addItem(requestBody)
        }
    }

     suspend fun deleteItem(requestBody: RequestBody): Resource<BaseView> {
        return safeApiCall {
            api.deleteProductItem(requestBody)
        }
    }

    suspend fun getOrderResponse(requestBody: RequestBody): Resource<OrderPlace> {
        return safeApiCall {
            api.placeOrder(requestBody)
        }
    }

    suspend fun updateInventory(requestBody: RequestBody): Resource<BaseView> {
        return safeApiCall {
            api.updateuserInventory(requestBody)
        }
    }

}
