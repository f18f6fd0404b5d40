/*
 * Builds the dashboard home screen from two chained requests and keeps the visible rows in step
 * with a cart stored in UserSession. Each onResume requests the full product list; on success that
 * response replaces the saved cart and the shared product list, and only then is the home request
 * sent. The home response fills the category, special, banner, featured HTML and product sections,
 * and a final pass copies cart quantities onto the rows and recomputes the total shown by the host
 * activity. Quantity changes from the rows come back through setQuantityInAllItems, and a
 * KEY_SAVE_DRAFT local broadcast, received only between onStart and onStop, queues a background
 * save of the cart. Choosing an outlet re-registers the device and restarts the same chain.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.JobIntentService
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.model.getoulet.GetOutletsListData
import com.selravex.b2bgeneric.codefiles.model.getoulet.OutletsListModel
import com.selravex.b2bgeneric.codefiles.model.outletmodel.GetOutLetModel
import com.selravex.b2bgeneric.codefiles.push.FcmSession
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentService
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentServiceTwo
import com.selravex.b2bgeneric.codefiles.ui.adapter.HomeOutLetAdapter
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.NetworkHelper
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.FeaturedProductListener
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.redirectStore
import com.selravex.b2bgeneric.common.utils.showToast
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.FragmentHomeBinding
import com.selravex.b2bgeneric.databinding.UpdateForcefullyDialogBinding
import com.selravex.b2bgeneric.v3.model.demo.Helper
import com.selravex.b2bgeneric.v3.model.home.AllCategory
import com.selravex.b2bgeneric.v3.model.home.AllProduct
import com.selravex.b2bgeneric.v3.model.home.BannerLists
import com.selravex.b2bgeneric.v3.model.home.HomeResponse
import com.selravex.b2bgeneric.v3.model.home.SpecialInventory
import com.selravex.b2bgeneric.v3.repository.HomeRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.CustomLinearLayoutManager
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.CategoryAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.SpecialItemAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.homeproductadapter.AllProductAdapter
import com.selravex.b2bgeneric.v3.viewmodel.HomeViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.Charset
import java.util.Enumeration

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding, HomeRepository>() {

    /**
     * Assigned only inside setUpAutoScrollViewPager, so it stays uninitialized until a successful
     * home response arrives with banners present and the app banner flag equal to 1.
     */
    private lateinit var mViewPager: BannerViewPager<Banner>
    var dbHelper: DBHelper? = null
    /**
     * pos and spec hold the last visible index recorded by findScrollPos and findScrollPosSpecial
     * for the product list and the specials grid.
     */
    var pos: Int = 0
    var spec: Int = 0
    var handler: Handler? = null
    var userSession: UserSession? = null
    /**
     * Holds the last home response whose status was 1; the see-all handler, loadFeaturedContent
     * and openForceUpdate read it, and onDestroyView sets it back to null.
     */
    var homeResponse: HomeResponse? = null
    /**
     * Tracks whether the outlet panel constOutlet is shown; the outlet icon toggles it and
     * choosing an outlet resets it to false.
     */
    var constShown: Boolean = false
    /**
     * Defaults to 1 and is replaced by show_price from each home response; 1 tells the host
     * activity to show prices and full names, any other value hides them, and the value is copied
     * onto every special and product row.
     */
    var showPrice: Int = 1

    var outletsListModel: OutletsListModel? = null
    /**
     * The category, special and product lists are handed by reference to the lazy adapters below,
     * so they are always cleared and refilled in place; arrBannerList is given to no adapter and
     * is replaced outright by the home observer.
     */
    var arrAllCategoryItemsList: ArrayList<AllCategory> = ArrayList()
    var arrSpecialItemsList: ArrayList<SpecialInventory> = ArrayList()
    var arrBannerList: ArrayList<BannerLists> = ArrayList()
    var arrProductList: ArrayList<AllProduct> = ArrayList()
    /**
     * Each adapter is created on first access and, being a lazy property of the fragment, outlives
     * the view; onViewCreated attaches the same instance again after the view is recreated.
     */
    val specialAdapter by lazy { SpecialItemAdapter(arrSpecialItemsList, this) }
    val categoryAdapter by lazy { CategoryAdapter(arrAllCategoryItemsList, this) }
    val homeMyProductAdapter by lazy { AllProductAdapter(arrProductList, this) }

    override fun getRepository(): HomeRepository {
        // Builds a new HomeRepository over an ApiService instance obtained from ApiAdapter.
        return HomeRepository((ApiAdapter.buildApi(ApiService::class.java)))
    }

    override fun getViewModel() = HomeViewModel::class.java

    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * Only wires views, the session and the outlet panel; no data is requested here, because
     * onResume, which always follows, starts the product list and home requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dbHelper = DBHelper(requireActivity())
        handler = Handler(Looper.getMainLooper())
        handler!!.removeCallbacksAndMessages(null)
        userSession = UserSession(context!!)
        // Shows the total of whatever cart is already saved before any request returns;
        // isCheckForLogin is false, so a logged-out user gets no login alert here and the total is
        // left as it was.
        calculateTotalPrice(isVisible = true, isCheckForLogin = false)
        binding?.rvSpecialsGrid?.adapter = specialAdapter
        binding?.rvSpecialsGrid?.setHasFixedSize(true)
        // Up to 20 off-screen rows stay bound, and nested scrolling is off so the enclosing scroll
        // view handles the gesture and the lists scroll with the page.
        binding?.rvSpecialsGrid?.setItemViewCacheSize(20)
        binding?.rvSpecialsGrid?.setNestedScrollingEnabled(false)
        binding?.rvSpecialsGrid?.adapter = specialAdapter
        binding?.rvCategories?.adapter = categoryAdapter
        // findScrollPos casts this list's layout manager to LinearLayoutManager, so whatever
        // manager is set here has to stay a LinearLayoutManager subclass.
        val llm = CustomLinearLayoutManager(requireContext())
        binding?.rvProductList?.layoutManager = llm
        binding?.rvProductList?.setHasFixedSize(true)
        binding?.rvProductList?.setItemViewCacheSize(20)
        binding?.rvProductList?.setNestedScrollingEnabled(false)
        binding?.rvProductList?.adapter = homeMyProductAdapter
        // retryFeatured is a public hook that lets other code re-run getFeaturedProduct.
        retryFeatured = object : OnClickInterface {
            override fun onClick() {
                getFeaturedProduct()
            }
        }

        // The outlet icon is shown only when the session's outletSize is positive and the stored
        // outlet list has more than one entry; with two stored outlets it appears, with one it is
        // hidden, and with no stored model its layout visibility is kept.
        outletsListModel = userSession!!.outLetData
        if (outletsListModel != null) {
            if (userSession?.outletSize!! > 0 && outletsListModel?.data?.size!! > 1) {
                binding?.ivOutletIcon?.visibility = View.VISIBLE
            } else {
                binding?.ivOutletIcon?.visibility = View.GONE
            }
        }

        // Converts the stored outlets into GetOutLetModel rows for the outlet panel, copying
        // user_code into userId and name into name; without outlet data arrayList stays null.
        if (outletsListModel?.data != null && !outletsListModel?.data?.isEmpty()!!) {
            arrayList = ArrayList()
            val response: List<GetOutletsListData>? = outletsListModel?.data
            for (i in response!!.indices) {
                val model = GetOutLetModel()
                model.userId = response.get(i).user_code
                model.name = response.get(i).name
                arrayList!!.add(model)
            }
        }

        // Each tap flips the panel and, when there are at least two outlets, builds a fresh outlet
        // adapter from arrayList.
        binding?.ivOutletIcon?.setOnClickListener {
            if (constShown == true) {
                binding?.constOutlet?.visibility = View.GONE
                constShown = false
            } else {
                binding?.constOutlet?.visibility = View.VISIBLE
                constShown = true
            }
            if (arrayList!!.size > 1) {
                setAdapter()
            }
        }
        manageListners()
    }

    /**
     * Encodes the HTML as Base64 before loadData, so characters such as '#' and '%' in the markup
     * are not read as URL syntax by the WebView.
     */
    private fun showCMSData(data: String, webView: WebView, activity: Activity) {
        try {
            val bytes = data.toByteArray(Charset.forName("UTF-8"))
            val base64 = Base64.encodeToString(bytes, Base64.NO_PADDING)
            webView.loadData(base64, "text/html", "base64")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the request first, then drops earlier observers before observing, so repeated calls,
     * one per successful product list load, leave a single observer bound to the view lifecycle.
     */
    private fun callHomeApi() {
        homeApi()
        viewModel.homeResponse.removeObservers(viewLifecycleOwner)
        viewModel.homeResponse.observe(viewLifecycleOwner) {
            binding?.progressBar?.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // Status 1 fills the screen, 2 shows the inactive-user alert, 0 shows the
                    // server message, and any other value clears the banner, category and special
                    // lists, shows a generic error and stops observing.
                    if (it.values.status == 1) {
                        homeResponse = it.values
                        // Both flags are read with !!, so a status-1 response must carry
                        // show_app_banner and show_item_in_grid_view; the banner flag is read back
                        // from the session further down.
                        userSession!!.setAppBannerEnable(it.values.show_app_banner!!)
                        userSession!!.setItemInGridViewEnable(it.values.show_item_in_grid_view!!)
                        // When show_price is absent, showPrice keeps its previous value, initially
                        // 1; for example a value of 1 shows prices in the activity, while 0 hides
                        // them.
                        if (it.values.show_price != null) {
                            showPrice = it.values.show_price?.toInt()!!
                        }
                        // The host must be NewDashboardActivity; any other activity makes this
                        // cast throw ClassCastException.
                        if (showPrice == 1) {
                            (requireActivity() as NewDashboardActivity).showFullName(true)
                            (requireActivity() as NewDashboardActivity).showPrice(true)
                        } else {
                            (requireActivity() as NewDashboardActivity).showFullName(false)
                            (requireActivity() as NewDashboardActivity).showPrice(false)
                        }
                        // Persisting the flag lets other screens read the same price visibility
                        // from the session.
                        userSession!!.saveShowPrice(showPrice)

                        // Categories are shown only when category_exists is 1 and the list is
                        // non-empty; if the flag is 1 but the list is empty, the section keeps
                        // whatever visibility it had before.
                        if (it.values.data?.category_exists == 1) {
                            if (!it.values.data?.all_categories!!.isEmpty()) {
                                // show categories
                                binding?.textViewSearchByCategories?.visibility = View.VISIBLE
                                binding?.rvCategories?.visibility = View.VISIBLE
                                binding?.txtViewSeeAllCategory?.visibility = View.VISIBLE
                                binding?.rvCategories?.visibility = View.VISIBLE

                                arrAllCategoryItemsList.clear()
                                arrAllCategoryItemsList.addAll(it.values.data?.all_categories!!)
                                categoryAdapter.notifyDataSetChanged()
                            }
                        } else {
                            binding?.rvCategories?.visibility = View.GONE
                            binding?.textViewSearchByCategories?.visibility = View.GONE
                            binding?.rvCategories?.visibility = View.GONE
                            binding?.txtViewSeeAllCategory?.visibility = View.GONE
                        }
                        // A non-null featured_item_image shows the featured section;
                        // loadFeaturedContent reads it from homeResponse, which was assigned just
                        // above, so that assignment has to come first.
                        if (it.values.data!!.featured_item_image != null) {
                            binding?.scrollFeatured?.visibility = View.VISIBLE
                            binding?.textViewFeatured?.visibility = View.VISIBLE
                            binding?.textViewLine?.visibility = View.VISIBLE
                            loadFeaturedContent()
                        } else {
                            binding?.scrollFeatured?.visibility = View.GONE
                            binding?.textViewFeatured?.visibility = View.GONE
                            binding?.textViewLine?.visibility = View.GONE
                        }
                        // Every special row gets the current showPrice so the adapter can decide
                        // per row whether to draw a price; the inner it shadows the response.
                        if (it.values.data?.special_inventories!!.isNotEmpty()) {
                            //show special
                            arrSpecialItemsList.clear()
                            arrSpecialItemsList.addAll(it.values.data?.special_inventories!!)
                            arrSpecialItemsList.forEach {
                                it.showPrice = showPrice
                            }
                            // show_image is passed to the adapter only when present; otherwise the
                            // adapter keeps its earlier setting.
                            if (it.values.show_image != null) {
                                specialAdapter.showImage(it.values.show_image!!.toInt())
                            }
                            specialAdapter.notifyDataSetChanged()
                            binding?.textViewSearchBySpecial?.visibility = View.VISIBLE
                            binding?.textViewSeeAll2?.visibility = View.VISIBLE
                            binding?.rvSpecialsGrid?.visibility = View.VISIBLE
                        } else {
                            binding?.textViewSearchBySpecial?.visibility = View.GONE
                            binding?.textViewSeeAll2?.visibility = View.GONE
                            binding?.rvSpecialsGrid?.visibility = View.GONE
                        }

                        // A null or empty banner list leaves the banner views untouched; otherwise
                        // banners appear only when the session's app banner flag is 1, each mapped
                        // to a Banner carrying text, image and the three link fields.
                        if (!it.values.data?.bannerLists.isNullOrEmpty()) {
                            // The as cast requires the response's banner list to be an ArrayList,
                            // otherwise it throws ClassCastException.
                            arrBannerList = it.values.data!!.bannerLists as ArrayList<BannerLists>
                            if (userSession!!.isAppBannerEnable == 1) {
                                binding?.bannerViewPager?.visibility = View.VISIBLE
                                binding?.tabLayout?.visibility = View.VISIBLE
                                val bannerList = arrBannerList.map { bannerItem ->
                                    Banner(
                                        bannerItem.banner_text,
                                        bannerItem.image,
                                        bannerItem.link_item,
                                        bannerItem.link_item_type,
                                        bannerItem.link_item_type_id
                                    )
                                }
                                setUpAutoScrollViewPager(bannerList)
                            } else {
                                binding?.bannerViewPager?.visibility = View.GONE
                                binding?.tabLayout?.visibility = View.GONE
                            }
                        }
                        // The product section and the shared Helper lists are refreshed only when
                        // show_my_product is 1; with any other value the section and Helper lists
                        // stay as they were.
                        if (it.values.show_my_product == 1) {
                            if (!it.values.data?.all_inventories.isNullOrEmpty()) {
                                arrProductList.clear()
                                arrProductList.addAll(it.values.data?.all_inventories!!)
                                arrProductList.forEach {
                                    it.showPrice = showPrice
                                }
                                if (it.values.show_image != null) {
                                    homeMyProductAdapter.showImage(it.values.show_image!!.toInt())
                                }
                                homeMyProductAdapter.notifyDataSetChanged()
                                // The view cache grows to the list size so every product row stays
                                // bound; with 50 products, 50 row views are kept.
                                binding?.rvProductList?.setItemViewCacheSize(arrProductList.size)

                                binding?.textViewFeature?.visibility = View.VISIBLE
                                binding?.textViewProductseeAll2?.visibility = View.VISIBLE
                                binding?.rvProductList?.visibility = View.VISIBLE
                                // Helper's shared lists get the banners and categories for other
                                // screens, and both are emptied when the response has no products.
                                Helper.arrAllBannerList.clear()
                                Helper.arrAllCategoryList.clear()
                                Helper.arrAllBannerList.addAll(homeResponse?.data?.bannerLists.orEmpty())
                                Helper.arrAllCategoryList.addAll(homeResponse?.data?.all_categories.orEmpty())
                            } else {
                                Helper.arrAllBannerList.clear()
                                Helper.arrAllCategoryList.clear()
                                binding?.textViewFeature?.visibility = View.GONE
                                binding?.textViewProductseeAll2?.visibility = View.GONE
                                binding?.rvProductList?.visibility = View.GONE
                            }
                        }

                        // Runs after all lists are refilled, because it copies quantities from the
                        // saved cart onto the new rows and then recomputes the total; run earlier,
                        // the quantities would land on rows about to be cleared.
                        updatePriceInSpecialAndProductList()
                        binding?.rootViewHome?.visibility = View.VISIBLE
                        if (it.values.special_header_title != null) {
                            binding?.textViewSearchBySpecial?.text = it.values.special_header_title
                        }
                        getFeaturedProduct()
                    } else if (it.values.status == 2) {
                        AlertDialogManager.showAlertMessageToInActiveUser(
                            requireActivity(),
                            it.values.message
                        )
                    } else if (it.values.status != 0) {
                        this.arrBannerList.clear()
                        this.arrAllCategoryItemsList.clear()
                        this.arrSpecialItemsList.clear()
                        SnackNotify.showMessage(
                            getString(R.string.alert_server_error),
                            binding!!.root
                        )
                        viewModel.homeResponse.removeObservers(viewLifecycleOwner)
                    } else {
                        SnackNotify.showMessage(it.values.message, binding!!.root)
                    }
                }

                is Resource.Failure -> {
                    // Network and HTTP failures go to handleApiErrors.
                    handleApiErrors(this, it)
                }

                else -> {}
            }
        }
    }

    /**
     * For every saved cart line, copies its quantity onto each product and special row with an
     * exactly equal item_code, for example cart line A with "2.0" sets row A to "2.0"; rows not in
     * the cart keep their quantity. The saved cart must hold a non-null inventory list, since it
     * is read with !!.
     */
    private fun updatePriceInSpecialAndProductList() {
        val cartData = userSession!!.cartData
        val arr = cartData?.data?.all_inventories!!
        if (arr.isNotEmpty()) {
            arr.forEach { all ->
                arrProductList.forEach {
                    if (it.item_code == all?.item_code) {
                        it.quantity = all?.quantity
                    }
                }
            }
            homeMyProductAdapter.notifyDataSetChanged()
        }
        if (arr.isNotEmpty()) {
            arr.forEach { all ->
                arrSpecialItemsList.forEach {
                    if (it.item_code == all?.item_code) {
                        it.quantity = all?.quantity
                    }
                }
            }
            specialAdapter.notifyDataSetChanged()
        }
        if (showPrice == 0) {
            calculateTotalPrice(isVisible = true, isCheckForLogin = true)
        } else {
            calculateTotalPrice(isVisible = true, isCheckForLogin = true)
        }
    }

    /**
     * Encodes the featured HTML as Base64 and loads it into the view's R.id.webView, the same way
     * showCMSData does for a supplied WebView.
     */
    private fun loadFeaturedContent() {
        try {
            val bytes = homeResponse?.data?.featured_item_image?.content?.toByteArray(
                charset = Charset.forName("UTF-8")
            )
            val base64 = Base64.encodeToString(
                /* input = */
                bytes,
                /* flags = */
                Base64.NO_PADDING
            )
            requireView().findViewById<WebView>(R.id.webView)
                .loadData(base64, "text/html", "base64")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends client code, user code and the device's Settings.Secure.ANDROID_ID as the device id;
     * without a network it only shows a snackbar, and the observer set by callHomeApi keeps
     * waiting.
     */
    private fun homeApi() {
        val imei = Settings.Secure.getString(requireActivity().contentResolver, "android_id")
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            jsonObject.put(Const.KEY_USER_CODE, userSession!!.userId)
            jsonObject.put(Const.KEY_DEVICE_ID, imei)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val req: RequestBody = jsonObject.convertJsonToRequestBody()
        if (NetworkHelper.isNetworkAvaialble(requireContext())) {
            viewModel.homeResponse(req)
        } else {
            SnackNotify.showMessage("No internet connection!", binding!!.root)
        }
    }


    private fun manageListners() {
        // Before opening search, a KEY_SAVE_DRAFT broadcast goes out; this fragment's own
        // receiver, registered in onStart, turns it into a background cart save.
        binding?.editTextSearch?.setOnClickListener {
            LocalBroadcastManager.getInstance(requireActivity())
                .sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
            findNavController().navigate(R.id.searchPageFragment)
        }

        binding?.txtViewSeeAllCategory?.setOnClickListener {
            // Categories and banners go to the all-categories screen twice, as parcelable lists in
            // the bundle and through Helper's shared lists; the casts require both response lists
            // to be ArrayLists. Nothing happens when the category list is empty.
            if (homeResponse?.data?.all_categories?.isNotEmpty()!!) {
                val bundle = Bundle()
                bundle.putParcelableArrayList(
                    "all_category",
                    homeResponse?.data?.all_categories as ArrayList<AllCategory>
                )
                bundle.putParcelableArrayList(
                    "banner",
                    homeResponse?.data?.bannerLists as ArrayList<BannerLists>
                )
                Helper.arrAllBannerList.clear()
                Helper.arrAllCategoryList.clear()
                Helper.arrAllBannerList.addAll(homeResponse?.data?.bannerLists!!)
                Helper.arrAllCategoryList.addAll(homeResponse?.data?.all_categories!!)
                binding?.constOutlet?.visibility = View.GONE
                findNavController().navigate(R.id.ALLCategoryFragment, bundle)
            }
        }
        // Each see-all action hides the outlet panel first; the specials list opens
        // searchProductListFragment tagged with isFrom "HomePage".
        binding?.textViewSeeAll2?.setOnClickListener {
            binding?.constOutlet?.visibility = View.GONE
            val bundle = Bundle()
            bundle.putString("isFrom", "HomePage")
            findNavController().navigate(R.id.searchProductListFragment, bundle)
        }
        binding?.textViewProductseeAll2?.setOnClickListener {
            binding?.constOutlet?.visibility = View.GONE
            findNavController().navigate(R.id.myOrderListFragment)
        }
    }


    /**
     * removeObservers(this) drops only observers registered with the fragment itself as owner; the
     * ones bound to viewLifecycleOwner end with the view. The lists are cleared in place so the
     * lazy adapters, which survive the view, hold empty lists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.addItemResponseResponse.removeObservers(this)
        viewModel.homeResponse.removeObservers(this)
        arrProductList.clear()
        arrBannerList.clear()
        arrSpecialItemsList.clear()
        arrAllCategoryItemsList.clear()
        homeResponse = null
    }

    /**
     * Mirrors a quantity change onto the visible rows and the saved cart. Rows and the cart match
     * by exact item_code; when isFromAllProduct is false, products match by case-insensitive
     * equals. The quantity is stored as a Double string, so 2.0 becomes "2.0".
     */
    fun setQuantityInAllItems(
        itemCode: String?,
        quantity: Double,
        isFromAllProduct: Boolean = false,
        price: String?,
        portion: String?,
        itemName: String?,
        image: String?
    ) {
        // The true branch updates products without notifying and notifies the special adapter per
        // match; the false branch does the opposite, updating specials silently and notifying the
        // product adapter per match. A null or empty itemCode skips all row and cart changes but
        // still recomputes the total.
        when (isFromAllProduct) {
            true -> {
                if (itemCode != null && !Utils.isEmptyOrNull(itemCode)) {

                    if (arrProductList.isNotEmpty()) {
                        arrProductList.forEach {
                            if (it.item_code == itemCode) {
                                it.quantity = quantity.toString()
                            }
                        }
                    }
                    if (arrSpecialItemsList.isNotEmpty()) {
                        arrSpecialItemsList.forEach {
                            if (it.item_code == itemCode) {
                                it.quantity = quantity.toString()
                                specialAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    // A cart line that exists is overwritten with all given fields and saved even
                    // when quantity is 0.0, so it stays with "0.0"; an item not yet in the cart is
                    // added only when quantity is above 0.0. Example: 0.0 for an unknown code
                    // saves nothing.
                    val cartData = userSession!!.cartData
                    val arr = cartData?.data?.all_inventories!!
                    if (arr.isNotEmpty()) {
                        val item = arr.firstOrNull { it!!.item_code == itemCode }
                        val index = arr.indexOf(item)
                        if (item != null) {
                            item.quantity = quantity.toString()
                            item.item_code = itemCode.toString()
                            item.item_price = price
                            item.portion = portion
                            item.image = image
                            item.item_name = itemName
                            arr[index] = item
                            cartData.data?.all_inventories = arr
                            userSession!!.saveCart(cartData)

                        } else if (quantity > 0.0) {
                            val allInventory = AllInventory()
                            allInventory.quantity = quantity.toString()
                            allInventory.item_code = itemCode.toString()
                            allInventory.item_price = price
                            allInventory.portion = portion
                            allInventory.image = image
                            allInventory.item_name = itemName
                            arr.add(allInventory)
                            userSession!!.saveCart(cartData)
                        }

                    } else {
                        if (quantity > 0.0) {
                            val allInventory = AllInventory()
                            allInventory.quantity = quantity.toString()
                            allInventory.item_code = itemCode.toString()
                            allInventory.item_price = price
                            allInventory.portion = portion
                            allInventory.image = image
                            allInventory.item_name = itemName
                            arr.add(allInventory)
                            userSession!!.saveCart(cartData)
                        }
                    }
                }
                lifecycleScope.launch { }
                (requireActivity() as NewDashboardActivity).calculateTotalPrice(
                    isVisible = true,
                    isCheckForLogin = true
                )
            }

            false -> {
                if (itemCode != null && !Utils.isEmptyOrNull(itemCode)) {
                    if (arrSpecialItemsList.isNotEmpty()) {
                        arrSpecialItemsList.forEach {
                            if (it.item_code == itemCode) {
                                it.quantity = quantity.toString()
                            }
                        }
                    }
                    if (arrProductList.isNotEmpty()) {
                        arrProductList.forEach {
                            if (it.item_code!!.equals(itemCode, true)) {
                                it.quantity = quantity.toString()
                                homeMyProductAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                    val cartData = userSession!!.cartData
                    val arr = cartData?.data?.all_inventories!!
                    if (arr.isNotEmpty()) {
                        val item = arr.firstOrNull { it!!.item_code == itemCode }
                        val index = arr.indexOf(item)
                        if (item != null) {
                            item.quantity = quantity.toString()
                            item.item_code = itemCode.toString()
                            item.item_price = price
                            item.portion = portion
                            item.image = image
                            item.item_name = itemName
                            arr[index] = item
                            cartData.data?.all_inventories = arr
                            userSession!!.saveCart(cartData)

                        } else if (quantity > 0.0) {
                            val allInventory = AllInventory()
                            allInventory.quantity = quantity.toString()
                            allInventory.item_code = itemCode.toString()
                            allInventory.item_price = price
                            allInventory.portion = portion
                            allInventory.image = image
                            allInventory.item_name = itemName
                            arr.add(allInventory)
                            userSession!!.saveCart(cartData)
                        }

                    } else {
                        if (quantity > 0.0) {
                            val allInventory = AllInventory()
                            allInventory.quantity = quantity.toString()
                            allInventory.item_code = itemCode.toString()
                            allInventory.item_price = price
                            allInventory.portion = portion
                            allInventory.image = image
                            allInventory.item_name = itemName
                            arr.add(allInventory)
                            userSession!!.saveCart(cartData)
                        }
                    }
                }
                (requireActivity() as NewDashboardActivity).calculateTotalPrice(
                    isVisible = true,
                    isCheckForLogin = true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume restarts the chain: product list, then cart reset, then home data.
        callAllProductListData()

    }

    /**
     * Choosing an outlet hides the panel and re-registers the device. When that registration
     * succeeds, the outlet's cart and then the home data are reloaded.
     */
    fun onOutLetClickListner() {
        binding?.constOutlet?.visibility = View.GONE
        constShown = false
        callGetDeviceApi()
    }


    /**
     * Built once in onViewCreated from the stored outlets; setAdapter dereferences it with !!, so
     * it must be non-null before the panel is opened.
     */
    var arrayList: ArrayList<GetOutLetModel>? = null
    private fun setAdapter() {
        // A new outlet adapter is created and attached on every call.
        val adapter = HomeOutLetAdapter(this, arrayList!!)
        binding?.rvOutlet?.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so KEY_SAVE_DRAFT broadcasts reach this fragment
        // only while it is started.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadCastReceiver,
            IntentFilter(Const.KEY_SAVE_DRAFT)
        )
        // Unlike the unchecked casts elsewhere, these activity updates run only when the host
        // really is NewDashboardActivity; they refresh the cart icon, enable the supplier spinner
        // and underline the home tab.
        if (activity is NewDashboardActivity) {
            val dashboardActivity = activity as NewDashboardActivity
            dashboardActivity.handleCartIcon()
            dashboardActivity.manageSupplierSpinner(true)
            dashboardActivity.removeItemsUnderline(dashboardActivity.binding.appBar.bottomNavigation)
            dashboardActivity.underlineMenuItem(
                dashboardActivity.binding.appBar.bottomNavigation.menu.findItem(
                    R.id.home_fragment
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
    }

    /**
     * The intent contents are ignored; any broadcast on this filter triggers a cart save.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            saveDraftForSpecialItems()
        }
    }


    /**
     * Builds the save-draft body from session fields, app type VALUE_TYPE_APP for retail customers
     * and VALUE_TYPE otherwise, and one quantity and item code pair per saved cart line. A null
     * cart or null quantity throws inside the try; the NullPointerException is caught and the
     * object is returned without KEY_CART_ITEM.
     */
    fun getJsonParamForSaveDraftForAllProductList(): JSONObject {
        val imei = Settings.Secure.getString(requireActivity().contentResolver, "android_id")
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_ORDER_FLAG, userSession!!.orderFlag)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, imei)
            val arrArray = JSONArray()
            val cartData = userSession!!.cartData
            val arr = cartData?.data?.all_inventories!!
            if (arr.isNotEmpty()) {
                arr.forEach { allInventory ->
                    if (allInventory?.quantity?.compareTo("0")!! > 0) {

                        val jObjReview = JSONObject()
                        jObjReview.put(Const.KEY_QUANTITY, allInventory.quantity)
                        jObjReview.put(Const.KEY_ITEM_CODE, allInventory.item_code)
                        arrArray.put(jObjReview)
                    } else {
                        val jObjReview = JSONObject()
                        jObjReview.put(Const.KEY_QUANTITY, 0)
                        jObjReview.put(Const.KEY_ITEM_CODE, allInventory.item_code)
                        arrArray.put(jObjReview)
                    }
                }
            }
            jsonObject.put(Const.KEY_CART_ITEM, arrArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        Log.e("jsonObject", jsonObject.toString())
        return jsonObject
    }

    fun saveDraftForSpecialItems() {
        if (homeMyProductAdapter == null && specialAdapter == null) {
            return
        }
        // Nothing is queued without a network. JobIntentService expects the same job id on every
        // enqueue for one service class, so JOB_ID must stay fixed for SaveDraftJobIntentServiceTwo.
        if (Utils.isNetworkAvailable(context!!)) {
            val mServiceIntent = Intent()
            // The whole request body travels as a JSON string in the "PARAM" extra for the service
            // to send.
            mServiceIntent.putExtra(
                "PARAM",
                getJsonParamForSaveDraftForAllProductList().toString()
            )
            JobIntentService.enqueueWork(
                context!!,
                SaveDraftJobIntentServiceTwo::class.java,
                SaveDraftJobIntentService.JOB_ID,
                mServiceIntent
            )
        }
    }


    /**
     * A logged-out user gets no total, only a login alert when isCheckForLogin is true. Otherwise
     * each cart line adds price × quantity × portion when portion is non-null and not the exact
     * text "0.00", else price × quantity: price "10", quantity "2.0", portion "0.5" gives 10.0;
     * portion "0.00" gives 20.0; portion "0" gives 0.
     */
    fun calculateTotalPrice(
        isVisible: Boolean,
        isCheckForLogin: Boolean,
        isFromProductList: Boolean = false,
    ) {
        if (!userSession?.isUserLogin!!) {
            if (isCheckForLogin) {
                AlertDialogManager.loginAlert(requireActivity())
            }
            return
        }
        // Any unparsable or null price, quantity or portion aborts the whole sum inside the try,
        // so the displayed total is left unchanged rather than partly summed.
        try {
            var totalPrice = 0.0
            val cartData = userSession?.cartData
            if (cartData?.data?.all_inventories != null) {
                val arr = cartData.data!!.all_inventories
                for (i in arr!!.indices) {
                    var temp: Double = if (arr[i]?.portion != null && arr[i]?.portion != "0.00") {
                        (arr[i]?.item_price?.toDouble()!! * arr[i]?.quantity?.toDouble()!!) * arr[i]?.portion?.toDouble()!!
                    } else {
                        arr[i]?.item_price?.toDouble()!! * arr[i]?.quantity?.toDouble()!!
                    }
                    totalPrice += temp
                }
            } else {
                // A cart without an inventory list shows a zero total.
                updateTotalPrice(0.0.toString(), isVisible)
            }
            updateTotalPrice(totalPrice.toString(), isVisible)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Parses the text back to a Double, formats it with Utils.formatDecimalByString and prefixes
     * the session's currency symbol before handing it to the host activity.
     */
    fun updateTotalPrice(totalPrice: String, isVisible: Boolean) {
        val currency = userSession?.currencySymbol!!
        (requireActivity() as NewDashboardActivity).updatePrice(currency + Utils.formatDecimalByString(totalPrice.toDouble()))
    }


    /**
     * Removes only the first product row whose item_code matches exactly; special rows and the
     * saved cart are not touched here.
     */
    fun setDeleteInAllItems(itemCode: String?) {
        if (itemCode != null && !Utils.isEmptyOrNull(itemCode)) {
            val item = arrProductList.firstOrNull { it.item_code == itemCode }
            if (item != null) {
                arrProductList.remove(item)
                homeMyProductAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Multiplies by the screen density and truncates toward zero: 20 dp at density 2.75 gives 55,
     * and 3 dp at density 1.5 gives 4.
     */
    fun Int.dpToPx(displayMetrics: DisplayMetrics): Int {
        return (this * displayMetrics.density).toInt()
    }

    var productListener: FeaturedProductListener? = null

    fun findScrollPos(position: Int, trim: String) {
        // Records the last visible product index and scrolls back to it so that row stays on
        // screen after the list redraws; the view must exist, because a null layout manager fails
        // the cast.
        val llm = binding?.rvProductList?.layoutManager as LinearLayoutManager
        pos = llm.findLastVisibleItemPosition()
        binding?.rvProductList?.scrollToPosition(pos)
    }

    fun findScrollPosSpecial() {
        val llmSpecial = binding?.rvSpecialsGrid?.layoutManager as LinearLayoutManager
        spec = llmSpecial.findLastVisibleItemPosition()
        binding?.rvSpecialsGrid?.scrollToPosition(spec)
    }

    var retryFeatured: OnClickInterface? = null
    /**
     * Sends the delete request, then replaces earlier observers so only this call's itemCode is
     * used. On status 1 the product row and the saved cart line are removed and the total is
     * recomputed with the login check.
     */
    fun deleteItemClickListner(itemCode: String?) {
        callDeleteItem(itemCode)
        viewModel.deleteItemResponseResponse.removeObservers(viewLifecycleOwner)
        viewModel.deleteItemResponseResponse.observe(viewLifecycleOwner) {
            binding?.progressBar?.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    if (it.values.status == 1) {
                        SnackNotify.showMessage(it.values.message, binding!!.rootViewHome)
                        setDeleteInAllItems(itemCode)
                        // Cart removal sits in its own try so a missing cart cannot stop the total
                        // from being recomputed.
                        try {
                            val cartData = userSession!!.cartData
                            val arr = cartData?.data?.all_inventories
                            val item = arr?.firstOrNull { it?.item_code == itemCode }
                            if (item != null) {
                                arr?.remove(item)
                                cartData?.data?.all_inventories = arr
                                userSession!!.saveCart(cartData)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        calculateTotalPrice(isVisible = true, isCheckForLogin = true)
                    } else if (it.values.status == 2) {
                        AlertDialogManager.showAlertMessageToInActiveUser(
                            requireActivity(),
                            it.values.message
                        )
                    } else if (it.values.status == 0) {
                        SnackNotify.showMessage(it.values.message, binding!!.root)
                    } else {
                        this.arrBannerList.clear()
                        this.arrAllCategoryItemsList.clear()
                        this.arrSpecialItemsList.clear()
                        SnackNotify.showMessage(
                            getString(R.string.alert_server_error),
                            binding!!.root
                        )
                        viewModel.deleteItemResponseResponse.removeObservers(viewLifecycleOwner)
                    }
                }

                is Resource.Failure -> {
                    handleApiErrors(this, it)
                }

                else -> {}
            }
        }
    }

    private fun callDeleteItem(itemCode: String?) {
        // Builds a separate UserSession for the request body instead of the fragment's field; the
        // item code goes in as given, null included.
        val imeiNumber: String =
            Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val session = UserSession(requireContext())
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put(Const.KEY_USER_ID, session.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, session.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            if (session.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, imeiNumber)
            jsonObject.put(Const.KEY_ITEM_CODE, itemCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.deleteItem(jsonObject!!.convertJsonToRequestBody())
        } else {
            SnackNotify.showMessage("No internet connection!", binding!!.root)
        }
    }

    /**
     * Returns when the view is gone, which can happen when a home response arrives after the view
     * is destroyed.
     */
    private fun setUpAutoScrollViewPager(bannerList: List<Banner>) {
        if (getView() == null)
            return

        val indicator = DrawableIndicator(requireActivity())
        indicator.setIndicatorDrawable(R.drawable.square_white, R.drawable.square_black)
        indicator.setIndicatorSize(20, 20, 20, 20)
        indicator.setIndicatorGap(20)
        mViewPager = requireView().findViewById<BannerViewPager<Banner>>(R.id.bannerViewPager)
        // Banners loop automatically every 3000 ms with square drawable indicators; create builds
        // the pages from bannerList after the adapter is set.
        mViewPager.apply {
            setCanLoop(true)
            setInterval(3000)
            setIndicatorView(indicator)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            setAdapter(HomeViewPagerAdapter(bannerList, HomeFragmentBannerClickListener(this)))
            create(bannerList)
        }


    }

    private fun callAllProductListData() {
        productListApiCall()
        // Observed with the fragment as owner, so the observer survives view recreation; removing
        // earlier ones first keeps a single observer across repeated onResume calls.
        viewModel.getAllProductListResponse.removeObservers(this)
        viewModel.getAllProductListResponse.observe(this) {
            binding?.progressBar?.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    try {
                        if (it.values.status == 1) {
                            // Status 1 empties and saves the cart, then saves the whole response
                            // as the new cart, so the server's inventory list becomes the cart
                            // that later quantity and total code reads.
                            val cartData =
                                userSession!!.cartData
                            cartData?.data?.all_inventories = ArrayList<AllInventory>()
                            userSession!!.saveCart(cartData)
                            userSession!!.saveCart(it.values)
                            userSession!!.setCurrencySymbol(it.values.currency_symbol)
                            val arr = it.values.data?.all_inventories
                            userSession!!.saveProductList(arr!!)
                            // The shared list is cleared first, so each successful load, one per
                            // onResume, replaces it with the full list.
                            AllProductListHelper.allProductList.clear()
                            AllProductListHelper.allProductList.addAll(it.values.data?.all_inventories!!)
                            try {
                                // The home request starts only after the cart is refreshed, so
                                // updatePriceInSpecialAndProductList reads the new cart.
                                callHomeApi()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (it.values.status == 0) {
                            ProgressBar.stop()
                            SnackNotify.showMessage(it.values.message, binding!!.root)
                        } else if (it.values.status == 2) {
                            ProgressBar.stop()
                            SnackNotify.showMessage(it.values.message, binding!!.root)
                        } else {
                            ProgressBar.stop()
                            SnackNotify.showMessage(
                                getString(R.string.alert_server_error),
                                binding!!.root
                            )
                        }

                    } catch (e: NullPointerException) {
                        ProgressBar.stop()
                        e.printStackTrace()
                        SnackNotify.showMessage(getString(R.string.alert_server_error), binding!!.root)
                    }

                }

                is Resource.Failure -> {
                    handleApiErrors(this, it)
                }

                else -> {
                    ProgressBar.stop()
                }
            }
        }
    }

    /**
     * Sends device id, client code, type, app type and user id; without a network it shows an
     * indefinite snackbar with yellow text and no request is sent, so nothing loads until the next
     * onResume.
     */
    private fun productListApiCall() {
        val imei = Settings.Secure.getString(requireActivity().contentResolver, "android_id")
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_DEVICE_ID, imei)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (Utils.isNetworkAvailable(requireActivity())) {
            val req: RequestBody = jsonObject.convertJsonToRequestBody()
            viewModel.allProductListResponse(req)
        } else {
            val snackbar = Snackbar.make(binding!!.root, "No internet connection!", Snackbar.LENGTH_INDEFINITE).setAction("") {}
            val sbView = snackbar.view
            val textView = sbView.findViewById<View>(com.karumi.dexter.R.id.snackbar_text) as TextView
            textView.setTextColor(Color.YELLOW)
            snackbar.show()
        }
    }

    /**
     * Sends the add-to-list request and observes without removing earlier observers; the observer
     * removes itself once a response with a non-null status arrives. On status 1 every special row
     * with this item code gets inMyList 1.
     */
    fun addListItemApiCall(itemCode: String?, position: String) {
        addItemApi(itemCode, position)
        viewModel.addItemResponseResponse.observe(viewLifecycleOwner) {
            binding?.progressBar?.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    if (it.values.status != null) {
                        if (it.values.status == 1) {
                            arrSpecialItemsList.forEach { inventory ->
                                if (inventory.item_code == itemCode) {
                                    inventory.inMyList = 1
                                }
                            }

                            specialAdapter.notifyDataSetChanged()
                            SnackNotify.showMessage(it.values.message, binding!!.root)
                        } else if (it.values.status == 0) {
                            SnackNotify.showMessage(it.values.message, binding!!.root)
                        } else if (it.values.status == 2) {
                            AlertDialogManager.showAlertMessageToInActiveUser(
                                context as Activity,
                                it.values.message
                            )
                        } else {
                            SnackNotify.showMessage(
                                requireContext().getString(R.string.alert_server_error),
                                binding!!.root
                            )
                        }
                        viewModel.addItemResponseResponse.removeObservers(viewLifecycleOwner)
                    }
                }

                is Resource.Failure -> {
                    // On failure, homeApi is passed to handleApiErrors as the retry action.
                    handleApiErrors(
                        this,
                        it,
                        { homeApi() }
                    )
                }

                else -> {}
            }
        }
    }

    private fun addItemApi(itemCode: String?, positon: String) {
        // The request is sent without checking connectivity; the body carries user id, item code,
        // device id, client code, app type and type.
        val jsonObject = JSONObject()
        try {
            val imei = Settings.Secure.getString(requireActivity().contentResolver, "android_id")
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_ITEM_CODE, itemCode)
            jsonObject.put(Const.KEY_DEVICE_ID, imei)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.addItem(jsonObject.convertJsonToRequestBody())
    }


    /**
     * Observes with the fragment as owner. Each successful registration reloads the cart, whose
     * success starts the home request.
     */
    fun callGetDeviceApi() {
        registerGsm()
        // Earlier observers are dropped first so each outlet choice leaves one; failures go to
        // handleApiErrors with an empty retry action.
        viewModel.fcmResponse.removeObservers(this)
        viewModel.fcmResponse.observe(this, {
            when (it) {
                is Resource.Success -> {
                    callAllProductListData()
                }

                is Resource.Failure -> handleApiErrors(this, it, {})
                else -> {}
            }
        })
    }


    /**
     * Registers this device for the current session user with device type "A", the device model
     * and the first local IPv4 address. Only JSONException is caught, and without a network a
     * toast replaces the request, so nothing is reloaded.
     */
    private fun registerGsm() {
        var jsonObject: JSONObject? = null
        try {
            val imeiNumber = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
            val session = UserSession(requireContext())
            val fcmSession = FcmSession(requireContext())
            val id = session.userId!!
            val deviceModel = Build.MODEL
            jsonObject = JSONObject()
            jsonObject.put(Const.KEY_USER_ID, session.userId)
            jsonObject.put(Const.KEY_DEVICE_ID, imeiNumber)
            jsonObject.put(Const.KEY_CLIENT_CODE, session.appCode)
            if (session.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE_GENERIC)
            jsonObject.put(Const.KEY_DEVICE_TYPE, "A")
            jsonObject.put(Const.KEY_DEVICE_TOKEN, "hsdjhfgjhbvfjhcxbv")
            jsonObject.put(Const.KEY_DEVICE_MODEL, deviceModel)
            // When no IPv4 address is found, getLocalIpAddress returns null and toString on that
            // null gives the text "null", which is what gets sent.
            jsonObject.put(Const.KEY_DEVICE_IP_ADDRESS, getLocalIpAddress().toString())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val req: RequestBody = jsonObject!!.convertJsonToRequestBody()
        if (NetworkHelper.isNetworkAvaialble(requireContext())) {
            viewModel.registerFcmresponse(req)
        } else {
            showToast(requireActivity(),"No Internet Connection")
        }
    }


    /**
     * Walks interfaces and their addresses in enumeration order and returns the first address that
     * is IPv4 and not loopback; returns null when none exists or a SocketException is thrown.
     */
    fun getLocalIpAddress(): String? {
        try {
            val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf: NetworkInterface = en.nextElement()
                val enumIpAddr: Enumeration<InetAddress> = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Shows a dialog that back and outside taps cannot close; the update button opens the store
     * page for this app's package and dismisses it. Only the exact type "Flexible" shows doitlater
     * and wires cancelDialogBtn; for any other type doitlater is invisible but keeps its space, so
     * updating is the only way out.
     */
    fun openForceUpdate() {
        val binding = UpdateForcefullyDialogBinding.inflate(this.layoutInflater)
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.popup).setView(binding.root).show()
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT));
        binding.updateApp.setOnClickListener {
            redirectStore(requireActivity(), "https://play.google.com/store/apps/details?id=" + requireContext().packageName)
            alertDialog.dismiss()
        }
        if (homeResponse != null && homeResponse!!.app_version_update_content != null) {
            binding.paymentconfirmation.text = homeResponse!!.app_version_update_content
        }
        if (homeResponse?.app_version_update_type == "Flexible") {
            binding.doitlater.visibility = View.VISIBLE
            binding.cancelDialogBtn.setOnClickListener { alertDialog.dismiss() }
        } else {
            binding.doitlater.visibility = View.INVISIBLE
        }
        binding.doitlater.setOnClickListener { alertDialog.dismiss() }
    }

    private fun getFeaturedProduct() {
    }

}
