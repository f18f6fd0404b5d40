/*
 * Exposes five independent request-and-result pairs for the home screen. Each public function
 * takes a prebuilt OkHttp request body and launches a coroutine in viewModelScope. That coroutine
 * posts Loading, then the repository's Resource, to its own LiveData. The screen observes the
 * read-only getters, and only this class writes the backing MutableLiveData fields.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventoryListResponse
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.home.HomeResponse
import com.selravex.b2bgeneric.v3.repository.HomeRepository

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class HomeViewModel(val repository: HomeRepository) : BaseViewModel(repository) {

    /**
     * The backing field is private so only the launch block below can post to it, while the public
     * getter hands out the same object typed as read-only LiveData.
     */
    private val _homeResponse = MutableLiveData<Resource<HomeResponse>>()
    val homeResponse: LiveData<Resource<HomeResponse>>
        get() = _homeResponse

    /**
     * viewModelScope dispatches on the main thread, so assigning value directly is allowed.
     * Clearing the ViewModel cancels the coroutine and the result is not posted. Overlapping calls
     * both post, and observers keep whichever finishes last.
     */
    fun homeResponse(requestBody: RequestBody) = viewModelScope.launch {
        _homeResponse.value = Resource.Loading
        _homeResponse.value = repository.homeResponse(requestBody)
    }

    private val _addItemResponseResponse = MutableLiveData<Resource<AddProductModel>>()
    val addItemResponseResponse: LiveData<Resource<AddProductModel>>
        get() = _addItemResponseResponse

    fun addItem(body: RequestBody) = viewModelScope.launch {
        _addItemResponseResponse.value = Resource.Loading
        _addItemResponseResponse.value = repository.addItem(body)
    }

    private val _deleteItemResponseResponse = MutableLiveData<Resource<BaseView>>()
    val deleteItemResponseResponse: LiveData<Resource<BaseView>>
        get() = _deleteItemResponseResponse

    fun deleteItem(body: RequestBody) = viewModelScope.launch {
        _deleteItemResponseResponse.value = Resource.Loading
        _deleteItemResponseResponse.value = repository.deleteItem(body)
    }

    private val _getAllProductListResponse = MutableLiveData<Resource<AllInventoryListResponse>>()
    val getAllProductListResponse: LiveData<Resource<AllInventoryListResponse>>
        get() = _getAllProductListResponse

    fun allProductListResponse(body: RequestBody) = viewModelScope.launch {
        _getAllProductListResponse.value = Resource.Loading
        _getAllProductListResponse.value = repository.allProductListResponse(body)
    }

    private val _fcmResponse = MutableLiveData<Resource<GetPushNotificationModel>>()
    val fcmResponse: LiveData<Resource<GetPushNotificationModel>>
        get() = _fcmResponse

    /**
     * The names differ here: results of this registration call land in fcmResponse, not in a field
     * named after the function.
     */
    fun registerFcmresponse(body: RequestBody) = viewModelScope.launch {
        _fcmResponse.value = Resource.Loading
        _fcmResponse.value = repository.registerFcm(body)

    }

}
