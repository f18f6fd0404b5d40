/*
 * Holds the inventory and banner lists, which start empty but may still be set to null.
 */
package com.selravex.b2bgeneric.codefiles.model.allIventoryList

import java.util.ArrayList

data class Data(
    var all_inventories: ArrayList<AllInventory>? = arrayListOf(),
    var bannerLists: ArrayList<BannerItems>? = arrayListOf()
)
