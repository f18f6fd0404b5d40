/*
 * Opens a screen for a tapped banner according to its link_item_type. A product goes to product
 * detail with its id, specials goes to the search product list marked as coming from the home
 * page, and a category goes to the same list filtered by its id. The NavController comes from the
 * pager view, which must sit inside a navigation host.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.os.Bundle

import androidx.navigation.findNavController

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.zhpan.bannerview.BannerViewPager

class OrderDetailedSubViewClickListener(
    private val pager: BannerViewPager<Banner>
) : HomeViewPagerAdapter.OnSubViewClickListener2 {
    override fun click(position: Banner?) {
        // A null banner or an unlisted type matches no branch, and nothing happens.
        when (position?.link_item_type) {
            "product" -> {
                val bundle = Bundle()
                bundle.putString("itemCode", position.link_item_type_id.toString())
                bundle.putString("isFromBanner", "1")
                pager.findNavController().navigate(R.id.productDetailFragment, bundle)
            }
            "specials" -> {
                val bundle = Bundle()
                bundle.putString("isFrom", "HomePage")
                pager.findNavController().navigate(R.id.searchProductListFragment, bundle)
            }
            "category" -> {
                val bundle = Bundle()
                // isFromSearchCategory tells the search list to treat categoryId as its filter.
                bundle.putString("categoryId", position.link_item_type_id.toString())
                bundle.putString("isFromSearchCategory", "1")
                pager.findNavController().navigate(R.id.searchProductListFragment, bundle)
            }
        }
    }
}
