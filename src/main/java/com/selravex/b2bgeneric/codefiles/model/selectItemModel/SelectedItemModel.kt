package com.selravex.b2bgeneric.codefiles.model.selectItemModel

import com.google.gson.annotations.SerializedName

/**
 * Holds the cart row shape of the selected-products lists.
 */
class SelectedItemModel {

    @SerializedName("cartItems")
    var cartItems: ArrayList<CartItem> = ArrayList()

    /**
     * Price and quantity travel as text. A row with item_price set must also carry a numeric
     * quantity, since the line total multiplies the two.
     */
    data class CartItem(
        @SerializedName("item_name")
        val itemName: String? = null,
        val item_price: String? = null,
        val quantity: String? = null,
        val image: String? = null
    )
}
