package com.selravex.b2bgeneric.common.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the grid or list is scrolled to its last loaded row, unless a page is
 * loading or the last page has been reached. Subclasses set their own loading flag in
 * loadMoreItems, so further scroll events during the same request ask for nothing.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // firstVisibleItemPosition >= 0 rules out NO_POSITION (-1) on an empty list.
        if (!isLoading && !isLastPage
            && visibleItemCount + firstVisibleItemPosition >= totalItemCount
            && firstVisibleItemPosition >= 0
        ) {
            loadMoreItems()
        }
    }

    abstract fun loadMoreItems()

    abstract val isLastPage: Boolean

    abstract val isLoading: Boolean
}
