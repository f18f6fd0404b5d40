/*
 * Holds one product record from a search result, with every field a nullable string. Each
 * SerializedName gives the JSON key, spelled the same as the property, and Expose includes every
 * field when Gson is set to honor Expose.
 */
package com.selravex.b2bgeneric.codefiles.model.searchProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * item_price is a String, so callers must parse it before doing any arithmetic.
 */
data class Data(
        @Expose
        @SerializedName("id")
        val id: String?,
        @Expose
        @SerializedName("image")
        val image: String?,
        @Expose
        @SerializedName("image_description")
        val image_description: String?,
        @Expose
        @SerializedName("item_code")
        val item_code: String?,
        @Expose
        @SerializedName("item_name")
        val item_name: String?,
        @Expose
        @SerializedName("item_price")
        val item_price: String?,
        @Expose
        @SerializedName("portion")
        val portion: String?,
        @Expose
        @SerializedName("status")
        val status: String?,
        @Expose
        @SerializedName("thumb_image")
        val thumb_image: String?
)
