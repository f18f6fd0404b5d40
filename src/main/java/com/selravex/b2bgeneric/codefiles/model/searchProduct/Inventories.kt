/*
 * Carries one product record from a product search as a data class whose nullable fields default
 * to zero or empty strings.
 */
package com.selravex.b2bgeneric.codefiles.model.searchProduct

/**
 * Item code, portion, quantity, title position, show price and in-my-list are var, so callers can
 * change them after construction.
 */
data class Inventories(

    val category_id: Int? = 0,
    val comment: String? = "",
    val image: String? = "",
    val image_description: String? = "",
    val is_delete: Int? = 0,
     var item_code: String? = "",

    val item_name: String? = "",
    val item_price: String? = "",
    val order_by: Int? = 0,
    val order_by_cat: Int? = 0,
     var portion: String? = "",
     var quantity: String? = "",
    val retail_category_id: Int? = 0,
    val special_item_id: Int? = 0,
   val special_title: Int? = 0,
    val status: String? = "",
    val thumb_image: String? = "",
    val uom: String? = "",
    var special_title_Pos: Int = 0,
    var show_price: Int = 0,
    var inMyList:Int = 0

)
