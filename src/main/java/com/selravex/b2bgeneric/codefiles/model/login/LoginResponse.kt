/*
 * Holds one login response as an immutable value. Every property is nullable, so each reader must
 * handle a missing field, and nested objects and lists use their own model types.
 */
package com.selravex.b2bgeneric.codefiles.model.login

/**
 * As a data class, its equals, hashCode, toString and copy cover all the listed properties.
 * Amounts and limits are held as String, not as numbers.
 */
data class LoginResponse(
    val APP_NAME: String?,
    val DAYSLIMIT: String?,
    val category_exists: Int?,
    val currency_code: String?,
    val currency_symbol: String?,
    val customer_type: String?,
    val data: DataXX?,
    val data_with_category: List<DataWithCategory>?,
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
    val status: Int?
)
