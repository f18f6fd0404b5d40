// Stand-in for the unavailable library com.zhpan.bannerview (not served by any registry).
// It holds only the members this app calls.
package com.zhpan.bannerview.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A row of one drawable per page: the checked drawable for the current page, the normal one for
 * the others. Sizes and gap are in pixels. BannerViewPager places it and keeps it in step.
 */
class DrawableIndicator(context: Context) : View(context) {

    private var normalDrawable: Drawable? = null
    private var checkedDrawable: Drawable? = null
    private var normalWidth = 0
    private var normalHeight = 0
    private var checkedWidth = 0
    private var checkedHeight = 0
    private var gap = 0
    private var pageSize = 0
    private var current = 0

    fun setIndicatorDrawable(normalDrawable: Int, checkedDrawable: Int) {
        this.normalDrawable = ContextCompat.getDrawable(context, normalDrawable)
        this.checkedDrawable = ContextCompat.getDrawable(context, checkedDrawable)
        invalidate()
    }

    fun setIndicatorSize(normalWidth: Int, normalHeight: Int, checkedWidth: Int, checkedHeight: Int) {
        this.normalWidth = normalWidth
        this.normalHeight = normalHeight
        this.checkedWidth = checkedWidth
        this.checkedHeight = checkedHeight
        requestLayout()
    }

    fun setIndicatorGap(gap: Int) {
        this.gap = gap
        requestLayout()
    }

    internal fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        requestLayout()
        invalidate()
    }

    internal fun setCurrentPosition(position: Int) {
        current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A single page needs no indicator.
        if (pageSize <= 1) {
            setMeasuredDimension(0, 0)
            return
        }
        val width = checkedWidth + (pageSize - 1) * normalWidth + (pageSize - 1) * gap
        setMeasuredDimension(width, maxOf(normalHeight, checkedHeight))
    }

    override fun onDraw(canvas: Canvas) {
        if (pageSize <= 1) return
        var left = 0
        for (i in 0 until pageSize) {
            val checked = i == current
            val w = if (checked) checkedWidth else normalWidth
            val h = if (checked) checkedHeight else normalHeight
            val top = (height - h) / 2
            (if (checked) checkedDrawable else normalDrawable)?.let {
                it.setBounds(left, top, left + w, top + h)
                it.draw(canvas)
            }
            left += w + gap
        }
    }
}
