/*
 * Describes a profile record as an immutable data class in which every field is nullable, so
 * readers must handle any value being absent.
 */
package com.selravex.b2bgeneric.codefiles.model.profiledata

/**
 * Equality, hashing and copy compare all twenty-one fields; show_price is a String here, not an
 * Int.
 */
data class Data(

    val business_name: String?,
    val contact_name: String?,
    val delivery_address: String?,
    val delivery_country: String?,
    val delivery_note: String?,
    val delivery_post_code: String?,
    val delivery_state: String?,
    val delivery_suburb: String?,
    val email: String?,
    val first_name: String?,
    val last_name: String?,
    val mobile: String?,
    val outlets: Int?,
    val phone: String?,
    val postal_address: String?,
    val postal_country: String?,
    val postal_post_code: String?,
    val postal_state: String?,
    val postal_suburb: String?,
    val show_price: String?,
    val user_code: String?
)
