package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.myorderadapter

/**
 * Swaps two elements in place. With equal indices the list is unchanged, and an out-of-range index
 * throws before any write.
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    val tmp = this[index1] // 'this' corresponds to the list
    this[index1] = this[index2]
    this[index2] = tmp
}
