/*
 * Forwards caller-built request bodies to ApiService endpoints for categories, products by
 * category, adding and deleting items and FCM registration, each through the inherited
 * safeApiCall, and returns each reply as a Resource typed to that endpoint's model. The five
 * methods share only the api reference, so they are independent and can be called in any order
 * from a coroutine.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.codefiles.model.searchProduct.SearchProductModelX
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import okhttp3.RequestBody

class SearchProductRepository (val api:ApiService):BaseRepository(){

    suspend fun categoryResponse(requestBody: RequestBody):Resource<CategoryModel>{
        // The endpoint call sits in a lambda, so it runs only when safeApiCall invokes it, and the
        // request body is passed on unchanged.
        return safeApiCall { api.getCategories(requestBody) }
    }
    suspend fun searchProductByCategory(requestBody: RequestBody):Resource<SearchProductModelX>{
        return safeApiCall { api.searchProductByCategoryy(requestBody) }
    }
    suspend fun addItem(requestBody: RequestBody):Resource<AddProductModel>{
        return safeApiCall { api.addItem(requestBody) }
    }
    suspend fun deleteItem(requestBody: RequestBody):Resource<BaseView>{
        return safeApiCall { api.deleteProductItem(requestBody) }
    }
    suspend fun registerFcm(requestBody: RequestBody):Resource<GetPushNotificationModel>{
        return safeApiCall { api.registerFcm(requestBody) }
    }
}
