/*
 * Wraps the login, FCM registration and product list requests to ApiService in safeApiCall; each
 * method accepts a nullable body but needs it to be non-null.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class LoginRepository(val api: ApiService) : BaseRepository() {

    suspend fun login(requestBody: RequestBody?) = safeApiCall {
        // The !! throws on a null body inside the wrapped block, and the same holds for the two
        // methods below.
        api.login(requestBody!!)
    }

    suspend fun registerFcm(requestBody: RequestBody?)= safeApiCall {
        api.registerFcm(requestBody!!)
    }

    suspend fun allProductListResponse(requestBody: RequestBody?)= safeApiCall {
        api.allProductListResponse(requestBody!!)
    }
}
