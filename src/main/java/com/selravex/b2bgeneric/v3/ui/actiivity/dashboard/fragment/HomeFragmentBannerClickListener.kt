/*
 * Sends a tapped banner to the product search list or the product detail screen, depending on the
 * banner's link type.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.zhpan.bannerview.BannerViewPager

class HomeFragmentBannerClickListener(private val pager: BannerViewPager<Banner>) :
    HomeViewPagerAdapter.OnSubViewClickListener2 {
    /**
     * The parameter holds the tapped Banner. A null banner, or any type other than the three
     * below, does nothing.
     */
    override fun click(position: Banner?) {
        when (position?.link_item_type) {
            "category" -> {
                // Values are passed as strings, so id 42 becomes "42", and "1" marks the search as
                // coming from a category.
                val bundle =
                    bundleOf("categoryId" to position.link_item_type_id.toString(), "isFromSearchCategory" to "1")
                pager.findNavController().navigate(R.id.searchProductListFragment, bundle)
            }
            "product" -> {
                val bundle =
                    bundleOf(
                        "itemCode" to position.link_item_type_id.toString(),
                        "isFromBanner" to "1"
                    )
                pager.findNavController().navigate(R.id.productDetailFragment, bundle)
            }
            "specials" -> {
                val bundle =
                    bundleOf("isFrom" to "HomePage")
                // Specials reuse the search list screen and are told apart only by isFrom being
                // HomePage.
                pager.findNavController().navigate(R.id.searchProductListFragment, bundle)
            }
        }
    }
}
