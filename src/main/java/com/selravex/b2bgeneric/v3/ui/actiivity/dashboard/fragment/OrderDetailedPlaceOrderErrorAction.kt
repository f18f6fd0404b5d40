/*
 * Handles a failed order request: it stops the progress indicator, shows a server-error snackbar
 * on the root view, and detaches the orderResponse observers.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify

private class OrderDetailedPlaceOrderErrorAction(
    private val fragment: OrderDetailedFragment
) : () -> Unit{
    override fun invoke() {
        ProgressBar.stop()
        SnackNotify.showMessage(fragment.getString(R.string.alert_server_error),
            fragment.binding.rootView)
        // The fragment itself is the owner here, so only observers registered with the fragment,
        // not with its view lifecycle, are removed.
        fragment.viewModel.orderResponse.removeObservers(fragment)
    }
}
