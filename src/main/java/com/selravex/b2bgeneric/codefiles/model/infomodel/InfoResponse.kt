/*
 * Top-level info reply: a nullable data payload, message and integer status, none of which has a
 * default.
 */
package com.selravex.b2bgeneric.codefiles.model.infomodel

data class InfoResponse(
    val data: Data?,
    val message: String?,
    val status: Int?
)
