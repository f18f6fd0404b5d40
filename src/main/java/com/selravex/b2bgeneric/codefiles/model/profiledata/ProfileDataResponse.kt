/*
 * Wraps profile Data with a message and a status, each nullable.
 */
package com.selravex.b2bgeneric.codefiles.model.profiledata

data class ProfileDataResponse(

    val data: Data?,
    val message: String?,
    val status: Int?
)
