/*
 * Holds one order-list response as plain nullable fields: text values, integer and string flags,
 * item, category and banner lists, and a nested DeliveryAvailable. No field is checked or derived
 * here.
 */
package com.selravex.b2bgeneric.v3.model.mylist

/**
 * Only data and data_with_category have defaults, each a fresh empty ArrayList when a constructor
 * call omits it.
 */
data class MyOrderListResponse(
    val APP_NAME: String?,
    val DAYSLIMIT: String?,
    val category_exists: Int?,
    val currency_code: String?,
    val currency_symbol: String?,
    val customer_type: String?,
    val data: ArrayList<Data>? = ArrayList(),
    val data_with_category: ArrayList<DataWithCategory>? = ArrayList(),
    val bannerLists: List<BannerListItem>?,
    val delivery_available: DeliveryAvailable?,
    val delivery_available_dates: List<String>?,
    val delivery_charge: String?,
    val featured_item_image: String?,
    val message: String?,
    val min_order_value: String?,
    val outlet_name: String?,
    val outlets: Int?,
    val pickup_contact: String?,
    val route_assigned: Int?,
    val show_delivery: Int?,
    val show_image: String?,
    val show_pickup: Int?,
    val show_po: Int?,
    val show_price: String?,
    val status: Int?,
    val show_item_in_grid_view: Int?,
    val show_app_banner: Int?
)
