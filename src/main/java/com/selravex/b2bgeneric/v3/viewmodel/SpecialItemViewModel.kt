/*
 * Loads a special-item list as a HomeResponse for the UI: specialItemListResponse publishes
 * Resource.Loading, awaits the repository call in viewModelScope, then publishes the Resource it
 * returns, and observers read both through getSpecialItemListResponse.
 */
package com.selravex.b2bgeneric.v3.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.v3.model.home.HomeResponse
import com.selravex.b2bgeneric.v3.repository.SpecialItemRepository
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class SpecialItemViewModel(val repository: SpecialItemRepository) : BaseViewModel(repository) {
    /**
     * Only this class writes the value. Callers observe the read-only LiveData that getSpecialItemListResponse returns.
     */
    private val _specialItemListResponse: MutableLiveData<Resource<HomeResponse>> = MutableLiveData()
    fun getSpecialItemListResponse(): LiveData<Resource<HomeResponse>> = _specialItemListResponse

    /**
     * Each call starts a separate coroutine and returns its Job; overlapping calls each set
     * Loading, and whichever repository call finishes last leaves its result as the final value.
     */
    fun specialItemListResponse(requestBody: RequestBody) = viewModelScope.launch {
        _specialItemListResponse.value = Resource.Loading
        _specialItemListResponse.value = repository.SpecialItemListResponse(requestBody)
    }
}
