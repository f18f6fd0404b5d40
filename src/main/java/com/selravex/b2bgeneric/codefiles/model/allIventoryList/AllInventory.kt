/*
 * Describes one inventory item with nullable fields that default to zero or empty strings, so it
 * can be built with no arguments.
 */
package com.selravex.b2bgeneric.codefiles.model.allIventoryList

/**
 * Price and quantity are held as text; isEditable and showPrice are not nullable and start as
 * false and 0.
 */
data class AllInventory(
    val category_id: Int? = 0,
    val comment: String? = "",
    var image: String? = "",
    val image_description: String? = "",
    val is_delete: Int? = 0,
    var item_code: String? = "",
    var item_name: String? = "",
    var item_price: String? = "",
    val order_by: Int? = 0,
    val order_by_cat: Int? = 0,
    var portion: String? = "",
    var quantity: String? = "",
    val retail_category_id: Int? = 0,
    val special_item_id: Int? = 0,
    val special_title: Int?= 0,
    val status: String?= "",
    val thumb_image: String?= "",
    val uom: String?= "",
    var isEditable:Boolean = false,
    var showPrice:Int = 0

)
