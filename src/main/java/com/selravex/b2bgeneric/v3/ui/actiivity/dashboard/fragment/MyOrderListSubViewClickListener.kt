/*
 * Sends a tapped banner to a destination chosen by its link_item_type. A product opens product
 * detail, while specials and category both open the search product list with different arguments.
 * The NavController is looked up from the banner pager view, so the pager must sit inside a
 * navigation host.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.os.Bundle

import androidx.navigation.findNavController

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.zhpan.bannerview.BannerViewPager

class MyOrderListSubViewClickListener(
    private val pager: BannerViewPager<Banner>
) : HomeViewPagerAdapter.OnSubViewClickListener2 {
    override fun click(position: Banner?) {

        // A null banner makes the subject null, so it matches no branch, and any other type string
        // also falls through without navigating.
        when (position?.link_item_type) {

            "product" -> {

                val bundle = Bundle()

                // The product id is passed on as a string argument, with isFromBanner marking
                // where the request came from.
                bundle.putString("itemCode", position.link_item_type_id.toString())

                bundle.putString("isFromBanner", "1")

                pager.findNavController().navigate(R.id.productDetailFragment, bundle)

            }

            "specials" -> {

                val bundle = Bundle()

                bundle.putString("isFrom", "HomePage")

                // Specials carries no id, only the HomePage origin flag.
                pager.findNavController().navigate(R.id.searchProductListFragment, bundle)

            }

            "category" -> {

                val bundle = Bundle()

                bundle.putString("categoryId", position.link_item_type_id.toString())

                bundle.putString("isFromSearchCategory", "1")

                pager.findNavController().navigate(R.id.searchProductListFragment, bundle)

            }

        }

    }
}
