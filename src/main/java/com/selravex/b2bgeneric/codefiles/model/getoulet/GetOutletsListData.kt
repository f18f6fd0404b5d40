/*
 * Holds one outlet entry: a user code and a name, both nullable.
 */
package com.selravex.b2bgeneric.codefiles.model.getoulet

data class GetOutletsListData(
    val user_code: String?,
    val name: String?
)
