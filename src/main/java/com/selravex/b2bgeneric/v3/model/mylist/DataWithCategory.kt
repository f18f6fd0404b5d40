/*
 * Groups Data items under a title, with a separate item-code list.
 */
package com.selravex.b2bgeneric.v3.model.mylist

/**
 * data is var, so the list can be replaced later.
 */
data class DataWithCategory(
    val category_title: String?,
    var data: List<Data>?,
    val item_codes: List<String>?
)
