/*
 * Holds one product record with every field nullable; price, quantity and portion are strings,
 * while ids, flags and sort orders are integers.
 */
package com.selravex.b2bgeneric.v3.model.productdetail

/**
 * Only inMyList has a default value, null, so callers may leave it out when constructing.
 */
data class Data(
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
    val quantity: String?,
    val retail_category_id: Int?,
    val special_item_id: Int?,
    val special_title: Int?,
    val status: String?,
    val thumb_image: String?,
    val uom: String?,
    val inMyList: Int? = null
)
