// Stand-in for the unavailable library com.zhpan.bannerview (not served by any registry).
// It holds only the members this app calls.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a BannerViewPager. A subclass names the page layout and binds one page; the pager
 * hands over the data in create(). When the pager loops, the adapter reports many pages and maps
 * each one back to its data index, so bindData always gets a position below pageSize.
 */
abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    internal var pages: List<T> = emptyList()
    internal var canLoop = false

    abstract fun bindData(holder: BaseViewHolder<T>, data: T?, position: Int, pageSize: Int)

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        // ViewPager2 only accepts pages that fill it.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val real = position % pages.size
        bindData(holder, pages[real], real, pages.size)
    }

    override fun getItemCount(): Int = if (canLoop && pages.size > 1) LOOP_PAGES else pages.size

    internal companion object {
        const val LOOP_PAGES = 1 shl 20
    }
}
