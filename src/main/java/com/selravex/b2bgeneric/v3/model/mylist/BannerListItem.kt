/*
 * Holds one banner's text, image and linked item, all nullable.
 */
package com.selravex.b2bgeneric.v3.model.mylist

data class BannerListItem(
    val banner_text: String?,
    val image: String?,
    val link_item: Int?,
    val link_item_type: String?,
    val link_item_type_id: String?
)
