/*
 * Runs a forgot-password request and publishes its progress through forgotPasswordResponse.
 * Observers read it, and only this class writes the backing MutableLiveData.
 */
package com.selravex.b2bgeneric.codefiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selravex.b2bgeneric.codefiles.base.BaseViewModel
import com.selravex.b2bgeneric.codefiles.model.forgetPasswordModel.ForgotPasswordResponsee
import com.selravex.b2bgeneric.codefiles.repository.ForgetPasswordRepository
import com.selravex.b2bgeneric.common.requestresponse.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class ForgotPasswordViewModel(private val repository: ForgetPasswordRepository) : BaseViewModel(repository) {

    private val _forgotPasswordResponse = MutableLiveData<Resource<ForgotPasswordResponsee>>()
    val forgotPasswordResponse: LiveData<Resource<ForgotPasswordResponsee>>
        get() = _forgotPasswordResponse

    /**
     * viewModelScope runs on the main thread, so value can be set directly. Each call emits
     * Loading and then one result, and repeated calls each emit their own pair.
     */
    fun forgotpassword(body: RequestBody): Job = viewModelScope.launch {
        _forgotPasswordResponse.value = Resource.Loading
        _forgotPasswordResponse.value = repository.forgetPassword(body)
    }
}
