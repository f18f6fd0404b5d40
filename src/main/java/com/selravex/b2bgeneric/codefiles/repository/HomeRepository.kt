/*
 * Forwards featured-image and logout request bodies to ApiService, each through BaseRepository's
 * safeApiCall. Neither method keeps state, so each returns whatever safeApiCall yields for its
 * single api call.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class HomeRepository(
    val api : ApiService
):BaseRepository() {

    suspend fun getFeatureImages(
        requestBody: RequestBody
    ) = safeApiCall {
        api.getFeaturedImage(requestBody)
    }

    suspend fun logout(
        requestBody: RequestBody
    ) = safeApiCall {
        api.logout(requestBody)
    }
}
