/*
 * Forwards login and FCM registration request bodies to ApiService, each inside BaseRepository's
 * safeApiCall. Its registerFcm makes the same api.registerFcm call as
 * GetOutLetActivityRepository's method of that name.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class LoginRepository(
    val api:ApiService
):BaseRepository() {

    suspend fun login(
        requestBody: RequestBody
    ) = safeApiCall {
        api.login(requestBody)
    }

    suspend fun registerFcm(
        requestBody: RequestBody
    ) = safeApiCall {
        api.registerFcm(requestBody)
    }

}
