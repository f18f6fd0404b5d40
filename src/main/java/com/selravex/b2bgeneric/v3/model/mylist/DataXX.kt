/*
 * Holds one list item's fields as an immutable record, with numbers such as price, quantity and
 * portion kept as text and flags kept as integers.
 */
package com.selravex.b2bgeneric.v3.model.mylist

/**
 * Every property is nullable with no default, so each constructor call must pass all nineteen
 * values, even if some are null.
 */
data class DataXX(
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
    val user_item: Int?
)
