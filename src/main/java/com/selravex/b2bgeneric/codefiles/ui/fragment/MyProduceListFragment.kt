/*
 * Shows the signed-in user's orderable product list, collects quantities, a delivery or pickup
 * choice, a date, a PO number and a comment, and then either moves on to the review screen or
 * places the order. The view model's product-list request feeds setData1, which stores the
 * response in data. It then builds either a flat list or category tabs into one ProduceListAdapter
 * and sets up every header and footer control. Quantities live in two places: the quantity
 * EditText of each RecyclerView row when there are no categories, and the Datum objects inside
 * data when there are. The payload builders, validation, the price total and the drag handling
 * each read whichever of these the current mode uses. Drafts are persisted to UserSession and sent
 * in the background through SaveDraftJobIntentService, both when the save-draft local broadcast
 * arrives and after a successful order.
 */
package com.selravex.b2bgeneric.codefiles.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.getUserItemListResponse.GetUserItemsListResponseModel
import com.selravex.b2bgeneric.codefiles.model.productlistItem.ProduceListItem
import com.selravex.b2bgeneric.codefiles.repository.MyProductListRepository
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentService
import com.selravex.b2bgeneric.codefiles.ui.activity.DashBoardActivity
import com.selravex.b2bgeneric.codefiles.ui.activity.GetOutletActivity
import com.selravex.b2bgeneric.codefiles.ui.adapter.ProduceListAdapter
import com.selravex.b2bgeneric.codefiles.ui.calender.AlertDialogCalender
import com.selravex.b2bgeneric.codefiles.viewmodel.MyProductListViewModel
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.CustomDialog
import com.selravex.b2bgeneric.common.helper.ExpandableTextView
import com.selravex.b2bgeneric.common.helper.FeaturedHelper
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.SoftKeyboardStateWatcher
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.FeaturedProductListener
import com.selravex.b2bgeneric.common.interface_.OnClickConfirmation
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.databinding.FragmentMyProductListBinding
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment that owns the product list screen; BaseFragment supplies binding and viewModel, and
 * this class keeps the last server response plus the choices the user makes while the screen is
 * open.
 */
class MyProduceListFragment : BaseFragment<MyProductListViewModel, FragmentMyProductListBinding, MyProductListRepository>() {
    /**
     * Created first thing in onViewCreated; nearly every method dereferences it with !!, so
     * nothing here may run before that.
     */
    var userSession: UserSession? = null
    /**
     * Retry actions handed to SnackNotify.checkConnection when there is no network; each one
     * re-runs the call that failed to start, so all four must be assigned before the first network
     * call.
     */
    var retryGetList: OnClickInterface? = null
    var retryOrder: OnClickInterface? = null
    var retryFeatured: OnClickInterface? = null
    var retrySaveDraft: OnClickInterface? = null
    /**
     * Last successful product-list response, assigned at the start of setData1; validation,
     * payload builders, tab switching and drag moves all read it with !!, so they depend on a load
     * having completed.
     */
    var data: GetUserItemsListResponseModel? = null
    /**
     * Set to true only when the user confirms the A-to-Z dialog; while true, the host activity's
     * setAppName call is skipped on later loads.
     */
    var isRefreshWhenConfirm: Boolean = false
    /**
     * Sent as the KEY_RESET value of the product-list request; it is 1 after the A-to-Z dialog is
     * confirmed and 0 after it is cancelled or closed.
     */
    var productTypeValue: Int = 0
    /**
     * Weekday availability flags copied from deliveryAvailable in setData1 and passed to the
     * calendar dialog so it can decide which days are selectable.
     */
    var mon: Int = 0
    var tue: Int = 0
    var wed: Int = 0
    var thu: Int = 0
    var fri: Int = 0
    var sat: Int = 0
    var sun: Int = 0
    /**
     * Pickup/delivery radio row is shown only when this is 1 and the session marks the user as a
     * retail customer.
     */
    var show_pickup: Int = 0
    /**
     * Flat-mode items rebuilt on every status-1 load without categories; its indexes are assumed
     * to line up with the RecyclerView child indexes when quantities are read.
     */
    var items: ArrayList<ProduceListItem>? = null
    /**
     * Server show-image flag parsed with toInt in setData1, mirrored to the host activity and
     * passed to the adapter.
     */
    var isShowImage: Int = 0
    var isShowPrice: Int = 0
    var confirmationOrder: OnClickConfirmation? = null
    var currencySymbol: String = ""
    var selectedTabPos: Int = 0
    /**
     * Items of the currently displayed category tab, rebuilt by setRecycler_ForTab on each tab
     * switch.
     */
    var items_ForTab: ArrayList<ProduceListItem>? = null
    /**
     * False until setRecycler_ForTab has run once. Adding the first tab in setTab selects it and
     * fires onTabSelected, and this flag makes that first callback a no-op, because the recycler
     * is filled right after by setTab itself.
     */
    var bit: Boolean = false
    var customDialog: CustomDialog? = null
    var productListener: FeaturedProductListener? = null
    var featuredImageUrl: String? = null
    /**
     * 1 means the user must pick a date from the calendar dialog, which starts empty. 0 hides the
     * calendar icon and shows the next-delivery label instead.
     */
    var routeAssigned: Int = 0
    var minimumOrderValue: String? = null
    var deliveryCharge: String? = null
    /**
     * Number dialled by call() and embedded in the pickup hint text; an empty value yields the
     * generic hint.
     */
    var pickupContact: String = ""
    var isPickupSelected: Boolean = false
    var adapter: ProduceListAdapter? = null
    /**
     * Server show-delivery flag; 0 hides the calendar row after each load.
     */
    var showOrderDate: Int = 0
    /**
     * Delivery date in yyyy-MM-dd form, or empty when none was picked; it is sent in the order
     * payload and persisted by saveDraft, while the calendar TextView shows it as dd/MM/yyyy.
     */
    var deliveryDate: String = ""
    /**
     * Becomes true once the A-to-Z dialog has been shown, so the reload triggered by confirming it
     * does not show the dialog again for this fragment instance.
     */
    var dontShowPopupForATOZOrder: Boolean = false

    /**
     * Inflated without attaching to the container, as Fragment views must be, because the fragment
     * manager adds the root view itself.
     */
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyProductListBinding {
        return FragmentMyProductListBinding.inflate(inflater, container, false)
    }

    /**
     * Each call builds a fresh ApiService from ApiAdapter and wraps it in the repository that
     * BaseFragment uses to create the view model.
     */
    override fun getRepository(): MyProductListRepository {
        val apiService = ApiAdapter.buildApi(ApiService::class.java)
        return MyProductListRepository(apiService)
    }

    override fun getViewModel_2(): Class<MyProductListViewModel> {
        return MyProductListViewModel::class.java
    }

