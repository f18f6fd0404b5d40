/*
 * Models the all-inventory list response, with every field nullable, so callers must handle null
 * for each one. The inventory and banner lists sit in the nested data object, beside top-level
 * status, message and the show_ values.
 */
package com.selravex.b2bgeneric.codefiles.model.allIventoryList

data class AllInventoryListResponse(
    val APP_NAME: String?,
    val DAYSLIMIT: String?,
    val customer_type: String?,
    val data: Data?,
    val message: String?,
    val currency_symbol : String?,
    val show_app_banner : Int?,
    val show_delivery : Int?,
    val show_item_in_grid_view : Int?,
    val show_my_product : Int?,
    val show_po : Int?,
    val show_price: String?,
    val status: Int?,
    val inMyList: Int?
)
