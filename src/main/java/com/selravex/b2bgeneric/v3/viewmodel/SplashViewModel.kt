/*
 * Holds two independent request streams for the splash screen: company detail and the full
 * inventory list. Each launcher function runs in viewModelScope, sets its own MutableLiveData to
 * Resource.Loading, then to whatever Resource the repository returns. The two share no state and
 * can run in either order or at once.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventoryListResponse
import com.selravex.b2bgeneric.codefiles.model.companydetail.CompanyDetailModel
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.repository.SplashRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class SplashViewModel(private val repository: SplashRepository) : BaseViewModel(repository) {
    /**
     * Written only by getCompanyDetailss; carries a CompanyDetailModel.
     */
    private val _getUserDetailResponse : MutableLiveData<Resource<CompanyDetailModel>> = MutableLiveData()
    val getUserDetailResponse : LiveData<Resource<CompanyDetailModel>>
        get() = _getUserDetailResponse

    fun getCompanyDetailss(body: RequestBody) = viewModelScope.launch {
        _getUserDetailResponse.value = Resource.Loading
        _getUserDetailResponse.value = repository.getCompanyDetail(body)
    }

    private val _getAllProductListResponse : MutableLiveData<Resource<AllInventoryListResponse>> =
        MutableLiveData()
    val getAllProductListResponse : LiveData<Resource<AllInventoryListResponse>>
        get() = _getAllProductListResponse

    fun allProductListResponse(body: RequestBody) = viewModelScope.launch {
        // Loading is set before the suspend call, so an observer sees it until the repository
        // result replaces it.
        _getAllProductListResponse.value = Resource.Loading
        _getAllProductListResponse.value = repository.allProductListResponse(body)
    }

}
