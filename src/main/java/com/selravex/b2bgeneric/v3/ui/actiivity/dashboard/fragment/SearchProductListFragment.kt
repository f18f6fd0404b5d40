/*
 * Shows a paged product catalogue that can be filtered by category chips or by a typed keyword,
 * and displays it as either a grid or a list depending on a session flag. onViewCreated reads the
 * arguments and builds exactly one product adapter with its paging listener, then the chip row,
 * and starts observing search results. Every product request goes through callSearchByCategory,
 * then searchByCateGory, then the view model. Responses come back in observeSearchByCategoryData,
 * which copies cart quantities onto the page and hands it to whichever adapter exists. OFFSET,
 * isLoading, isLastPage, cateGoryId and searchValue are shared paging state, and the cart kept in
 * UserSession is edited by setQuantityInAllItems and summed by calculateTotalPrice.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.JobIntentService
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel
import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel.Category
import com.selravex.b2bgeneric.codefiles.model.getoulet.OutletsListModel
import com.selravex.b2bgeneric.codefiles.model.outletmodel.GetOutLetModel
import com.selravex.b2bgeneric.codefiles.model.searchProduct.BannerListsXX
import com.selravex.b2bgeneric.codefiles.model.searchProduct.Inventories
import com.selravex.b2bgeneric.codefiles.model.searchProduct.SearchProductModelX
import com.selravex.b2bgeneric.codefiles.push.FcmSession
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentService
import com.selravex.b2bgeneric.codefiles.ui.adapter.HomeOutLetAdapter
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.NetworkHelper
import com.selravex.b2bgeneric.common.helper.NetworkUtil
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.showToast
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.FragmentSearchProductListBinding
import com.selravex.b2bgeneric.v3.repository.SearchProductRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.MyListAllCategoryAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.searchproductadapter.SearchProductGridListAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.searchproductadapter.SearchProductListLinerAdapterTwo
import com.selravex.b2bgeneric.v3.viewmodel.SearchProductViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SearchProductListFragment :
    BaseFragment<SearchProductViewModel, FragmentSearchProductListBinding, SearchProductRepository>() {
    /**
     * Set by scollPosOfCategory to the index of the last visible chip.
     */
    var pos: Int = 0
    /**
     * Copied from each successful response's show_price, stamped onto every fetched item and saved
     * in the session.
     */
    var showPrice: Int = 0
    /**
     * Assigned only in setUpAutoScrollViewPager; reading it before the first banner response
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: BannerViewPager<Banner>
    var outletsListModel: OutletsListModel? = null
    var userSession: UserSession? = null
    /**
     * Holds the last status-1 search response; the add and delete handlers change inMyList on
     * items in its inventoriesList.
     */
    var searchProductModel: SearchProductModelX? = null
    private var scrollingUp: Boolean = false
    private var previousDy: Int = 0
    var scrollDy: Int = 0
    /**
     * Index of the chip the category row scrolls to; setCategoryChipAdapter sets it to the
     * preselected chip's index, or -1 when no chip id matches categoryId.
     */
    var scrollPos: Int = 0
    /**
     * Chip id passed in the arguments; setCategoryChipAdapter selects the chip with this id. A
     * search keyword in the arguments clears it, so no chip is preselected.
     */
    var categoryId: String = ""
    /**
     * Starts as "0", but onViewCreated replaces it with the argument and defaults to "" when the
     * argument is missing. In that case the chip adapter is not built during onViewCreated.
     */
    var isFromSearchCategory: String ="0"
    /**
     * "true" makes setCategoryChipAdapter focus the search box and, when searchKeyword is set, run
     * the keyword search.
     */
    var isFromHome: String = ""
    /**
     * Read at the end of onViewCreated, after the first synchronous chip setup, so only chip
     * adapters built later (from categoryApi) check it for "HomePage".
     */
    var isFrom : String = ""
    var searchKeyword: String = ""
    /**
     * Current search text; each page request sends it along with cateGoryId.
     */
    var searchValue: String = ""
    private var hasData: Boolean = false
    /**
     * Whether the outlet panel is currently open; ivOutletIcon toggles it.
     */
    var constShown: Boolean = false
    /**
     * Blocks the paging listeners while a page request is outstanding; set before a request and
     * cleared when a non-empty status-1 page arrives.
     */
    var isLoading: Boolean = false
    /**
     * Becomes true when a returned page holds more than 20 items; every new query that starts at
     * page 1 resets it to false.
     */
    var isLastPage: Boolean = false
    /**
     * Only one of these two adapters is created per view, chosen by isItemInGridViewEnable. Most
     * methods check the grid adapter first and fall back to the linear one.
     */
    var myListLinearCategoryAdapter: SearchProductListLinerAdapterTwo? = null
    var myListGridCategoryAdapter: SearchProductGridListAdapter? = null
    /**
     * Outlet entries built from the session's outlet data; null when the session has no outlets.
     */
    var arrayList: ArrayList<GetOutLetModel>? = null
    var categoryAdapter: MyListAllCategoryAdapter? = null
    /**
     * Chip data; categoryApi replaces it with the server's categories, with the first one
     * selected.
     */
    var categoryArrayList: ArrayList<Category>? = arrayListOf()
    var arrofBannerList = arrayListOf<BannerListsXX>()
    private var page: Int = 1
    /**
     * Page number sent as KEY_PAGE. The value 1 marks a new query: the view model list is cleared,
     * the spinner is shown and the adapter's setData receives 1.
     */
    var OFFSET = 1
    /**
     * Category key of the current listing; paging sends it again. A chip sets it to its key, a
     * typed keyword clears it, and the cross sets it to "ALL_PRODUCT".
     */
    var cateGoryId: String = ""
    /**
     * lastSearchCategory and lastSearchItem keep the arguments of the latest request so the
     * failure handler can retry it.
     */
    private var lastSearchCategory: String = ""
    private var lastSearchItem: String = ""
    /**
     * The response's show_image flag, passed to both adapters and to each newly built adapter.
     */
    var isShowImage : Int = 0
    /**
     * The fragment's own inventory list, separate from viewModel.arrOfCategories. filterList,
     * updateQuantityInList and setQuantityInAllItems work on it, and a status-0 response clears
     * it.
     */
    var arrOfCategories: ArrayList<Inventories>? = ArrayList()
    /**
     * Inflates without attaching to the container, since the fragment manager adds fragment views
     * itself.
     */
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSearchProductListBinding.inflate(inflater, container, false)


    /**
     * Receives KEY_SAVE_DRAFT local broadcasts and queues a draft upload; it is registered in
     * onResume and unregistered in onStop.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            saveDraft()
        }
    }
    /**
     * Receives KEY_FIRSTTIME_API local broadcasts and requests "ALL_PRODUCT" at the current
     * OFFSET.
     */
    val broadCastReceiverApiCall = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            //call Api
            firstTymAPIHit()
        }
    }

    /**
     * Builds a new API service and repository on each call.
     */
    override fun getRepository(): SearchProductRepository {
        val api = ApiAdapter.buildApi(ApiService::class.java)
        return SearchProductRepository(api)
    }

    /**
     * Only when hosted by NewDashboardActivity: refreshes the cart icon, shows the supplier
     * spinner, and moves the bottom-navigation underline to this fragment's item after clearing
     * the others.
     */
    override fun onStart() {
        super.onStart()
        if (activity is NewDashboardActivity) {
            val mHomeActivity = activity as NewDashboardActivity
            mHomeActivity.handleCartIcon()
            mHomeActivity.manageSupplierSpinner(true)
            mHomeActivity.removeItemsUnderline(mHomeActivity.binding.appBar.bottomNavigation)
            mHomeActivity.underlineMenuItem(mHomeActivity.binding.appBar.bottomNavigation.menu.findItem(R.id.searchProductListFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every argument defaults to "" when absent; the "isFrom" argument is read separately at
        // the end of this method.
        if (arguments != null) {
            categoryId = arguments!!.getString("categoryId", "")
            isFromSearchCategory = arguments!!.getString("isFromSearchCategory", "")
            isFromHome = arguments!!.getString("isFromHome", "")
            searchKeyword = arguments!!.getString("SearchKeyword", "")
        }
        // A keyword argument switches the screen into keyword mode: isFromHome becomes "true" so
        // setCategoryChipAdapter runs the search, and categoryId is cleared so no chip is
        // preselected.
        if (searchKeyword != "") {
            binding.editTextSearch.setText(searchKeyword)
            // Puts the cursor after the prefilled keyword.
            binding.editTextSearch.setSelection(binding.editTextSearch.length())
            searchValue = searchKeyword
            isFromHome = "true"
            categoryId = ""
            if (searchValue.isNotEmpty()) {
                binding.ImageViewCross.visibility = View.VISIBLE
            } else {
                binding.ImageViewCross.visibility = View.GONE
            }
        }
        // userSession is created here and many methods dereference it with !!, so none of them may
        // run before this line.
        userSession = UserSession(requireActivity())
        // The session flag chooses grid or list. The chosen adapter starts with an empty list and
        // an empty category, and the other adapter stays null for this view.
        if (userSession!!.isItemInGridViewEnable == 1) {
            binding.rvCategories.visibility = View.VISIBLE
            binding.rvCategoriesLinear.visibility = View.GONE
            setListGridAdapter(cateGoryId = cateGoryId, arrOfCategories = ArrayList())
        } else {
            binding.rvCategories.visibility = View.GONE
            binding.rvCategoriesLinear.visibility = View.VISIBLE
            setLinearAdater(cateGoryId = cateGoryId, arrOfCategories = ArrayList())
        }
        // Listeners are attached after the adapters exist; the cross handler and the watcher both
        // trigger searches that fill them.
        manageListners()
        // The outlet switch icon is shown only when the session holds more than one outlet.
        outletsListModel = userSession!!.outLetData
        if (outletsListModel != null) {
            if (outletsListModel!!.data!!.size > 1) {
                binding.ivOutletIcon.visibility = View.VISIBLE
            } else {
                binding.ivOutletIcon.visibility = View.GONE
            }
        }
        // Each outlet is reduced to its user_code and name for the outlet picker.
        if (outletsListModel?.data != null && outletsListModel?.data!!.isNotEmpty()) {

            arrayList = ArrayList()
            for (i in outletsListModel!!.data!!) {
                val getOutLetModel = GetOutLetModel()
                getOutLetModel.userId = i.user_code
                getOutLetModel.name = i.name
                arrayList!!.add(getOutLetModel)

            }
        }


       // Builds the chip row now only outside search-category mode; otherwise categoryApi or
       // onResume builds it later.
       if(isFromSearchCategory == "0") setCategoryChipAdapter(isFromSearchCategory)

        // Starts listening before any request from setCategoryChipAdapter or onResume can deliver
        // a result.
        observeSearchByCategoryData()

        isFrom = arguments?.getString("isFrom", "").toString()
    }


    /**
     * Keeps a running vertical offset of the grid in viewModel.lastScrollPosition, so it survives
     * across listener instances. Example: scrolling by dy 40 and then -40 gives 40 and then 0, and
     * at 0 the banner slides back. setOnScrollListener replaces only the single legacy listener,
     * so the paging listener added with addOnScrollListener keeps working.
     */
    fun getScrollViewPosition() {
        binding.rvCategories.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var scrollDy = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (userSession!!.isAppBannerEnable == 1) {
                    scrollDy = if (viewModel.lastScrollPosition == null) {
                        0
                    } else {
                        viewModel.lastScrollPosition!!
                    }
                    // Any total other than exactly 0 counts as scrolled away from the top and
                    // hides the banner.
                    scrollDy += dy
                    viewModel.lastScrollPosition = scrollDy
                    if (scrollDy == 0) {
                        slideUp(binding.constBannerView)
                    } else {
                        slideDown(binding.constBannerView)
                    }
                }
            }
        })
    }

    /**
     * Moves the banner pager up by its own height over 300 ms, then sets it GONE after the same
     * delay so it disappears once the animation ends.
     */
    private fun hideViews() {
        binding.bannerViewPager.animate().translationY(-(binding.bannerViewPager.height).toFloat())
            .setDuration(300).start()
        binding.bannerViewPager.postDelayed({
            binding.bannerViewPager.visibility = View.GONE
        }, 300)
    }

    /**
     * Moves the banner pager back to translation 0 over 300 ms.
     */
    private fun showViews() {
        binding.bannerViewPager.animate().translationY(0f).setDuration(300).start()
        binding.bannerViewPager.postDelayed({
            binding.bannerViewPager.visibility = View.GONE
        }, 300)
    }

    /**
     * Applies the same banner rule to the linear list, using viewModel.lastScrollPosition plus
     * this event's dy.
     */
    fun getScrollViewPositionLinear() {
        binding.rvCategoriesLinear.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var scrollDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (userSession!!.isAppBannerEnable == 1) {
                    scrollDy = if (viewModel.lastScrollPosition == null) {
                        0
                    } else {
                        viewModel.lastScrollPosition!!
                    }
                    scrollDy += dy
                    if (scrollDy == 0) {
                        slideUp(binding.constBannerView)
                    } else {
                        slideDown(binding.constBannerView)
                    }
                }
            }
        })
    }

    /**
     * Wires the clear cross, the search box and the outlet icon.
     */
    private fun manageListners() {
        binding.ImageViewCross.setOnClickListener {
            // Clearing the text also reaches the text watcher if it is attached; with empty text
            // the watcher only hides the cross, so the only reload is the ALL_PRODUCT request
            // below.
            binding.editTextSearch.setText("")
            searchValue = ""
            isFromHome = ""
            categoryId = ""
            // Chip 0 becomes the only selected chip. Paging is reset before reloading all
            // products.
            categoryArrayList?.forEachIndexed { index, category ->
                category.isSelected = index == 0
            }
            categoryAdapter?.notifyDataSetChanged()
            cateGoryId = "ALL_PRODUCT"
            OFFSET = 1
            isLastPage = false
            callSearchByCategory("ALL_PRODUCT")


        }
        binding.editTextSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                // The box's watcher is added once, at its first focus change.
                binding.editTextSearch.onFocusChangeListener = null
                binding.editTextSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // searches the typed text from the first page
                    override fun afterTextChanged(s: Editable?) {
                        searchValue = s?.toString() ?: ""
                        // Empty text hides the cross but keeps the current results. Each non-empty
                        // change sends its own request, with cateGoryId cleared so later pages
                        // stay in keyword mode.
                        if (searchValue.isNotEmpty()) {
                            binding.ImageViewCross.visibility = View.VISIBLE
                            OFFSET = 1
                            isLastPage = false
                            cateGoryId = ""
                            callSearchByCategory(searchItem = searchValue)
                        } else {
                            binding.ImageViewCross.visibility = View.GONE
                        }
                    }
                })
            }
        // Toggles the outlet panel open and closed.
        binding.ivOutletIcon.setOnClickListener {
            if (constShown) {
                binding.constOutlet.visibility = View.GONE
                constShown = false
            } else {
                binding.constOutlet.visibility = View.VISIBLE
                constShown = true


            }
            // Rebuilds the outlet adapter on each tap, but only when there is more than one
            // outlet.
            if (arrayList!!.size > 1) {
                setNewAdapter()
            }


        }
    }

    /**
     * The adapter receives this fragment along with the outlet entries.
     */
    private fun setNewAdapter() {
        val adapter = HomeOutLetAdapter(this, arrayList!!)
        binding.rvOutlet.adapter = adapter
    }
    /**
     * Closes the outlet panel and registers the device again; when that call succeeds,
     * callGetDeviceApi reloads the categories.
     */
    fun onOutLetClickListner(){
        binding.constOutlet.visibility = View.GONE
        constShown = false
        callGetDeviceApi()
    }

    // loads the next page when the grid is scrolled to its end
    private fun setPagination(layoutManager: GridLayoutManager) {
        binding.rvCategories.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 6 rows attached, the first visible at position 14 and 20 items in
                // total, 6 + 14 >= 20, so the next page is requested.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (!isLoading && !isLastPage
                    && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                ) {
                    // isLoading is set before the request so further scroll events cannot send the
                    // same page again. OFFSET is incremented first so searchByCateGory sends the
                    // new page number.
                    isLoading = true
                    OFFSET++
                    callSearchByCategory(cateGoryId, searchValue)
                }
            }
        })
    }

    // loads the next page when the list is scrolled to its end
    private fun setPaginationforLinear(layoutManager: LinearLayoutManager) {
        binding.rvCategoriesLinear.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Same end-of-list rule as the grid. The next page is requested with cateGoryId,
                // which a chip sets (setAdapter), a typed keyword clears and the cross sets to
                // "ALL_PRODUCT".
                if (!isLoading && !isLastPage
                    && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                ) {
                    // OFFSET is incremented before the call because searchByCateGory reads it as
                    // the page to send.
                    isLoading = true
                    OFFSET++
                    callSearchByCategory(cateGoryId, searchValue)
                }
            }
        })
    }

    /**
     * Animates translationY from 0 to the view's own height over 1000 ms. The banner pager is
     * hidden at once, without waiting for the animation to end.
     */
    private fun slideDown(view: View) {
        val animate = view.height.let {
            ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_Y,
                0f,
                it.toFloat()
            )
        }
        animate.duration = 1000
        animate.start()
        binding.bannerViewPager.visibility = View.GONE

    }

    private fun slideUp(view: View) {
        // height - height is 0 for any height, so the animation runs from 0 to 0 and only resets
        // the translation; the banner pager becomes visible immediately.
        val animate = view.height.let { it - (view.height) }.let {
            ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_Y,
                it.toFloat(),
                0f
            )
        }
        animate.duration = 1000
        animate.start()
        binding.bannerViewPager.visibility = View.VISIBLE

    }

    /**
     * Starts a new listing for the given category key. cateGoryId is updated even when offline,
     * but the request is sent only when the network is available.
     */
    fun setAdapter(key: String, position: Int) {
        cateGoryId = key
        if (Utils.isNetworkAvailable(requireActivity())) {

            // Leaving keyword mode: the box is emptied and unfocused, and searchValue is cleared
            // so later pages do not send a search term.
            binding.editTextSearch.setText("")
            binding.editTextSearch.clearFocus()
            searchValue = ""
            isFromHome = ""
            // Paging stays blocked until the page-1 response arrives.
            isLoading = true
            isLastPage = false
            OFFSET = 1
            callSearchByCategory(key)
        }
    }

    /**
     * Called for every page-1 request so results from a previous query do not remain in the view
     * model list.
     */
    fun clearViewModelList() {
        viewModel.arrOfCategories?.clear()
    }

    /**
     * Handles every search response. On success the page is merged into the visible adapter; on
     * failure the last request is retried through handleApiErrors.
     */
    private fun observeSearchByCategoryData() {
        viewModel.searchProductByCategoryResponse.observe(viewLifecycleOwner) {
            // The spinner is shown only for a new query; later pages load without it.
            if (OFFSET == 1) {
                visible(binding.progressBar, it is Resource.Loading)
            }
            when (it) {
                is Resource.Success -> {
                    val model = it.values as SearchProductModelX
                    val status = model.status
                    when (status) {
                        // Status 1 with a non-empty list: the display flags from the server are
                        // applied, then banners, paging state and the list are updated.
                        1 -> {
                            searchProductModel = model
                            if (model.data != null) {
                                val inventoriesList: java.util.ArrayList<Inventories> =
                                    model.data.inventoriesList as java.util.ArrayList<Inventories>

                                if (inventoriesList.isNotEmpty()) {
                                    binding.txtViewNoSearchFound.visibility = View.GONE
                                    binding.ImgViewNodata.visibility = View.GONE
                                    // The banner and grid flags are stored in the session. The
                                    // grid flag takes effect the next time onViewCreated or
                                    // onResume chooses an adapter.
                                    userSession!!.setAppBannerEnable(
                                        model.show_app_banner!!)
                                    userSession!!.setItemInGridViewEnable(
                                        model.show_item_in_grid_view!!)
                                    // A banner flag of 0 gives the chip row a 6 px bottom margin.
                                    if (model.show_app_banner != null) {
                                        if (model.show_app_banner == 0) {
                                            setMargins(binding.rvAllCategories, 0, 0, 0, 6)
                                        }
                                    }
                                    showPrice = model.show_price!!.toInt()
                                    // A show_price of 1 makes the dashboard show full names and
                                    // prices; any other value hides both.
                                    if (model.show_price.toInt() == 1) {
                                        (requireActivity() as NewDashboardActivity).showFullName(
                                            true
                                        )
                                        (requireActivity() as NewDashboardActivity).showPrice(true)
                                    } else {
                                        (requireActivity() as NewDashboardActivity).showFullName(
                                            false
                                        )
                                        (requireActivity() as NewDashboardActivity).showPrice(false)
                                    }
                                    if (model.show_image != null){
                                        println("SearchProductListFragment.observeSearchByCategoryData::::" + model.show_image)
                                        isShowImage = model.show_image.toInt()
                                        myListGridCategoryAdapter?.showImage(isShowImage)
                                        myListLinearCategoryAdapter?.showImage(isShowImage)
                                    }
                                    userSession!!.saveShowPrice(showPrice)
                                    // Runs on each successful page before the page reaches the
                                    // adapter. It updates the fragment's own arrOfCategories, not
                                    // the fetched page.
                                    updateQuantityInList()
                                    arrofBannerList = model.data.bannerLists as ArrayList<BannerListsXX>
                                    // Banners are built only when the banner flag is 1. They are
                                    // made visible only while the view model list is empty, which
                                    // is the case on a fresh page-1 query.
                                    if (userSession!!.isAppBannerEnable == 1) {
                                        if (arrofBannerList.isNotEmpty()) {
                                            if (viewModel.arrOfCategories?.size == 0) {
                                                binding.bannerViewPager.visibility = View.VISIBLE
                                                binding.constBannerView.visibility = View.VISIBLE
                                            }

                                            // Each server banner is converted field by field into
                                            // a Banner for the pager adapter.
                                            val mBannerList = arrofBannerList.map {
                                                Banner(
                                                    it.banner_text,
                                                    it.image,
                                                    it.link_item,
                                                    it.link_item_type,
                                                    it.link_item_type_id
                                                )
                                            }

                                            setUpAutoScrollViewPager(mBannerList)
                                        } else {
                                            binding.bannerViewPager.visibility = View.GONE
                                            binding.constBannerView.visibility = View.GONE
                                        }
                                    }

                                    if (OFFSET == 1) binding.ImgViewNodata.visibility = View.GONE
                                    // Example: a page of 21 items ends paging, while a page of
                                    // exactly 20 leaves it open for another request.
                                    if (inventoriesList.size > 20) isLastPage = true
                                    isLoading = false

                                    setListInAdapter(inventoriesList)


                                    // The no-data image depends on the adapter's list after the
                                    // merge. For the grid it is shown only when the view model
                                    // list is empty as well.
                                    if (myListGridCategoryAdapter != null) {
                                        if (myListGridCategoryAdapter!!.categoriesList.size == 0) {
                                            if (viewModel.arrOfCategories != null && viewModel.arrOfCategories?.size == 0) {
                                                binding.ImgViewNodata.visibility = View.VISIBLE
                                            }
                                        } else {
                                            binding.ImgViewNodata.visibility = View.GONE

                                        }

                                    } else {
                                        if (myListLinearCategoryAdapter != null) {
                                            if (myListLinearCategoryAdapter!!.categoriesList.size == 0) {
                                                binding.ImgViewNodata.visibility = View.VISIBLE
                                            } else {
                                                binding.ImgViewNodata.visibility = View.GONE
                                            }
                                        }

                                    }

                                } else {
                                    binding.ImgViewNodata.visibility = View.VISIBLE
                                }
                            } else {
                                binding.ImgViewNodata.visibility = View.VISIBLE

                            }

                        }
                        // Status 0 means no results. For a new query (OFFSET 1) both adapters are
                        // emptied; for a later page the rows already shown stay.
                        0 -> {
                            if (OFFSET == 1) {
                                if (myListGridCategoryAdapter != null) {
                                    myListGridCategoryAdapter!!.categoriesList.clear()
                                    myListGridCategoryAdapter!!.notifyDataSetChanged()

                                }
                                if (myListLinearCategoryAdapter != null) {
                                    myListLinearCategoryAdapter!!.categoriesList.clear()
                                    myListLinearCategoryAdapter!!.notifyDataSetChanged()

                                }

                            }
                            if (myListGridCategoryAdapter != null) {
                                if (myListGridCategoryAdapter!!.categoriesList.size == 0) {
                                    if (viewModel.arrOfCategories != null && viewModel.arrOfCategories?.size == 0) {
                                        binding.ImgViewNodata.visibility = View.VISIBLE
                                    }
                                } else {
                                    binding.ImgViewNodata.visibility = View.GONE

                                }

                            } else {
                                if (myListLinearCategoryAdapter != null) {
                                    if (myListLinearCategoryAdapter!!.categoriesList.size == 0) {
                                        if (viewModel.arrOfCategories != null && viewModel.arrOfCategories?.size == 0) {
                                            binding.ImgViewNodata.visibility = View.VISIBLE
                                        }
                                    } else {
                                        binding.ImgViewNodata.visibility = View.GONE
                                    }
                                }

                            }
                            try {
                                arrOfCategories!!.clear()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        // Status 2 shows the inactive-user alert with the server's message.
                        2 -> {/**When the user is inactive**/
                            AlertDialogManager.showAlertMessageToInActiveUser(
                                requireActivity(),
                                model.message
                            )
                        }
                        else -> SnackNotify.showMessage(
                            getString(R.string.alert_server_error),
                            binding.root
                        )
                    }

                    viewModel.searchProductByCategoryResponse.removeObservers(this)
                }
                is Resource.Failure -> handleApiErrors(
                    this,
                    it
                ) { callSearchByCategory(lastSearchCategory, lastSearchItem) }
            }
        }


    }

    /**
     * Prepares one fetched page and hands it to the visible adapter along with the current OFFSET,
     * category key and search text, so setData can tell a first page from a later one.
     */
    fun setListInAdapter(inventories: ArrayList<Inventories>) {

        val cartData = userSession!!.cartData

        val allInventories = cartData?.data?.all_inventories
        // Each item gets the current showPrice flag before binding.
        for (i in inventories) {
            i.show_price = showPrice
        }


        // With a saved cart, cart quantities are copied onto the fetched page by item_code before
        // the page reaches the adapter.
        if (!allInventories.isNullOrEmpty()) {
            for (i in allInventories) {
                for (j in inventories) {
                    if (j?.item_code == i?.item_code) {
                        j?.quantity = i?.quantity
                    }
                }
            }
        }
        // The grid adapter wins when it exists; otherwise the linear adapter must exist, or the !!
        // throws.
        if (myListGridCategoryAdapter != null) {
            myListGridCategoryAdapter!!.setData(OFFSET, inventories, cateGoryId, searchValue)
        } else {
            myListLinearCategoryAdapter!!.setData(OFFSET, inventories, cateGoryId, searchValue)
        }

    }


    /**
     * Slides the banner pager back into place and limits constBannerView to a maximum height of 90
     * px.
     */
    private fun updateRecyclerViewContents() {
        slideUp(binding.bannerViewPager)
        binding.constBannerView.maxHeight = 90
    }

    /**
     * Fetches categories only when connected; otherwise shows a snackbar and leaves the chip row
     * unchanged.
     */
    private fun getCategoryApi() {
        if (NetworkUtil.isNetworkConnected(context)) {
            categoryApi()
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }

    }

    /**
     * Sends the category request and then observes the result. The new observer receives whatever
     * value the response holds when it attaches.
     */
    private fun categoryApi() {
        callCategory()
        viewModel.categoryResponse.observe(viewLifecycleOwner) {
            visible(binding.progressBar, it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    val model = it.values as CategoryModel
                    if (model.status != null) {
                        try {
                            val status = model.status
                            val categories: ArrayList<Category>? = model.categories
                            if (status != null) {
                                if (status == 1 && categories != null) {
                                    if (categories.isNotEmpty()) {
                                        // The server list replaces the chips, and the first chip
                                        // is marked selected before the adapter is rebuilt.
                                        this.categoryArrayList = categories
                                        categories.forEachIndexed { index, category ->
                                            if (index == 0) {
                                                category.isSelected = true
                                                categoryArrayList!!.set(index, category)
                                            }
                                        }
                                        setCategoryChipAdapter(isFromSearchCategory)
                                    }
                                }

                            }
                        } catch (npe: NullPointerException) {
                            npe.printStackTrace()

                        }
                        // The observer is removed after a success that carries a status, so later
                        // category responses are handled only by whichever observer the next call
                        // attaches.
                        viewModel.categoryResponse.removeObservers(viewLifecycleOwner)
                    }
                }
                is Resource.Failure -> {
                    // On failure, handleApiErrors may retry by sending the category request again;
                    // the observer stays attached to receive that result.
                    handleApiErrors(this, it) { callCategory() }
                }
            }
        }
    }

    /**
     * Builds the category request body: user id, client code, an app type that depends on whether
     * the customer is retail, the fixed type, and the device's ANDROID_ID.
     */
    private fun callCategory() {
        val androidId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val session = UserSession(requireContext())
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, session.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, session.appCode)
            if (session.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.categoryResponse(jsonObject.convertJsonToRequestBody())
    }


    /**
     * Filters the fragment's own list locally by a case-insensitive substring of item_name; for
     * example "rice" matches "Basmati Rice". Nothing happens when that list is empty.
     */
    fun filterList(item: String) {
        if (arrOfCategories.isNullOrEmpty()) return
        val list = ArrayList(arrOfCategories!!.filter {
            it.item_name!!.contains(item, true)
        })

        // No match hides both product lists and shows the no-results text and image; a match shows
        // the list whose adapter exists and gives it the filtered items.
        if (list.isEmpty()) {
            binding.txtViewNoSearchFound.visibility = View.VISIBLE
            binding.ImgViewNodata.visibility = View.VISIBLE
            binding.rvCategories.visibility = View.GONE
            binding.rvCategoriesLinear.visibility = View.GONE
        } else {
            binding.txtViewNoSearchFound.visibility = View.GONE
            binding.ImgViewNodata.visibility = View.GONE
            if (myListGridCategoryAdapter != null) {
                binding.rvCategories.visibility = View.VISIBLE
            }
            if (myListLinearCategoryAdapter != null) {
                binding.rvCategoriesLinear.visibility = View.VISIBLE
            }
            if (myListGridCategoryAdapter != null) myListGridCategoryAdapter!!.setList(list)
            else myListLinearCategoryAdapter!!.setList(list)
        }
    }


    /**
     * Copies the saved cart quantities onto arrOfCategories by item_code, so rows already loaded
     * show what is in the cart.
     */
    private fun updateQuantityInList() {
        val cartData = userSession!!.cartData
        val allInventories = cartData?.data?.all_inventories
        val list: ArrayList<Inventories> = ArrayList()
        if (!allInventories.isNullOrEmpty()) {
            // Both branches copy cart quantities onto arrOfCategories by item_code; only the loop
            // nesting differs. A missing cart skips the copy.
            if (allInventories.size > arrOfCategories!!.size) {
                for (i in allInventories) {
                    for (j in arrOfCategories!!) {
                        if (j?.item_code == i?.item_code) {
                            j?.quantity = i?.quantity
                        }
                    }
                }
            } else {
                for (i in arrOfCategories!!) {
                    for (indx in allInventories) {
                        if (indx?.item_code == i.item_code) {
                            if (i != null) {
                                i.quantity = indx?.quantity
                            }
                        }
                    }
                }
            }
        }

        arrOfCategories!!.addAll(list)


    }

    /**
     * Builds and sends one search request. The device id comes from the session when it is
     * non-empty, otherwise from ANDROID_ID, and falls back to "unknown_device_id" when ANDROID_ID
     * cannot be read.
     */
    private fun searchByCateGory(searchLastProductItem: String = "", searchItem: String = "") {
        var deviceId: String? = "unknown_device_id"
        if (userSession?.deviceID == "") {
            try {
                // Retrieve the device ID using the ANDROID_ID setting
                val androidId = requireContext().contentResolver?.let {
                    Settings.Secure.getString(
                        it,
                        Settings.Secure.ANDROID_ID
                    )
                }
                if (androidId != null) {
                    deviceId = androidId
                }
            } catch (e: Exception) {
                Log.e("DeviceIdError", "Error retrieving device ID", e)
            }
        } else {
            deviceId = userSession?.deviceID
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId!!)
            // The category key and the search text are sent only when non-empty, while the page is
            // always sent. Example: the "ALL_PRODUCT" chip on page 2 sends the category and page 2
            // with no search field.
            if (searchLastProductItem != "") {
                jsonObject.put(Const.KEY_CATEGORY_ID, searchLastProductItem)
            }
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
            jsonObject.put(Const.KEY_PAGE, OFFSET)
            if (searchItem != "") {
                jsonObject.put("search", searchItem)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.searchProductByCategory(jsonObject.convertJsonToRequestBody())
    }

    /**
     * Rebuilds the chip row from categoryArrayList, then applies the entry mode: keyword search
     * from home, a preselected chip, or a special chip.
     */
    private fun setCategoryChipAdapter(isfromSearch : String) {
        categoryAdapter = MyListAllCategoryAdapter(categoryArrayList, this)
        binding.rvAllCategories.adapter = categoryAdapter
        // "1" puts the chip adapter into search mode; isfromSearchNew sets it back to "0".
        if(isfromSearch == "1"){
            categoryAdapter?.setSearch("1")
        }
        categoryAdapter?.notifyDataSetChanged()
        // Coming from home focuses the box and asks for the soft keyboard. With a keyword, the
        // keyword search starts at page 1, the keyboard is hidden again and every chip is
        // unselected, since the results belong to no category.
        if (isFromHome == "true") {
            binding.editTextSearch.requestFocus()
            binding.editTextSearch.isCursorVisible = true
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(binding.editTextSearch, InputMethodManager.SHOW_IMPLICIT)
            if (searchKeyword != "") {
                OFFSET = 1
                isLastPage = false
                callSearchByCategory(searchItem = searchKeyword)

                Utils.hideSoftKeyboard(requireActivity())

                viewLifecycleOwner.lifecycleScope.launch {
                }
                if (categoryAdapter != null) {
                    categoryArrayList!!.forEachIndexed { index, category ->
                        category.isSelected = false
                        categoryArrayList!!.set(index, category)
                    }
                    categoryAdapter?.notifyDataSetChanged()
                }
            }
        }

        // Every chip is cleared and the chips whose id equals categoryId are selected. The row
        // then scrolls to the first selected chip; scrollPos is -1 when none matches.
        if (categoryId != "") {
            categoryArrayList!!.forEachIndexed { index, category ->
                category.isSelected = false
                categoryArrayList!!.set(index, category)
            }
            categoryArrayList!!.filter {
                it.id == categoryId
            }.forEach {
                it.isSelected = true
            }

            val regCategory = categoryArrayList!!.firstOrNull {
                it!!.isSelected!!
            }
            scrollPos = categoryArrayList!!.indexOfFirst { it == regCategory }
            binding.rvAllCategories.scrollToPosition(scrollPos)
        } else {

            binding.rvAllCategories.scrollToPosition(scrollPos)
        }
        /**get special category index and pass the category to the adapter**/
if (isFrom == "HomePage"){
    // indexOfFirst returns -1 rather than null, so specialCategory alone decides whether a chip
    // with id "SPECIALS" exists before its index and data are passed to the adapter.
    val special = "SPECIALS"
    val spcialIndex = categoryArrayList?.indexOfFirst { it.id == special }
    val specialCategory = categoryArrayList?.firstOrNull { it.id == special  }
    if (specialCategory != null && spcialIndex != null) {
        categoryAdapter?.setSpecialItem(spcialIndex, specialCategory)

    }
}
    }

    /**
     * Creates the grid adapter with the current search text and image flag. The grid's layout
     * manager must already be a GridLayoutManager or the cast throws, and each call adds one more
     * paging listener.
     */
    private fun setListGridAdapter(
        arrOfCategories: ArrayList<Inventories>,
        cateGoryId: String
    ) {

        myListGridCategoryAdapter = SearchProductGridListAdapter(
            arrOfCategories,
            this,
            cateGoryId,
            searchValue,
            isShowImage
        )
        binding.rvCategories.itemAnimator = DefaultItemAnimator()
        binding.rvCategories.adapter = myListGridCategoryAdapter
        val layoutManager = binding.rvCategories.layoutManager as GridLayoutManager
        setPagination(layoutManager)
    }

    /**
     * Linear counterpart of setListGridAdapter; the layout manager must be a LinearLayoutManager.
     */
    private fun setLinearAdater(arrOfCategories: ArrayList<Inventories>, cateGoryId: String) {
        myListLinearCategoryAdapter = SearchProductListLinerAdapterTwo(
            arrOfCategories,
            this, cateGoryId, searchValue,
            isShowImage
        )
        binding.rvCategoriesLinear.itemAnimator = DefaultItemAnimator()
        binding.rvCategoriesLinear.adapter = myListLinearCategoryAdapter
        val layoutManager = binding.rvCategoriesLinear.layoutManager as LinearLayoutManager
        setPaginationforLinear(layoutManager)
    }

    /**
     * Sends the add-to-my-list request and observes its result. On status 1, every item in
     * searchProductModel with the same item_code gets inMyList 1 and both adapters redraw.
     */
    fun addListItemApiCall(itemCode: String?, position: String) {
        addItemApi(itemCode, position)
        viewModel.addItemResponseResponse.observe(viewLifecycleOwner) {
            visible(binding.progressBar, it is Resource.Loading)
            when (it) {

                is Resource.Success -> {
                    val model = it.values as AddProductModel
                    val status = model.status
                    if (status != null) {
                        when (status) {
                            1 -> {
                                if (searchProductModel != null) {
                                    if (searchProductModel!!.data != null) {
                                        if (searchProductModel!!.data!!.inventoriesList != null) {
                                            for (inventories in searchProductModel!!.data!!.inventoriesList!!) {
                                                if (inventories.item_code.equals(itemCode)) {
                                                    inventories.inMyList = 1
                                                }
                                            }
                                            myListLinearCategoryAdapter?.notifyDataSetChanged()
                                            myListGridCategoryAdapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                                SnackNotify.showMessage(model.message, binding.root)
                            }
                            0 -> {
                                SnackNotify.showMessage(model.message, binding.root)
                            }
                            2 -> {/**When the user is inactive**/
                                AlertDialogManager.showAlertMessageToInActiveUser(
                                    context as Activity,
                                    model.message
                                )
                            }
                            else -> SnackNotify.showMessage(
                                requireContext().getString(R.string.alert_server_error),
                                binding.root
                            )
                        }
                        // The observer is removed only when the response carries a status; a null
                        // status keeps it attached.
                        viewModel.addItemResponseResponse.removeObservers(viewLifecycleOwner)
                    }
                }
                is Resource.Failure -> handleApiErrors(
                    this,
                    it
                ) { callSearchByCategory("ALL_PRODUCT") }

            }
        }
    }

    /**
     * Builds the add-item body with the item code, the session's user and client codes, the app
     * type and ANDROID_ID.
     */
    private fun addItemApi(itemCode: String?, position: String) {
        val androidId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_ITEM_CODE, itemCode)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.addItem(jsonObject.convertJsonToRequestBody())
    }

    /**
     * Records a quantity change for one item in both the fragment list and the saved cart. A null
     * or empty item code changes nothing.
     */
    fun setQuantityInAllItems(itemCode: String?, quantity: Double, inventories: Inventories) {

        itemCode?.let {
            if (!Utils.isEmptyOrNull(it)) {

                if (arrOfCategories!!.isNotEmpty()) {
                    for (inv in arrOfCategories!!) {
                        // The outer check matches by substring, but only items whose code equals
                        // itemCode exactly are updated. Example: for "A1", a list holding "A12"
                        // and "A1" updates only "A1".
                        if (inv?.item_code!!.contains(itemCode)) {
                            for (j in arrOfCategories!!) {
                                if (j?.item_code == itemCode) {
                                    j.quantity = quantity.toString()

                                }
                            }

                        }
                    }

                }
                // Requires a saved cart that has an all_inventories list; otherwise the !! throws.
                val cartData = userSession!!.cartData!!
                val allInventories = cartData.data!!.all_inventories!!

                if (allInventories.isNotEmpty()) {
                    val allInvm =
                        allInventories.find { result -> result!!.item_code == itemCode }
                    // An item already in the cart is overwritten with the new quantity and
                    // details, even when the quantity is 0, and the cart is saved. A new item is
                    // added only when the quantity is above 0. Example: 2.0 is stored as "2.0".
                    if (allInvm != null) {
                        val position = allInventories.indexOf(allInvm)
                        allInvm.let { invm ->
                            invm.quantity = quantity.toString()
                            invm.item_code = itemCode
                            invm.item_price = inventories.item_price
                            invm.portion = inventories.portion
                            invm.item_name = inventories.item_name
                            invm.image = inventories.image
                            allInventories[position] = invm
                        }
                        cartData.data!!.all_inventories = allInventories
                        userSession!!.saveCart(cartData)
                    } else {
                        if (quantity > 0.0) {
                            val allInv = AllInventory()
                            allInv.quantity = quantity.toString()
                            allInv.item_code = itemCode
                            allInv.item_price = inventories.item_price
                            allInv.portion = inventories.portion
                            allInv.item_name = inventories.item_name
                            allInv.image = inventories.image
                            allInventories.add(allInv)
                            userSession!!.saveCart(cartData)
                        }
                    }
                } else {
                    if (quantity > 0.0) {
                        val allInv = AllInventory()
                        allInv.quantity = quantity.toString()
                        allInv.item_code = itemCode
                        allInv.item_price = inventories.item_price
                        allInv.portion = inventories.portion
                        allInv.item_name = inventories.item_name
                        allInv.image = inventories.image
                        allInventories.add(allInv)
                        userSession!!.saveCart(cartData)
                    }
                }
            }
        }
    }

    /**
     * Sums the cart for a logged-in user and sends the total to the dashboard. A user who is not
     * logged in gets the login alert only when isCheckForLogin is true.
     */
    fun calculateTotalPrice(
        isVisible: Boolean, isCheckForLogin: Boolean, isFromProductList: Boolean = false
    ) {
        if (userSession!!.isUserLogin) {
            try {
                var totalPrice = 0.0
                val cartData = userSession!!.cartData
                val allInventories = cartData?.data?.all_inventories

                var singleItemTotalPrice: Double

                if (allInventories != null) {
                    for (i in 0 until allInventories.size) {
                        // The portion multiplies the line unless it is null or "0.00". Example:
                        // price 10, quantity 3, portion 0.5 gives 15, and price 4, quantity 2 with
                        // no portion gives 8, so the total is 23.0.
                        if (allInventories[i]!!.portion != null && allInventories[i]!!.portion != "0.00") {
                            singleItemTotalPrice =
                                allInventories[i]!!.item_price!!.toDouble() * allInventories[i]!!.quantity!!.toDouble() * allInventories[i]!!.portion!!.toDouble()
                        } else {
                            singleItemTotalPrice =
                                allInventories[i]!!.item_price!!.toDouble() * allInventories[i]!!.quantity!!.toDouble()
                        }
                        totalPrice += singleItemTotalPrice
                    }
                } else {
                    // With no cart, the label is first set to 0.00 and then set again below with
                    // the total of 0.0.
                    updateTotalPrice(
                        "0.00", true, "null"
                    )
                }

                updateTotalPrice(
                    totalPrice.toString(), isVisible, allInventories?.size.toString()
                )
            } catch (npe: NullPointerException) {
                npe.printStackTrace()
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (isCheckForLogin)
                AlertDialogManager.loginAlert(requireActivity())
        }
    }

    /**
     * The dashboard price label gets the session currency symbol followed by the total formatted
     * by Utils.formatDecimalByString.
     */
    fun updateTotalPrice(totalPrice: String, isVisible: Boolean, count: String) {
        ((requireActivity() as NewDashboardActivity)).updatePrice(userSession!!.currencySymbol!! + Utils.formatDecimalByString(
            totalPrice.toDouble()
        ))
    }

    /**
     * Data item N is paired with the view bound to adapter position N. Items with no attached
     * view are skipped, so only visible rows are refreshed.
     */
    fun updateListItem() {
        if (myListGridCategoryAdapter != null) {
            for ((index, item) in myListGridCategoryAdapter!!.categoriesList.withIndex()) {

                val v = binding.rvCategories.findViewHolderForAdapterPosition(index)?.itemView
                // inventories and item are the same object, taken from the same list index.
                val inventories = myListGridCategoryAdapter!!.categoriesList[index]

                if (v == null) continue
                val edtTxtQty = v.findViewById<EditText>(R.id.edtTxtQty)
                val imgStar = v.findViewById<AppCompatImageView>(R.id.imgStar)
                // The grid treats an item as special when special_item_id is 1 or
                // special_title_Pos is above 0. A zero quantity empties the field, is stored as
                // "0.0", and shows the star only for special items.
                if (inventories.special_item_id == 1 || inventories.special_title_Pos > 0) {
                    if (Utils.formatDecimalByString(item.quantity!!.toDouble()) == "0.00") {
                        edtTxtQty.setText("")
                        inventories.quantity = "0.0"
                        imgStar.visibility = View.VISIBLE
                    } else {
                        edtTxtQty.setText(
                            Utils.decimalFormat(
                                item.quantity!!.toDouble().toString()
                            )
                        )
                        // A nonzero quantity is shown formatted and stored back in its Double
                        // form, for example "2" becomes "2.0"; a value that cannot be parsed
                        // becomes "0.0".
                        try {
                            item.quantity = item.quantity!!.toDouble().toString()
                        } catch (nfe: NumberFormatException) {
                            item.quantity = "0.0"

                        }
                        imgStar.visibility = View.GONE
                    }
                } else {
                    if (Utils.formatDecimalByString(item.quantity!!.toDouble()) == "0.00") {
                        edtTxtQty.setText("")
                        inventories.quantity = "0.0"
                        imgStar.visibility = View.GONE
                    } else {
                        edtTxtQty.setText(
                            Utils.decimalFormat(
                                item.quantity!!.toDouble().toString()
                            )
                        )
                        try {
                            item.quantity = item.quantity!!.toDouble().toString()
                        } catch (nfe: NumberFormatException) {
                            item.quantity = "0.0"

                        }
                        imgStar.visibility = View.GONE
                    }
                }
            }

        } else {

            for ((index, item) in myListLinearCategoryAdapter!!.categoriesList.withIndex()) {

                val v = binding.rvCategoriesLinear.findViewHolderForAdapterPosition(index)?.itemView
                val inventories = myListLinearCategoryAdapter!!.categoriesList[index]

                if (v == null) continue
                val edtTxtQty = v.findViewById<EditText>(R.id.edtTxtQty)
                val imgStar = v.findViewById<ImageView>(R.id.imgStar)

                // The list treats an item as special only when special_item_id is 1.
                if (inventories.special_item_id == 1) {
                    if (Utils.formatDecimalByString(item.quantity!!.toDouble()) == "0.00") {
                        edtTxtQty.setText("")
                        inventories.quantity = "0.0"
                        imgStar.visibility = View.VISIBLE
                    } else {
                        edtTxtQty.setText(
                            Utils.decimalFormat(
                                item.quantity!!.toDouble().toString()
                            )
                        )
                        try {
                            item.quantity = item.quantity!!.toDouble().toString()
                        } catch (nfe: NumberFormatException) {
                            item.quantity = "0.0"

                        }

                        imgStar.visibility = View.GONE
                    }
                } else {
                    if (Utils.formatDecimalByString(item.quantity!!.toDouble()) == "0.00") {
                        edtTxtQty.setText("")
                        inventories.quantity = "0.0"
                        imgStar.visibility = View.GONE

                    } else {
                        edtTxtQty.setText(
                            Utils.decimalFormat(
                                item.quantity!!.toDouble().toString()
                            )
                        )
                        try {
                            item.quantity = item.quantity!!.toDouble().toString()
                        } catch (nfe: NumberFormatException) {
                            item.quantity = "0.0"

                        }
                        imgStar.visibility = View.GONE
                    }
                }

            }
        }

    }


    override fun onResume() {
        super.onResume()

        // An empty view model list means no data has been loaded yet, so categories are fetched.
        // Otherwise the chip row is rebuilt and the held items are given back to the adapter for
        // the current mode.
        if (viewModel.arrOfCategories != null && viewModel.arrOfCategories?.size == 0) { /**when vm list empty**/
            getCategoryApi()
        } else {/**when vm list has data**/
            categoryAdapter = MyListAllCategoryAdapter(categoryArrayList, this)
            binding.rvAllCategories.adapter = categoryAdapter


            if (userSession!!.isItemInGridViewEnable == 1) {
                binding.rvCategories.visibility = View.VISIBLE
                binding.rvCategoriesLinear.visibility = View.GONE
                viewModel.arrOfCategories?.let { myListGridCategoryAdapter?.setList(it) }
            } else {
                binding.rvCategories.visibility = View.GONE
                binding.rvCategoriesLinear.visibility = View.VISIBLE
                viewModel.arrOfCategories?.let { myListLinearCategoryAdapter?.setList(it) }

            }


        }
        // Registered on every resume; both receivers are paired with the unregisters in onStop.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiverApiCall)
        // Because of the unregister calls above, a resume without an onStop in between keeps one
        // registration per receiver. LocalBroadcastManager would otherwise deliver each broadcast
        // once per registration.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadCastReceiver, IntentFilter(Const.KEY_SAVE_DRAFT))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadCastReceiverApiCall, IntentFilter(Const.KEY_FIRSTTIME_API))
    }

    /**
     * Stopping ends both broadcast subscriptions until the next onResume.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadCastReceiverApiCall)
    }

    /**
     * Queues the draft upload only when online and the visible list has rows. The job body is
     * built from the saved cart, not from the adapter rows.
     */
    fun saveDraft() {
        if (myListGridCategoryAdapter != null) {
            if (Utils.isNetworkAvailable(requireContext())) {
                if (myListGridCategoryAdapter!!.categoriesList.size > 0) {
                    val intent = Intent()
                    intent.putExtra("PARAM", getJsonParamForSaveDraft().toString())
                    // JobIntentService needs the same job id for every enqueue of this service, so
                    // JOB_ID must not vary.
                    JobIntentService.enqueueWork(
                        requireContext(),
                        SaveDraftJobIntentService::class.java,
                        SaveDraftJobIntentService.JOB_ID,
                        intent
                    )
                }
            }
        }

        if (myListLinearCategoryAdapter != null) {
            if (Utils.isNetworkAvailable(requireContext())) {
                if (myListLinearCategoryAdapter!!.categoriesList.size > 0) {
                    val intent = Intent()
                    intent.putExtra("PARAM", getJsonParamForSaveDraft().toString())
                    JobIntentService.enqueueWork(
                        requireContext(),
                        SaveDraftJobIntentService::class.java,
                        SaveDraftJobIntentService.JOB_ID,
                        intent
                    )
                }
            }
        }

    }

    /**
     * Scrolls the chip row to its last visible chip, which is already on screen, and remembers
     * that index in pos. The row must use a LinearLayoutManager.
     */
    fun scollPosOfCategory() {  //  scrolling position of category list
        val manager = binding.rvAllCategories.getLayoutManager() as LinearLayoutManager?
        pos = manager!!.findLastVisibleItemPosition()

        binding.rvAllCategories.scrollToPosition(pos)
    }


    /**
     * Builds the draft body from the saved cart, with one entry per cart line holding its item
     * code and quantity. A missing cart throws at the !!, which is caught, so the body goes out
     * without KEY_CART_ITEM.
     */
    fun getJsonParamForSaveDraft(): JSONObject {
        val androidId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_ORDER_FLAG, userSession!!.orderFlag)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
            val cartArrayList = JSONArray()
            val cartData = userSession!!.cartData
            val allInventories = cartData?.data?.all_inventories!!
            if (!allInventories.isNullOrEmpty()) {
                for (inventories in allInventories) {
                    if (inventories!!.quantity!!.compareTo("0") > 0) {
                        val itemJsonObject = JSONObject()
                        itemJsonObject.put(Const.KEY_QUANTITY, inventories.quantity)
                        itemJsonObject.put(Const.KEY_ITEM_CODE, inventories.item_code)
                        cartArrayList.put(itemJsonObject)
                    } else {
                        val itemJsonObject = JSONObject()
                        itemJsonObject.put(Const.KEY_QUANTITY, 0)
                        itemJsonObject.put(Const.KEY_ITEM_CODE, inventories.item_code)
                        cartArrayList.put(itemJsonObject)
                    }

                }
            }

            jsonObject.put(Const.KEY_CART_ITEM, cartArrayList)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
        }
        Log.e("jsonObject", jsonObject.toString())
        return jsonObject
    }

    /**
     * Configures the banner pager with 20 px square indicators spaced 20 px apart and banner-click
     * handling. Returns at once when the view no longer exists, since a response can arrive after
     * onDestroyView.
     */
    private fun setUpAutoScrollViewPager(bannerList: kotlin.collections.List<Banner>) {

        val view = view ?: return


        val indicator = DrawableIndicator(requireActivity()).apply {
            setIndicatorDrawable(R.drawable.square_white, R.drawable.square_black)
            setIndicatorSize(20, 20, 20, 20)
            setIndicatorGap(20)
        }


        mViewPager = requireView().findViewById(R.id.bannerViewPager)
        // Banners loop every 3000 ms. Tapping a banner opens what it links to.
        mViewPager.setCanLoop(true)
        mViewPager.setInterval(3000)

        mViewPager
            .setIndicatorView(indicator)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            .setAdapter(
                HomeViewPagerAdapter(
                    bannerList,
                    BannerClickListener(mViewPager)
                )
            )
            .create(bannerList)


    }

    /**
     * Sets margins only when the view's layout params support them; otherwise it does nothing.
     */
    private fun setMargins(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /*** remove item from my list**/
    fun deleteItemClickListner(itemCode: String?) {
        // Mirrors addListItemApiCall: on status 1, matching items get inMyList 0 and both adapters
        // redraw. Failures are passed to handleApiErrors with no retry action.
        callDeleteItem(itemCode)
        viewModel.deleteItemResponseResponse.observe(viewLifecycleOwner) {
            visible(binding.progressBar, it is Resource.Loading)
            when (it) {

                is Resource.Success -> {
                    val model = it.values as BaseView
                    when (model.status) {
                        1 -> {
                            SnackNotify.showMessage(model.message, binding.root)
                            if (searchProductModel != null) {
                                if (searchProductModel!!.data != null) {
                                    if (searchProductModel!!.data!!.inventoriesList != null) {
                                        for (inventories in searchProductModel!!.data!!.inventoriesList!!) {
                                            if (inventories.item_code.equals(itemCode)) {
                                                inventories.inMyList = 0
                                            }
                                        }
                                        myListLinearCategoryAdapter?.notifyDataSetChanged()
                                        myListGridCategoryAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }

                        }


                        2 -> {/**When the user is inactive**/
                            AlertDialogManager.showAlertMessageToInActiveUser(
                                requireActivity(),
                                model.message
                            )
                        }
                        0 -> {
                            SnackNotify.showMessage(model.message, binding.root)
                        }
                        else -> SnackNotify.showMessage(
                            getString(R.string.alert_server_error),
                            binding.root
                        )
                    }
                    // The observer is removed after every success, whatever the status.
                    viewModel.deleteItemResponseResponse.removeObservers(viewLifecycleOwner)
                }

                is Resource.Failure -> handleApiErrors(this, it)
            }
        }
    }

    /**
     * Builds the delete body and sends it only when online. Offline, a snackbar is shown and the
     * caller's observer receives nothing.
     */
    private fun callDeleteItem(itemCode: String?) {
        val androidId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val session = UserSession(requireContext())
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, session.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, session.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            if (session.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
            jsonObject.put(Const.KEY_ITEM_CODE, itemCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.deleteItem(jsonObject.convertJsonToRequestBody())
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }


    /**  ......................API Call......................**/
    fun callGetDeviceApi() {
        registerGsm()
        val updateRegisterGsmResponse = viewModel.fcmResponse
        // Observed with the fragment as owner; any earlier observer is removed first. Every
        // success delivered to it reloads categories.
        updateRegisterGsmResponse.removeObservers(this)
        updateRegisterGsmResponse.observe(this) {
            when (it) {
                is Resource.Success -> {
                    getCategoryApi()

                }
                is Resource.Failure -> {
                    // Failures go to handleApiErrors with an empty retry, so nothing is resent.
                    handleApiErrors(this, it) { }
                }
            }

        }

    }

    /**
     * Registers this device for push: user id, ANDROID_ID, client code, app type, generic type,
     * device type "A", the token kept by FcmSession, the model name and the local IPv4 address. A
     * null address is sent as the text "null".
     */
    private fun registerGsm() {
        val registerFcmObject = JSONObject()
        try {
            val androidId = Settings.Secure.getString(
                requireActivity().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val userSession = UserSession(requireContext())
            val fcmSession = FcmSession(requireContext())
            val userId = userSession.userId!!
            val deviceModel = Build.MODEL
            registerFcmObject.put(Const.KEY_USER_ID, userSession.userId)
            registerFcmObject.put(Const.KEY_DEVICE_ID, androidId)
            registerFcmObject.put(Const.KEY_CLIENT_CODE, userSession.appCode)
            if (userSession.isRetailCustomer() == 1) {
                registerFcmObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                registerFcmObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            registerFcmObject.put(Const.KEY_TYPE, Const.VALUE_TYPE_GENERIC)
            registerFcmObject.put(Const.KEY_DEVICE_TYPE, "A")
            registerFcmObject.put(Const.KEY_DEVICE_TOKEN, fcmSession.fcmToken)
            registerFcmObject.put(Const.KEY_DEVICE_MODEL, deviceModel)
            registerFcmObject.put(
                Const.KEY_DEVICE_IP_ADDRESS, getLocalIpAddress().toString()
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val param = registerFcmObject.convertJsonToRequestBody()
        // The request is sent only when online; otherwise a toast is shown and fcmResponse gets no
        // new value.
        if (NetworkHelper.isNetworkAvaialble(requireContext())) {
            viewModel.registerFcmresponse(param)
        } else {
            showToast(requireActivity(), "No Internet Connection")
        }
    }

    /**
     * Returns the first non-loopback IPv4 address found across the network interfaces in
     * enumeration order, or null when none exists or a SocketException occurs.
     */
    fun getLocalIpAddress(): String? {
        try {
            val interfaces: Enumeration<NetworkInterface> =
                NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = interfaces.nextElement()
                val addresses: Enumeration<InetAddress> =
                    networkInterface.getInetAddresses()
                while (addresses.hasMoreElements()) {
                    val address: InetAddress = addresses.nextElement()
                    if (!address.isLoopbackAddress() && address is Inet4Address) {
                        return address.getHostAddress() // Return IPv4 address
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }


    internal fun callSearchByCategory(searchLastProductItem: String = "", searchItem: String = "") {
        // A first page starts a new query, so the view model's list starts empty.
        if (OFFSET == 1) clearViewModelList()
        // The arguments are remembered before sending so the failure handler in the search
        // observer can repeat exactly this request.
        lastSearchCategory = searchLastProductItem
        lastSearchItem = searchItem
        searchByCateGory(searchLastProductItem, searchItem)
    }

    /**
     * Requests "ALL_PRODUCT" at whatever OFFSET currently holds; only at 1 does it clear the view
     * model list first.
     */
    fun firstTymAPIHit() {
        callSearchByCategory("ALL_PRODUCT")
    }

    /**
     * Leaves search-category mode: the category key is cleared and the chip adapter is switched
     * back to normal mode.
     */
    fun isfromSearchNew(){
        cateGoryId = ""
        isFromSearchCategory ="0"
        categoryAdapter?.setSearch("0")
    }

    /**
     * Resets the search-category flag and records on the dashboard that this list was the last
     * screen shown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isFromSearchCategory ="0"
        (activity as NewDashboardActivity).mFromSearchProductBinding = "SearchProductList"
    }

    /**
     * Supplies the view model class for this fragment.
     */
    override fun getViewModel_2() = SearchProductViewModel::class.java
}
