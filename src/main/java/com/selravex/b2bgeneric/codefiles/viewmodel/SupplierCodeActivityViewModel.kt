/*
 * Loads one company's details for the supplier-code screen. getCompanyDetailResponse posts Loading
 * to companyDetailResponse, then posts the repository's Resource, inside a viewModelScope
 * coroutine that is cancelled when the ViewModel is cleared.
 */
package com.selravex.b2bgeneric.codefiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.companydetail.CompanyDetailModel
import com.selravex.b2bgeneric.codefiles.repository.SupplierCodeRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class SupplierCodeActivityViewModel(
    private val repository: SupplierCodeRepository
):BaseViewModel(repository) {

    /**
     * Holds no value until the first request, and afterwards keeps the latest result for observers
     * that attach later.
     */
    private val _companyDetailResponse: MutableLiveData<Resource<CompanyDetailModel>> = MutableLiveData()
    val companyDetailResponse: LiveData<Resource<CompanyDetailModel>>
        get() = _companyDetailResponse

    fun getCompanyDetailResponse(body:RequestBody) = viewModelScope.launch {
        _companyDetailResponse.value = Resource.Loading
        _companyDetailResponse.value = repository.getCompanydetail(body)
    }


}
