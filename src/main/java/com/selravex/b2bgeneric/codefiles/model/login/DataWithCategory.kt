/*
 * Pairs a title with Data records and a code list, all nullable.
 */
package com.selravex.b2bgeneric.codefiles.model.login

data class DataWithCategory(
    val category_title: String?,
    val data: List<Data>?,
    val item_codes: List<String>?
)
