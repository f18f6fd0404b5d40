/*
 * Backs a product search screen with four independent request channels: text search, search by
 * category, the category list, and adding an item. Each channel pairs a private MutableLiveData
 * with a read-only LiveData view. Each call launches a coroutine in viewModelScope, posts Loading,
 * then replaces it with whatever Resource the repository returns. Observers therefore always see
 * Loading before each result, and pending work is cancelled when the ViewModel is cleared.
 */
package com.selravex.b2bgeneric.codefiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel
import com.selravex.b2bgeneric.codefiles.model.searchProduct.SearchProductModelX
import com.selravex.b2bgeneric.codefiles.repository.SearchProductRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class SearchProductViewModel(
    private val repository: SearchProductRepository
):BaseViewModel(repository) {

    /**
     * Created with no value, so observers receive nothing until searchProduct is first called.
     */
    private val _searchProductResponse: MutableLiveData<Resource<SearchProductModelX>> = MutableLiveData()
    val searchProductResponse: LiveData<Resource<SearchProductModelX>>
        get() = _searchProductResponse

    /**
     * Each call starts its own coroutine, so when calls overlap, the value left in place is from
     * whichever repository call finishes last.
     */
    fun searchProduct(body: RequestBody) = viewModelScope.launch {
        // Setting value directly is allowed here because viewModelScope runs on the main
        // dispatcher.
        _searchProductResponse.value = Resource.Loading
        _searchProductResponse.value = repository.searchProduct(body)
    }


    private val _addItemResponseResponse: MutableLiveData<Resource<AddProductModel>> = MutableLiveData()
    val addItemResponseResponse: LiveData<Resource<AddProductModel>>
        get() = _addItemResponseResponse

    fun addItem(body: RequestBody) = viewModelScope.launch {
        _addItemResponseResponse.value = Resource.Loading
        _addItemResponseResponse.value = repository.addItem(body)
    }

    /**
     * Kept apart from _searchProductResponse even though both carry SearchProductModelX, so
     * category results and text-search results never overwrite each other.
     */
    private val _searchProductByCategoryResponse: MutableLiveData<Resource<SearchProductModelX>> = MutableLiveData()
    val searchProductByCategoryResponse: LiveData<Resource<SearchProductModelX>>
        get() = _searchProductByCategoryResponse

    fun searchProductByCategory(body: RequestBody) = viewModelScope.launch {
        _searchProductByCategoryResponse.value = Resource.Loading
        _searchProductByCategoryResponse.value = repository.searchProductByCategory(body)
    }

    private val _categoryResponse: MutableLiveData<Resource<CategoryModel>> = MutableLiveData()
    val categoryResponse: LiveData<Resource<CategoryModel>>
        get() = _categoryResponse

    /**
     * This function shares its name with the categoryResponse property, which Kotlin allows
     * because one is a function and the other a property.
     */
    fun categoryResponse(body: RequestBody) = viewModelScope.launch {
        _categoryResponse.value = Resource.Loading
        _categoryResponse.value = repository.categoryResponse(body)
    }


}
