/*
 * Pairs a status and message with a nullable list whose Data entries may also be null.
 */
package com.selravex.b2bgeneric.codefiles.model.orderResponse

data class OrderResponse(
    val data: List<Data?>?,
    val message: String?,
    val status: Int?
)
