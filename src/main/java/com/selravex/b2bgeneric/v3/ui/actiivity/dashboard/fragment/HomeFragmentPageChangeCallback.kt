/*
 * A ViewPager2 page-change callback that ignores every page selection.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import androidx.viewpager2.widget.ViewPager2

class HomeFragmentPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
    }
}
