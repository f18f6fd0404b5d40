/*
 * Fetches company details by forwarding a caller-built request body to ApiService.getCompanydetail
 * inside BaseRepository's safeApiCall, and returns the resulting Resource of CompanyDetailModel.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.companydetail.CompanyDetailModel
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import okhttp3.RequestBody

class SupplierCodeRepository(val api: ApiService): BaseRepository() {

    suspend fun getCompanydetail(requestBody: RequestBody): Resource<CompanyDetailModel> {
        return safeApiCall { api.getCompanydetail(requestBody) }
    }

}
