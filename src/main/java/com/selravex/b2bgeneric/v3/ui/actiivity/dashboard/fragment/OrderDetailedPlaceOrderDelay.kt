package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import kotlinx.coroutines.delay

// Recalculates the order total one second after the order response arrives
private suspend fun placeOrderDelay(fragment: OrderDetailedFragment) {
    // Suspends without blocking the thread. If the scope is cancelled first, the total is not
    // recalculated.
    delay(1000)
    fragment.calculateTotalPrice(true, true)
}
