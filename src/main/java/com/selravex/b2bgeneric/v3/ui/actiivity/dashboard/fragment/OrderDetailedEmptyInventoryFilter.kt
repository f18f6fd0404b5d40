/*
 * Reports an inventory entry as empty when it is null or its quantity is null, blank, or one of
 * the listed zero spellings. Matching is by exact string, so "0.00" counts as empty while "1" does
 * not.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory

private data object OrderDetailedEmptyInventoryFilter : (AllInventory?) -> Boolean {
    override fun invoke(inventory: AllInventory?): Boolean =
        inventory?.quantity == null || inventory?.quantity == "0.0" ||
                inventory?.quantity == "0" || inventory?.quantity == "" ||
                inventory?.quantity == "0.00" || inventory?.quantity == "0." ||
                inventory?.quantity == ".0"
}
