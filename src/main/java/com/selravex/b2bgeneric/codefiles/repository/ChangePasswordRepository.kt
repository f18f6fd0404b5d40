/*
 * Sends the caller's change-password request body to ApiService.changePassword inside
 * BaseRepository's safeApiCall. The suspend method's return type is inferred from what safeApiCall
 * yields.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class ChangePasswordRepository(
    val api : ApiService

):BaseRepository() {

    suspend fun changePassword(
        requestBody: RequestBody
    )= safeApiCall {
        api.changePassword(requestBody)
    }

}
