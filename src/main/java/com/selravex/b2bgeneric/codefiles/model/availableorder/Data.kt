/*
 * One order row, every field nullable; quantity stays a String, not a number.
 */
package com.selravex.b2bgeneric.codefiles.model.availableorder

data class Data(
    val inventory_name: String?,
    val order_id: String?,
    val quantity: String?
)
