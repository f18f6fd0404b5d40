package com.selravex.b2bgeneric.codefiles.ui.fragment

import androidx.lifecycle.LiveData
import com.selravex.b2bgeneric.common.helper.ProgressBar

// Stops observing the order response and hides the progress bar
internal class PlaceOrderResponseObserverRemover(
    private val fragment: MyProduceListFragment,
    private val orderResponse: LiveData<*>
) : () -> Unit {
    /**
     * removeObservers(fragment) drops every observer this fragment registered on the LiveData, not
     * just one, then hides the spinner.
     */
    override fun invoke() {
        orderResponse.removeObservers(fragment)
        ProgressBar.stop()
    }
}
