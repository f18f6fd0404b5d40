package com.selravex.b2bgeneric.codefiles.model.categorymodel

/**
 * Response of GetCategories_v3. Every field has a default, so Gson builds it through the no-arg
 * constructor.
 */
data class CategoryModel(
    val status: Int? = null,
    val categories: ArrayList<Category>? = null
) {
    /**
     * id is compared as a String ("ALL_PRODUCT", "SPECIALS" or a number as text). isSelected is
     * never sent by the server; the chip strip sets it on the client.
     */
    data class Category(
        val id: String? = null,
        val name: String? = null,
        var isSelected: Boolean? = false
    )
}
