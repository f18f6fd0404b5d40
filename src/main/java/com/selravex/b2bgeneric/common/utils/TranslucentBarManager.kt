package com.selravex.b2bgeneric.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Makes the status bar of an activity see-through, so the layout shows under it.
 */
class TranslucentBarManager(activity: Activity) {

    /**
     * Draws the layout under a transparent status bar. With darkIcons the status bar icons are
     * drawn dark, for a light background.
     */
    fun transparent(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (darkIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.TRANSPARENT
    }
}
