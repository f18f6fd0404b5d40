/*
 * Exposes five order-detail request streams (user items, add item, delete item, place order and
 * inventory update), each as a private MutableLiveData behind a read-only LiveData. Each method
 * takes a prepared RequestBody, launches a coroutine in viewModelScope and sets Resource.Loading.
 * It then replaces that with the Resource returned by the matching OrderDetailRepository call.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.codefiles.model.placeorder.OrderPlace
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import com.selravex.b2bgeneric.v3.repository.OrderDetailRepository

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class OrderDetailViewModel(val repository: OrderDetailRepository): BaseViewModel(repository) {
    private val _userItemResponse= MutableLiveData<Resource<MyOrderListResponse>>()
    val userItemResponse: LiveData<Resource<MyOrderListResponse>> = _userItemResponse
    /**
     * viewModelScope dispatches on the main thread, so value is assigned directly rather than
     * through postValue. If the ViewModel is cleared mid-request, the coroutine is cancelled and
     * the stream stays at Loading.
     */
    fun getUserItem(body: RequestBody)= viewModelScope.launch {
        // Loading is set first so observers see a pending state. Overlapping calls each launch
        // their own coroutine, so whichever finishes last sets the final value.
        _userItemResponse.value=Resource.Loading
        _userItemResponse.value=repository.getUserItemJson(body)
    }

    private val _addItemResponseResponse= MutableLiveData<Resource<AddProductModel>>()
    val addItemResponseResponse: LiveData<Resource<AddProductModel>> = _addItemResponseResponse
    fun addItem(body: RequestBody)= viewModelScope.launch {
        _addItemResponseResponse.value=Resource.Loading
        _addItemResponseResponse.value=repository.addItem(body)
    }
    private val _deleteItemResponseResponse= MutableLiveData<Resource<BaseView>>()
    val deleteItemResponseResponse: LiveData<Resource<BaseView>> = _deleteItemResponseResponse
    fun deleteItem(body: RequestBody)= viewModelScope.launch {
        _deleteItemResponseResponse.value=Resource.Loading
        _deleteItemResponseResponse.value=repository.deleteItem(body)
    }

    private val _orderResponse= MutableLiveData<Resource<OrderPlace>>()
    val orderResponse: LiveData<Resource<OrderPlace>> = _orderResponse

    /**
     * This method shares its name with the orderResponse property; Kotlin permits this because one
     * is a function and the other a property.
     */
    fun orderResponse(body: RequestBody)= viewModelScope.launch {
        _orderResponse.value=Resource.Loading
        _orderResponse.value=repository.getOrderResponse(body)
    }
    private val _updateInvenoryResponse= MutableLiveData<Resource<BaseView>>()
    val updateInvenoryResponse: LiveData<Resource<BaseView>> = _updateInvenoryResponse
    fun updateInventory(body: RequestBody)= viewModelScope.launch {
        _updateInvenoryResponse.value=Resource.Loading
        _updateInvenoryResponse.value=repository.updateInventory(body)
    }
}
