/*
 * Passes a forgot-password request body to ApiService.forgotPassword through BaseRepository's
 * safeApiCall. The suspend method returns whatever safeApiCall yields, with the type inferred from
 * the expression body.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class ForgetPasswordRepository(
    val api : ApiService
):BaseRepository() {

    suspend fun forgetPassword(
        requestBody: RequestBody
    ) = safeApiCall {
        api.forgotPassword(requestBody)
    }
}
