package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

internal class MyOrderListProductListObserverRemoval(
    private val fragment: MyOrderListFragment
) : () -> Unit {
    /**
     * Detaches every userItemResponse observer owned by this fragment's view, so later values no
     * longer reach it.
     */
    override fun invoke() {
        fragment.viewModel.userItemResponse.removeObservers(fragment.viewLifecycleOwner)
    }
}
