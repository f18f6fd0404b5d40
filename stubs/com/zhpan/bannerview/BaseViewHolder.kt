// Stand-in for the unavailable library com.zhpan.bannerview (not served by any registry).
// It holds only the members this app calls.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one banner page; the adapter looks the page's views up through it.
 */
class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <V : View> findViewById(id: Int): V = itemView.findViewById(id)
}
