/*
 * Mutable search state made of a simple-search flag, an optional keyword, a data-added flag, a
 * list of items and a list position.
 */
package com.selravex.b2bgeneric.codefiles.model.searchProductItem

import com.selravex.b2bgeneric.codefiles.model.productlistItem.ProduceListItem

import java.util.ArrayList

/**
 * produceListItems starts as an empty list but may still be set to null, and listPosition defaults
 * to 0.
 */
data class SearchProductItem(

    var isSimpleSearch: Boolean = false,
    var searchKeyword: String? = null,
    var isDataAdded: Boolean = false,
    var produceListItems: ArrayList<ProduceListItem>? = arrayListOf<ProduceListItem>(),
    var listPosition: Int = 0
)
