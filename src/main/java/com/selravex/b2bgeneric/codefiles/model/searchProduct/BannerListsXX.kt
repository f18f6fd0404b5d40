/*
 * Holds one banner's text and image plus three nullable link fields.
 */
package com.selravex.b2bgeneric.codefiles.model.searchProduct

data class BannerListsXX(
    val banner_text: String?,
    val image: String?,
    val link_item: Int?,
    val link_item_type: String?,
    val link_item_type_id: String?
)
