/*
 * Payload nested as data in ForgotPasswordModel, holding a mutable, nullable password and
 * user_code.
 */
package com.selravex.b2bgeneric.codefiles.model.forgetPasswordModel

data class ForgotPasswordData (
    var password: String?,
    var user_code: String?
)
