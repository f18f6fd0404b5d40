/*
 * Pairs two lists, each defaulting to empty when not supplied.
 */
package com.selravex.b2bgeneric.codefiles.model.searchProduct

data class DataXXXX(
    val bannerLists: List<BannerListsXX>? = ArrayList(),
    val inventoriesList: List<Inventories>? = ArrayList()
)
