/*
 * One nullable item row with id, code, name, price, status and image fields, all kept as strings.
 */
package com.selravex.b2bgeneric.codefiles.model.searchProductById

data class SearchItemsByCategoryData(
    var id: String?,
    var item_code: String?,
    var item_name: String?,
    var item_price: String?,
    var status: String?,
    var image_description: String?,
    var image: String?,
    var thumb_image: String?
)
