/*
 * When invoked, detaches every observer registered with the fragment as owner from the view
 * model's searchProductByCategoryResponse.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

internal class RemoveSearchByCategoryObserver(
    private val fragment: SearchProductListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.searchProductByCategoryResponse.removeObservers(fragment)
    }
}
