/*
 * Holds a status, message and string payload, each nullable and with no default value.
 */
package com.selravex.b2bgeneric.codefiles.model.deleteaccount

data class DeleteAccountModel (
    val status: Int? ,
    val message: String?,
    val data: String?
)
