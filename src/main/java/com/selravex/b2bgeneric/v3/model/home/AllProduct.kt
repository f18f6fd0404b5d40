/*
 * Product record that is not Parcelable, with nullable fields except the two trailing flags.
 */
package com.selravex.b2bgeneric.v3.model.home

data class AllProduct(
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
    val retail_category_id: Int?,
    val special_item_id: Int?,
    val special_title: Int?,
    val status: String?,
    val thumb_image: String?,
    val uom: String?,
    var showPrice:Int = 1,
    var inMyList: Int = 0
)
