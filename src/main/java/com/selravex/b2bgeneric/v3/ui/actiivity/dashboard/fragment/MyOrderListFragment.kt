/*
 * Loads the user's list from the server through MyOrderViewModel, keeps the last good response in
 * myOrderListResponse and shows one category of it through either the grid or the linear adapter.
 * Control runs from onViewCreated to getProductList, then to the observer in callProductListApi,
 * then to setMyList, which builds the chips and the adapter and ends in filterItem or filterList.
 * The adapters call back into filterItem, setQuantityInAllItems, saveItems, onItemMove,
 * updateListItem and deleteItemClickListner. Those callbacks change the response and the cart kept
 * in UserSession in place, and saveDraft sends the response's order and quantities to
 * SaveDraftJobIntentService. The KEY_SAVE_DRAFT receiver is registered only between onStart and
 * onStop. Picking an outlet first registers the device again and only then reloads the list.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.codefiles.model.outletmodel.GetOutLetModel
import com.selravex.b2bgeneric.codefiles.push.FcmSession
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentService
import com.selravex.b2bgeneric.codefiles.ui.adapter.HomeOutLetAdapter
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.NetworkHelper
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
import com.selravex.b2bgeneric.databinding.FragmentMyOrderListBinding
import com.selravex.b2bgeneric.v3.model.mylist.BannerListItem
import com.selravex.b2bgeneric.v3.model.mylist.Category
import com.selravex.b2bgeneric.v3.model.mylist.Data
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import com.selravex.b2bgeneric.v3.repository.MyOrderRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.MyOrderCategoryAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.myorderadapter.MyOrderListGridCategoryAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.myorderadapter.MyOrderListLinerAdapter
import com.selravex.b2bgeneric.v3.viewmodel.MyOrderViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The "My List" tab: the user's list by category, in a grid or a list as the supplier sets it,
 * filtered by the search box. Quantities go into the saved cart, and a drag under "All Products"
 * is saved as the list's new order.
 */
