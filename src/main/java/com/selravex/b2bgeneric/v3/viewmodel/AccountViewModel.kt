/*
 * Sends account requests from the UI to the repository and exposes each outcome as observable
 * state. Each public method launches a coroutine in viewModelScope. It first sets Resource.Loading
 * on its own private MutableLiveData, then replaces it with the Resource that the matching
 * repository call returns. Screens observe the read-only LiveData beside it. The five request
 * flows share nothing but the repository, so they can run at once without overwriting each other's
 * results.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.deleteaccount.DeleteAccountModel
import com.selravex.b2bgeneric.codefiles.model.profiledata.ProfileDataResponse
import com.selravex.b2bgeneric.codefiles.model.savebussinessdetail.SaveBussinessDetail
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.repository.AccountRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The same repository is handed to BaseViewModel and kept here for the calls below.
 */
class AccountViewModel(private val repository: AccountRepository) : BaseViewModel(repository) {

    private val _profileDetailResponse = MutableLiveData<Resource<ProfileDataResponse>>()
    val profileDetailResponse: LiveData<Resource<ProfileDataResponse>>
        get() = _profileDetailResponse

    /**
     * Setting value directly works because viewModelScope launches on the main thread. If this is
     * called again before the first call finishes, two coroutines run, and the one that finishes
     * last leaves its result in the LiveData.
     */
    fun profileDetail(body: RequestBody) = viewModelScope.launch {
        _profileDetailResponse.value = Resource.Loading
        _profileDetailResponse.value = repository.profileDetailData(body)
    }

    private val _saveProfileDataResponse = MutableLiveData<Resource<SaveBussinessDetail>>()
    val saveProfileDataResponse: LiveData<Resource<SaveBussinessDetail>>
        get() = _saveProfileDataResponse

    fun saveProfileData(body: RequestBody) = viewModelScope.launch {
        _saveProfileDataResponse.value = Resource.Loading
        _saveProfileDataResponse.value = repository.saveProfile(body)
    }


    /**
     * Delivery and postal saves return the same type but write to separate LiveData, so observers
     * of one never receive the other's result.
     */
    private val _deliveryAddressResponse = MutableLiveData<Resource<SaveBussinessDetail>>()
    val deliveryAddressResponse: LiveData<Resource<SaveBussinessDetail>>
        get() = _deliveryAddressResponse

    fun saveDeliveryAddressData(body: RequestBody) = viewModelScope.launch {
        _deliveryAddressResponse.value = Resource.Loading
        _deliveryAddressResponse.value = repository.saveBussinessData(body)
    }


    private val _postalAddressResponse = MutableLiveData<Resource<SaveBussinessDetail>>()
    val postalAddressResponse: LiveData<Resource<SaveBussinessDetail>>
        get() = _postalAddressResponse

    fun savepostalAdress(body: RequestBody) = viewModelScope.launch {
        _postalAddressResponse.value = Resource.Loading
        _postalAddressResponse.value = repository.savePostalData(body)
    }


    private val _deleteAccountResponse = MutableLiveData<Resource<DeleteAccountModel>>()
    val deleteAccountResponse: LiveData<Resource<DeleteAccountModel>>
        get() = _deleteAccountResponse

    /**
     * The returned Job is cancelled when the ViewModel is cleared, so a request still running at
     * that point never publishes its result.
     */
    fun deleteAccount(body: RequestBody) = viewModelScope.launch {
        _deleteAccountResponse.value = Resource.Loading
        _deleteAccountResponse.value = repository.deleteAccount(body)
    }
}
