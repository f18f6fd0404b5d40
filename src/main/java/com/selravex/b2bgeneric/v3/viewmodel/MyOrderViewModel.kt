/*
 * Runs four repository requests for the view layer and publishes each outcome on its own LiveData
 * stream. Each call launches a coroutine in viewModelScope, posts Resource.Loading, then replaces
 * it with the repository's Resource result. Observers therefore see a loading state before every
 * outcome. Each mutable stream stays private behind a read-only getter, so only this class writes
 * to it. The streams share no state, and their coroutines are cancelled when the ViewModel is
 * cleared.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import com.selravex.b2bgeneric.v3.repository.MyOrderRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.RequestBody

class MyOrderViewModel(val repository: MyOrderRepository) :
    BaseViewModel(repository) {

    private val _userItemResponse: MutableLiveData<Resource<MyOrderListResponse>> =
        MutableLiveData()
    val userItemResponse: LiveData<Resource<MyOrderListResponse>>
        get() = _userItemResponse

    /**
     * Assigning value directly works because viewModelScope runs on the main dispatcher. The
     * returned Job lets a caller cancel or join the request.
     */
    fun getUserItem(body: RequestBody): Job = viewModelScope.launch {
        _userItemResponse.value = Resource.Loading
        _userItemResponse.value = repository.getUserItemJson(body)
    }

    private val _addItemResponseResponse: MutableLiveData<Resource<AddProductModel>> =
        MutableLiveData()
    val addItemResponseResponse: LiveData<Resource<AddProductModel>>
        get() = _addItemResponseResponse

    fun addItem(body: RequestBody): Job = viewModelScope.launch {
        _addItemResponseResponse.value = Resource.Loading
        _addItemResponseResponse.value = repository.addItem(body)
    }

    private val _deleteItemResponseResponse: MutableLiveData<Resource<BaseView>> =
        MutableLiveData()
    val deleteItemResponseResponse: LiveData<Resource<BaseView>>
        get() = _deleteItemResponseResponse

    fun deleteItem(body: RequestBody): Job = viewModelScope.launch {
        _deleteItemResponseResponse.value = Resource.Loading
        _deleteItemResponseResponse.value = repository.deleteItem(body)
    }

    private val _fcmResponse: MutableLiveData<Resource<GetPushNotificationModel>> =
        MutableLiveData()
    val fcmResponse: LiveData<Resource<GetPushNotificationModel>>
        get() = _fcmResponse

    fun registerFcmresponse(body: RequestBody): Job = viewModelScope.launch {
        _fcmResponse.value = Resource.Loading
        // As with the other actions, overlapping calls leave in the stream whichever result
        // arrives last.
        _fcmResponse.value = repository.registerFcm(body)
    }
}
