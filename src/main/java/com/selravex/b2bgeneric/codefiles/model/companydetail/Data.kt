/*
 * Company settings read from upper-case JSON keys; without ENABLE_RETAIL_FEATURE, the non-null Int
 * keeps its default 0.
 */
package com.selravex.b2bgeneric.codefiles.model.companydetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @field:Expose
    @field:SerializedName("APP_NAME")
    var aPPNAME: String? = null,

    @field:Expose
    @field:SerializedName("ENABLE_RETAIL_FEATURE")
    var enableRetailerFeature: Int = 0
)
