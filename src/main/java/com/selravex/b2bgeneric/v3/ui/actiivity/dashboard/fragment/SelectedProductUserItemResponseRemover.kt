/*
 * A no-argument callback that detaches every observer the given fragment holds on the view model's
 * userItemResponse.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

class SelectedProductUserItemResponseRemover(private val fragment: SelectedProductFromSearchProductFragment):() -> Unit {

    override fun invoke() {
        fragment.viewModel.userItemResponse.removeObservers(fragment)
    }
}
