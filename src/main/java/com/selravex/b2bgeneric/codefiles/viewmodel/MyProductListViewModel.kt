/*
 * Backs a product list screen with three independent requests: user items, order view, and search
 * by category. Each function takes a prepared RequestBody and launches in viewModelScope. It first
 * publishes Resource.Loading, then replaces it with the Resource the repository returns. Each
 * result has its own private MutableLiveData, and the screen observes only the read-only LiveData.
 * Pending work is cancelled when the ViewModel is cleared.
 */
package com.selravex.b2bgeneric.codefiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.getUserItemListResponse.GetUserItemsListResponseModel
import com.selravex.b2bgeneric.codefiles.model.orderview.OrderView
import com.selravex.b2bgeneric.codefiles.model.searchProduct.SearchProductModelX
import com.selravex.b2bgeneric.codefiles.repository.MyProductListRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class MyProductListViewModel(
    private val repository: MyProductListRepository
) : BaseViewModel(repository) {

    /**
     * Setting value must happen on the main thread, and viewModelScope launches there by default.
     */
    private val _userItemResponse: MutableLiveData<Resource<GetUserItemsListResponseModel>> = MutableLiveData()
    val userItemResponse: LiveData<Resource<GetUserItemsListResponseModel>>
        get() = _userItemResponse

    /**
     * Returns the Job, and each call starts another coroutine, so whichever call finishes last
     * leaves its result in the LiveData.
     */
    fun getUserItem(body: RequestBody) = viewModelScope.launch {
        _userItemResponse.value = Resource.Loading
        _userItemResponse.value = repository.getUserItemJson(body)
    }


    private val _orderResponse: MutableLiveData<Resource<OrderView>> = MutableLiveData()
    val orderResponse: LiveData<Resource<OrderView>>
        get() = _orderResponse

    fun orderResponse(body: RequestBody) = viewModelScope.launch {
        _orderResponse.value = Resource.Loading
        _orderResponse.value = repository.getOrderResponse(body)
    }

    private val _searchByCategoryResponse:
            MutableLiveData<Resource<SearchProductModelX>> = MutableLiveData()
    val searchByCategoryResponse: LiveData<Resource<SearchProductModelX>>
        get() = _searchByCategoryResponse

    fun searchByCategory(body: RequestBody) = viewModelScope.launch {
        _searchByCategoryResponse.value = Resource.Loading
        _searchByCategoryResponse.value = repository.searchProducttByCategory(body)
    }


}
