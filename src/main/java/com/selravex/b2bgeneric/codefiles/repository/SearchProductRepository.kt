/*
 * Exposes product search, category-filtered search, category listing and item adding as suspend
 * calls. Each one passes its prebuilt request body to one ApiService endpoint through
 * BaseRepository's safeApiCall and returns that call's Resource.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel
import com.selravex.b2bgeneric.codefiles.model.searchProduct.SearchProductModelX
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import okhttp3.RequestBody

class SearchProductRepository(val api:ApiService):BaseRepository() {

    /**
     * The request body is passed through unchanged, so building and encoding it is up to the
     * caller.
     */
    suspend fun searchProduct(requestBody: RequestBody): Resource<SearchProductModelX> {
        return safeApiCall {
            api.searchProduct(requestBody)
        }
    }

    suspend fun addItem(requestBody: RequestBody): Resource<AddProductModel> {
        return safeApiCall {
            api.addItem(requestBody)
        }
    }

    /**
     * This returns the same SearchProductModelX type as searchProduct, so both searches share one
     * result type and only the endpoint differs.
     */
    suspend fun searchProductByCategory(requestBody: RequestBody): Resource<SearchProductModelX> {
        return safeApiCall {
            api.searchProductByCategoryy(requestBody)
        }
    }

    suspend fun categoryResponse(requestBody: RequestBody): Resource<CategoryModel> {
        return safeApiCall {
            api.getCategories(requestBody)
        }
    }
}
