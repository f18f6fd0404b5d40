/*
 * Runs sign-up and push-token registration as two separate request streams. Each function launches
 * in viewModelScope and sets Resource.Loading so observers can show progress. It then stores the
 * repository's Resource, which carries either success or failure.
 */
package com.selravex.b2bgeneric.codefiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.codefiles.model.registrationmodel.SignUpModel
import com.selravex.b2bgeneric.codefiles.repository.RegistrationRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class RegistrationViewModel(
    private val repository: RegistrationRepository
) : BaseViewModel(repository) {

    private val _registraionResponse: MutableLiveData<Resource<SignUpModel>> = MutableLiveData()

    val registraionResponse: LiveData<Resource<SignUpModel>>
        get() = _registraionResponse

    fun registrationresponse(body: RequestBody) = viewModelScope.launch {
        _registraionResponse.value = Resource.Loading
        _registraionResponse.value = repository.register(body)
    }

    private val _fcmResponse: MutableLiveData<Resource<GetPushNotificationModel>>
    = MutableLiveData()

    val fcmResponse: LiveData<Resource<GetPushNotificationModel>>
        get() = _fcmResponse

    /**
     * Keeps its state apart from registration, so both calls can run at once without overwriting
     * each other's result.
     */
    fun registerFcmresponse(body: RequestBody) = viewModelScope.launch {
        _fcmResponse.value = Resource.Loading
        _fcmResponse.value = repository.registerFcm(body)
    }



}
