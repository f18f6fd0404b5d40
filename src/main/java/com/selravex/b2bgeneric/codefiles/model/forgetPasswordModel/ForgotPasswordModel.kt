/*
 * Wraps a status and message around a ForgotPasswordData payload; any of the three may be null.
 */
package com.selravex.b2bgeneric.codefiles.model.forgetPasswordModel

data class ForgotPasswordModel (
    var status: Int?,
    var message: String?,
    var data: ForgotPasswordData?,
)
