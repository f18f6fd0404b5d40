/*
 * Holds one user's account and contact record, with separate delivery and postal address groups,
 * two show flags and app naming strings.
 */
package com.selravex.b2bgeneric.codefiles.model.login

/**
 * Every property is a mutable nullable field defaulting to null, so an instance can be built with
 * no arguments and filled in later; show_delivery is the only Int.
 */
data class DataXX(
        var user_code: String? = null,
        var email: String? = null,
        var business_name: String? = null,
        var first_name: String? = null,
        var last_name: String? = null,
        var contact_name: String? = null,
        var phone: String? = null,
        var mobile: String? = null,
        var delivery_address: String? = null,
        var delivery_suburb: String? = null,
        var delivery_post_code: String? = null,
        var delivery_state: String? = null,
        var delivery_country: String? = null,
        var postal_address: String? = null,
        var postal_suburb: String? = null,
        var postal_post_code: String? = null,
        var postal_state: String? = null,
        var postal_country: String? = null,
        var show_price: String? = null,
        var customer_type: String? = null,
        var show_delivery: Int? = null,
        var APP_NAME: String? = null,
        var APP_COMPANY_NAME: String? = null
)
