/*
 * Callable that removes the fragment's observers from deliveryAddressResponse, then stops the
 * shared ProgressBar.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import com.selravex.b2bgeneric.common.helper.ProgressBar

internal class DeliveryDataObserverRemover(private val fragment: AcountFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deliveryAddressResponse.removeObservers(fragment)
        ProgressBar.stop()
    }

}
