/*
 * Exposes two request results, the outlet list and push-token registration, each as a private
 * MutableLiveData behind a read-only LiveData. Each trigger method launches a coroutine in
 * viewModelScope. It publishes Resource.Loading and then whatever Resource the repository returns,
 * so observers see a loading state before the outcome.
 */
package com.selravex.b2bgeneric.codefiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.getoulet.OutletsListModel
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.codefiles.repository.GetOutLetActivityRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class GetOutLetActivityViewModel(private val repository: GetOutLetActivityRepository) : BaseViewModel(repository) {


    // Live Data for the outlet list
    private val _getOutLetListResponse: MutableLiveData<Resource<OutletsListModel>> = MutableLiveData()
    fun getGetOutLetListResponse(): LiveData<Resource<OutletsListModel>> = _getOutLetListResponse
    /**
     * Each call starts its own coroutine, and earlier calls are not cancelled, so when calls
     * overlap the stream ends on whichever result arrives last.
     */
    fun getOuletListResponse(body: RequestBody) = viewModelScope.launch {
        _getOutLetListResponse.value = Resource.Loading
        _getOutLetListResponse.value = repository.getOutLetList(body)
    }

    private val _fcmResponse: MutableLiveData<Resource<GetPushNotificationModel>> = MutableLiveData()
    val fcmResponse: LiveData<Resource<GetPushNotificationModel>> get() = _fcmResponse
    fun registerFcmresponse(body: RequestBody) = viewModelScope.launch {
        _fcmResponse.value = Resource.Loading
        _fcmResponse.value = repository.registerFcm(body)
    }
}
