/*
 * Detaches userItemResponse observers registered with the fragment itself as owner, not those
 * registered with its view lifecycle owner.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

internal class OrderDetailedProductListObserverRemoval(
    private val fragment: OrderDetailedFragment
) : () -> Unit {
    override fun invoke() { fragment.viewModel.userItemResponse.removeObservers(fragment) }
}
