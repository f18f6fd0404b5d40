/*
 * Carries one customer's identity, contact, delivery and postal address fields, nearly all
 * nullable strings defaulting to empty.
 */
package com.selravex.b2bgeneric.codefiles.model.registrationmodel

data class SignupData (
    var user_code: String? = "",
    var email: String? = "",
    var business_name: String? = "",
    var first_name: String? = "",
    var last_name: String? = "",
    var contact_name: String? = "",
    var phone: String? = "",
    var mobile: String? = "",
    var delivery_address: String? = "",
    var delivery_suburb: String? = "",
    var delivery_post_code: String? = "",
    var delivery_state: String? = "",
    var delivery_country: String? = "",
    var postal_address: String? = "",
    var postal_suburb: String? = "",
    var postal_post_code: String? = "",
    var postal_state: String? = "",
    var postal_country: String? = "",
    var show_price: String? = "",
    var customer_type: String? = "",
    var show_delivery:Int?,
    var APP_NAME: String? = ""
)
