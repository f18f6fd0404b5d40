/*
 * A ViewPager2 page-change callback whose page-selected handler takes no action.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import androidx.viewpager2.widget.ViewPager2

internal class  HomeBannerPageChangeCallback() :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
    }
}
