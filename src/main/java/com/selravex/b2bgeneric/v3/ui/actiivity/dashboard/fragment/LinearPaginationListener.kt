/*
 * Pages a linear product list by giving the PaginationScrollListenerLinear base the fragment's
 * isLastPage and isLoading flags and a loadMoreItems that fetches the next page.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.selravex.b2bgeneric.common.utils.PaginationScrollListenerLinear

class  LinearPaginationListener(
    layoutManager: LinearLayoutManager,
    private val  fragment: SearchProductListFragment
) : PaginationScrollListenerLinear(layoutManager) {
    /**
     * Sets loading and advances OFFSET before the request; the query uses searchValue when
     * isFromHome is "true" or searchValue is non-empty, otherwise the category id as a string.
     */
    override fun loadMoreItems() {
        fragment.isLoading = true
        fragment.OFFSET = fragment.OFFSET + 1
        if (fragment.isFromHome.equals("true")) {
            fragment.callSearchByCategory("", fragment.searchValue)
        } else if (!(fragment.searchValue.equals(""))) {
            fragment.callSearchByCategory(searchItem = fragment.searchValue)
        } else {
            fragment.callSearchByCategory(fragment.cateGoryId.toString() + "")

        }
    }

    override val isLastPage: Boolean
        get() = fragment.isLastPage
    override val isLoading: Boolean
        get() = fragment.isLoading
}
