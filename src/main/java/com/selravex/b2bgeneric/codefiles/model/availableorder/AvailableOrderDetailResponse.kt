/*
 * Wraps an order-detail reply: nullable order rows, a message and a status code.
 */
package com.selravex.b2bgeneric.codefiles.model.availableorder

data class AvailableOrderDetailResponse(
    val data: List<Data>?,
    val message: String?,
    val status: Int?
)
