/*
 * Fetches company details and the full product list through ApiService, each request taking a
 * caller-built RequestBody. Both calls run inside BaseRepository's safeApiCall, so callers get a
 * Resource wrapping the typed response.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventoryListResponse
import com.selravex.b2bgeneric.codefiles.model.companydetail.CompanyDetailModel
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import okhttp3.RequestBody

class SplashRepository(val api: ApiService) : BaseRepository() {
    suspend fun getCompanyDetail(requestBody: RequestBody): Resource<CompanyDetailModel> {
        return safeApiCall {
            api.getCompanydetail(requestBody)
        }
    }

    /**
     * Suspends until the product-list call finishes; the request body is passed on unchanged.
     */
    suspend fun allProductListResponse(requestBody: RequestBody): Resource<AllInventoryListResponse> {
        return safeApiCall {
            api.allProductListResponse(requestBody)
        }
    }


}
