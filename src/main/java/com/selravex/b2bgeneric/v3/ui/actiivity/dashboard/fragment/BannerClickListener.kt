/*
 * Routes a tapped home banner to a screen chosen by its link_item_type, navigating through the
 * NavController found from the banner pager and passing string arguments in a Bundle.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.os.Bundle

import androidx.navigation.findNavController

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.zhpan.bannerview.BannerViewPager

internal class  BannerClickListener(
    private val  pager: BannerViewPager<Banner>
) : HomeViewPagerAdapter.OnSubViewClickListener2 {
    override fun click(position: Banner?) {
        // A null banner, or any type other than the three listed, matches no branch, so the tap
        // does nothing.
        when(position?.link_item_type){
            "product" ->{
                val bundle = Bundle()
                bundle.putString("itemCode",   position.link_item_type_id.toString())
                bundle.putString("isFromBanner",   "1")
                pager.findNavController().navigate(R.id.productDetailFragment, bundle)
            }
            "specials" -> {
                val bundle = Bundle()
                bundle.putString("isFrom",   "HomePage")
                pager.findNavController().navigate(R.id.searchProductListFragment, bundle)
            }
            "category" -> {
                val bundle = Bundle()
                bundle.putString("categoryId",   position.link_item_type_id.toString())
                bundle.putString("isFromSearchCategory",   "1")
                // The current destination is popped first, so the category list replaces it on the
                // back stack rather than stacking above it.
                pager.findNavController().popBackStack()
                pager.findNavController().navigate(R.id.searchProductListFragment, bundle)
            }

        }
    }
}
