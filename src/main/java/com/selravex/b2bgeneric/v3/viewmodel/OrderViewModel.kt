/*
 * Holds three order request streams (order data, available-order detail and reorder), each as a
 * private MutableLiveData behind a read-only LiveData. Each method launches a coroutine in
 * viewModelScope and sets Resource.Loading. It then sets the Resource returned by the matching
 * OrderRepository call, so observers see a pending state before the result.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.availableorder.AvailableOrderDetailResponse
import com.selravex.b2bgeneric.codefiles.model.orderResponse.OrderResponse
import com.selravex.b2bgeneric.codefiles.repository.OrderRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.reordermodel.ReorderNewResponse

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class OrderViewModel(private val repository: OrderRepository) : BaseViewModel(repository) {

    private val _orderDetailResponse = MutableLiveData<Resource<OrderResponse>>()
    val orderDetailResponse: LiveData<Resource<OrderResponse>> = _orderDetailResponse
    /**
     * The body goes unchanged to repository.getUserData, and the method returns the launched Job,
     * which callers may ignore.
     */
    fun getOrderData(body: RequestBody) = viewModelScope.launch {
        _orderDetailResponse.value = Resource.Loading
        _orderDetailResponse.value = repository.getUserData(body)
    }


    private val _availableOrderDetailResponse = MutableLiveData<Resource<AvailableOrderDetailResponse>>()
    val availableOrderDetailResponse: LiveData<Resource<AvailableOrderDetailResponse>> = _availableOrderDetailResponse
    fun availableOrderDetail(body: RequestBody) = viewModelScope.launch {
        _availableOrderDetailResponse.value = Resource.Loading
        _availableOrderDetailResponse.value = repository.availableOrder(body)
    }

    private val _reOrderResponse = MutableLiveData<Resource<ReorderNewResponse>>()
    val reOrderResponse: LiveData<Resource<ReorderNewResponse>> = _reOrderResponse
    /**
     * Repeated calls are not deduplicated: each launches its own coroutine, and the response that
     * arrives last is what reOrderResponse holds.
     */
    fun reOrder(body: RequestBody) = viewModelScope.launch {
        _reOrderResponse.value = Resource.Loading
        _reOrderResponse.value = repository.reOrder(body)
    }
}
