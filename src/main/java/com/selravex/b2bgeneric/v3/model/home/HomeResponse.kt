/*
 * Wraps a Data payload with status, message and display flags.
 */
package com.selravex.b2bgeneric.v3.model.home

/**
 * Only the four trailing strings default to empty; show_price and show_image are strings, unlike
 * the Int show_ flags.
 */
data class HomeResponse
    (
    val APP_NAME: String?,
    val DAYSLIMIT: String?,
    val customer_type: String?,
    val data: Data?,
    val message: String?,
    val outlet_name: String?,
    val outlets: Int?,
    val show_delivery: Int?,
    val show_po: Int?,
    val show_price: String?,
    val show_image: String?,
    val status: Int?,
    val show_item_in_grid_view: Int?,
    val show_app_banner: Int?,
    val show_my_product: Int?,
    val app_version_update: String? = "",
    val app_version_update_type: String? = "",
    val app_version_update_content: String? = "",
    val special_header_title: String? = ""

)
