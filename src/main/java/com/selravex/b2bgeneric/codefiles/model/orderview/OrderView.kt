package com.selravex.b2bgeneric.codefiles.model.orderview

/**
 * Response of order.json. message and outlets are handed on as non-null values, so a success
 * response must carry both; outlets is a JSON integer.
 */
data class OrderView(
    val status: Int?,
    val message: String,
    val outlets: Int
)
