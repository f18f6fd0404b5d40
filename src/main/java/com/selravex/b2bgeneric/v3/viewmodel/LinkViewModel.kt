/*
 * Fetches link data for a screen: getLinkData posts Loading and then the repository's Resource
 * into linkResponse, which the UI observes.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.linkmodel.LinksModel
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.repository.LinkRepository

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class LinkViewModel(private val repository: LinkRepository) : BaseViewModel(repository) {

    private val _linkResponse = MutableLiveData<Resource<LinksModel>>()
    val linkResponse: LiveData<Resource<LinksModel>>
        get() = _linkResponse

    /**
     * This runs in viewModelScope, so clearing the ViewModel cancels the request and its result is
     * never posted to linkResponse.
     */
    fun getLinkData(body: RequestBody) = viewModelScope.launch {
        _linkResponse.value = Resource.Loading
        _linkResponse.value = repository.getLinkData(body)
    }

}
