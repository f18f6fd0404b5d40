/*
 * Exposes a password change request as observable state. changePassword posts Loading and then the
 * repository result to a private MutableLiveData, which observers read through the read-only
 * changePasswordResponse.
 */
package com.selravex.b2bgeneric.codefiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.changePassword.ChangePasswordModel
import com.selravex.b2bgeneric.codefiles.repository.ChangePasswordRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class ChangePasswordViewModel(
    private val repository: ChangePasswordRepository
) : BaseViewModel(repository) {
    private val _changePasswordResponse = MutableLiveData<Resource<ChangePasswordModel>>()
    val changePasswordResponse: LiveData<Resource<ChangePasswordModel>>
        get() = _changePasswordResponse

    /**
     * Loading is set first so observers see it while the repository call suspends. If the returned
     * Job is cancelled, Loading stays as the last value.
     */
    fun changePassword(body: RequestBody): Job = viewModelScope.launch {
        _changePasswordResponse.value = Resource.Loading
        _changePasswordResponse.value = repository.changePassword(body)
    }
}
