/*
 * Every field has a default, so this reply can be built with no arguments.
 */
package com.selravex.b2bgeneric.codefiles.model.placeorder

data class OrderPlace(
    val message: String? = "",
    val outlets: Int? = 0,
    val status: Int? = 0,
    val passDate: String? = "",
    val data: ArrayList<DataItem?> = arrayListOf()
)
