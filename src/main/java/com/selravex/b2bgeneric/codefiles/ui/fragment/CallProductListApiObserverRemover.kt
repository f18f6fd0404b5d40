package com.selravex.b2bgeneric.codefiles.ui.fragment

import androidx.lifecycle.LiveData
import com.selravex.b2bgeneric.common.helper.ProgressBar

// Stops observing the product list response and hides the progress bar
internal class CallProductListApiObserverRemover(
    private val fragment: MyProduceListFragment,
    private val userItemResponse: LiveData<*>
) : () -> Unit {
    /**
     * Removes every observer this fragment owns on the LiveData, then hides the shared progress
     * bar.
     */
    override fun invoke() {
        userItemResponse.removeObservers(fragment)
        ProgressBar.stop()
    }
}
