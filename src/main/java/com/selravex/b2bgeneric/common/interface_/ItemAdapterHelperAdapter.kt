/*
 * Callbacks for an item moving between two positions or being dismissed at one.
 */
package com.selravex.b2bgeneric.common.interface_

interface ItemAdapterHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
}
