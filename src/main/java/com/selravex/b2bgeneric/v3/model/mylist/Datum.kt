/*
 * Holds one list item as a mutable record that can be created empty and filled in field by field,
 * then passed through Java serialization.
 */
package com.selravex.b2bgeneric.v3.model.mylist

import java.io.Serializable

/**
 * Quantity is a Double defaulting to 0.0 and order_by is text here, so converting from DataXX
 * needs explicit parsing.
 */
data class Datum(
    var item_code: String? = null,
    var item_name: String? = null,
    var status: String? = null,
    var uom: String? = null,
    var quantity: Double = 0.0,
    var comment: String? = null,
    var special_item_id: Int = 0,
    var special_title: Int = 0,
    var order_by: String? = null,
    var portion: String? = null,
    var item_price: String? = null,
    var image_description: String? = null,
    var image: String? = null,
    var thumb_image: String? = null
): Serializable
