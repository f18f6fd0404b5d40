/*
 * Holds product-search screen state. Each public method launches a coroutine in viewModelScope,
 * which is cancelled when the view model is cleared. It posts Resource.Loading to a private
 * MutableLiveData, then replaces that with the repository result, which views read through a
 * read-only LiveData getter. The category fetch and the category search also append successful
 * results to list fields that persist across calls. The add, delete and FCM calls only publish
 * their result.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel
import com.selravex.b2bgeneric.codefiles.model.pushnotificationModel.GetPushNotificationModel
import com.selravex.b2bgeneric.codefiles.model.searchProduct.Inventories
import com.selravex.b2bgeneric.codefiles.model.searchProduct.SearchProductModelX
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.repository.SearchProductRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class SearchProductViewModel(
    val repository: SearchProductRepository
) : BaseViewModel(repository) {
    /**
     * Kept in the view model so it survives configuration changes; null means no position has been
     * saved yet.
     */
    var lastScrollPosition: Int? = null
    private val _categoryResponse: MutableLiveData<Resource<CategoryModel>> = MutableLiveData()
    val categoryResponse: LiveData<Resource<CategoryModel>>
        get() = _categoryResponse
    /**
     * Observers see Loading first and then the repository result; only a Success with a non-null
     * categories list adds anything to arrOfChip_Categories.
     */
    fun categoryResponse(body: RequestBody) = viewModelScope.launch {
        _categoryResponse.value = Resource.Loading
        _categoryResponse.value = repository.categoryResponse(body)
      if(_categoryResponse.value!! is Resource.Success){
            val success = _categoryResponse.value as Resource.Success<CategoryModel>
          if (success.values.categories !=null){
              arrOfChip_Categories?.addAll(success.values.categories)
          }
      }

    }

    /**
     * Accumulates categories across calls and is never cleared here, so fetching twice with the
     * same body appends the same categories twice.
     */
    var arrOfChip_Categories: ArrayList<CategoryModel.Category>? = arrayListOf<CategoryModel.Category>()

    ////////////search by catgory
    private val _searchProductByCategoryResponse: MutableLiveData<Resource<SearchProductModelX>> = MutableLiveData()
    val searchProductByCategoryResponse: LiveData<Resource<SearchProductModelX>>
        get() = _searchProductByCategoryResponse
    /**
     * Same Loading-then-result flow; on Success with non-null data and inventoriesList, those
     * inventories are appended to arrOfCategories, so several category searches pile up in one
     * list.
     */
    fun searchProductByCategory(body: RequestBody) = viewModelScope.launch {
        _searchProductByCategoryResponse.value = Resource.Loading
        _searchProductByCategoryResponse.value = repository.searchProductByCategory(body)
        if(_searchProductByCategoryResponse.value!! is Resource.Success){
            val success = _searchProductByCategoryResponse.value as Resource.Success<SearchProductModelX>
            if (success.values.data !=null){
                if(success.values.data.inventoriesList !=null){
                    arrOfCategories?.addAll(success.values.data.inventoriesList)
                }

            }
        }
    }
     var arrOfCategories: ArrayList<Inventories>? = arrayListOf<Inventories>()


    ///////add item respnse
    private val _addItemResponseResponse: MutableLiveData<Resource<AddProductModel>> = MutableLiveData()
    val addItemResponseResponse: LiveData<Resource<AddProductModel>>
        get() = _addItemResponseResponse
    /**
     * Publishes only the repository result; neither list field is touched.
     */
    fun addItem(body: RequestBody) = viewModelScope.launch {
        _addItemResponseResponse.value = Resource.Loading
        _addItemResponseResponse.value = repository.addItem(body)
    }

    ///////delete item respnse
    private val _deleteItemResponseResponse: MutableLiveData<Resource<BaseView>> = MutableLiveData()
    val deleteItemResponseResponse: LiveData<Resource<BaseView>>
        get() = _deleteItemResponseResponse
    fun deleteItem(body: RequestBody) = viewModelScope.launch {
        _deleteItemResponseResponse.value = Resource.Loading
        _deleteItemResponseResponse.value = repository.deleteItem(body)
    }

    ///////fcm respnse
    private val _fcmResponse: MutableLiveData<Resource<GetPushNotificationModel>> =
        MutableLiveData()
    val fcmResponse: LiveData<Resource<GetPushNotificationModel>>
        get() = _fcmResponse
    fun registerFcmresponse(body: RequestBody) =
        viewModelScope.launch {
            _fcmResponse.value = Resource.Loading
            _fcmResponse.value = repository.registerFcm(body)
        }


}
