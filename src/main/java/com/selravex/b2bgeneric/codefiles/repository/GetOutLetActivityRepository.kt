/*
 * Wraps two ApiService calls, outlet listing and FCM registration, each in BaseRepository's
 * safeApiCall. Both methods take a prebuilt RequestBody and share nothing but the injected api.
 * Each returns whatever safeApiCall yields.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class GetOutLetActivityRepository(
    val api : ApiService
):BaseRepository() {

    suspend fun getOutLetList(
        requestBody: RequestBody
    ) = safeApiCall {
        api.getOutLet(requestBody)
    }


    suspend fun registerFcm(
        requestBody: RequestBody
    )= safeApiCall {
        api.registerFcm(requestBody)
    }

}
