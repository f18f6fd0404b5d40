/*
 * Backs the featured-list request and logout with one pattern: each action has a private
 * MutableLiveData, a read-only view of it and a method that launches in viewModelScope, sets
 * Resource.Loading and then sets the repository's Resource. Both streams start with no value, so
 * an observer receives nothing until the matching method is first called.
 */
package com.selravex.b2bgeneric.codefiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.featurelistresponemodel.FeturedListResponseModel
import com.selravex.b2bgeneric.codefiles.model.logout.LogoutResponse
import com.selravex.b2bgeneric.codefiles.repository.HomeRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class HomeViewModel(private val repository: HomeRepository) : BaseViewModel(repository) {

    // Live Data for Feature product and image list
    private val _featureImageResponse: MutableLiveData<Resource<FeturedListResponseModel>> = MutableLiveData()
    val featureImageResponse: LiveData<Resource<FeturedListResponseModel>> get() = _featureImageResponse
    fun getFeatureImages(body: RequestBody) = viewModelScope.launch {
        _featureImageResponse.value = Resource.Loading
        _featureImageResponse.value = repository.getFeatureImages(body)
    }

    // Livedata for logout
    private val _logoutResponse: MutableLiveData<Resource<LogoutResponse>> = MutableLiveData()
    val logoutResponse: LiveData<Resource<LogoutResponse>> get() = _logoutResponse
    /**
     * If the ViewModel is cleared before the repository returns, the coroutine is cancelled, the
     * logout result is never published and the stream keeps Loading.
     */
    fun logout(body: RequestBody) = viewModelScope.launch {
        _logoutResponse.value = Resource.Loading
        _logoutResponse.value = repository.logout(body)
    }
}
