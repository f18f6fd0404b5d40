/*
 * Fetches product details and adds or deletes items. productDetailApi passes the item code,
 * nullable user id, client code value and device id unchanged to ApiService.productDetail, while
 * addItem and deleteItem forward a caller-built RequestBody. Every call is wrapped in
 * BaseRepository's safeApiCall and returns its Resource. Only the injected api is held, so calls
 * share no state.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.productdetail.ProductDetailResponse
import okhttp3.RequestBody

class ProductDetailRepository(val api: ApiService) : BaseRepository() {

    suspend fun addItem(requestBody: RequestBody): Resource<AddProductModel> {
        return safeApiCall {
            api.addItem(requestBody)
        }
    }

    suspend fun productDetailApi(
        itemCode: String,
        userId: String?,
        keyClientCodeValue: String,
        deviceId: String
    ): Resource<ProductDetailResponse> {
        return safeApiCall {
            api.productDetail(itemCode, userId, keyClientCodeValue, deviceId)
        }
    }

    suspend fun deleteItem(requestBody: RequestBody): Resource<BaseView> {
        return safeApiCall {
            api.deleteProductItem(requestBody)
        }
    }


}
