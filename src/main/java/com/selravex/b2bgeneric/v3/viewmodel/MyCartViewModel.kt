/*
 * Runs one order request for the cart screen. orderResponse launches a coroutine in
 * viewModelScope, sets Resource.Loading, then sets the repository's result. Observers read it
 * through the read-only orderResponse LiveData.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.orderview.OrderView
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.repository.MyCartRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class MyCartViewModel(val repository: MyCartRepository) : BaseViewModel(repository) {

    private val _orderResponse = MutableLiveData<Resource<OrderView>>()
    val orderResponse: LiveData<Resource<OrderView>> get() = _orderResponse

    /**
     * The function has the same name as the LiveData property. Kotlin keeps them apart because one
     * is a call and the other is a property access.
     */
    fun orderResponse(body: RequestBody) = viewModelScope.launch {
        _orderResponse.value = Resource.Loading
        _orderResponse.value = repository.getOrderResponse(body)
    }

}
