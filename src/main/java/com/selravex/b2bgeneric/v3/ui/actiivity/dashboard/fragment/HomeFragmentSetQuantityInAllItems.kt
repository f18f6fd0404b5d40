/*
 * Suspends the calling coroutine for 100 milliseconds and does nothing else.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import kotlinx.coroutines.delay

internal suspend fun setQuantityInAllItems() {
    delay(100)
}
