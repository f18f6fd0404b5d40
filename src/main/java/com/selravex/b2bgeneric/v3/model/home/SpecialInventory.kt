/*
 * Holds one special inventory item as plain data; every field is nullable except inMyList and
 * showPrice, which default to 0 and 1.
 */
package com.selravex.b2bgeneric.v3.model.home

/**
 * Equality and hashCode cover all fields, including the mutable quantity, inMyList and showPrice,
 * so changing one alters both.
 */
data class SpecialInventory(
    val category_id: Int?,
    val comment: String?,
    val image: String?,
    val image_description: String?,
    val is_delete: Int?,
    val item_code: String?,
    val item_name: String?,
    val item_price: String?,
    val order_by: Int?,
    val order_by_cat: Int?,
    val portion: String?,
    var quantity: String?,
    var inMyList:Int=0,
    val retail_category_id: Int?,
    val special_item_id: Int?,
    val special_title: Int?,
    val status: String?,
    val thumb_image: String?,
    val uom: String?,
    var showPrice: Int = 1
)
