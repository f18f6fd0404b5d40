/*
 * Holds login and push-token registration results for observers, each as a Resource in LiveData
 * that only this class writes. The two methods are independent and neither waits for the other, so
 * the caller decides whether login or token registration happens first.
 */
package com.selravex.b2bgeneric.codefiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.login.LoginResponse
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.codefiles.repository.LoginRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class LoginViewModel(private val repository: LoginRepository) : BaseViewModel(repository) {

    // Live Data for Login
    private val _userLoginResponse: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val userLoginResponse: LiveData<Resource<LoginResponse>> get() = _userLoginResponse
    fun loginresponse(body: RequestBody) = viewModelScope.launch {
        // Setting value directly works because viewModelScope runs on the main thread. Loading is
        // published before the repository call, so observers get a loading state before the
        // result.
        _userLoginResponse.value = Resource.Loading
        _userLoginResponse.value = repository.login(body)
    }
    private val _fcmResponse: MutableLiveData<Resource<GetPushNotificationModel>> = MutableLiveData()
    val fcmResponse: LiveData<Resource<GetPushNotificationModel>> get() = _fcmResponse
    fun registerFcmresponse(body: RequestBody) = viewModelScope.launch {
        _fcmResponse.value = Resource.Loading
        _fcmResponse.value = repository.registerFcm(body)
    }
}
