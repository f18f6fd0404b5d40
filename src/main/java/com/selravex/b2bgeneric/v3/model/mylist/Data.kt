/*
 * Describes one item as nullable fields that default to 0 or empty strings, plus non-null mutable
 * Int and Boolean fields.
 */
package com.selravex.b2bgeneric.v3.model.mylist

/**
 * Price and quantity are strings, not numbers; the var fields, such as quantity and portion, can
 * change after construction.
 */
data class Data(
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
    var special_item_id: Int? = 0,
    var special_title: Int? = 0,
    val status: String? = "",
    val thumb_image: String? = "",
    val uom: String? = "",
    val user_item: Int? = 0,
    var isSelected: Boolean = false,
    var special_title_Pos:Int = 0,
    var show_price:Int = 0,
    var position : Int = 0,
    var inMyList:Int = 0
)
