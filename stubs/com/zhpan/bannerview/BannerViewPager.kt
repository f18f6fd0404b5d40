// Stand-in for the unavailable library com.zhpan.bannerview (not served by any registry).
// It holds only the members this app calls.
package com.zhpan.bannerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.indicator.DrawableIndicator

/**
 * A banner: a ViewPager2 filling this frame, with the indicator at the bottom centre. Set it up,
 * then call create(data). With an interval it turns to the next page on its own every interval
 * milliseconds while it is attached and not being touched; with canLoop it wraps around both ways.
 * Positions handed to callers (callbacks, setCurrentItem, bindData) are data indexes.
 */
class BannerViewPager<T>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context)
    private val turnHandler = Handler(Looper.getMainLooper())
    private var adapter: BaseBannerAdapter<T>? = null
    private var indicator: DrawableIndicator? = null
    private var callback: ViewPager2.OnPageChangeCallback? = null
    private var canLoop = false
    private var interval = 0L

    private val turnPage = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.itemCount ?: 0
            if (count > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                turnHandler.postDelayed(this, interval)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                callback?.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator?.setCurrentPosition(realPosition(position))
                callback?.onPageSelected(realPosition(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
                callback?.onPageScrollStateChanged(state)
            }
        })
    }

    fun setCanLoop(canLoop: Boolean): BannerViewPager<T> {
        this.canLoop = canLoop
        return this
    }

    fun setInterval(interval: Int): BannerViewPager<T> {
        this.interval = interval.toLong()
        return this
    }

    fun setIndicatorView(indicator: DrawableIndicator): BannerViewPager<T> {
        this.indicator?.let { removeView(it) }
        this.indicator = indicator
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        params.bottomMargin = (10 * resources.displayMetrics.density).toInt()
        addView(indicator, params)
        return this
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> {
        this.callback = callback
        return this
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> {
        this.adapter = adapter
        return this
    }

    /**
     * Shows data through the adapter set before. A looping pager starts in the middle of its page
     * range on the first page of data, so it can be swiped back from there.
     */
    fun create(data: List<T>) {
        val adapter = adapter ?: return
        adapter.pages = data
        adapter.canLoop = canLoop
        viewPager.adapter = adapter
        indicator?.setPageSize(data.size)
        indicator?.setCurrentPosition(0)
        if (adapter.itemCount > data.size) {
            val middle = adapter.itemCount / 2
            viewPager.setCurrentItem(middle - middle % data.size, false)
        }
        startLoop()
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val size = adapter?.pages?.size ?: 0
        if (size == 0) return
        val current = viewPager.currentItem
        viewPager.setCurrentItem(current - current % size + item, smoothScroll)
    }

    private fun realPosition(position: Int): Int {
        val size = adapter?.pages?.size ?: 0
        return if (size == 0) 0 else position % size
    }

    private fun startLoop() {
        turnHandler.removeCallbacks(turnPage)
        if (interval > 0 && (adapter?.pages?.size ?: 0) > 1 && isAttachedToWindow) {
            turnHandler.postDelayed(turnPage, interval)
        }
    }

    private fun stopLoop() {
        turnHandler.removeCallbacks(turnPage)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> stopLoop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startLoop()
        }
        return super.dispatchTouchEvent(ev)
    }
}
