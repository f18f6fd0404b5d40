/*
 * When invoked, removes every observer that the given HomeFragment registered on the add-item
 * response.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

internal class HomeFragmentAddItemObserverRemover(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.addItemResponseResponse.removeObservers(fragment)
    }
}
