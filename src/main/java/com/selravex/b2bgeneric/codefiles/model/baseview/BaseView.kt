package com.selravex.b2bgeneric.codefiles.model.baseview

import com.google.gson.annotations.SerializedName

/**
 * BaseView class representing common API response fields.
 *
 * @property message The message from the API response
 * @property status The status code of the API response
 */
data class BaseView(
    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("status")
    var status: Int? = null
)
