/*
 * Pages a grid product list by giving the PaginationScrollListener base the fragment's isLastPage
 * and isLoading flags and a loadMoreItems that fetches the next page through the fragment.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import androidx.recyclerview.widget.GridLayoutManager

import com.selravex.b2bgeneric.common.utils.PaginationScrollListener

internal class  GridPaginationListener(
    layoutManager: GridLayoutManager,
    private val  fragment: SearchProductListFragment,
) :
    PaginationScrollListener(layoutManager) {
    /**
     * Sets loading and advances OFFSET (1 becomes 2) before the request; the query uses
     * searchKeyword when isFromHome is "true", otherwise a non-empty searchValue, otherwise the
     * category id.
     */
    override fun loadMoreItems() {
        fragment.isLoading = true
        fragment.OFFSET = fragment.OFFSET + 1
        if (fragment.isFromHome.equals("true")) {
                fragment.callSearchByCategory("", fragment.searchKeyword)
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
