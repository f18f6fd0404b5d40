/*
 * Shaped like ForgotPasswordModel, except data is a nullable list of untyped, nullable elements.
 */
package com.selravex.b2bgeneric.codefiles.model.forgetPasswordModel

data class ForgotPasswordResponsee(
         val data: List<Any?>?,
         val message: String?,
         val status: Int?
)
