/*
 * Suspends the calling coroutine for two seconds without blocking its thread.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import kotlinx.coroutines.delay

suspend fun delayChipAdapterSetup() {
    delay(2000)
}
