/*
 * Gson fills these fields from the JSON keys status and featured_item_image; keys missing from the
 * JSON leave the null defaults.
 */
package com.selravex.b2bgeneric.codefiles.model.featurelistresponemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeturedListResponseModel(
    @Expose
    @SerializedName("status")
    var status: Int? = null,
    @Expose
    @SerializedName("featured_item_image")
    var featured_item_image : String?= null
)
