/*
 * Sends a request body to ApiService.link through the inherited safeApiCall and returns that
 * wrapper's result.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class LinkRepository(val api: ApiService) : BaseRepository() {

    suspend fun getLinkData(requestBody: RequestBody?) = safeApiCall {
        // A null body throws here.
        api.link(requestBody!!)
    }
}
