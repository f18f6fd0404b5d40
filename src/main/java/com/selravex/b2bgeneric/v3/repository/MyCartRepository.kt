/*
 * Passes a caller-built request body to ApiService's user order endpoint through the safeApiCall
 * wrapper inherited from BaseRepository.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class MyCartRepository(
    val api: ApiService
) : BaseRepository() {

    suspend fun getOrderResponse(requestBody: RequestBody) = safeApiCall {
        api.userOrder(requestBody)
    }

}
