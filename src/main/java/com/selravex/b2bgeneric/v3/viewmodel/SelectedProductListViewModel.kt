/*
 * Tracks one order request for observers: each orderResponse call runs in viewModelScope,
 * publishing Resource.Loading and then the repository's Resource<OrderView> to the private
 * MutableLiveData behind the read-only orderResponse property.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.orderview.OrderView
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.repository.SelectedProductListRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class SelectedProductListViewModel(
    private val repository : SelectedProductListRepository
) : BaseViewModel(repository) {
    private val _orderResponse : MutableLiveData<Resource<OrderView>> = MutableLiveData()
    val orderResponse : LiveData<Resource<OrderView>>
        get() = _orderResponse

    fun orderResponse(body: RequestBody) = viewModelScope.launch {
        _orderResponse.value = Resource.Loading
        // Runs after the repository's suspend call returns; if calls overlap, whichever finishes
        // last sets the final value.
        _orderResponse.value = repository.getOrderResponse(body)
    }

}
