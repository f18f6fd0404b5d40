/*
 * Runs two independent requests, one that fetches home data and one that adds an item, each with
 * its own LiveData pair. Each function sets Resource.Loading before waiting on the repository, so
 * observers can show progress, and then replaces it with the returned Resource. Nothing requires
 * the two calls to happen in a set order.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.home.HomeResponse
import com.selravex.b2bgeneric.v3.repository.MyOrderDetailRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class MyOrderDetailViewModel(val repository: MyOrderDetailRepository) : BaseViewModel(repository) {

    private val _homeResponse = MutableLiveData<Resource<HomeResponse>>()
    val homeResponse: LiveData<Resource<HomeResponse>> get() = _homeResponse

    fun homeResponse(requestBody: RequestBody) = viewModelScope.launch {
        _homeResponse.value = Resource.Loading
        _homeResponse.value = repository.homeResponse(requestBody)
    }

    /**
     * This is kept separate from _homeResponse, so an add-item result never overwrites the home
     * data that observers are showing.
     */
    private val _addItemResponseResponse = MutableLiveData<Resource<AddProductModel>>()
    val addItemResponseResponse: LiveData<Resource<AddProductModel>> get() = _addItemResponseResponse
    fun addItem(body: RequestBody) = viewModelScope.launch {
        _addItemResponseResponse.value = Resource.Loading
        _addItemResponseResponse.value = repository.addItem(body)
    }
}
