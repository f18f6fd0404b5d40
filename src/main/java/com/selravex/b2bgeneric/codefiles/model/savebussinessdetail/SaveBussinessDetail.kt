/*
 * Wraps this package's Data payload with a nullable message and integer status.
 */
package com.selravex.b2bgeneric.codefiles.model.savebussinessdetail

data class SaveBussinessDetail(
    val data: Data?,
    val message: String?,
    val status: Int?
)
