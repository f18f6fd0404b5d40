/*
 * Handles three network requests for the login stage: signing in, registering a push token and
 * loading the full product list. Each request has a private MutableLiveData, a read-only LiveData
 * view of it, and a function that launches a coroutine in viewModelScope. That coroutine posts
 * Resource.Loading, then posts whatever the repository returns. The three requests share no state
 * and can be called in any order.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventoryListResponse
import com.selravex.b2bgeneric.codefiles.model.login.LoginResponse
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.repository.LoginRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class LoginViewModel(private val repository: LoginRepository) : BaseViewModel(repository) {
    /**
     * Only this class writes here; the getter below exposes it as LiveData, so observers can read
     * the value but not set it.
     */
    private val _userLoginResponse = MutableLiveData<Resource<LoginResponse>>()
    val userLoginResponse: LiveData<Resource<LoginResponse>> get() = _userLoginResponse
    /**
     * Returns the launched Job. If the ViewModel is cleared before the repository answers,
     * viewModelScope cancels the Job and the result is never posted.
     */
    fun loginresponse(body: RequestBody) = viewModelScope.launch {
        _userLoginResponse.value = Resource.Loading
        _userLoginResponse.value = repository.login(body)
    }


    private val _fcmResponse = MutableLiveData<Resource<GetPushNotificationModel>>()
    val fcmResponse: LiveData<Resource<GetPushNotificationModel>> get() = _fcmResponse
    fun registerFcmresponse(body: RequestBody) = viewModelScope.launch {
        _fcmResponse.value = Resource.Loading
        _fcmResponse.value = repository.registerFcm(body)
    }


    private val _getAllProductListResponse=MutableLiveData<Resource<AllInventoryListResponse>>()
    val getAllProductListResponse: LiveData<Resource<AllInventoryListResponse>> get() = _getAllProductListResponse
    /**
     * Each call starts its own coroutine. If two calls overlap, both post Loading, and whichever
     * response finishes last overwrites the other.
     */
    fun allProductListResponse(body: RequestBody) = viewModelScope.launch {
        _getAllProductListResponse.value = Resource.Loading
        _getAllProductListResponse.value = repository.allProductListResponse(body)
    }



}
