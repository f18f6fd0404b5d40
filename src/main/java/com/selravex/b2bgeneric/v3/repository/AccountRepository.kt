/*
 * Sends account requests to ApiService. Each suspend method passes its RequestBody unchanged to
 * one api call inside the inherited safeApiCall block and returns what safeApiCall yields. The
 * methods keep no state besides api, so they can be called in any order.
 */
package com.selravex.b2bgeneric.v3.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import okhttp3.RequestBody

class AccountRepository (val api: ApiService) : BaseRepository() {


    suspend fun profileDetailData(requestBody: RequestBody) = safeApiCall {
        api.getProfileData(requestBody)
    }

    suspend fun saveProfile(requestBody: RequestBody) = safeApiCall {
        api.saveProfileData(requestBody)
    }
    suspend fun saveBussinessData(requestBody: RequestBody) = safeApiCall {
        api.saveBussinessData(requestBody)
    }
    suspend fun savePostalData(requestBody: RequestBody) = safeApiCall {
        api.savePostalData(requestBody)
    }
    /**
     * Callers must build the full RequestBody, because this method adds nothing before
     * api.deleteAccouunt.
     */
    suspend fun deleteAccount(requestBody: RequestBody) = safeApiCall {
        api.deleteAccouunt(requestBody)
    }


}
