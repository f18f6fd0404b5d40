/*
 * Holds one content page's fields, all nullable, with plain, retailer and retailer web variants of
 * the title and text.
 */
package com.selravex.b2bgeneric.codefiles.model.infomodel

data class CmsPage(
    val id: String?,

    val page_name: String?,

    val retailer_text: String?,

    val retailer_title: String?,

    val retailer_web_text: String?,

    val retailer_web_title: String?,

    val text: String?,

    val title: String?
)
