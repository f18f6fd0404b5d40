/*
 * Fetches an order-list response and an order view through the repository for a product picked
 * from search. Each method posts Resource.Loading and then the repository result to its own
 * LiveData, inside viewModelScope so the work stops when the view model is cleared. The two calls
 * share no state and need no order.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.orderview.OrderView
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import com.selravex.b2bgeneric.v3.repository.SelectedProductFromSearchProductRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class SelectedProductFromSearchProductViewModel(
    private val repository: SelectedProductFromSearchProductRepository
) : BaseViewModel(repository) {
    private val _userItemResponse: MutableLiveData<Resource<MyOrderListResponse>> =
        MutableLiveData()
    val userItemResponse: LiveData<Resource<MyOrderListResponse>>
        get() = _userItemResponse
    /**
     * Each call overwrites the previous value, so observers see only the latest request's result.
     */
    fun getUserItem(body: RequestBody) = viewModelScope.launch {
        _userItemResponse.value = Resource.Loading
        _userItemResponse.value = repository.getUserItemJson(body)
    }

    private val _orderResponse: MutableLiveData<Resource<OrderView>> =
        MutableLiveData()
    val orderResponse: LiveData<Resource<OrderView>>
        get() = _orderResponse

    /**
     * Same pattern as getUserItem but for the order view; a second call replaces the first call's
     * result.
     */
    fun orderResponse(body: RequestBody) = viewModelScope.launch {
        _orderResponse.value = Resource.Loading
        _orderResponse.value = repository.getOrderResponse(body)
    }

}
