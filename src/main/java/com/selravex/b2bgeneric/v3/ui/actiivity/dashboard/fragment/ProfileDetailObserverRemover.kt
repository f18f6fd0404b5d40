/*
 * Callable that removes the fragment's observers from profileDetailResponse, then stops the shared
 * ProgressBar.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import com.selravex.b2bgeneric.common.helper.ProgressBar

internal class ProfileDetailObserverRemover(private val fragment: AcountFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.profileDetailResponse.removeObservers(fragment)
        ProgressBar.stop()
    }

}