class MyOrderListFragment :
    BaseFragment<MyOrderViewModel, FragmentMyOrderListBinding, MyOrderRepository>() {
    /**
     * Set in onViewCreated. Every later use forces it with !!, so nothing here may run before the
     * view is created.
     */
    private var userSession: UserSession? = null
    /**
     * The last response with status 1. Quantity changes and drags edit it in place, the save-draft
     * body is read from it, and saveDraft does nothing while it is null.
     */
    private var myOrderListResponse: MyOrderListResponse? = null
    /**
     * Sent as KEY_RESET in the list request. It comes from the arguments and is set back to 0 once
     * a list has loaded.
     */
    private var productListReset: Int = 0
    /**
     * Title of the selected chip, or "" when the list has no categories. It is handed to each
     * adapter when the adapter is created.
     */
    private var currentChipValue: String = ""
    private var searchValue: String = ""
    /**
     * show_image parsed as an int: "1" gives 1, while null or a non-number gives 0.
     */
    private var isShowImage: Int = 0
    /**
     * 1 means data_with_category drives the chips and the list, and only its first group is saved
     * as the draft.
     */
    private var isCategoryExist: Int = 0
    /**
     * Whether the outlet panel is open. The outlet icon toggles it and picking an outlet closes
     * the panel.
     */
    private var constShown: Boolean = false
    /**
     * Built only when the session holds more than one outlet. The outlet icon is shown only in
     * that case, which is what lets the click handler use arrayList!!.
     */
    private var arrayList: ArrayList<GetOutLetModel>? = null
    private var categoryList: ArrayList<Category> = ArrayList()
    /**
     * Items of the current category before the search filter. Drags reorder it, and filterList
     * derives the shown rows from it.
     */
    private var arrOfCategories: ArrayList<Data> = ArrayList()
    private var categoryAdapter: MyOrderCategoryAdapter? = null
    /**
     * After setListAdapter, exactly one of these two is non-null. filterList, saveItems and
     * updateListItem use that to choose the active view.
     */
    private var myListGridCategoryAdapter: MyOrderListGridCategoryAdapter? = null
    private var myListLinearCategoryAdapter: MyOrderListLinerAdapter? = null

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyOrderListBinding.inflate(inflater, container, false)

    override fun getRepository(): MyOrderRepository {
        val api = ApiAdapter.buildApi(ApiService::class.java)
        return MyOrderRepository(api)
    }

    override fun getViewModel_2() = MyOrderViewModel::class.java

    /**
     * Saves the list and its quantities when KEY_SAVE_DRAFT is broadcast.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        // Both arguments are ignored: any KEY_SAVE_DRAFT broadcast triggers a save.
        override fun onReceive(p0: Context?, p1: Intent?) {
            saveDraft()
        }
    }

    override fun onStart() {
        super.onStart()
        // The toolbar, the supplier spinner and the bottom-bar underline are set up only when the
        // host is NewDashboardActivity.
        if (activity is NewDashboardActivity) {
            val mHomeActivity = activity as NewDashboardActivity
            mHomeActivity.handleCartIcon()
            mHomeActivity.manageSupplierSpinner(true)
            mHomeActivity.removeItemsUnderline(mHomeActivity.binding.appBar.bottomNavigation)
            mHomeActivity.underlineMenuItem(mHomeActivity.binding.appBar.bottomNavigation.menu.findItem(R.id.myOrderListFragment))
        }
        // Paired with the unregister in onStop, so a save request is acted on only while this
        // fragment is started.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadCastReceiver, IntentFilter(Const.KEY_SAVE_DRAFT))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadCastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSession(requireActivity())
        // KEY_RESET 1 (from "Reset My List A-Z") asks the server to sort the list by name once.
        // productType and SearchKeyword bring back the chip and the search text after product
        // detail.
        if (arguments != null) {
            productListReset = requireArguments().getInt(Const.KEY_RESET, 0)
            currentChipValue = requireArguments().getString("productType", "")
            searchValue = requireArguments().getString("SearchKeyword", "")
        }
        // No adapter exists yet, so setSearchValue only stores the text and shows or hides the
        // clear icon. setListAdapter later passes searchValue into the new adapter.
        binding.editTextSearch.setText(searchValue)
        setSearchValue(searchValue)
        manageListners()
        val outletsListModel = userSession!!.outLetData
        // With two or more outlets the icon is shown and each outlet becomes a GetOutLetModel
        // carrying its user_code and name. With one outlet or none, the icon stays hidden.
        if (outletsListModel?.data != null && outletsListModel.data!!.size > 1) {
            binding.ivOutletIcon.visibility = View.VISIBLE
            arrayList = ArrayList()
            for (i in outletsListModel.data!!) {
                val getOutLetModel = GetOutLetModel()
                getOutLetModel.userId = i.user_code
                getOutLetModel.name = i.name
                arrayList!!.add(getOutLetModel)
            }
        } else {
            binding.ivOutletIcon.visibility = View.GONE
        }
        getProductList()
    }

    private fun manageListners() {
        // The watcher receives every edit, including the setText("") done by the clear icon below.
        binding.editTextSearch.addTextChangedListener(MyOrderListSearchTextWatcher(this))
        binding.ImageViewCross.setOnClickListener {
            binding.editTextSearch.setText("")
        }
        binding.ivOutletIcon.setOnClickListener {
            // Each time the panel opens, a new HomeOutLetAdapter is built over arrayList.
            if (constShown) {
                binding.constOutlet.visibility = View.GONE
                constShown = false
            } else {
                binding.constOutlet.visibility = View.VISIBLE
                constShown = true
                binding.rvOutlet.adapter = HomeOutLetAdapter(this, arrayList!!)
            }
        }
        // Place order goes to the cart as the toolbar's cart icon does: the draft is saved first,
        // and an empty cart only shows a message.
        binding.txtPlaceOrder.setOnClickListener {
            Utils.hideSoftKeyboard(requireActivity())
            // The draft is enqueued before the cart check. The check reads the cart saved locally,
            // not the server's reply.
            saveDraft()
            val cartItems = userSession!!.cartData?.data?.all_inventories
            if (!cartItems.isNullOrEmpty()) {
                (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.imageViewAddToCart.visibility = View.GONE
                findNavController().navigate(R.id.orderDetailedFragment)
            } else {
                SnackNotify.showMessage("No Product Available in Cart", binding.root)
            }
        }
    }

    /**
     * Picking an outlet re-registers the device; the list reloads after that request succeeds.
     */
    fun onOutLetClickListner() {
        binding.constOutlet.visibility = View.GONE
        constShown = false
        callGetDeviceApi()
    }

    private fun getProductList() {
        // When offline, only a message is shown and no observer is attached.
        if (Utils.isNetworkAvailable(requireContext())) {
            callProductListApi()
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }

    /**
     * The request is posted before the observer is attached. A failure retries by calling this
     * method again, which posts the request once more.
     */
    private fun callProductListApi() {
        productListApi()
        viewModel.userItemResponse.observe(viewLifecycleOwner) {
            // The progress bar is visible only while the state is Loading.
            visible(binding.progressBar, it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // A success whose status is null is ignored, and the observer helper below is
                    // not invoked for it.
                    if (it.values.status != null) {
                        when (it.values.status) {
                            // 1 shows the list, 0 shows the server's message, 2 shows the
                            // inactive-user alert, and any other value shows the generic server
                            // error.
                            1 -> setMyList(it.values)
                            0 -> SnackNotify.showMessage(it.values.message, binding.root)
                            2 -> AlertDialogManager.showAlertMessageToInActiveUser(
                                requireActivity(),
                                it.values.message
                            )
                            else -> SnackNotify.showMessage(getString(R.string.alert_server_error), binding.root)
                        }
                        MyOrderListProductListObserverRemoval(this).invoke()
                    }
                }
                is Resource.Failure -> handleApiErrors(it) { callProductListApi() }
                else -> {}
            }
        }
    }

    private fun productListApi() {
        // The device's ANDROID_ID is sent as KEY_DEVICE_ID. The same value is sent with each
        // request this fragment builds.
        val androidId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_RESET, productListReset)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            // Retail customers send VALUE_TYPE_APP as APP_TYPE and everyone else sends VALUE_TYPE.
            // KEY_TYPE is always VALUE_TYPE.
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A JSONException above is only printed, so the body may still be sent with some keys
        // missing.
        viewModel.getUserItem(jsonObject.convertJsonToRequestBody())
    }

    /**
     * Shows a loaded list. With categories, the chip named by productType (else the first,
     * "All Products") is selected; without, the plain data list is shown.
     */
    private fun setMyList(response: MyOrderListResponse) {
        myOrderListResponse = response
        // The sort is asked for once; later reloads keep the order the user set.
        productListReset = 0
        // The response's settings are stored in UserSession first, because setListAdapter reads
        // the grid flag back from the session.
        userSession!!.setCurrencySymbol(response.currency_symbol)
        userSession!!.setCurrencyCode(response.currency_code)
        userSession!!.setItemInGridViewEnable(response.show_item_in_grid_view ?: 0)
        userSession!!.setAppBannerEnable(response.show_app_banner ?: 0)
        userSession!!.saveOutletSize(response.outlets ?: 0)
        // show_price and show_image are strings parsed leniently: "1" gives 1, and anything
        // unparsable gives 0.
        isShowImage = response.show_image?.toIntOrNull() ?: 0
        isCategoryExist = response.category_exists ?: 0
        val showPrice = response.show_price?.toIntOrNull() ?: 0
        // show_price is copied into every item, both the plain ones and those in each category
        // group, so each row can read it from its own item.
        response.data?.forEach { it.show_price = showPrice }
        response.data_with_category?.forEach { group -> group.data?.forEach { it.show_price = showPrice } }

        val bannerLists = response.bannerLists
        // Banners show only when show_app_banner is 1 and the list is non-empty. Otherwise the
        // pager is hidden.
        if (response.show_app_banner == 1 && !bannerLists.isNullOrEmpty()) {
            binding.bannerViewPager.visibility = View.VISIBLE
            setUpAutoScrollViewPager(bannerLists)
        } else {
            binding.bannerViewPager.visibility = View.GONE
        }

        // This must come before filterItem and filterList, which push rows into whichever adapter
        // it creates.
        setListAdapter()
        categoryList = ArrayList()
        if (isCategoryExist == 1) {
            // data_with_category!! assumes that category_exists 1 always comes with the groups.
            for (group in response.data_with_category!!) {
                categoryList.add(Category(categoryName = group.category_title ?: ""))
            }
        }
        if (categoryList.isNotEmpty()) {
            // For example, with chips [All Products, Fruit], a currentChipValue of "Fruit" selects
            // index 1. An empty or unknown value gives -1 and falls back to index 0.
            val index = categoryList.indexOfFirst { it.categoryName == currentChipValue }
            val selected = categoryList[if (index == -1) 0 else index]
            selected.isSelected = true
            binding.rvAllCategories.visibility = View.VISIBLE
            categoryAdapter = MyOrderCategoryAdapter(categoryList, this)
            binding.rvAllCategories.adapter = categoryAdapter
            filterItem(selected.categoryName, selected)
        } else {
            binding.rvAllCategories.visibility = View.GONE
            currentChipValue = ""
            userSession!!.setCurrentChip("")
            // Without categories this is the response's own data list, not a copy, so drags
            // reorder response.data directly.
            arrOfCategories = response.data ?: ArrayList()
            filterList(searchValue)
        }
        calculateTotalPrice(initial = true, boolean = false)
    }

    /**
     * The grid or the list, as show_item_in_grid_view says; the other stays null. Its drag helper
     * is attached here, so a long press starts a drag.
     */
    private fun setListAdapter() {
        // Both are cleared so the adapter left over from a previous load cannot stay active
        // alongside the new one.
        myListGridCategoryAdapter = null
        myListLinearCategoryAdapter = null
        if (userSession!!.isItemInGridViewEnable == 1) {
            binding.rvCategories.visibility = View.VISIBLE
            binding.rvCategoriesLinear.visibility = View.GONE
            // Built empty: filterList fills it through setList.
            myListGridCategoryAdapter = MyOrderListGridCategoryAdapter(
                ArrayList(), this, currentChipValue, searchValue, isShowImage, isCategoryExist
            )
            binding.rvCategories.adapter = myListGridCategoryAdapter
            myListGridCategoryAdapter!!.itemTouchHelper.attachToRecyclerView(binding.rvCategories)
        } else {
            binding.rvCategories.visibility = View.GONE
            binding.rvCategoriesLinear.visibility = View.VISIBLE
            myListLinearCategoryAdapter = MyOrderListLinerAdapter(
                ArrayList(), this, currentChipValue, searchValue, isShowImage, isCategoryExist
            )
            binding.rvCategoriesLinear.adapter = myListLinearCategoryAdapter
            myListLinearCategoryAdapter!!.itemTouchHelper.attachToRecyclerView(binding.rvCategoriesLinear)
        }
    }

    /**
     * Called for the selected chip: shows that category's items, narrowed by the search text.
     */
    fun filterItem(categoryName: String, category: Category) {
        // The field takes category.categoryName while the session and the adapters take
        // categoryName. Callers pass the same name for both.
        currentChipValue = category.categoryName
        userSession!!.setCurrentChip(categoryName)
        // If no group has that title, the list is empty and filterList shows the "no products"
        // views.
        val group = myOrderListResponse?.data_with_category?.firstOrNull { it.category_title == categoryName }
        // A copy, so swaps change the group's own list only when setOrderInResponse writes the
        // copy back.
        arrOfCategories = ArrayList(group?.data ?: ArrayList())
        myListGridCategoryAdapter?.currentChipValue = categoryName
        myListLinearCategoryAdapter?.currentChipValue = categoryName
        filterList(searchValue)
    }

    /**
     * Shows the items of the current category whose name contains the text, ignoring case. No
     * match shows the "no products" views.
     */
    fun filterList(text: String) {
        // item_name!! requires every item to have a name. An empty text matches every item,
        // because contains("") is true.
        val list = ArrayList(arrOfCategories.filter { it.item_name!!.contains(text, true) })
        if (list.isEmpty()) {
            binding.txtViewNoSearchFound.visibility = View.VISIBLE
            binding.ImgViewNodata.visibility = View.VISIBLE
            binding.rvCategories.visibility = View.GONE
            binding.rvCategoriesLinear.visibility = View.GONE
        } else {
            binding.txtViewNoSearchFound.visibility = View.GONE
            binding.ImgViewNodata.visibility = View.GONE
            // Only the view of the active adapter is shown again; the other stays GONE.
            if (myListGridCategoryAdapter != null) {
                binding.rvCategories.visibility = View.VISIBLE
            }
            if (myListLinearCategoryAdapter != null) {
                binding.rvCategoriesLinear.visibility = View.VISIBLE
            }
        }
        myListGridCategoryAdapter?.setList(list)
        myListLinearCategoryAdapter?.setList(list)
    }

    /**
     * This only stores the text and toggles the clear icon. Refiltering is left to filterList.
     */
    fun setSearchValue(value: String) {
        searchValue = value
        myListGridCategoryAdapter?.searchValue = value
        myListLinearCategoryAdapter?.searchValue = value
        if (value.isNotEmpty()) {
            binding.ImageViewCross.visibility = View.VISIBLE
        } else {
            binding.ImageViewCross.visibility = View.GONE
        }
    }

    /**
     * A drag has exchanged the items at the two positions of the shown list. The same exchange is
     * made in the category's list, and the whole order is saved with the order flag set.
     */
    fun saveItems(oldPosition: Int, newPosition: Int) {
        // The adapter's list already has the two rows exchanged, so shown[newPosition] is the item
        // that was dragged from oldPosition. For example, after A at 0 and B at 1 are swapped,
        // shown is [B, A]: shown[1] gives A's index, shown[0] gives B's, and A and B are exchanged
        // in arrOfCategories.
        val shown = myListGridCategoryAdapter?.categoriesList ?: myListLinearCategoryAdapter?.categoriesList ?: return
        // Looking items up by identity maps positions in a search-filtered list back to the full
        // category list.
        val from = arrOfCategories.indexOf(shown[newPosition])
        val to = arrOfCategories.indexOf(shown[oldPosition])
        // If either item is missing from arrOfCategories (indexOf gives -1), no swap is made, but
        // the order is still saved.
        if (from != -1 && to != -1) {
            Collections.swap(arrOfCategories, from, to)
        }
        setOrderInResponse()
        // Order flag 1 is sent with the draft as KEY_ORDER_FLAG.
        userSession!!.setOrderFlag(1)
        saveDraft()
        // The adapter has already exchanged the two rows in its own copy; the shown list is
        // rebuilt from the saved order on the next frame.
        binding.root.post { filterList(searchValue) }
    }

    /**
     * Moves one item, shifting those between, as a drag over several rows does.
     */
    fun onItemMove(from: Int, to: Int) {
        // For example, with [A, B, C, D], moving 1→3 swaps (1,2) then (2,3), giving [A, C, D, B].
        // Moving 3→1 swaps (3,2) then (2,1), giving [A, D, B, C]. Positions index arrOfCategories
        // directly.
        if (from < to) {
            for (i in from until to) {
                Collections.swap(arrOfCategories, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(arrOfCategories, i, i - 1)
            }
        }
        // Nothing is saved here; only saveItems enqueues a draft.
        setOrderInResponse()
    }

    /**
     * The order of the shown category becomes the order of the list that is saved: the
     * "All Products" group when categories exist, else the plain data list.
     */
    private fun setOrderInResponse() {
        // Before the first load there is nothing to update.
        val response = myOrderListResponse ?: return
        // Without categories nothing is needed, because arrOfCategories is response.data itself.
        if (isCategoryExist == 1) {
            // Only the group titled currentChipValue is replaced, while the draft reads the first
            // group. So only reorders under the first chip reach the saved order.
            response.data_with_category?.firstOrNull { it.category_title == currentChipValue }?.data = ArrayList(arrOfCategories)
        }
    }

    /**
     * Every item with this code, in every category, gets the quantity, and the saved cart gets it
     * too: an existing line is updated, a new one is added only for a quantity above 0.
     */
    fun setQuantityInAllItems(itemCode: String?, quantity: Double, item: Data) {
        if (itemCode == null || Utils.isEmptyOrNull(itemCode)) return
        // The quantity is stored as a Double's string, e.g. 2 → "2.0". Every matching item in data
        // and in every group gets it.
        myOrderListResponse?.data?.filter { it.item_code == itemCode }?.forEach { it.quantity = quantity.toString() }
        myOrderListResponse?.data_with_category?.forEach { group ->
            group.data?.filter { it.item_code == itemCode }?.forEach { it.quantity = quantity.toString() }
        }
        // This assumes a saved cart whose all_inventories list is non-null; otherwise the !!
        // throws.
        val cartData = userSession!!.cartData!!
        val allInventories = cartData.data!!.all_inventories!!
        // Only the first cart line with this code is updated.
        val allInvm = allInventories.find { it?.item_code == itemCode }
        if (allInvm != null) {
            allInvm.quantity = quantity.toString()
            allInvm.item_price = item.item_price
            allInvm.portion = item.portion
            allInvm.item_name = item.item_name
            allInvm.image = item.image
        } else if (quantity > 0.0) {
            val allInv = AllInventory()
            allInv.quantity = quantity.toString()
            allInv.item_code = itemCode
            allInv.item_price = item.item_price
            allInv.portion = item.portion
            allInv.item_name = item.item_name
            allInv.image = item.image
            allInventories.add(allInv)
        }
        // The modified cart object is written back to the session.
        userSession!!.saveCart(cartData)
    }

    /**
     * The total comes from the saved cart, through the dashboard's toolbar.
     */
    fun calculateTotalPrice(initial: Boolean, boolean: Boolean) {
        // Outside NewDashboardActivity no total is calculated.
        if (activity is NewDashboardActivity) {
            (activity as NewDashboardActivity).calculateTotalPrice(initial, boolean)
        }
    }

    /**
     * Each attached child view is paired with the row at its adapter position; each quantity field is written
     * again from its item, an empty one for a zero quantity.
     */
    fun updateListItem() {
        // Only the views attached to the RecyclerView are rewritten; rows off screen get their
        // values when they are bound.
        val list = myListGridCategoryAdapter?.categoriesList ?: myListLinearCategoryAdapter?.categoriesList ?: return
        val recyclerView = if (myListGridCategoryAdapter != null) binding.rvCategories else binding.rvCategoriesLinear
        // The quantity field has a different id in the grid layout than in the linear one.
        val qtyId = if (myListGridCategoryAdapter != null) R.id.editTextkg else R.id.edtTxtQty
        for (i in 0 until recyclerView.childCount) {
            val v = recyclerView.getChildAt(i) ?: continue
            val index = recyclerView.getChildAdapterPosition(v)
            // Children without a valid adapter position (e.g. -1 while animating out) or past the
            // list's end are skipped.
            if (index < 0 || index >= list.size) continue
            val item = list[index]
            val edtTxtQty = v.findViewById<EditText>(qtyId)
            // quantity!! must parse as a number. Any value that formats to "0.00" empties the
            // field and is normalised to "0.0".
            if (Utils.formatDecimalByString(item.quantity!!.toDouble()) == "0.00") {
                edtTxtQty.setText("")
                item.quantity = "0.0"
            } else {
                edtTxtQty.setText(Utils.decimalFormat(item.quantity!!.toDouble().toString()))
            }
        }
    }

    /*** remove item from my list**/
    fun deleteItemClickListner(itemCode: String?) {
        // The request is posted first and the observer attached after. The observer is removed
        // only after a success; failures leave it attached.
        callDeleteItem(itemCode)
        viewModel.deleteItemResponseResponse.observe(viewLifecycleOwner) {
            visible(binding.progressBar, it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    val model = it.values as BaseView
                    when (model.status) {
                        1 -> {
                            SnackNotify.showMessage(model.message, binding.root)
                            // The server also drops the item's cart line, so the saved cart does
                            // the same before the list reloads.
                            val cartData = userSession!!.cartData
                            // removeAll returns true only if a line was removed, so the cart is
                            // saved and the total redone only then.
                            if (cartData?.data?.all_inventories?.removeAll { c -> c?.item_code == itemCode } == true) {
                                userSession!!.saveCart(cartData)
                                calculateTotalPrice(initial = true, boolean = false)
                            }
                            // The list is reloaded whenever the server reports status 1.
                            getProductList()
                        }
                        2 -> AlertDialogManager.showAlertMessageToInActiveUser(requireActivity(), model.message)
                        0 -> SnackNotify.showMessage(model.message, binding.root)
                        else -> SnackNotify.showMessage(getString(R.string.alert_server_error), binding.root)
                    }
                    viewModel.deleteItemResponseResponse.removeObservers(viewLifecycleOwner)
                }
                is Resource.Failure -> handleApiErrors(this, it)
                else -> {}
            }
        }
    }

    private fun callDeleteItem(itemCode: String?) {
        val androidId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
            jsonObject.put(Const.KEY_ITEM_CODE, itemCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The body is built even when offline, but it is sent only when a network is available.
        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.deleteItem(jsonObject.convertJsonToRequestBody())
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }

    /**
     * The list in its shown order with each quantity (0 for none), so the server keeps both the
     * cart and, with the order flag, the order.
     */
    private fun getJsonParamForSaveDraft(): JSONObject {
        val androidId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            // 1 after a drag, and reset to 0 once an order is placed in
            // SelectedProduceListFragment.
            jsonObject.put(Const.KEY_ORDER_FLAG, userSession!!.orderFlag)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
            val cartArrayList = JSONArray()
            // With categories, only the first group is sent, the one setMyList selects by default.
            val dataList = if (isCategoryExist == 1) {
                myOrderListResponse?.data_with_category?.firstOrNull()?.data
            } else {
                myOrderListResponse?.data
            }
            for (data in dataList ?: ArrayList()) {
                val itemJsonObject = JSONObject()
                val quantity = data.quantity?.toDoubleOrNull() ?: 0.0
                // For example, "2.5" is sent as the string "2.5", while "0.0", null or a
                // non-number is sent as the number 0.
                itemJsonObject.put(Const.KEY_QUANTITY, if (quantity > 0.0) data.quantity else 0)
                itemJsonObject.put(Const.KEY_ITEM_CODE, data.item_code)
                cartArrayList.put(itemJsonObject)
            }
            jsonObject.put(Const.KEY_CART_ITEM, cartArrayList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    private fun saveDraft() {
        // Before a load or while offline nothing is sent; quantity changes then exist only in the
        // saved cart.
        if (myOrderListResponse != null && Utils.isNetworkAvailable(requireContext())) {
            val intent = Intent()
            intent.putExtra("PARAM", getJsonParamForSaveDraft().toString())
            // The body travels as a string extra "PARAM". The JobIntentService handles it off the
            // main thread.
            JobIntentService.enqueueWork(
                requireContext(),
                SaveDraftJobIntentService::class.java,
                SaveDraftJobIntentService.JOB_ID,
                intent
            )
        }
    }

    private fun setUpAutoScrollViewPager(bannerItems: List<BannerListItem>) {
        // Each BannerListItem is copied into a Banner with the same five fields.
        val bannerList = bannerItems.map {
            Banner(
                banner_text = it.banner_text,
                image = it.image,
                link_item = it.link_item,
                link_item_type = it.link_item_type,
                link_item_type_id = it.link_item_type_id
            )
        }
        val indicator = DrawableIndicator(requireActivity())
        indicator.setIndicatorDrawable(R.drawable.square_white, R.drawable.square_black)
        indicator.setIndicatorSize(20, 20, 20, 20)
        indicator.setIndicatorGap(20)
        @Suppress("UNCHECKED_CAST")
        val mViewPager = binding.bannerViewPager as BannerViewPager<Banner>
        // The pager loops and advances every 3000 ms.
        mViewPager.setCanLoop(true)
        mViewPager.setInterval(3000)
        mViewPager.setIndicatorView(indicator)
        mViewPager.registerOnPageChangeCallback(MyOrderListPageChangeCallback())
        mViewPager.setAdapter(HomeViewPagerAdapter(bannerList, MyOrderListSubViewClickListener(mViewPager)))
        mViewPager.create(bannerList)
    }

    /**  ......................API Call......................**/
    private fun callGetDeviceApi() {
        // The device is registered first; the list reloads only after a successful reply.
        registerGsm()
        viewModel.fcmResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The observer is removed before reloading, so a later value does not trigger
                    // another reload.
                    viewModel.fcmResponse.removeObservers(viewLifecycleOwner)
                    getProductList()
                }
                is Resource.Failure -> handleApiErrors(this, it, MyOrderListGetDeviceApiAction)
                else -> {}
            }
        }
    }

    private fun registerGsm() {
        val registerFcmObject = JSONObject()
        try {
            val androidId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
            val fcmSession = FcmSession(requireContext())
            registerFcmObject.put(Const.KEY_USER_ID, userSession!!.userId)
            registerFcmObject.put(Const.KEY_DEVICE_ID, androidId)
            registerFcmObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                registerFcmObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                registerFcmObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            registerFcmObject.put(Const.KEY_TYPE, Const.VALUE_TYPE_GENERIC)
            registerFcmObject.put(Const.KEY_DEVICE_TYPE, "A")
            registerFcmObject.put(Const.KEY_DEVICE_TOKEN, fcmSession.fcmToken)
            registerFcmObject.put(Const.KEY_DEVICE_MODEL, Build.MODEL)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // When offline, a toast is shown and nothing is sent, so the observer above never sees a
        // reply.
        if (NetworkHelper.isNetworkAvaialble(requireContext())) {
            viewModel.registerFcmresponse(registerFcmObject.convertJsonToRequestBody())
        } else {
            showToast(requireActivity(), "No Internet Connection")
        }
    }
}
