/*
 * Describes one banner entry, and any of its five fields may be null.
 */
package com.selravex.b2bgeneric.codefiles.model.allIventoryList

data class BannerItems(
    val banner_text: String?,
    val image: String?,
    val link_item: Int?,
    val link_item_type: String?,
    val link_item_type_id: String?
)
