/*
 * Holds one order's date, id and time, while delivery date, status and shipped date default to
 * null.
 */
package com.selravex.b2bgeneric.codefiles.model.orderResponse

data class Data(
    val order_date: String?,
    val order_id: String?,
    val order_time: String?,
    var delivery_date: String? = null,
    var status: String? = null,
    var shipped_date: String? = null
)
