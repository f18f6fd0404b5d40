/*
 * Wraps an outlet list reply: status, a nullable list of entries, and a message that defaults to
 * an empty string.
 */
package com.selravex.b2bgeneric.codefiles.model.getoulet

data class OutletsListModel(
    val status: Int?,
    val data: List<GetOutletsListData>?,
    val message: String? = ""
)
