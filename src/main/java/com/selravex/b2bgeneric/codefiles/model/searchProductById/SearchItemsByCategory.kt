/*
 * Holds a nullable status, message, show_price string and a list of item rows.
 */
package com.selravex.b2bgeneric.codefiles.model.searchProductById

data class SearchItemsByCategory(
    var status: Int?,
    var show_price: String?,
    var message: String?,
    var data: List<SearchItemsByCategoryData>?
)
