package com.selravex.b2bgeneric.common.helper

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells its listeners when the soft keyboard opens or closes. The keyboard counts as open while
 * the visible part of the window is more than 15% shorter than the root view.
 */
class SoftKeyboardStateWatcher(private val activityRootView: View) :
    ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private val listeners = ArrayList<SoftKeyboardStateListener>()
    private var isSoftKeyboardOpened = false

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        // Stops listening once the view leaves the window, so a screen that is gone is not told.
        activityRootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalLayoutListener(this@SoftKeyboardStateWatcher)
        })
    }

    override fun onGlobalLayout() {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)
        val rootHeight = activityRootView.rootView.height
        val heightDiff = rootHeight - (r.bottom - r.top)
        if (!isSoftKeyboardOpened && heightDiff > rootHeight * 0.15) {
            isSoftKeyboardOpened = true
            for (listener in listeners) listener.onSoftKeyboardOpened(heightDiff)
        } else if (isSoftKeyboardOpened && heightDiff <= rootHeight * 0.15) {
            isSoftKeyboardOpened = false
            for (listener in listeners) listener.onSoftKeyboardClosed()
        }
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }
}
