/*
 * Wraps a product search response: a data payload plus message, status and display flags, mapped
 * from JSON keys through Gson annotations.
 */
package com.selravex.b2bgeneric.codefiles.model.searchProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Message, show_price, show_image and status have no defaults, so Kotlin callers must pass them,
 * while data falls back to a no-argument DataXXXX.
 */
data class SearchProductModelX(
    @Expose
    @SerializedName("data")
    val data: DataXXXX? = DataXXXX(),

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("show_price")
    val show_price: String?,

    @Expose
    @SerializedName("show_image")
    val show_image: String?,

    @Expose
    @SerializedName("status")
    val status: Int?,

    val show_item_in_grid_view: Int?,

    val show_app_banner: Int?
)
