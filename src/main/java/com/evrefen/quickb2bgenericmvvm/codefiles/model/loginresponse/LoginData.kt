/*
 * Carries a user's profile: code, email, names, phone numbers, and separate delivery and postal
 * addresses, each split into address, suburb, post code, state and country.
 */
package com.evrefen.quickb2bgenericmvvm.codefiles.model.loginresponse

/**
 * Every property is nullable, so callers must handle absent values; show_price is a String while
 * show_delivery is an Int.
 */
data class LoginData(
    val user_code:String?,
    val email:String?,
    val business_name:String?,
    val first_name:String?,
    val last_name:String?,
    val contact_name:String?,
    val phone:String?,
    val mobile:String?,
    val delivery_address:String?,
    val delivery_suburb:String?,
    val delivery_post_code:String?,
    val delivery_state:String?,
    val delivery_country:String?,
    val postal_address:String?,
    val postal_suburb:String?,
    val postal_post_code:String?,
    val postal_state:String?,
    val postal_country:String?,
    val show_price:String?,
    val customer_type:String?,
    val show_delivery:Int?,
    val APP_NAME:String?,
)
