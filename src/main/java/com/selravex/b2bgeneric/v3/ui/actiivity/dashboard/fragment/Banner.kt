/*
 * Holds one banner's text, image and link target; every field may be null.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

data class Banner(
    val banner_text: String?,
    val image: String?,
    val link_item: Int?,
    val link_item_type: String?,
    val link_item_type_id: String?
)
