/*
 * Shows the full category list and an optional auto-scrolling banner carousel, both built from
 * lists already held in Helper rather than loaded here. onViewCreated wires search and back
 * navigation, fills the category RecyclerView, and builds banners only when the banner list is
 * non-empty and the session's isAppBannerEnable is 1. A banner tap navigates according to its
 * link_item_type. onStart hides the dashboard activity's supplier spinner.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.v3.model.demo.Helper
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.SeeAllCategoryAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator

class ALLCategoryFragment : Fragment() {

    /**
     * Assigned only in setUpAutoScrollViewPager, so it stays uninitialized when banners are
     * skipped.
     */
    private lateinit var mViewPager: BannerViewPager<Banner>
    var handler: Handler? = null
    var userSession: UserSession? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_a_l_l_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created per view; context!! throws if the fragment has no context.
        userSession = UserSession(context!!)

        requireView().findViewById<LinearLayoutCompat>(R.id.editTextSearch).setOnClickListener {
            findNavController().navigate(R.id.searchPageFragment)
        }

        handler = Handler(Looper.getMainLooper())
        handler!!.removeCallbacksAndMessages(null)

        // When the category list is empty, the RecyclerView gets no adapter and shows nothing.
        if (Helper.arrAllCategoryList.isNotEmpty()) {
            setAllCategoryAdapter()
        }

        if (Helper.arrAllBannerList.isNotEmpty()) {
            // Only the exact value 1 enables banners; any other value leaves bannerViewPager with
            // its layout-defined visibility.
            if (userSession!!.isAppBannerEnable == 1) {
                // Copies five fields per entry into Banner in constructor order; link_item_type
                // later picks the navigation target.
                val multipleViewPagerData = Helper.arrAllBannerList.map { responseOrder ->
                    Banner(
                        responseOrder.banner_text,
                        responseOrder.image,
                        responseOrder.link_item,
                        responseOrder.link_item_type,
                        responseOrder.link_item_type_id
                    )
                }

                setUpAutoScrollViewPager(multipleViewPagerData)
            }
        }

        manageListners()
    }

    private fun setUpAutoScrollViewPager(mBanner: List<Banner>) {
        // Skips setup if the view is already gone.
        if (view == null) return
        val indicator = DrawableIndicator(requireActivity()).apply {
            setIndicatorDrawable(R.drawable.square_white, R.drawable.square_black)
            setIndicatorSize(20, 20, 20, 20)
            setIndicatorGap(20)
        }
        mViewPager = requireView().findViewById(R.id.bannerViewPager)
        mViewPager.visibility = View.VISIBLE
        // With looping on and a 3000 ms interval, the pager advances every three seconds and wraps
        // from the last banner back to the first.
        mViewPager.setCanLoop(true)
        mViewPager.setInterval(3000)
        mViewPager.setIndicatorView(indicator)
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {}
        })

        mViewPager.setAdapter(HomeViewPagerAdapter(mBanner,
            object : HomeViewPagerAdapter.OnSubViewClickListener2 {
                override fun click(data: Banner?) {
                    data?.let {
                        // A null or unrecognised type falls to the empty else branch, so the tap
                        // does nothing.
                        when (data.link_item_type) {
                            "category" -> {
                                val bundle = Bundle()
                                // toString on a null id yields the text "null", and that text is
                                // what the destination receives.
                                bundle.putString("categoryId", data.link_item_type_id.toString())
                                bundle.putString("isFromSearchCategory", "1")
                                mViewPager.findNavController()
                                    .navigate(R.id.searchProductListFragment, bundle)
                            }

                            "product" -> {
                                val bundle = Bundle()
                                bundle.putString("itemCode", data.link_item_type_id.toString())
                                bundle.putString("isFromBanner", "1")
                                mViewPager.findNavController()
                                    .navigate(R.id.productDetailFragment, bundle)
                            }

                            "specials" -> {
                                val bundle = Bundle()
                                // Unlike the other branches, no id is sent; the destination gets
                                // only this source marker.
                                bundle.putString("isFrom", "HomePage")

                                mViewPager.findNavController()
                                    .navigate(R.id.searchProductListFragment, bundle)
                            }

                            else -> {

                            }
                        }
                    }

                }
            }))
        // create is called last, after the adapter, indicator and looping options are configured.
        mViewPager.create(mBanner)
    }

    private fun setAllCategoryAdapter() {
        // The adapter receives this fragment along with the shared Helper list.
        val seeAllCategoryAdapter = SeeAllCategoryAdapter(Helper.arrAllCategoryList, this)
        val rvCategories = requireView().findViewById<RecyclerView>(R.id.rvCategories)
        rvCategories.adapter = seeAllCategoryAdapter
    }

    override fun onStart() {
        super.onStart()

        // The supplier spinner is hidden each time the fragment starts, but only when it is hosted
        // by NewDashboardActivity.
        if (activity is NewDashboardActivity) {
            (activity as NewDashboardActivity).manageSupplierSpinner(false)
        }
    }

    private fun manageListners() {
        val ivBackBtn = requireView().findViewById<AppCompatImageView>(R.id.imageViewBack)
        ivBackBtn.setOnClickListener {
            // Back returns to the previous destination on the fragment's navigation stack.
            findNavController().popBackStack()
        }
    }
}
