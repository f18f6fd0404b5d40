/*
 * Holds one item record; most fields are nullable with zero or empty-string defaults, and price
 * and quantity are kept as strings.
 */
package com.selravex.b2bgeneric.codefiles.model.searchProduct

/**
 * Six properties are var and may change after construction; data class equals and hashCode include
 * them, so such changes alter comparisons.
 */
data class DataXX(
    val category_id: Int? = 0,
    val comment: String? = "",
    val image: String? = "",
    val image_description: String? = "",
    val is_delete: Int? = 0,
    val item_code: String? = "",
    val item_name: String? = "",
    val item_price: String? = "",
    val order_by: Int? = 0,
    val order_by_cat: Int? = 0,
    val portion: String? = "",
    var quantity: String? = "",
    val retail_category_id: Int? = 0,
    var special_item_id: Int? = 0,
    var special_title: Int? = 0,
    val status: String? = "",
    val thumb_image: String? = "",
    val uom: String? = "",
    val user_item: Int? = 0,
    var isSelected: Boolean= false,
    var special_title_Pos: Int = 0,
    var show_price: Int = 0
)
