/*
 * Exposes three repository calls to the UI as observable state: adding an item, loading product
 * detail and deleting an item. Each call launches in viewModelScope, posts Resource.Loading to its
 * own private MutableLiveData, then replaces it with the result of the suspending repository call.
 * Observers see only the read-only LiveData views, and the three streams are independent.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.productdetail.ProductDetailResponse
import com.selravex.b2bgeneric.v3.repository.ProductDetailRepository

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class ProductDetailViewModel  (val repository: ProductDetailRepository) : BaseViewModel(repository) {

    private val _addItemResponseResponse = MutableLiveData<Resource<AddProductModel>>()
    val addItemResponseResponse: LiveData<Resource<AddProductModel>>
        get() = _addItemResponseResponse

    /**
     * Setting value directly is allowed because viewModelScope runs on the main thread, and the
     * coroutine is cancelled when the view model is cleared.
     */
    fun addItem(body: RequestBody) = viewModelScope.launch {
        _addItemResponseResponse.value =Resource.Loading
        _addItemResponseResponse.value = repository.addItem(body)
    }

    private val _productDetailResponseResponse = MutableLiveData<Resource<ProductDetailResponse>>()
    val  productDetailResponseResponse: LiveData<Resource<ProductDetailResponse>>
        get() = _productDetailResponseResponse

    fun productDetailApi(itemCode: String, userId:String, keyClientCodeValue:String, deviceId:String) = viewModelScope.launch {
        _productDetailResponseResponse.value =Resource.Loading
        // Repeated calls each launch their own coroutine, so whichever finishes last sets the
        // final value.
        _productDetailResponseResponse.value = repository.productDetailApi(itemCode,userId,keyClientCodeValue,deviceId)
    }

    private val _deleteItemResponseResponse = MutableLiveData<Resource<BaseView>>()
    val deleteItemResponseResponse: LiveData<Resource<BaseView>>
        get() = _deleteItemResponseResponse

    fun deleteItem(body: RequestBody) = viewModelScope.launch {
        _deleteItemResponseResponse.value =Resource.Loading
        _deleteItemResponseResponse.value = repository.deleteItem(body)
    }

}