    /**
     * Sets up the view in a fixed order: the session, the restored pickup choice, an empty
     * adapter, retry callbacks and the featured listener, and only then the first load. This order
     * matters because the load's result handler uses adapter, productListener and the retry
     * objects with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode shrinks the window when the soft keyboard opens, so the footer fields stay
        // reachable above it.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        userSession = UserSession(context!!)
        setFont()
        isPickupSelected = userSession!!.isPickupDeliveryOptionSelected()
        // Restores the pickup/delivery choice saved in UserSession. The radio listeners are only
        // registered later, in manageListner, so setting isChecked here does not write the choice
        // back to the session.
        if (isPickupSelected) {
            binding.txtViewPickupText.visibility = View.VISIBLE
            binding.rlyCalender.visibility = View.GONE
            isPickupSelected = true
            binding.radioButtonPickup.isChecked = true
            binding.radioButtonDelivery.isChecked = false
        } else {
            binding.txtViewPickupText.visibility = View.GONE
            binding.rlyCalender.visibility = View.VISIBLE
            isPickupSelected = false
            binding.radioButtonPickup.isChecked = false
            binding.radioButtonDelivery.isChecked = true
        }

        // Comment field starts without focus or a visible cursor, so the keyboard does not open on
        // entry.
        binding.edtComment.clearFocus()
        binding.edtComment.isCursorVisible = false
        isRefreshWhenConfirm = false
        FontHelper.applyFont(activity!!, binding.txtTitleDeliveryDate, FontHelper.FontType.FONT)
        FontHelper.applyFont(activity!!, binding.edtComment, FontHelper.FontType.FONT)
        FontHelper.applyFont(activity!!, binding.edtPONumber, FontHelper.FontType.FONT)
        FontHelper.applyFont(activity!!, binding.txtCalender, FontHelper.FontType.FONT)
        FontHelper.applyFont(activity!!, binding.txtPlaceOrder, FontHelper.FontType.FONTROMED)
        (activity as DashBoardActivity).hideShowPriceFromToolbar(true,isShowPrice, true )
        // Placeholder shown until setData1 replaces it with an empty string (route assigned) or
        // the same label.
        binding.txtCalender.text = getString(R.string.str_next_delivery)
        deliveryDate = ""
        // Empty lists handed to the adapter below; the real rows arrive through setProductList
        // after the load.
        items = ArrayList()
        items_ForTab = ArrayList()

        //tab selection
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Switching tabs rebuilds the recycler from that tab's Datum list and tells the
            // adapter which category is showing; selectedTabPos also gates dragging, which only
            // works on tab 0.
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.e("SelectedTabPosition", "" + tab.position)
                selectedTabPos = tab.position
                if(bit){
                    setRecycler_ForTab(data!!.dataWithCategory, tab.position)
                    adapter!!.selectedCategoryTabPosition(tab.position)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The TabLayout's first child is the strip that holds the tab views; giving it a 2x1
        // divider drawable with 25 px padding draws a thin separator between neighbouring tabs.
        val tabs = binding.tabLayout.getChildAt(0)
        if (tabs is LinearLayout) {
            val linearLayout: LinearLayout = tabs
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            val drawable = GradientDrawable()
            drawable.setColor(resources.getColor(R.color.btn_color_with_alpha))
            drawable.setSize(2, 1)
            linearLayout.setDividerPadding(25)
            linearLayout.dividerDrawable = drawable
        }

        //setting recycler-view
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.isNestedScrollingEnabled = false
        // The adapter is created with the initial isShowImage of 0 and an empty currency symbol;
        // setProductList later supplies the loaded values.
        adapter = ProduceListAdapter(context!!, items!!, binding.rootView, this@MyProduceListFragment, isShowImage, currencySymbol)
        // Long-press dragging is wired through SimpleItemTouchHelperCallback, which restricts
        // which rows can move and where they can go.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter!!)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        SpannableTextView()

        retryGetList = object : OnClickInterface {
            override fun onClick() {
                getProductList()
            }
        }

        retryOrder = object : OnClickInterface {
            override fun onClick() {
                doOrder()
            }
        }

        retryFeatured = object : OnClickInterface {
            override fun onClick() {
                getFeaturedProduct()
            }
        }

        retrySaveDraft = object : OnClickInterface {
            override fun onClick() {
                saveDraft()
            }
        }

        // Shows the featured dialog when either the message or the image URL is non-empty; for
        // example, an empty message with a URL still opens it, showing the image above an empty
        // web view.
        productListener = object : FeaturedProductListener {
            override fun getData(msg: String?, imageUrl: String?) {
                if (msg!!.isNotEmpty() || imageUrl!!.isNotEmpty()) {
                    showFeaturedItem(context as Activity?, msg, imageUrl!!)
                }
            }
        }

        // Starts the first load; the result reaches setData1 asynchronously through the view
        // model's LiveData.
        getProductList()

        // Places the order only on a positive confirmation; a false answer leaves the screen
        // unchanged.
        confirmationOrder = object : OnClickConfirmation {
            override fun isConfirmed(confirmed: Boolean) {
                if (confirmed) {
                    doOrder()
                }
            }
        }

        manageListner()
        handlingKeyBoard()
    }

    /**
     * Registers every click and check listener on the static views; none of them reads data until
     * it is tapped, so registration before the load finishes is fine.
     */
    private fun manageListner() {
        // The date picker opens only for logged-in users on an assigned route. The picked date is
        // stored raw in deliveryDate and shown through showDateInFormat, which expects yyyy-MM-dd
        // and returns null otherwise.
        binding.rlyCalender.setOnClickListener {
            if (userSession!!.isUserLogin) {
                if (routeAssigned == 1) {
                    val alertDialogCalender = AlertDialogCalender()
                    alertDialogCalender.sAlertConfirmBackPress(activity, data!!.deliveryAvailableDates, mon, tue, wed, thu, fri, sat, sun, "",
                        object : AlertDialogCalender.GetCalenderDate {
                            override fun getDate(date: String) {
                                deliveryDate = date
                                binding.txtCalender.text = showDateInFormat(date)
                            }
                        })
                }
            } else {
                AlertDialogManager.loginAlert(activity!!)
            }
        }

        // Validation before moving to the review screen. Retail users who picked delivery on an
        // assigned route need a non-empty calendar text, which setData1 blanks until a date is
        // picked. Route 0 shows the non-empty next-delivery label and passes. Pickup skips the
        // date check. Non-retail users only need the calendar text to be non-empty, so the label
        // also satisfies them.
        binding.txtPlaceOrder.setOnClickListener {
            Utils.hideSoftKeyboard(activity!!)
            if (isQtyGreaterThenZero()) {
                if (userSession!!.isRetailCustomer() == 1) {
                    if (!isPickupSelected) {
                        if (routeAssigned == 0) {
                            goToNext()
                        } else {
                            if (routeAssigned == 1 && binding.txtCalender.text.toString().isNotEmpty()) {
                                goToNext()
                            } else {
                                AlertDialogManager.showAlertMessageWithBlack(context as Activity?, getString(R.string.no_dispatched_date_selected))
                            }
                        }
                    } else {
                        goToNext()
                    }
                } else {
                    if (binding.txtCalender.text.toString().isNotEmpty()) {
                        goToNext()
                    } else {
                        AlertDialogManager.showAlertMessageWithBlack(context as Activity?, getString(R.string.no_dispatched_date_selected))
                    }
                }
            } else AlertDialogManager.showAlertMessageWithBlack(context as Activity?, getString(R.string.alert_no_product_for_order))
        }

        // Tapping the price bar runs the same checks as the place-order button and leads to the
        // same goToNext.
        binding.llayPrice!!.setOnClickListener {
            Utils.hideSoftKeyboard(activity!!)
            if (isQtyGreaterThenZero()) {
                if (userSession!!.isRetailCustomer() == 1) {
                    if (!isPickupSelected) {
                        if (routeAssigned == 0) {
                            goToNext()
                        } else {
                            if (routeAssigned == 1 && (binding.txtCalender!!.text.toString().isNotEmpty())) {
                                goToNext()
                            } else {
                                AlertDialogManager.showAlertMessageWithBlack(context as Activity?, getString(R.string.no_dispatched_date_selected))
                            }
                        }
                    } else {
                        goToNext()
                    }
                } else {
                    if (binding.txtCalender!!.text.toString().isNotEmpty()) {
                        goToNext()
                    } else {
                        AlertDialogManager.showAlertMessageWithBlack(context as Activity?, getString(R.string.no_dispatched_date_selected))
                    }
                }
            } else AlertDialogManager.showAlertMessageWithBlack(context as Activity?, getString(R.string.alert_no_product_for_order))

        }

        // Done button over the keyboard hides its own frame and closes the keyboard for whichever
        // view currently holds focus.
        binding.root.findViewById<ImageView>(R.id.ivDone)!!.setOnClickListener {
            binding.root.findViewById<FrameLayout>(R.id.frameKeyboardAbove)!!.visibility = View.GONE
            val view = activity!!.currentFocus
            if (view != null) run {
                val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        // Each radio listener persists the choice and sets the other button unchecked. That fires
        // the other button's listener with isChecked false, which does nothing, so the two
        // listeners do not loop.
        binding.radioButtonDelivery.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.txtViewPickupText.visibility = View.GONE
                binding.rlyCalender.visibility = View.VISIBLE
                isPickupSelected = false
                userSession!!.saveIsPickupDeliveryOption(false)
                binding.radioButtonPickup.isChecked = false
                binding.radioButtonDelivery.isChecked = true
            }
        }

        binding.radioButtonPickup.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.txtViewPickupText.visibility = View.VISIBLE
                binding.rlyCalender.visibility = View.GONE
                isPickupSelected = true
                userSession!!.saveIsPickupDeliveryOption(true)
                binding.radioButtonPickup.isChecked = true
                binding.radioButtonDelivery.isChecked = false
            }
        }

        // Leaves for outlet selection and finishes the host activity, so back does not return
        // here.
        binding.rlyImageHome.setOnClickListener {
            startActivity(Intent(context, GetOutletActivity::class.java))
            activity!!.finish()
        }

        // From API 23 on, CALL_PHONE is a runtime permission: a denied state triggers a request
        // with code 2909 instead of a call. Below API 23, install-time grants make the direct call
        // path apply.
        binding.txtViewCall.setOnClickListener {
            val permission = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((permission == PackageManager.PERMISSION_DENIED)) {
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 2909)
                } else {
                    call()
                }
            } else {
                call()
            }
        }
    }

    /**
     * ACTION_CALL dials immediately rather than opening the dialer, so the intent starts only when
     * CALL_PHONE is currently granted; otherwise the method returns without doing anything.
     */
    private fun call() {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:" + pickupContact)
        if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(callIntent)
            return

        } else {
            return
        }
    }

    /**
     * Asks the host activity to save the draft, then packs the cart JSON and footer values into
     * the navigation bundle. getJsonParam runs twice, producing the same cart under both item
     * keys. The delivery date passed is the calendar's display text, so it is dd/MM/yyyy or the
     * next-delivery label, not deliveryDate.
     */
    private fun goToNext() {
        (context as DashBoardActivity).savedraft()
        val bundle = Bundle()
        bundle.putSerializable(Const.KEY_ARRAY_LIST_ITEMS, getJsonParam().toString() as Serializable)
        bundle.putString(Const.KEY_DELIVERY_DATE_AR, binding.txtCalender.text.toString())
        bundle.putString(Const.KEY_PO_NUMBER_AR, binding.edtPONumber.text.toString())
        bundle.putString(Const.KEY_COMMENT_AR, binding.edtComment.text.toString())
        bundle.putInt(Const.KEY_SHOW_PRICE_AR, isShowPrice)
        bundle.putInt(Const.KEY_SHOW_IMAGE, isShowImage)
        bundle.putInt(Const.KEY_SHOW_PO, data!!.showPo)
        bundle.putBoolean(Const.KEY_IS_PICKUP_SELECTED, isPickupSelected)
        bundle.putString(Const.KEY_PICKUP_CONTACT, pickupContact)
        bundle.putString(Const.KEY_DELIVERY_CHARGE, deliveryCharge)
        bundle.putString(Const.KEY_MINIMUM_ORDER_VALUE, minimumOrderValue)
        bundle.putSerializable(Const.KEY_PRODUCE_LIST_MODEL, getJsonParam().toString() as Serializable)
        findNavController().navigate(R.id.selectedProduceListFragment, bundle)
    }

    fun setFont() {
        FontHelper.applyFont(activity!!, binding.txtViewPickupText, FontHelper.FontType.FONT)
        FontHelper.applyFont(activity!!, binding.txtTotalPriceTitle, FontHelper.FontType.FONT)
        FontHelper.applyFont(activity!!, binding.txtTotalPrice, FontHelper.FontType.FONT)
    }

    /**
     * Flat mode reads the quantity EditText of each RecyclerView child at index 0 to items.size-1.
     * Category mode scans the Datum quantities of every tab in data. Text that does not parse
     * counts as 0.0, so "abc" fails the check while "0.5" passes.
     */
    private fun isQtyGreaterThenZero(): Boolean {
        if (data!!.categoryExists == 0) {
            val size = items!!.size
            for (i in 0 until size) {
                val childView = binding.recyclerView.getChildAt(i)
                val edtTxtQty = childView.findViewById<EditText>(R.id.edtTxtQty)
                if (edtTxtQty.text.toString().isNotEmpty() && (edtTxtQty.text.toString().toDoubleOrNull() ?: 0.0) > 0.00) {
                    return true
                }
            }
        } else {
            // for category
            if (data!!.dataWithCategory != null) {
                val tabList: ArrayList<GetUserItemsListResponseModel.DataWithCategory>? = data!!.dataWithCategory
                for (tab in tabList!!) {
                    for (datum in tab.data!!) {
                        if (datum.quantity > 0.00) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Persists the footer state to UserSession: an empty comment leaves the previously saved one
     * in place, while an empty PO number clears it. The cart is sent by a background job only when
     * the network is up and the adapter holds at least one product.
     */
    fun saveDraft() {
        if (adapter != null) {
            if (!TextUtils.isEmpty(binding.edtComment.text.toString())) {
                userSession!!.setComment(binding.edtComment.text.toString())
            }
            userSession!!.saveOrderDate(deliveryDate)
            userSession!!.saveIsPickupDeliveryOption(isPickupSelected)
            if (binding.edtPONumber.text.toString().isNotEmpty()) {
                userSession!!.setPONumber(binding.edtPONumber.text.toString())
            } else {
                userSession!!.setPONumber("")
            }
            //call and save Draft in background
            if (Utils.isNetworkAvailable(context!!) && adapter!!.productList.size > 0) {
                val mServiceIntent = Intent()
                mServiceIntent.putExtra("PARAM", getJsonParamForSaveDraft().toString())
                JobIntentService.enqueueWork(context!!, SaveDraftJobIntentService::class.java, SaveDraftJobIntentService.JOB_ID, mServiceIntent)
            }
        }
    }

    /**
     * Builds a title-less full-width dialog with the featured image, loaded with caching off so a
     * replaced image shows at once, and the HTML message in a WebView. A RuntimeException anywhere
     * in this is logged, and the dialog is then not shown.
     */
    fun showFeaturedItem(context: Activity?, cmsData: String?, imageUrl: String) {
        try {
            customDialog = CustomDialog(context)
            customDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            customDialog!!.setContentView(R.layout.alert_featured_product)
            customDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            customDialog!!.setCancelable(true)
            val webView = customDialog!!.findViewById<WebView>(R.id.webView)
            val image = customDialog!!.findViewById<ImageView>(R.id.ivFeatured)
            if (imageUrl.isNotEmpty())
                Picasso.get().load(imageUrl).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(image)
            showCMSData(cmsData, webView, activity!!)
            customDialog!!.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }

    /**
     * The HTML is base64-encoded and loaded with the "base64" encoding, so characters such as '#'
     * and '%' reach the WebView unaltered instead of being read as URL syntax.
     */
    private fun showCMSData(data: String?, webView: WebView, activity: Activity) {
        try {
            val charset = Charset.forName("UTF-8")
            val encodedHtml = Base64.encodeToString(data!!.toByteArray(charset), Base64.NO_PADDING)
            webView.loadData(encodedHtml, "text/html", "base64")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Draft payload that lists every item, including those with quantity 0. Category mode reads
     * only tab 0's Datum list; flat mode pairs adapter item i with RecyclerView child i and sends
     * the typed text as the quantity. A JSONException or NullPointerException is logged, and the
     * object built so far is returned.
     */
    fun getJsonParamForSaveDraft(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_ORDER_FLAG, userSession!!.orderFlag)
            if (userSession!!.isRetailCustomer() == 1)
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            else
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            if (binding.edtComment.text.toString().isNotEmpty()) {
                jsonObject.put(Const.KEY_COMMENT, binding.edtComment.text.toString())
            }
            val jsonArrImages = JSONArray()
            if (data!!.categoryExists == 1) {
                val dataList: ArrayList<GetUserItemsListResponseModel.DataWithCategory.Datum> = data!!.dataWithCategory!![0].data!!
                val size = dataList.size
                for (i in 0 until size) {
                    if (dataList[i].quantity > 0.00) {
                        val jsonImages = JSONObject()
                        jsonImages.put(Const.KEY_QUANTITY, dataList[i].quantity)
                        jsonImages.put(Const.KEY_ITEM_CODE, dataList[i].itemCode)
                        jsonArrImages.put(jsonImages)
                    } else {
                        val jsonImages = JSONObject()
                        jsonImages.put(Const.KEY_QUANTITY, 0)
                        jsonImages.put(Const.KEY_ITEM_CODE, dataList[i].itemCode)
                        jsonArrImages.put(jsonImages)
                    }
                }
            } else {
                val size = adapter!!.productList.size
                for (i in 0 until size) {
                    val edtTxtQty = binding.recyclerView.getChildAt(i).findViewById<EditText>(R.id.edtTxtQty)
                    if (edtTxtQty.text.toString().isNotEmpty()) {
                        val jsonImages = JSONObject()
                        jsonImages.put(Const.KEY_QUANTITY, edtTxtQty.text.toString())
                        jsonImages.put(Const.KEY_ITEM_CODE, (adapter!!.productList[i] as ProduceListItem).prodCode)
                        jsonArrImages.put(jsonImages)
                    } else {
                        val jsonImages = JSONObject()
                        jsonImages.put(Const.KEY_QUANTITY, 0)
                        jsonImages.put(Const.KEY_ITEM_CODE, (adapter!!.productList[i] as ProduceListItem).prodCode)
                        jsonArrImages.put(jsonImages)
                    }
                }
            }
            jsonObject.put(Const.KEY_CART_ITEM, jsonArrImages)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        Log.e("jsonObject", jsonObject.toString())
        return jsonObject
    }

    /**
     * Post-order draft that zeroes the quantity of every adapter item under KEY_ITEM_ID and
     * carries the order flag read before it was reset; it also clears the saved PO number as a
     * side effect.
     */
    fun getJsonParamForSaveDraftAfterOrder(orderFlag: Int): JSONObject {
        val jsonObject = JSONObject()
        try {
            userSession!!.setPONumber("")
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)

            if (userSession!!.isRetailCustomer() == 1)
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            else
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)

            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_ORDER_FLAG, orderFlag)
            val jsonArrImages = JSONArray()
            val size = adapter!!.productList.size
            for (i in 0 until size) {
                val jsonImages = JSONObject()
                jsonImages.put(Const.KEY_QUANTITY, 0)
                jsonImages.put(Const.KEY_ITEM_ID, (adapter!!.productList[i] as ProduceListItem).prodCode)
                jsonArrImages.put(jsonImages)
            }
            jsonObject.put(Const.KEY_CART_ITEM, jsonArrImages)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * The helper is given productListener, whose getData opens the featured dialog; without a
     * network, the retry snackbar re-runs this method.
     */
    private fun getFeaturedProduct() {
        if (Utils.isNetworkAvailable(context!!)) {
            val featuredHelper = FeaturedHelper(context!!, productListener!!, binding.rootView, true)
            featuredHelper.featuredProduct
        } else
            SnackNotify.checkConnection(retryFeatured!!, binding.rootView)
    }

    /**
     * The progress bar starts before the request; PlaceOrderResponse stops it once a status
     * arrives.
     */
    private fun doOrder() {
        if (Utils.isNetworkAvailable(context!!)) {
            ProgressBar.startProgressBar(requireContext())
            PlaceOrderResponse()
        } else
            SnackNotify.checkConnection(retryOrder!!, binding.rootView)
    }

    /**
     * LiveData replays its last value to a new observer. The value held before the request is
     * therefore captured and skipped by identity, so an earlier order result cannot be handled
     * twice. Removing observers first keeps retries from stacking several observers on the same
     * LiveData.
     */
    private fun PlaceOrderResponse() {
        val staleResponse = viewModel.orderResponse.value
        viewModel.orderResponse.removeObservers(viewLifecycleOwner)
        callPlaceOrderApi()
        viewModel.orderResponse.observe(viewLifecycleOwner) { response ->
            if (response === staleResponse) return@observe
            when (response) {
                is Resource.Success -> {
                    if ((response.values).status != null) {
                        ProgressBar.stop()
                        try {
                            when {
                                (response.values).status == 1 -> {
                                    userSession!!.setComment("")
                                    userSession!!.saveOrderDate("")
                                    userSession!!.saveIsPickupDeliveryOption(isPickupSelected)
                                    val orderFlag = userSession!!.orderFlag
                                    userSession!!.setOrderFlag(0)
                                    saveDraftAfterOrder(orderFlag)
                                    AlertDialogManager.showMessage(context as Activity, (response.values).message, getString(R.string.thank_you), (response.values).outlets.toInt())
                                    findNavController().popBackStack()
                                }
                                (response.values).status == 0 -> {
                                    SnackNotify.showMessage((response.values).message, binding.rootView)
                                }

                                (response.values).status == 2 -> {
                                    AlertDialogManager.showAlertMessageToInActiveUser(context as Activity, (response.values).message)
                                }
                                else -> {
                                    SnackNotify.showMessage(getString(R.string.alert_server_error), binding.rootView)
                                }
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            SnackNotify.showMessage(getString(R.string.alert_server_error), binding.rootView)
                        }
                        // Detaches after a handled status so that a later replay of this same
                        // response is not processed again.
                        viewModel.orderResponse.removeObservers(viewLifecycleOwner)
                    }
                }
                is Resource.Failure -> handleApiErrors(this, response) { doOrder() }
            }
        }
    }

    private fun callPlaceOrderApi() {
        // The order body is getJsonParam as it stands at call time, including the current footer
        // text.
        viewModel.orderResponse(convertJsonToRequestBody(getJsonParam()))
    }

    /**
     * Same guard as saveDraft: no adapter, no network or an empty product list means no background
     * job is queued.
     */
    fun saveDraftAfterOrder(orderFlag: Int) {
        if (adapter != null) {
            //call and save Draft in background
            if (Utils.isNetworkAvailable(context!!) && adapter!!.productList.size > 0) {
                val mServiceIntent = Intent()
                mServiceIntent.putExtra("PARAM", getJsonParamForSaveDraftAfterOrder(orderFlag).toString())
                JobIntentService.enqueueWork(context!!, SaveDraftJobIntentService::class.java, SaveDraftJobIntentService.JOB_ID, mServiceIntent)
            }
        }
    }

    /**
     * Order payload. The PO number is always present, possibly as an empty string, and the comment
     * only when non-empty. Flat mode includes rows whose text parses to a non-zero number, so "2"
     * is sent while "", "0" and "x" are skipped. Category mode reads only the tab whose server
     * title equals "All Products" and includes quantities above 0; it does not add INVENTORY_ID.
     */
    fun getJsonParam(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1)
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            else
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            if (binding.edtComment.text.toString().isNotEmpty()) {
                jsonObject.put(Const.KEY_COMMENT, binding.edtComment.text.toString())
            }
            if (binding.edtPONumber.text.toString().isNotEmpty()) {
                jsonObject.put("po_number", binding.edtPONumber.text.toString())
            } else jsonObject.put("po_number", "")

            jsonObject.put(Const.KEY_DELIVERY_DATE, deliveryDate)
            val jsonArrImages = JSONArray()
            if (data!!.categoryExists == 0) {
                val size = items!!.size
                for (i in 0 until size) {
                    val childView = binding.recyclerView.getChildAt(i)
                    val txtQty = childView.findViewById<EditText>(R.id.edtTxtQty)
                    val comment = childView.findViewById<EditText>(R.id.edtCommentProduct)
                    if (txtQty.text.toString().isNotEmpty() && (txtQty.text.toString().toDoubleOrNull() ?: 0.0) != 0.0) {
                        val jsonImages = JSONObject()
                        jsonImages.put(Const.KEY_ITEM_CODE, items!![i].prodCode)
                        jsonImages.put(Const.KEY_ITEM_NAME, items!![i].prodName)
                        jsonImages.put(Const.KEY_ITEM_PRICE, items!![i].item_price)
                        jsonImages.put(Const.INVENTORY_ID, items!![i].inventory_id)
                        jsonImages.put(Const.KEY_QUANTITY, txtQty.text.toString())
                        jsonImages.put(Const.KEY_ITEM_THUMBNAIL_IMAGE, items!![i].thumb_image)
                        jsonImages.put(Const.KEY_PORTION, items!![i].portion)
                        jsonArrImages.put(jsonImages)
                    }
                }
            } else {
                if (data!!.dataWithCategory != null) {
                    val tabList: ArrayList<GetUserItemsListResponseModel.DataWithCategory> = data!!.dataWithCategory!!
                    for (tab in tabList) {
                        // This compares the server's categoryTitle; the "All Products" fallback
                        // label in setTab only changes the tab text, not the Datum data.
                        if (tab.categoryTitle.equals("All Products")) {
                            if (tab.data != null) {
                                for (datum in tab.data!!) {
                                    if (datum.quantity > 0) {
                                        val jsonImages = JSONObject()
                                        jsonImages.put(Const.KEY_ITEM_CODE, datum.itemCode)
                                        jsonImages.put(Const.KEY_ITEM_NAME, datum.itemName)
                                        jsonImages.put(Const.KEY_ITEM_PRICE, datum.itemPrice)
                                        jsonImages.put(Const.KEY_QUANTITY, datum.quantity.toString())
                                        jsonImages.put(Const.KEY_ITEM_THUMBNAIL_IMAGE, datum.thumbImage)
                                        jsonImages.put(Const.KEY_PORTION, datum.portion)
                                        jsonArrImages.put(jsonImages)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            jsonObject.put(Const.KEY_CART_ITEM, jsonArrImages)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        Log.e("jsonObject", jsonObject.toString())
        return jsonObject
    }

    /**
     * Entry point for every load, including retries and the A-to-Z reload; without a network, the
     * snackbar's retry calls back here.
     */
    private fun getProductList() {
        if (Utils.isNetworkAvailable(context!!)) {
            ProgressBar.startProgressBar(context)
            callProductListApi()
        } else
            SnackNotify.checkConnection(retryGetList!!, binding.rootView)
    }

    /**
     * Uses the same stale-value guard as PlaceOrderResponse. Only status 1 reaches setData1 from
     * here; any other status saves the app name and shows the no-product view.
     */
    private fun callProductListApi() {
        val staleResponse = viewModel.userItemResponse.value
        viewModel.userItemResponse.removeObservers(viewLifecycleOwner)
        productListApi()
        viewModel.userItemResponse.observe(viewLifecycleOwner) { response ->
            if (response === staleResponse) return@observe
            when (response) {
                is Resource.Success -> {
                    val status = response.values.status
                    ProgressBar.stop()
                    if (response.values.status == 1) {
                        currencySymbol = response.values.currencysymbol!!
                        userSession!!.setCurrencySymbol(response.values.currencysymbol)
                        userSession!!.setCurrencyCode(response.values.currencycode)
                        setData1(response.values)
                        binding.llayNoProduct.visibility = View.GONE
                    } else {
                        userSession!!.saveAppName(response.values.aPPNAME)
                        if (!isRefreshWhenConfirm) {
                            (activity as DashBoardActivity).setAppName()
                        }
                        binding.llayNoProduct.visibility = View.VISIBLE
                    }
                    viewModel.userItemResponse.removeObservers(viewLifecycleOwner)
                }
                is Resource.Failure -> handleApiErrors(this, response) { getProductList() }
            }
        }
    }

    /**
     * KEY_RESET carries productTypeValue, so the A-to-Z confirm reload differs from a normal load
     * only in this field.
     */
    private fun productListApi() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_RESET, productTypeValue)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1)
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            else
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.getUserItem(convertJsonToRequestBody(jsonObject))
    }

    /**
     * Applies a product-list response: it copies settings into fields and session, builds the list
     * or tabs, then adjusts the visible controls by status. An exception in the parsing block is
     * logged and leaves later fields with their old values, but status is already assigned, so the
     * status-1 UI block still runs.
     */
    fun setData1(data: GetUserItemsListResponseModel) {
        // Stored first, so handlers that read data see this response even if parsing below throws.
        this.data = data
        var status = -1
        var message: String? = null
        var appName: String? = null
        var outletCount = 0
        var outletName: String? = ""
        var showImage = false
        var showPo: Int
        var isShowPO = 0
        try {
            status = data.status
            when (status) {
                1 -> {
                    appName = data.aPPNAME
                    userSession!!.saveAppName(appName)
                    minimumOrderValue = data.minOrderValue
                    deliveryCharge = data.deliveryCharge
                    routeAssigned = data.routeAssigned
                    // The customer-type text is matched ignoring case; anything other than "Retail
                    // Customer" stores 0, which selects the non-retail validation path and app
                    // type.
                    if (data.customerType!!.equals("Retail Customer", ignoreCase = true)) userSession!!.saveIsRetailCustomer(1)
                    else userSession!!.saveIsRetailCustomer(0)
                    val deliveryAvailable = data.deliveryAvailable!!
                    mon = deliveryAvailable.mon
                    tue = deliveryAvailable.tue
                    wed = deliveryAvailable.wed
                    thu = deliveryAvailable.thu
                    fri = deliveryAvailable.fri
                    sat = deliveryAvailable.sat
                    sun = deliveryAvailable.sun
                    pickupContact = data.pickupContact!!
                    show_pickup = data.showPickup
                    // toInt throws on a non-numeric show-image value, which jumps to the catch and
                    // leaves the rest of the fields unparsed.
                    isShowImage = data.showImage!!.toInt()
                    (activity as DashBoardActivity).isShowImage = isShowImage
                    featuredImageUrl = data.featuredItemImage
                    outletCount = data.outlets
                    outletName = data.outletName
                    showImage = (!data.showPrice.equals("0")) // price stays hidden when show_price is "0"
                    showPo = data.showPo
                    isShowPO = if (showPo == 1) 1 else 0
                    showOrderDate = data.showDelivery
                    isShowPrice = data.showPrice!!.toInt()
                    // Category mode hands the tabs to setTab, which fills the adapter itself; flat
                    // mode converts each Datum into a ProduceListItem.
                    if (data.categoryExists == 1) { // for category
                        setTab(data.dataWithCategory!!)
                    } else {
                        val itemList = data.data!!
                        items = ArrayList<ProduceListItem>()
                        // special_title_Pos is the 1-based index of the latest item flagged
                        // special_title, or 0 before any. For flags 0,1,0,0,1,0 the positions are
                        // 0,2,2,2,5,5. Rows with position above 0 cannot be dragged and get the
                        // special title colour.
                        var counter = 0
                        var position = 0
                        for (item in itemList) {
                            counter++
                            val produceListItem = ProduceListItem()
                            produceListItem.prodCode = item.itemCode
                            produceListItem.prodName = item.itemName
                            produceListItem.status = item.status
                            produceListItem.qty = (item.quantity)
                            produceListItem.item_price = item.itemPrice
                            produceListItem.portion = item.portion
                            produceListItem.image_description = item.imageDescription
                            produceListItem.image = item.image
                            produceListItem.thumb_image = item.thumbImage
                            produceListItem.show_price = isShowPrice
                            isShowPrice = isShowPrice
                            if (item.uom != null && !Utils.isEmptyOrNull(item.uom)) {
                                produceListItem.uom = (item.uom)
                            } else produceListItem.uom = ("")
                            produceListItem.special_title = item.specialTitle
                            if (produceListItem.special_title == 1) {
                                position = counter
                            }
                            produceListItem.special_title_Pos = position
                            produceListItem.special_item_id = item.specialItemId
                            items!!.add(produceListItem)
                        }
                    }
                }
                2 -> {
                    message = data.message
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The host's setAppName is called unless this load came from confirming the A-to-Z dialog;
        // failures there are only logged.
        if (!isRefreshWhenConfirm) {
            try {
                (activity as DashBoardActivity).setAppName()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        when (status) {
            // Status 0 shows the empty-list view, hides the business row and still asks for the
            // featured product.
            0 -> {
                ProgressBar.stop()
                binding.llayNoProduct.visibility = View.VISIBLE
                binding.rlyBusinessName.visibility = View.GONE
                getFeaturedProduct()
            }
            1 -> {
                if (isShowPO != 0) {
                    binding.framePONumber.visibility = View.VISIBLE
                } else {
                    binding.framePONumber.visibility = View.GONE
                }

                // The calendar icon shows only on an assigned route, matching the date picker,
                // which opens only in that case.
                if (routeAssigned == 0) {
                    binding.imgViewCalender.visibility = View.GONE
                } else {
                    binding.imgViewCalender.visibility = View.VISIBLE
                }
                if (userSession!!.isRetailCustomer() == 1 && show_pickup == 1) {
                    binding.linlayPickupDelivery.visibility = View.VISIBLE
                    if (pickupContact.isNotEmpty()) {
                        binding.txtViewPickupText.text = "Please call $pickupContact to arrange a pick up time"
                    } else {
                        binding.txtViewPickupText.text = "Please call to arrange a pick up time"
                    }
                } else {
                    binding.linlayPickupDelivery.visibility = View.GONE
                }
                binding.llayMain.visibility = View.VISIBLE

                // Only flat mode pushes items here; category mode already did so through setTab
                // and setRecycler_ForTab.
                if (data.categoryExists == 0) {
                    adapter!!.setProductList(items!!, isShowImage, 0, currencySymbol)
                }
                // The A-to-Z dialog appears only when the fragment arguments carry KEY_RESET equal
                // to 1, and at most once per fragment instance.
                if (arguments != null && arguments!!.containsKey(Const.KEY_RESET) && !dontShowPopupForATOZOrder) {
                    val productType = arguments!!.getInt(Const.KEY_RESET, 0)
                    if (productType == 1) {
                        showProductListAtoZOrder(activity!!)
                        dontShowPopupForATOZOrder = true
                    }
                }
                // showImage holds the show-price decision and controls the price bar; false means
                // no login alert is raised here.
                calculateTotalPrice(showImage, false)
                // With delivery dates enabled, the date resets on every load: blank on an assigned
                // route, otherwise the next-delivery label. The saved-date check below may then
                // restore it.
                if (showOrderDate == 0) {
                    binding.rlyCalender.visibility = View.GONE
                } else {
                    if (!isPickupSelected) {
                        binding.rlyCalender.visibility = View.VISIBLE
                    }
                    if (routeAssigned == 1) {
                        binding.txtCalender!!.text = ""
                    } else {
                        binding.txtCalender!!.text = getString(R.string.str_next_delivery)
                    }
                    deliveryDate = ""
                }
                // INVISIBLE hides the empty view but keeps its space; category mode leaves the
                // empty view as it was.
                if (data.categoryExists == 0) {
                    binding.tabLayout.visibility = View.GONE
                    if (items!!.size > 0) {
                        binding.llayNoProduct.visibility = View.INVISIBLE
                    } else {
                        binding.llayNoProduct.visibility = View.VISIBLE
                    }
                } else {
                    binding.tabLayout.visibility = View.VISIBLE
                }
                // Restores the comment and PO number last stored by saveDraft.
                binding.edtComment.setText(userSession!!.getComment())
                binding.edtPONumber.setText(userSession!!.getPONumber())
                // If the saved date is earlier than tomorrow, deliveryDate and the calendar text
                // keep what was set above. If no date is saved, isEmpty short-circuits and
                // tomorrowDate is never read.
                if (!TextUtils.isEmpty(userSession!!.getSavedOrderDate()) && !isSavedDatePassed(userSession!!.getSavedOrderDate(), tomorrowDate)) {
                    val savedOrderDate = userSession!!.getSavedOrderDate()!!
                    if (savedOrderDate == "") {
                        deliveryDate = ""
                        if (routeAssigned == 1) {
                            binding.txtCalender.text = ""
                        } else {
                            binding.txtCalender.text = getString(R.string.str_next_delivery)
                        }
                    } else {
                        // A saved date is restored only on an assigned route; otherwise the label
                        // is kept and the order goes out with an empty date.
                        if (routeAssigned == 1) {
                            deliveryDate = savedOrderDate
                            binding.txtCalender.text = showDateInFormat(deliveryDate)
                        } else {
                            deliveryDate = ""
                            binding.txtCalender.text = getString(R.string.str_next_delivery)
                        }
                    }
                }

                // One outlet shows its name and hides the home button; several outlets show the
                // name and the button to switch outlets; zero hides the business row.
                if (outletCount == 1) {
                    binding.rlyBusinessName.visibility = View.VISIBLE
                    userSession!!.saveOutletName(userSession!!.businessName)
                    binding.txtBusinessName.visibility = View.VISIBLE
                    binding.rlyImageHome.visibility = View.GONE
                    FontHelper.applyFont(context!!, binding.txtBusinessName, FontHelper.FontType.FONTROMED)
                    binding.txtBusinessName.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    binding.rlyBusinessName.setBackgroundColor(ContextCompat.getColor(context!!, R.color.gray))
                    binding.txtBusinessName.text = outletName
                } else if (outletCount > 1) {
                    binding.txtBusinessName.visibility = View.VISIBLE
                    binding.rlyImageHome.visibility = View.VISIBLE
                    FontHelper.applyFont(context!!, binding.txtBusinessName, FontHelper.FontType.FONTROMED)
                    binding.txtBusinessName.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    binding.rlyBusinessName.setBackgroundColor(ContextCompat.getColor(context!!, R.color.gray))
                    binding.txtBusinessName.text = outletName
                    binding.rlyBusinessName.visibility = View.VISIBLE
                } else {
                    binding.rlyBusinessName.visibility = View.GONE
                    binding.txtBusinessName.visibility = View.VISIBLE
                    binding.rlyImageHome.visibility = View.VISIBLE
                    FontHelper.applyFont(context!!, binding.txtBusinessName, FontHelper.FontType.FONTROMED)
                    binding.txtBusinessName.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    binding.rlyBusinessName.setBackgroundColor(ContextCompat.getColor(context!!, R.color.gray))
                    binding.txtBusinessName.text = outletName
                }
                // Jumps back to the top so a reload never opens mid-list.
                binding.activityMainNestedscrollview.scrollTo(0, 0)
                userSession!!.saveOutletSize(outletCount)
                getFeaturedProduct()
            }
            // Status 2 marks an inactive user, whose message is shown in the inactive-user alert.
            2 -> {
                ProgressBar.stop()
                binding.rlyBusinessName.visibility = View.GONE
                AlertDialogManager.showAlertMessageToInActiveUser(activity!!, message)
            }
            else -> {
                ProgressBar.stop()
                binding.rlyBusinessName.visibility = View.GONE
                SnackNotify.showMessage(getString(R.string.alert_server_error), binding.rootView)
            }
        }
    }

    /**
     * Both strings are parsed as yyyy-MM-dd at midnight, so this compares whole days: a saved date
     * equal to tomorrow is not before it and counts as still valid. A parse failure returns false,
     * which also keeps the saved date.
     */
    fun isSavedDatePassed(savedDate: String?, nextDeliveryDate: String?): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        var returnValue = false
        try {
            val firstDate: Date = dateFormat.parse(savedDate)
            val secondDate: Date = dateFormat.parse(nextDeliveryDate)
            // true when the saved date is earlier than the given date
            returnValue = firstDate.before(secondDate)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return returnValue
    }

    /**
     * Converts yyyy-MM-dd into dd/MM/yyyy; a string that does not parse yields null, which the
     * calendar TextView shows as empty text.
     */
    fun showDateInFormat(inputDate: String?): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("dd/MM/yyyy")
        var dateAfterFormat: String? = null
        try {
            val parse = sdf.parse(inputDate)
            dateAfterFormat = sdf2.format(parse)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dateAfterFormat
    }

    /**
     * Recomputed on every read from the device clock and default time zone, one calendar day ahead
     * of now.
     */
    val tomorrowDate: String
        get() {
            val nextDate = Calendar.getInstance()
            nextDate.add(Calendar.DAY_OF_YEAR, 1)
            val nextDeliveryDate = nextDate.time
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // This returns tomorrow's date in yyyy-MM-dd form.
            return dateFormat.format(nextDeliveryDate)
        }

    /**
     * Characters 0 to 10 of the link string become a clickable, coloured, non-underlined span, so
     * the string resource must be at least 10 characters long. Tapping it pops this screen before
     * opening product search. LinkMovementMethod is what routes taps to the span.
     */
    private fun SpannableTextView() {
        var spannable: SpannableString? = null
        spannable = SpannableString(getString(R.string.link_add_product))
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                findNavController().popBackStack()
                findNavController().navigate(R.id.searchProducttFragment)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, 10, 0)
        spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#ec1e25")), 0, 10,
                0
        )
        binding.txtLinkSearchProduct.movementMethod = LinkMovementMethod.getInstance()
        binding.txtLinkSearchProduct.setText(spannable, TextView.BufferType.SPANNABLE)
        binding.txtLinkSearchProduct.isSelected = true
    }

    /**
     * Two-button dialog. Confirm sets productTypeValue to 1, marks the refresh and reloads; cancel
     * or close sets productTypeValue to 0 without reloading.
     */
    fun showProductListAtoZOrder(context: Activity) {
        try {
            val dialogView = CustomDialog(context)
            dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogView.setContentView(R.layout.alert_dialog_confirm_two_button)
            val window = dialogView.window
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val cancelBtn = dialogView.findViewById<ImageView>(R.id.cancel_btn)
            val txtBtn1Title = dialogView.findViewById<TextView>(R.id.order_message)
            val txtConfirm = dialogView.findViewById<TextView>(R.id.txtConfirm)
            val txtCancel = dialogView.findViewById<TextView>(R.id.txtCancel)

            FontHelper.applyFont(context, txtBtn1Title, FontHelper.FontType.FONTROMED)
            FontHelper.applyFont(context, txtConfirm, FontHelper.FontType.FONTROMED)
            FontHelper.applyFont(context, txtCancel, FontHelper.FontType.FONTROMED)
            txtBtn1Title.text = context.getString(R.string.atoz_order_msg)

            cancelBtn.setOnClickListener {
                productTypeValue = 0
                dialogView.dismiss()
            }

            txtConfirm.setOnClickListener {
                isRefreshWhenConfirm = true
                productTypeValue = 1
                getProductList()
                dialogView.dismiss()
            }

            txtCancel.setOnClickListener {
                productTypeValue = 0
                dialogView.dismiss()
            }
            dialogView.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Pairs RecyclerView child i with adapter item i and returns at the first index that has no
     * child view. Special rows, meaning special_item_id 1 or a position past a special title, get
     * the special title colour. Both parities end with a white background; even rows end with
     * black item text and odd rows with the item colour.
     */
    fun updateListItemColor() {
        val size = adapter!!.productList.size
        for (i in 0 until size) {
            val childView = binding.recyclerView.getChildAt(i)
            val item = adapter!!.productList[i] as ProduceListItem
            if (childView == null) {
                return
            }
            val itemTitle = childView.findViewById<TextView>(R.id.txtItemTitle)
            val txtItemRight = childView.findViewById<ExpandableTextView>(R.id.txtItem)
            val txtItemLeft = childView.findViewById<ExpandableTextView>(R.id.txtItemLeft)
            val llayParent = childView.findViewById<View>(R.id.llayParent)
            if (i % 2 == 0) {
                if (item.special_item_id == 1 || item.special_title_Pos > 0) {
                    itemTitle.setTextColor(ContextCompat.getColor(context!!, R.color.special_item_price))
                } else {
                    itemTitle.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                    txtItemRight.setTextColor(ContextCompat.getColor(context!!, R.color.txtTitleColor))
                    txtItemLeft.setTextColor(ContextCompat.getColor(context!!, R.color.txtTitleColor))
                }
                llayParent.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
                txtItemRight.setTextColor(ContextCompat.getColor(context!!, R.color.black))
                txtItemLeft.setTextColor(ContextCompat.getColor(context!!, R.color.black))
            } else {
                if (item.special_item_id == 1 || item.special_title_Pos > 0) {
                    itemTitle.setTextColor(ContextCompat.getColor(context!!, R.color.special_item_price))
                } else {
                    itemTitle.setTextColor(ContextCompat.getColor(context!!, R.color.txt_item_color))
                }
                txtItemRight.setTextColor(ContextCompat.getColor(context!!, R.color.txt_item_color))
                txtItemLeft.setTextColor(ContextCompat.getColor(context!!, R.color.txt_item_color))
                llayParent.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            }
        }
    }

    /**
     * Tabs are created only while the TabLayout is empty, so later reloads keep the existing tabs
     * and titles. Blank titles are labelled "All Products". The recycler is then always rebuilt
     * from tab 0.
     */
    fun setTab(tabList: java.util.ArrayList<GetUserItemsListResponseModel.DataWithCategory>?) {
        // Add Tabs
        if (binding.tabLayout.tabCount == 0) {
            if (tabList != null && tabList.size > 0) {
                for (tab in tabList) {
                    val tabs = binding.tabLayout.newTab()
                    val tabItemTitle = tab.categoryTitle!!
                    Log.e("tabItemTitle1", "" + tabItemTitle)
                    if (!Utils.isEmptyOrNull(tabItemTitle)) {
                        Log.e("tabItemTitle", "" + tab.categoryTitle)
                        tabs.text = tabItemTitle
                    } else {
                        tabs.text = "All Products"
                    }
                    binding.tabLayout.addTab(tabs)
                }
            }
        }
        // Set Recycler
        setRecycler_ForTab(tabList, 0)
    }

    /**
     * Converts the chosen tab's Datum list into ProduceListItems using the same special_title_Pos
     * rule as flat mode, but counted within that tab. An empty tab passes an empty list to the
     * adapter. bit becomes true even when tabList is null.
     */
    private fun setRecycler_ForTab(tabList: java.util.ArrayList<GetUserItemsListResponseModel.DataWithCategory>?, postion: Int) {
        binding.activityMainNestedscrollview.scrollTo(0, 0)
        items_ForTab = ArrayList<ProduceListItem>()
        if (tabList != null) {
            if (tabList.get(postion).data!!.size > 0) {
                val dataList = tabList.get(postion).data
                var counter = 0
                var position = 0
                for (item in dataList!!) {
                    counter++
                    val produceListItem = ProduceListItem()
                    produceListItem.prodCode = (item.itemCode)
                    produceListItem.prodName = (item.itemName)
                    produceListItem.status = (item.status)
                    produceListItem.qty = (item.quantity)
                    produceListItem.item_price = (item.itemPrice)
                    produceListItem.portion = (item.portion)
                    produceListItem.image_description = (item.imageDescription)
                    produceListItem.image = (item.image)
                    produceListItem.thumb_image = (item.thumbImage)
                    produceListItem.show_price = isShowPrice
                    if (item.uom != null && !Utils.isEmptyOrNull(item.uom)) {
                        produceListItem.uom = (item.uom)
                    } else produceListItem.uom = ("")
                    produceListItem.special_title = item.specialTitle
                    if (produceListItem.special_title == 1) {
                        position = counter
                    }
                    produceListItem.special_title_Pos = position
                    produceListItem.special_item_id = item.specialItemId
                    items_ForTab!!.add(produceListItem)
                }
            }
            adapter!!.setProductList(items_ForTab!!, isShowImage, postion, currencySymbol)
        }
        bit = true
    }

    /**
     * The frame above the keyboard is hidden both when the keyboard opens and when it closes; only
     * the Done button's handler touches it otherwise.
     */
    private fun handlingKeyBoard() {
        SoftKeyboardStateWatcher(binding.rootView).addSoftKeyboardStateListener(object : SoftKeyboardStateWatcher.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                binding.root.findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility = View.GONE
            }

            override fun onSoftKeyboardClosed() {
                binding.root.findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility = View.GONE
            }
        })
    }

    /**
     * In each category whose itemCodes contains the code, removes only the first Datum with that
     * code. For example, with three items and a match at index 1, j stops at 1, that item is
     * removed and the loop breaks.
     */
    fun setDeleteInAllItems(itemCode: String?) {
        if (itemCode != null && !Utils.isEmptyOrNull(itemCode)) {
            if (data!!.dataWithCategory != null) {
                val tabList: java.util.ArrayList<GetUserItemsListResponseModel.DataWithCategory> = data!!.dataWithCategory!!
                for (category in tabList) {
                    val itemCodes = category.itemCodes
                    if (itemCodes!!.contains(itemCode)) {
                        val data = category.data!!
                        if (data != null && data.size > 0) {
                            var i = data.size - 1
                            var j = 0
                            while (i >= j) {
                                val datum = data[j]
                                if (datum.itemCode.equals(itemCode)) {
                                    data.remove(datum)
                                    break
                                }
                                j++
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Totals tab 0 of dataWithCategory; logged-out users see the login alert only when
     * isCheckForLogin is true. A null list or unparsable price is caught and logged, leaving the
     * price bar unchanged.
     */
    fun calculateTotalPrice(isVisible: Boolean, isCheckForLogin: Boolean) {
        var finalPrice = 0.00
        if (userSession!!.isUserLogin) {
            try {
                var price = 0.00
                var portion = 0.00
                val tabList: java.util.ArrayList<GetUserItemsListResponseModel.DataWithCategory> = data!!.dataWithCategory!!
                val dataArrayList: java.util.ArrayList<GetUserItemsListResponseModel.DataWithCategory.Datum>? = tabList[0].data
                val size = dataArrayList!!.size
                for (itemPosition in 0 until size) {
                    // With no portion, or "0.00", the line is price × quantity: 2.50 × 4 = 10.0.
                    // Otherwise the portion multiplies that: 2.50 × 4 × 1.5 = 15.0.
                    if (dataArrayList[itemPosition].portion == null || dataArrayList[itemPosition].portion.equals("0.00")) {
                        price = dataArrayList[itemPosition].itemPrice!!.toDouble()
                        portion = dataArrayList[itemPosition].quantity
                    } else {
                        price = dataArrayList[itemPosition].itemPrice!!.toDouble() * dataArrayList[itemPosition].quantity
                        portion = dataArrayList[itemPosition].portion!!.toDouble()
                    }
                    finalPrice += price * portion
                }
                updateTotalPrice(finalPrice.toString(), isVisible)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (isCheckForLogin) AlertDialogManager.loginAlert(requireActivity())
        }
    }

    /**
     * Shows or hides the price bar. Any total of 0 or below is shown as the session currency
     * symbol followed by "0.00"; positive totals go through Utils.formatDecimalByString.
     */
    fun updateTotalPrice(totalPrice: String, isVisible: Boolean) {
        val currencySymbol = userSession!!.currencySymbol!!
        if (isVisible) binding.llayPrice!!.visibility = View.VISIBLE
        else binding.llayPrice!!.visibility = View.GONE
        val finalPrice = totalPrice.toDouble()
        if (finalPrice > 0) binding.txtTotalPrice!!.text = currencySymbol + Utils.formatDecimalByString(finalPrice)
        else binding.txtTotalPrice!!.text = currencySymbol + "0.00"
    }

    /**
     * Any local broadcast with the KEY_SAVE_DRAFT action triggers saveDraft while the fragment is
     * between onResume and onStop.
     */
    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            saveDraft()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first means repeated resumes leave exactly one registration, so one
        // broadcast causes one save.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadCastReceiver, IntentFilter(Const.KEY_SAVE_DRAFT))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
    }

    /**
     * Normalises each visible row's quantity field, pairing child i with adapter item i. A zero
     * quantity blanks the field and stores 0.00, and the star appears only for special rows at
     * zero; for example, a special item at 0 shows an empty field with the star, and at 2 a
     * formatted value without it.
     */
    fun updateListItem() {
        val size = adapter!!.productList.size
        for (i in 0 until size) {
            val childView = binding.recyclerView.getChildAt(i)
            val item = adapter!!.productList[i] as ProduceListItem
            if (childView == null) {
                return
            }
            val txtQty = childView.findViewById<EditText>(R.id.edtTxtQty)
            val star = childView.findViewById<ImageView>(R.id.imgStar)
            if (item.special_item_id != 1 && item.special_title_Pos <= 0) {
                if ((Utils.formatDecimalByString(item.qty).equals("0.00"))) {
                    txtQty.setText("")
                    item.qty=0.00
                    star.visibility = View.GONE
                } else {
                    txtQty.setText((Utils.decimalFormat(item.qty.toString())))
                    try {
                        item.qty = (item.qty.toDouble())
                    } catch (e: NumberFormatException) {
                        item.qty = 0.00
                    }
                    star.visibility = View.GONE
                }
            } else {
                if ((Utils.formatDecimalByString(item.qty).equals("0.00"))) {
                    txtQty.setText("")
                    item.qty = 0.00
                    star.visibility = View.VISIBLE
                } else {
                    txtQty.setText((Utils.decimalFormat(item.qty.toString())))
                    try {
                        item.qty = (item.qty.toDouble())
                    } catch (e: NumberFormatException) {
                        item.qty = 0.00
                    }
                    star.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Allows long-press drags only on tab 0 and only for rows before the first special title.
     * isItemViewSwipeEnabled returns false, so the swipe flags never start a swipe and onSwiped is
     * not reached through user gestures.
     */
    inner class SimpleItemTouchHelperCallback(private val mAdapter: ProduceListAdapter) : ItemTouchHelper.Callback() {
        var startIndex = 0
        var endIndex = 0
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // An adapterPosition of NO_POSITION (-1) during layout makes the list lookup throw;
            // the catch turns that into "not draggable".
            val isDraggable = try {
                selectedTabPos == 0 && (mAdapter.productList[viewHolder.adapterPosition] as ProduceListItem).special_title_Pos == 0
            } catch (e: Exception) {
                false
            }

            return if (isDraggable) {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
                makeMovementFlags(dragFlags, swipeFlags)
            } else {
                makeMovementFlags(0, 0)
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            mAdapter.onItemDismiss(viewHolder.adapterPosition)
        }

        /**
         * A row moves only onto a target whose special_title_Pos is 0, and setting order flag 1
         * records that the user reordered. Returning true lets the drag continue even when nothing
         * moved.
         */
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            if ((mAdapter.productList[target.adapterPosition] as ProduceListItem).special_title_Pos == 0) {
                mAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                userSession!!.setOrderFlag(1)
            }
            endIndex = target.adapterPosition

            return true
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        /**
         * When a drag ends, row colours are recomputed at once and a full adapter refresh follows
         * 250 ms later; the drag's start position is recorded when it begins.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_IDLE -> {
                    updateListItemColor()

                    Handler().postDelayed({
                        mAdapter.notifyDataSetChanged()
                    }, 250)
                }
                ItemTouchHelper.ACTION_STATE_DRAG -> {
                    startIndex = viewHolder!!.adapterPosition
                }
            }
            super.onSelectedChanged(viewHolder, actionState)
        }
    }

    /**
     * Moves an item by adjacent swaps: from 1 to 3 swaps (1,2) then (2,3), turning a,b,c,d into
     * a,c,d,b. Category mode reorders the given tab's Datum list; flat mode reorders data.data,
     * not items.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int, categoryPosition: Int) {
        var fromPos = fromPosition
        var toPos = toPosition
        if (data!!.categoryExists == 1) {
            val tabList: ArrayList<GetUserItemsListResponseModel.DataWithCategory> = data!!.dataWithCategory!!
            val itemLst: ArrayList<GetUserItemsListResponseModel.DataWithCategory.Datum> = tabList[categoryPosition].data!!
            if (fromPos < toPos) {
                for (i in fromPos until toPos) {
                    Collections.swap(itemLst, i, i + 1)
                }
            } else {
                for (i in fromPos downTo toPos + 1) {
                    Collections.swap(itemLst, i, i - 1)
                }
            }
            tabList[categoryPosition].data = (itemLst)
        } else {
            val itemLst: ArrayList<GetUserItemsListResponseModel.Datum> = data!!.data!!
            if (fromPos < toPos) {
                for (i in fromPos until toPos) {
                    Collections.swap(itemLst, i, i + 1)
                }
            } else {
                for (i in fromPos downTo toPos + 1) {
                    Collections.swap(itemLst, i, i - 1)
                }
            }
        }
    }

    /**
     * Writes the quantity into every Datum with this code in every category that lists it, so the
     * same item shows one value on every tab. isQtyGreaterThenZero, getJsonParam and
     * calculateTotalPrice all read these Datum quantities.
     */
    fun setQuantityInAllItems(itemCode: String?, quantity: Double) {
        if (itemCode != null && !Utils.isEmptyOrNull(itemCode)) {
            if (data!!.dataWithCategory != null) {
                val tabList: ArrayList<GetUserItemsListResponseModel.DataWithCategory> = data!!.dataWithCategory!!
                for (category in tabList) {
                    val itemCodes = category.itemCodes
                    if (itemCodes!!.contains(itemCode)) {
                        val data = category.data
                        for (datum in data!!) {
                            if (datum.itemCode.equals(itemCode)) {
                                (datum).quantity = (quantity)
                            }
                        }
                    }
                }
            }
        }
    }
}
