/*
 * When invoked, detaches every observer registered with the fragment as owner from the view
 * model's addItemResponseResponse.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

internal class RemoveAddItemResponseObserver(
    private val fragment: SearchProductListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.addItemResponseResponse.removeObservers(fragment)

    }
}
