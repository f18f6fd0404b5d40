/*
 * Company-detail reply mapping the JSON keys message, status and data; @Expose keeps each field
 * when Gson skips unannotated ones.
 */
package com.selravex.b2bgeneric.codefiles.model.companydetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CompanyDetailModel(

    @field:Expose @field:SerializedName("message")
    var message: String? = null,

    @field:Expose @field:SerializedName("status")
    var status: Int? = null,

    @field:Expose @field:SerializedName("data")
    var data: Data? = null
)
