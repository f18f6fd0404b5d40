/*
 * Holds an item's code, name, status and next delivery date, all nullable.
 */
package com.selravex.b2bgeneric.codefiles.model.placeorder

data class DataItem(
    val item_code: String?,
    val item_name: String?,
    val status: String?,
    val next_delivery_date: String?
)
