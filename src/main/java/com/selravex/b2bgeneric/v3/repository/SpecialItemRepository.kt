/*
 * Sends the body to the homeData endpoint through the inherited safeApiCall from a suspend
 * function. The result is a Resource of HomeResponse, the model that endpoint yields.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.home.HomeResponse
import okhttp3.RequestBody

class SpecialItemRepository(val api:ApiService):BaseRepository() {

    suspend fun SpecialItemListResponse(body: RequestBody): Resource<HomeResponse> {
        return safeApiCall { api.homeData(body) }
    }

}
