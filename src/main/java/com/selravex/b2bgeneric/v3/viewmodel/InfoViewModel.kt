/*
 * Loads one info payload for a screen: getInfoData posts Loading and then whatever Resource the
 * repository returns into a single LiveData that the UI observes.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.infomodel.InfoResponse
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.repository.InfoRepository

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class InfoViewModel(private val repository: InfoRepository) : BaseViewModel(repository) {

private val _cmsResponseResponse = MutableLiveData<Resource<InfoResponse>>()
    val cmsResponseResponse: LiveData<Resource<InfoResponse>>
        get() = _cmsResponseResponse

    /**
     * Each call overwrites the previous state, so an observer of cmsResponseResponse sees Loading
     * again before every new result.
     */
    fun getInfoData(body: RequestBody) = viewModelScope.launch {
        _cmsResponseResponse.value = Resource.Loading
        _cmsResponseResponse.value = repository.getInfoData(body)
    }

}
