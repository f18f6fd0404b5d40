/*
 * Runs as a no-argument callback when placing an order from the produce list fails: it stops the
 * progress indicator and shows the server-error message in the fragment's root coordinator layout.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify

class SelectedProduceListPlaceOrderError(private val fragment: SelectedProduceListFragment): () -> Unit{

    override fun invoke() {
        ProgressBar.stop()
        SnackNotify.showMessage(
            fragment.getString(R.string.alert_server_error),
            fragment.view!!.findViewById<CoordinatorLayout>(R.id.rootView)
        )
        // Detaching here keeps later order responses from reaching this fragment until it observes
        // again.
        fragment.viewModel.orderResponse.removeObservers(fragment)
    }
}
