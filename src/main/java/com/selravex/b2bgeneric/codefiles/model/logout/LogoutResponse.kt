/*
 * Holds a logout reply's numeric status and message, both nullable and mutable.
 */
package com.selravex.b2bgeneric.codefiles.model.logout

data class LogoutResponse(
    var status: Int?,
    var message: String?
)
