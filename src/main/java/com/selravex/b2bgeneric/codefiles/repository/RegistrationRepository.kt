/*
 * Sends sign-up and FCM registration requests. Each suspend method forwards the caller's
 * RequestBody to the matching ApiService call inside safeApiCall and returns a Resource of that
 * call's response model.
 */
package com.selravex.b2bgeneric.codefiles.repository

import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.codefiles.model.registrationmodel.SignUpModel
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Resource
import okhttp3.RequestBody

class RegistrationRepository(
    val api: ApiService
) : BaseRepository() {

    suspend fun register(requestBody: RequestBody) : Resource<SignUpModel> {
        return safeApiCall {
            api.registration(requestBody)
        }
    }

    /**
     * This call does not depend on register, so the caller decides whether registration must
     * finish first.
     */
    suspend fun registerFcm(requestBody: RequestBody) : Resource<GetPushNotificationModel> {
        return safeApiCall {
            api.registerFcm(requestBody)
        }
    }
}
