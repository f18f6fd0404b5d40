/*
 * Handles the dashboard screen's three requests: home content, adding an item and the user's item
 * list. Each method launches a coroutine in viewModelScope that sets Resource.Loading and then the
 * repository's Resource on its own MutableLiveData, which is exposed read-only for the activity to
 * observe.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.home.HomeResponse
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import com.selravex.b2bgeneric.v3.repository.DashBoardActivityRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class DashBoardActivityViewModel(private val repository: DashBoardActivityRepository) :
    BaseViewModel(repository) {


    private val _homeResponse = MutableLiveData<Resource<HomeResponse>>()
    val homeResponse: LiveData<Resource<HomeResponse>>
        get() = _homeResponse

    /**
     * This function has the same name as the homeResponse property. Kotlin tells them apart
     * because one is called and the other is read.
     */
    fun homeResponse(requestBody: RequestBody) = viewModelScope.launch {

        _homeResponse.value = Resource.Loading
        _homeResponse.value =
            repository.homeResponse(requestBody)
    }


    private val _addItemResponseResponse = MutableLiveData<Resource<AddProductModel>>()
    val addItemResponseResponse: LiveData<Resource<AddProductModel>>
        get() = _addItemResponseResponse

    fun addItem(body: RequestBody) = viewModelScope.launch {
        _addItemResponseResponse.value = Resource.Loading
        _addItemResponseResponse.value = repository.addItem(body)
    }


    private val _userItemResponse = MutableLiveData<Resource<MyOrderListResponse>>()
    val userItemResponse: LiveData<Resource<MyOrderListResponse>>
        get() = _userItemResponse

    /**
     * Observers see Loading first on every call, so a refresh shows a loading state even when
     * earlier data was already on screen.
     */
    fun getUserItem(body: RequestBody) = viewModelScope.launch {
        _userItemResponse.value = Resource.Loading
        _userItemResponse.value = repository.getUserItemJson(body)
    }

}
