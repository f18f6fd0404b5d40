/*
 * Holds one cart line as Gson-mapped fields: each property is a nullable String bound by
 * @SerializedName to a snake_case JSON key and marked @Expose, so it is kept even when Gson is set
 * to skip unannotated fields.
 */
package com.selravex.b2bgeneric.codefiles.model.selectedProductFromSearchProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Price and quantity travel as text, so any caller doing arithmetic must parse them and handle
 * null.
 */
data class CartItem (
    @Expose
    @SerializedName("item_code")
    var itemCode: String? = null,
    @Expose
    @SerializedName("portion")
    var portion: String? = null,
    @Expose
    @SerializedName("item_price")
    var item_price: String? = null,
    @Expose
    @SerializedName("inventory_id")
    var inventory_id: String? = null,
    @Expose
    @SerializedName("item_name")
    var itemName: String? = null,
    @Expose
    @SerializedName("quantity")
    var quantity: String? = null,

    @Expose
    @SerializedName("thumb_image")
    var thumb_image: String? = null,
    @Expose
    @SerializedName("image")
    var image: String? = null

)
