package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.specialadapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that measures itself to the full height of its rows, so it never scrolls on its
 * own and the scrolling parent it sits in moves it as a whole. Declared in layouts only.
 */
class NonScrollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
