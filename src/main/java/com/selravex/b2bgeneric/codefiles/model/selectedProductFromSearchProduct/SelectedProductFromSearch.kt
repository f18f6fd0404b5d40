/*
 * Bundles payment card details, user and client codes, app and order type, purchase order number,
 * delivery date and the cart lines into one Gson-mapped object. Card fields use PascalCase JSON
 * keys and the rest use snake_case, each fixed by @SerializedName.
 */
package com.selravex.b2bgeneric.codefiles.model.selectedProductFromSearchProduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, the JVM class gets a no-argument constructor, so
 * cartItems starts as an empty list rather than null.
 */
data class SelectedProductFromSearch(
    @Expose
    @SerializedName("CardNumber")
    var cardNumber: String? = null,
    @Expose
    @SerializedName("Cvc")
    var cvc: String? = null,
    @Expose
    @SerializedName("ExpiryMonth")
    var expiryMonth: String? = null,
    @Expose
    @SerializedName("ExpiryYear")
    var expiryYear: String? = null,
    @Expose
    @SerializedName("CardHolderName")
    var cardHolderName: String? = null,
    @Expose
    @SerializedName("user_code")
    var userCode: String? = null,
    @Expose
    @SerializedName("client_code")
    var clientCode: String? = null,
    @Expose
    @SerializedName("app_type")
    var appType: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("po_number")
    var poNumber: String? = null,
    @Expose
    @SerializedName("delivery_date")
    var deliveryDate: String? = null,
    @Expose
    @SerializedName("cartItems")
    var cartItems: ArrayList<CartItem> = ArrayList()
)
