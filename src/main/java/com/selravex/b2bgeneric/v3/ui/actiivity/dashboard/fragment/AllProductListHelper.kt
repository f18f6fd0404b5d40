/*
 * Singleton holding one shared, mutable AllInventory list that starts empty.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory

import java.util.ArrayList

object AllProductListHelper {
    var allProductList=ArrayList<AllInventory>()
}
