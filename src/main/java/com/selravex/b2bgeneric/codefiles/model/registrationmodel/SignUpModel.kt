/*
 * Wraps a status, app name, message, outlet count and nested SignupData record.
 */
package com.selravex.b2bgeneric.codefiles.model.registrationmodel

data class SignUpModel(
    var status: Int? = 0,
    var APP_NAME: String? = "",
    var outlets: Int?,
    var message: String? = "",
    var data: SignupData?
)
