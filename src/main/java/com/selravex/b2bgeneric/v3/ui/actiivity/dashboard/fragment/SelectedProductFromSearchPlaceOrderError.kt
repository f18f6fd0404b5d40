/*
 * Runs as a no-argument callback when placing an order from the search-product fragment fails: it
 * stops the progress indicator, shows a server-error snackbar on the binding root and detaches the
 * fragment's order-response observers.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify

class SelectedProductFromSearchPlaceOrderError(private val fragment: SelectedProductFromSearchProductFragment):() -> Unit {

    override fun invoke() {
        ProgressBar.stop()
        SnackNotify.showMessage(
            fragment.getString(R.string.alert_server_error),
            fragment.binding.root
        )
        fragment.viewModel.orderResponse.removeObservers(fragment)
    }
}
