/*
 * A ViewPager2 page-change callback whose onPageSelected does nothing; the other callbacks keep
 * the base class defaults.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import androidx.viewpager2.widget.ViewPager2

class MyOrderListPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
    }
}
