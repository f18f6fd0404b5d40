package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.BannerItems
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentService
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentServiceTwo
import com.selravex.b2bgeneric.codefiles.ui.calender.AlertDialogCalender
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.FragmentOrderDetailedBinding
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import com.selravex.b2bgeneric.v3.repository.OrderDetailRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.adapter.HomeViewPagerAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.MyCartAdapter
import com.selravex.b2bgeneric.v3.viewmodel.OrderDetailViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import unnamed.getMonthList
import unnamed.getYearList

class OrderDetailedFragment :
    BaseFragment<OrderDetailViewModel, FragmentOrderDetailedBinding, OrderDetailRepository>() {
    /**
     * Bound to the bannerViewPager view inside setUpAutoScrollViewPager; as a lateinit it throws
     * if read before that call.
     */
    private lateinit var mViewPager: BannerViewPager<Banner>
    var userSession: UserSession? = null
    /**
     * Filled from the CVV field in goToNext and checked by isValid; the order JSON reads the field
     * text directly instead of this value.
     */
    var cvv: String? = null
    /**
     * Delivery date as returned by the calendar picker or restored from the session, blank when no
     * specific date is chosen; getJsonParam sends blank as an empty delivery date.
     */
    var deliveryDate = ""
    /**
     * Phone number from the product-list reply, dialed by call() and shown in the pickup hint
     * text.
     */
    var pickupContact = ""
    /**
     * Last successful product-list reply; both calendar dialogs read its delivery_available_dates
     * with !!, so they only work after callProductListApi has succeeded.
     */
    var myOrderListResponse: MyOrderListResponse? = null
    var arrayListMonth: ArrayList<String>? = null
    var arrayListYear: ArrayList<String>? = null
    /**
     * Rows the adapter shows and the order JSON sends; onViewCreated points it at the pruned saved
     * cart, and the order-success path later re-points it at the emptied saved list.
     */
    var arrOfCartItems: ArrayList<AllInventory>? = arrayListOf()

    var arrOfBannerItems: ArrayList<BannerItems>? = arrayListOf()
    /**
     * Day-of-week availability flags copied from delivery_available in the product-list reply and
     * handed unchanged to AlertDialogCalender.
     */
    var mon = 0
    var tue = 0
    var wed = 0
    var thu = 0
    var fri = 0
    var sat = 0
    var sun = 0
    /**
     * show_pickup from the reply; hideViews offers the delivery/pickup choice only when this is 1
     * and the customer is retail.
     */
    var show_pickup = 0
    /**
     * True while the pickup radio button is checked; it drops the delivery charge from the total,
     * lets retail orders skip the date check and selects the pickup delivery type in the order
     * JSON.
     */
    var isPickupSelected = false
    var currencySymbol = ""
    /**
     * Both charge values stay null until the product-list reply arrives; updateTotalPrice parses
     * them with !!, so before then it throws and its catch leaves the totals untouched.
     */
    var deliveryCharge: String? = null
    var minimumOrderValue: String? = null
    /**
     * 0 hides the calendar icon and lets retail orders go without a date; 1 enables date picking
     * against delivery_available_dates and makes a date required for retail delivery orders.
     */
    var routeAssigned =0
    /**
     * Comment and PO number as sent by the last getJsonParam call; the date-bypass retry resends
     * them and setPO_NumberAndComment writes them back into the fields after a reload.
     */
    var commentsave: String? = null
    var poNumbersave: String?=null

    lateinit var cartAdapter: MyCartAdapter
    /**
     * Sent as the reset value of the product-list request.
     */
    var productListReset =0

    /**
     * Image flag from show_image, passed to MyCartAdapter when the adapter is built.
     */
    var isShowImage = 0
    var featuredImageUrl: String? = null
    /**
     * 1 when show_price is 1; decides whether row prices, the price header, the delivery charge
     * and the toolbar price view are shown.
     */
    var isShowPrice = 0

    /**
     * Set when the user cancels the date-bypass dialog so that the next product-list success calls
     * openCalenderView, which resets it.
     */
    var isCancelClicked: Boolean? = false
    /**
     * show_delivery from the reply; 0 hides the calendar row entirely.
     */
    var showOrderDate: Int = 0

    /**
     * Expiry choices from the spinners; spinner position 0 is stored as an empty string, which
     * isValid rejects.
     */
    var selectedMonth: String? = null
    var selectedYear: String? = null
    var cardNumber: String? = null
    var cardHolderName: String? = null
    var expiryDate: String? = null

    /**
     * Main-thread handler created anew in onViewCreated.
     */
    var handler: Handler? = null
    /**
     * Chip label handed in by the previous screen; "Past Orders" makes back navigation return to
     * the account destination carrying the same label.
     */
    var chipValue: String = ""

    /**
     * Subtotal from the last updateTotalPrice run before any delivery charge, the value compared
     * against minimumOrderValue.
     */
    var priceBeforeaddDel = 0.00
    /**
     * True while cart rows are editable; the edit button and a status-2 order reply flip it, and
     * setCartAdapter passes it to each new adapter.
     */
    var isEditableItems = false
    /**
     * Working copy of the cart taken in onViewCreated; updateQuantity writes edits into it, item
     * removal deletes from it, and saving edits, goToNext and item removal write it back into the
     * saved cart, while draft saves send its contents.
     */
    val allInventoryDataWithoutChanges = arrayListOf<AllInventory>()
    var isRefreshWhenConfirm = false
    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentOrderDetailedBinding = FragmentOrderDetailedBinding.inflate(inflater, container, false)

    /**
     * Builds a repository over a new ApiService from ApiAdapter each time the base class asks for
     * one.
     */
    override fun getRepository(): OrderDetailRepository {
        val api = ApiAdapter.buildApi(ApiService::class.java)
        return OrderDetailRepository(api)
    }

    override fun getViewModel_2(): Class<OrderDetailViewModel> = OrderDetailViewModel::class.java

    /**
     * Adjusts the host only when it is NewDashboardActivity: refreshes the cart icon, hides the
     * supplier spinner, clears bottom-navigation underlines and then checks and underlines the
     * specialItemFragment item, so only that item ends up underlined.
     */
    override fun onStart() {
        super.onStart()
        if (activity is NewDashboardActivity) {
            (activity as NewDashboardActivity).handleCartIcon()
            (activity as NewDashboardActivity).manageSupplierSpinner(false)
            (activity as NewDashboardActivity).removeItemsUnderline((activity as NewDashboardActivity).binding.appBar.bottomNavigation)
            (activity as NewDashboardActivity).binding.appBar.bottomNavigation.menu.findItem(
                R.id.specialItemFragment
            ).isChecked = true
            val item =
                (activity as NewDashboardActivity).binding.appBar.bottomNavigation.menu.findItem(R.id.specialItemFragment)
            (activity as NewDashboardActivity).underlineMenuItem(item)

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = Handler(Looper.getMainLooper())

        // Remove any pending messages to clear or reset the Looper queue.
        handler!!.removeCallbacksAndMessages(null)

        userSession = UserSession(context!!)
        // The saved cart is read, pruned and saved again, then read a second time below so the
        // rest of setup works on the persisted version.
        var cart_Data = userSession!!.cartData

        // Drop cart items whose quantity is zero before showing the cart
        val dataForCart = cart_Data?.data

        // filter returns a new ArrayList, so the cast holds; only rows with a quantity above 0
        // survive.
        val orderData = dataForCart?.all_inventories?.filter { it?.quantity?.toDouble()!! > 0 } as ArrayList<AllInventory>

            cart_Data?.data?.all_inventories?.clear()

            cart_Data?.data?.all_inventories = orderData

            // Saving before the second read removes the zero-quantity rows from storage too, not
            // only from this screen.
            userSession!!.saveCart(cart_Data)

        cart_Data = userSession!!.cartData
        arrOfCartItems = cart_Data?.data?.all_inventories
        arrOfBannerItems = cart_Data?.data?.bannerLists
        // Banners come from the same saved cart payload; an empty list hides the pager instead of
        // building it.
        if (arrOfBannerItems!!.isNotEmpty()) {
            val bannerList = arrOfBannerItems!!.map {
                Banner(
                    banner_text = it!!.banner_text,
                    image = it.image,
                    link_item = it.link_item,
                    link_item_type = it.link_item_type,
                    link_item_type_id = it.link_item_type_id
                )
            }

            binding.bannerViewPager.visibility = View.VISIBLE
            setUpAutoScrollViewPager(bannerList)
        } else
            binding.bannerViewPager.visibility = View.GONE

        // Taken after the pruning save, so the working copy starts with the same rows the adapter
        // will show.
        allInventoryDataWithoutChanges.clear()
        allInventoryDataWithoutChanges.addAll(userSession!!.cartData?.data?.all_inventories!!)
        // Month and year lists for the expiry spinners; index 0 of each is treated as no selection
        // by the spinner listeners.
        arrayListMonth = getMonthList()
        arrayListYear = getYearList()
        // Clearing focus and hiding the cursor keeps the comment field from looking active when
        // the screen opens.
        binding.edtComment.clearFocus()
        binding.edtComment.isCursorVisible =
            false

        isRefreshWhenConfirm = false
        // The date label starts as the next-delivery text; the product-list reply later replaces
        // it according to routeAssigned and any saved date, and the block below re-applies the
        // same reset.
        binding.txtCalender.text = getString(R.string.str_next_delivery)
        deliveryDate = ""
        manageListners()

        if (deliveryDate == "") {
            this.deliveryDate = ""
            binding.txtCalender.text = getString(R.string.str_next_delivery)
        }



        // Toggles edit mode. Leaving it ("Save Changes") locks the rows, writes the working copy
        // into the saved cart, recomputes the toolbar total and sends a draft; entering it unlocks
        // the rows. Both paths redraw the adapter and recompute the button total.
        binding.txtViewEditOrder.setOnClickListener()
        {

            if (isEditableItems) {
                arrOfCartItems?.forEach { inventory ->
                    inventory?.isEditable = false
                }
                isEditableItems = false
                binding.txtViewEditOrder.text = "Edit order"
                // Null rows are dropped before the adapter is redrawn.
                arrOfCartItems?.removeAll { input ->
                    input == null
                }

                val cartData = userSession!!.cartData
                // Only a non-empty working copy is written back, so this button never empties the
                // saved cart.
                if (!allInventoryDataWithoutChanges.isNullOrEmpty()) {
                    cartData!!.data!!.all_inventories = arrayListOf()
                    cartData.data!!.all_inventories = allInventoryDataWithoutChanges
                    userSession!!.saveCart(cartData)
                    calculateTotalPrice(true, true)
                    // saveDraftApi reads the same working copy, so the server draft matches what
                    // was just saved locally.
                    saveDraftApi()
                }

                calculateTotalPrice(true, true)
            } else {
                arrOfCartItems?.forEach { inventory ->
                    inventory?.isEditable = true
                }
                isEditableItems = true
                binding.txtViewEditOrder.text = "Save Changes"
            }

            cartAdapter.notifyDataSetChanged()

            // Recomputes the button total and the delivery-charge row from arrOfCartItems after
            // the edit state changes.
            if (isShowPrice == 1) {
                updateTotalPrice(true)
            } else {
                updateTotalPrice(false)
            }
        }


            // Navigation is skipped when the current destination label is already the search page,
            // so repeated taps do not stack copies of it.
            binding.editTextSearch.setOnClickListener {
                val currentDestination =
                    this.findNavController().currentBackStackEntry?.destination?.label
                if (currentDestination != null && currentDestination != "fragment_search_page") {
                    this.findNavController().navigate(R.id.searchPageFragment)
                }
            }




        // Retrieve the value passed from the previous fragment
        arguments?.let {
            // Missing arguments leave chipValue as "", which takes the plain pop path on back
            // press.
            chipValue = it.getString("ChipValue", "")
        }

        // Handle back press
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is tied to viewLifecycleOwner, so it goes away with the view and
                // does not accumulate when the view is recreated.
                override fun handleOnBackPressed() {
                    if (chipValue == "Past Orders") {
                        // Navigate back with the passed value
                        val bundle = Bundle().apply {
                            putString("ChipValue", chipValue)
                        }
                        // Popping first and then navigating puts the account screen in place of
                        // this fragment.
                        findNavController().popBackStack()
                        findNavController().navigate(R.id.account, bundle)
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        )

        // The order observer is registered before anything can be sent, so no reply is missed.
        placeOrderObserver()
        // The product-list reply is what fills minimumOrderValue, routeAssigned, the day flags and
        // the adapter; until it succeeds those keep their defaults and cartAdapter stays
        // unassigned.
        getProductList()
    }

    /**
     * Wires every input on the screen: expiry spinners and formatters, the place-order rules, the
     * calendar, the delivery/pickup radios, the call button and watchers that persist comment and
     * PO number to the session.
     */
    private fun manageListners() {
        // Month list adapter for the expiry month spinner, using the shared payment row layout.
        val adapterProvince = ArrayAdapter(
            activity!!, R.layout.custom_item_for_spinne_payment, R.id.autoCompleteItem, arrayListMonth!!
        )

        binding.spinnerMonth.adapter = adapterProvince
        val adapterCity = ArrayAdapter(
            activity!!, R.layout.custom_item_for_spinne_payment, R.id.autoCompleteItem, arrayListYear!!
        )

        // Year list adapter for the expiry year spinner.
        requireView().findViewById<Spinner>(R.id.spinnerYear).adapter = adapterCity
        // textWatcherExpiry rewrites the expiry text as digits with a slash after the first two.
        binding.edtTextExpiryDate.addTextChangedListener(textWatcherExpiry)
        // Groups the card number in blocks of four by appending a space when the text grows to
        // length 4, 9 or 14: typing a fourth digit turns "1234" into "1234 ", so sixteen digits
        // end up as 19 characters. Only growth triggers it, so deleting never re-adds a space.
        binding.edtTextCardNumber.addTextChangedListener(object : TextWatcher {
            var beforeCount = 0
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                // Length before the edit, compared in onTextChanged to tell typing from deleting.
                beforeCount = requireView().findViewById<EditText>(R.id.edtTextCardNumber).text?.length!!
            }

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                val length: Int = requireView().findViewById<EditText>(R.id.edtTextCardNumber).text?.length!!
                if (beforeCount < length) {
                    if (length == 4 || length == 9 || length == 14) {
                        // setText re-enters this watcher; on that pass the length is one past a
                        // trigger value, so no second space is added.
                        requireView().findViewById<EditText>(R.id.edtTextCardNumber)
                            .setText(requireView().findViewById<EditText>(R.id.edtTextCardNumber).text.toString() + " ")
                        // The cursor is moved to the end because setText resets it to the start.
                        requireView().findViewById<EditText>(R.id.edtTextCardNumber).setSelection(
                            requireView().findViewById<EditText>(
                                R.id.edtTextCardNumber
                            ).text.length
                        )
                    }
                }
            }

            override fun afterTextChanged(arg0: Editable) {}
        })

                binding.spinnerMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {
                        // Position 0 stores "" so it counts as nothing chosen.
                        selectedMonth = if (arg2 == 0) "" else arrayListMonth!![arg2]
                    }

                    override fun onNothingSelected(arg0: AdapterView<*>?) {}
                }

                binding.spinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {

                        selectedYear = if (arg2 == 0) "" else arrayListYear!![arg2]
                    }

                    override fun onNothingSelected(arg0: AdapterView<*>?) {}
                }


        binding.txtPlaceOrder.setOnClickListener {
            Utils.hideSoftKeyboard(activity!!)

            if (isQtyGreaterThenZero()) {
                if (
                    userSession!!.isRetailCustomer() == 1
                ) {
                    if (!isPickupSelected&&routeAssigned!=0) {
                        if (routeAssigned == 1 && binding.txtCalender.text.toString().isNotEmpty()) {
                            goToNext()
                        } else
                            AlertDialogManager.showAlertMessageWithBlack(
                                context as Activity,
                                getString(R.string.no_dispatched_date_selected)
                            )
                    } else
                        goToNext()
                } else {
                    if (requireView().findViewById<TextView>(R.id.txtCalender).text.toString().isNotEmpty()) {
                        goToNext()
                    } else
                        AlertDialogManager.showAlertMessageWithBlack(
                            context as Activity,
                            getString(R.string.no_dispatched_date_selected)
                        )
                }

            } else
                AlertDialogManager.showAlertMessageWithBlack(
                    context as Activity,
                    getString(R.string.alert_no_product_for_order)
                )
        }
        // Place-order rules. No row may have a quantity of 0 or less. Retail customers need a date
        // only for delivery with routeAssigned other than 0, and then routeAssigned must be 1 with
        // non-empty calendar text; pickup or routeAssigned 0 go straight on. Other customers need
        // non-empty calendar text, which the next-delivery label satisfies, so only a blanked
        // routeAssigned-1 calendar stops them.
        binding.txtPlaceOrder.setOnClickListener {
            Utils.hideSoftKeyboard(activity!!)

            if (isQtyGreaterThenZero()) {
                if (
                    userSession!!.isRetailCustomer() == 1
                ) {
                    if (!isPickupSelected&&routeAssigned!=0) {
                        if (routeAssigned == 1 && binding.txtCalender.text.toString().isNotEmpty()) {
                            goToNext()
                        } else
                            AlertDialogManager.showAlertMessageWithBlack(
                                context as Activity,
                                getString(R.string.no_dispatched_date_selected)
                            )
                    } else
                        goToNext()
                } else {
                    if (requireView().findViewById<TextView>(R.id.txtCalender).text.toString().isNotEmpty())
                        goToNext()
                    else
                        AlertDialogManager.showAlertMessageWithBlack(
                            context as Activity,
                            getString(R.string.no_dispatched_date_selected)
                        )
                }

            } else
                AlertDialogManager.showAlertMessageWithBlack(
                    context as Activity,
                    getString(R.string.alert_no_product_for_order)
                )
        }

        // Logged-in users with routeAssigned 1 get the picker with the allowed dates, weekday
        // flags and current date; any other routeAssigned value makes the tap do nothing, and
        // logged-out users see the login alert.
        binding.rlyCalender.setOnClickListener()
        {
            if (userSession!!.isUserLogin) {
                if (routeAssigned == 1) {
                    val picker = AlertDialogCalender()
                    picker.sAlertConfirmBackPress(
                        activity,
                        myOrderListResponse?.delivery_available_dates!! as ArrayList<String>,
                        mon,
                        tue,
                        wed,
                        thu,
                        fri,
                        sat,
                        sun,
                        deliveryDate,
                        object : AlertDialogCalender.GetCalenderDate {

                            override fun getDate(birthDate: String) {
                                // The picker returns the next-delivery label itself to mean no
                                // specific date, which clears deliveryDate.
                                if (birthDate == getString(R.string.str_next_delivery)) {
                                    deliveryDate = ""
                                    binding.txtCalender.text = getString(R.string.str_next_delivery)
                                } else {
                                    // dateConvert pads a one-digit month so the picked value can
                                    // match entries in delivery_available_dates; a date not in
                                    // that list is ignored and the previous choice stays.
                                    val date = dateConvert(birthDate)
                                    if (myOrderListResponse?.delivery_available_dates!!.contains(date)) {
                                        deliveryDate = birthDate
                                        binding.txtCalender.text = showDateInFormat(deliveryDate)
                                    }

                                }


                            }
                        })
                }
            } else {
                AlertDialogManager.loginAlert(activity!!)
            }
        }

        // Switching to delivery shows the calendar and, for routeAssigned 1, clears any shown date
        // so a new one must be picked before ordering. Both buttons are set explicitly so only one
        // stays checked, and the total is recomputed with the delivery charge rules.
        binding.radioButtonDelivery.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.txtViewPickupText.visibility = View.GONE
                binding.rlyCalender.visibility = View.VISIBLE
                isPickupSelected = false
                userSession!!.saveIsPickupDeliveryOption(false)
                binding.radioButtonPickup.isChecked = false
                binding.radioButtonDelivery.isChecked = true
                if (
                routeAssigned ==1
                &&
                binding.txtCalender.text.toString().isNotEmpty()) {
                    deliveryDate = ""
                    binding.txtCalender.text = ""
                }
                binding.edtTextCardNumber.clearFocus()
                binding.edtTextCardNumber.error=null
                if (isShowPrice == 1) {
                    updateTotalPrice(true)
                } else {
                    updateTotalPrice(false)
                }
            }
        }

        // Pickup hides the calendar and shows the call hint; for routeAssigned 1 an empty calendar
        // text is replaced by the next-delivery label while deliveryDate is cleared.
        binding.radioButtonPickup.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.txtViewPickupText.visibility = View.VISIBLE
                binding.rlyCalender.visibility = View.GONE
                isPickupSelected = true
                userSession!!.saveIsPickupDeliveryOption(true)
                binding.radioButtonPickup.isChecked = true
                binding.radioButtonDelivery.isChecked = false

                if (
                    routeAssigned == 1
                    &&
                    binding.txtCalender.text.toString().isEmpty()) {
                        this.deliveryDate = ""
                        binding.txtCalender.text = getString(R.string.str_next_delivery)
                    }

                // With pickup selected, updateTotalPrice adds no delivery charge and hides the
                // charge row.
                if (isShowPrice == 1) {
                    updateTotalPrice(true)
                } else {
                    updateTotalPrice(false)
                }
            }
        }

        // On Android 6.0 and later CALL_PHONE is requested when not yet granted, and this tap then
        // does not dial; older versions grant it at install time, so call() runs directly.
        binding.txtViewCall.setOnClickListener {
            val per_call = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (per_call == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(
                        arrayOf(Manifest.permission.CALL_PHONE), 2909
                    )
                } else {
                    call()
                }
            } else {
                call()
            }

        }

        // Each edit to the PO number is written to the session, so the text survives leaving the
        // screen and is put back when the product list reloads.
        binding.edtPONumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                var poNumber = binding.edtPONumber.text.toString()
                userSession?.setPONumber(poNumber)
                println("OrderDetailedFragment.manageListners::::" + userSession?.getPONumber())
            }
        })
        // The comment is persisted the same way; a successful order clears the saved comment.
        binding.edtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                var comment = binding.edtComment.text.toString()
                userSession?.setComment(comment)


                println("OrderDetailedFragment.manageListners::::" + userSession?.getComment())
            }
        })

    }

    /**
     * Returns false at the first row whose quantity is 0 or less and true when every row is
     * positive; an empty cart returns true.
     */
    private fun isQtyGreaterThenZero(): Boolean {
        var isQtyGreater = true
        for (i in arrOfCartItems!!) {
            if (i!!.quantity!!.toDouble() > 0) {
                continue
            } else
                isQtyGreater = false
                break
        }
        return isQtyGreater
    }

    /**
     * Final checks before the confirm dialog. Retail customers need non-empty calendar text and
     * card fields that pass isValid; others need a non-empty cart. In both cases the working copy
     * replaces the saved cart and the toolbar total is recomputed before the dialog opens.
     */
    private fun goToNext() {
        if (userSession!!.isRetailCustomer() == 1) {
            if (binding.txtCalender.text.toString().isNotEmpty()) {
                cardNumber = binding.edtTextCardNumber.text.toString().trim()
                cardHolderName = binding.edtTextCardHolderName.text.toString().trim()
                expiryDate = binding.edtTextExpiryDate.text.toString().trim()
                cvv = binding.edtTextCVV.text.toString().trim()
                if (isValid()) {

                    val cartData = userSession!!.cartData
                    val arrOfCartItems = cartData?.data?.all_inventories

                    if (!allInventoryDataWithoutChanges.isNullOrEmpty()) {
                        cartData!!.data!!.all_inventories = arrayListOf()
                        cartData.data!!.all_inventories = allInventoryDataWithoutChanges
                        userSession!!.saveCart(cartData)
                        calculateTotalPrice(true, true)
                    }
                    showOrderPlaceDailogue()
                }
            } else
                AlertDialogManager.showAlertMessageWithBlack(
                    context as Activity,
                    getString(R.string.no_dispatched_date_selected)
                )
        } else {
            if (!arrOfCartItems?.isEmpty()!!) {
                val cartData = userSession!!.cartData
                val arrOfCartItems = cartData?.data?.all_inventories
                if (!allInventoryDataWithoutChanges.isNullOrEmpty()) {
                    cartData!!.data!!.all_inventories = arrayListOf()
                    cartData.data!!.all_inventories = allInventoryDataWithoutChanges
                    userSession!!.saveCart(cartData)
                    calculateTotalPrice(true, true)
                }
                showOrderPlaceDailogue()
            }
        }
    }

    /**
     * Confirm dialog: the close icon and cancel only dismiss, OK sends the order through doOrder
     * and then dismisses, and touches outside are ignored.
     */
    fun showOrderPlaceDailogue() {

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.order_confirmation_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val cancel_btn_logout = dialog.findViewById<AppCompatImageView>(R.id.cancel_btn_logout)
        val btnCancelDialog = dialog.findViewById<AppCompatTextView>(R.id.btnCancelDialog)
        cancel_btn_logout?.setOnClickListener {
            dialog.dismiss()
        }

        val btn_okay_dialog = dialog.findViewById<AppCompatTextView>(R.id.btn_okay_dialog)

        btnCancelDialog?.setOnClickListener {
            dialog.dismiss()
        }

        btn_okay_dialog.setOnClickListener()
        {
            doOrder()
            dialog.dismiss()
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

    }

    /**
     * The progress bar started here is stopped in placeOrderObserver once a reply with a status
     * arrives.
     */
    private fun doOrder() {
        if (Utils.isNetworkAvailable(context!!)) {
            ProgressBar.startProgressBar(context)
            placeOrderResponse()
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }

    /**
     * pickupContact goes into a tel: URI as it is; without CALL_PHONE granted the method returns
     * without dialing.
     */
    private fun call() {
        val phone = "tel:$pickupContact"
        val intent = Intent(Intent.ACTION_CALL, Uri.parse(phone))
        if (ActivityCompat.checkSelfPermission(
                activity!!, Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        startActivity(intent)
    }

    /**
     * Sends the body from getJsonParam; the reply comes back to placeOrderObserver through
     * viewModel.orderResponse.
     */
    private fun placeOrderResponse() {
        viewModel.orderResponse(convertJsonToRequestBody(getJsonParam()))
    }

    /**
     * Builds the order body from session ids, the card fields, comment, PO number, delivery date
     * and type, and every row of arrOfCartItems as item code plus quantity. A JSONException or
     * null part way through stops filling and returns what was added so far.
     */
    @SuppressLint("HardwareIds")
    fun getJsonParam(): JSONObject {
        val jsonObject = JSONObject()
        try {
            val deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
            val dates = expiryDate?.let {
                if (expiryDate!!.contains("/")) {
                    expiryDate!!.split("/").toTypedArray()
                }
            }
            jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            // Retail customers send VALUE_TYPE_APP as the app type and others VALUE_TYPE; KEY_TYPE
            // is VALUE_TYPE either way.
            if (userSession!!.isRetailCustomer()==1)
            {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            }
            else
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            val deviceType = "A"
            jsonObject.put("device_type", deviceType)

            // Spaces added by the card formatter are stripped, so the grouped number goes out as
            // digits only.
            jsonObject.put("CardNumber", binding.edtTextCardNumber.text.toString().replace(" ",""))
            jsonObject.put("Cvc", binding.edtTextCVV.text.toString())
            // Expiry month and year come from the spinners, not from the typed expiry field.
            jsonObject.put("ExpiryMonth", selectedMonth)
            jsonObject.put("ExpiryYear", selectedYear)
            jsonObject.put("CardHolderName", binding.edtTextCardHolderName.text.toString())

            // The comment key is left out when blank while po_number is always present; both sent
            // values are remembered for the date-bypass retry.
            if (binding.edtComment.text.toString().isNotEmpty()) {
                commentsave = binding.edtComment.text.toString()
                jsonObject.put(Const.KEY_COMMENT, binding.edtComment.text.toString())
            }

            if (binding.edtPONumber.text.toString().isNotEmpty()) {
                poNumbersave = binding.edtPONumber.text.toString()
                jsonObject.put("po_number", binding.edtPONumber.text.toString())
            } else {
                jsonObject.put("po_number", "")
            }


            // sendDateInFormat keeps a yyyy-MM-dd value in that form and returns null when it
            // cannot parse it.
            if (deliveryDate.isNotEmpty()) {
                jsonObject.put(Const.KEY_DELIVERY_DATE, sendDateInFormat(deliveryDate))
            } else
                jsonObject.put(Const.KEY_DELIVERY_DATE, "")

            // The first attempt sends bypass 0; the retry built by getJsonParamForEmptyDate sends
            // 1.
            jsonObject.put(Const.KEY_DELIVERY_DATE_BY_PASS, 0)
            if (isPickupSelected) {
                jsonObject.put(Const.KEY_DELIVERY_TYPE, Const.KEY_PICKUP)
            } else {
                jsonObject.put(Const.KEY_DELIVERY_TYPE, Const.KEY_DELIVERY)
            }


            val cartItemArray = JSONArray()

            for (i in 0 until arrOfCartItems!!.size) {
                val cartObject = JSONObject()
                cartObject.put(Const.KEY_ITEM_CODE, arrOfCartItems!![i]!!.item_code)
                cartObject.put(Const.KEY_QUANTITY, arrOfCartItems!![i]!!.quantity)

                cartItemArray.put(cartObject)
            }
            jsonObject.put(Const.KEY_CART_ITEM, cartItemArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return jsonObject
    }

    /**
     * Handles the order reply by status: 1 completes the order, 0 shows the message, 2 lists
     * unavailable items, 3 offers a retry with the server's next delivery date, any other value
     * shows a server error. A reply with a null status does nothing and leaves the progress bar
     * running; a Failure goes to handleApiErrors with a lambda that registers this observer again.
     */
    private fun placeOrderObserver() {
        viewModel.orderResponse.observe(viewLifecycleOwner, Observer
        {
            when (it) {
                is Resource.Success -> {
                    if (it.values.status != null) {
                        ProgressBar.stop()
                        try {
                            if (it.values.status == 1) {
                                // Success clears the saved comment and order date, keeps the
                                // pickup choice, then sends a draft zeroing every row under the
                                // order flag that was active before it is reset to 0.
                                userSession!!.setComment("")
                                userSession!!.saveOrderDate("")
                                userSession!!.saveIsPickupDeliveryOption(isPickupSelected)
                                val orderFlag = userSession!!.orderFlag
                                userSession!!.setOrderFlag(0)
                                // Building that draft also sets each row's quantity in
                                // arrOfCartItems to "0".
                                saveDraftAfterOrder(orderFlag)
                                // Empty the saved cart

                                    val cartData = userSession!!.cartData
                                    // The saved cart keeps its other data; only its inventory list
                                    // is emptied and saved.
                                    val allInventories = cartData?.data?.all_inventories!!
                                allInventories.clear()
                                cartData?.data?.all_inventories = allInventories
                                    this.userSession!!.saveCart(cartData)

                                // After a 200 ms delay arrOfCartItems is re-pointed at the saved,
                                // now empty, list; the coroutine runs in lifecycleScope and is
                                // cancelled if the fragment is destroyed first.
                                lifecycleScope.launch {
                                    delay(200)
                                    print("Cart Updated After Delay: ${userSession!!.cartData?.data?.all_inventories?.size}")
                                    arrOfCartItems = userSession!!.cartData?.data?.all_inventories

                                }

                                // Shows the server's message with the thank-you title and the
                                // outlets value from the reply.
                                AlertDialogManager.showMessageAndFinish(
                                    context as Activity,
                                    it.values.message!!,
                                    getString(R.string.thank_you),
                                    it.values.outlets!!
                                )
                                viewModel.orderResponse.removeObservers(this)
                            } else if (it.values.status == 0) {
                                AlertDialogManager.showAlertMessage(context as Activity, it.values.message)
                                viewModel.orderResponse.removeObservers(this)
                            } else if (it.values.status == 2) {
                                // Each unavailable name is followed by a comma, so items A and B
                                // read "A,B, items are not available..."; one item uses the
                                // singular text and an empty list shows no dialog.
                                val stringBuilder = StringBuilder()
                                if (it.values.data.isNotEmpty()) {
                                    for (i in it.values.data.iterator())
                                        stringBuilder.append(i?.item_name + ",")
                                }
                                if (it.values.data.size == 1) {
                                    showAlertMessage(
                                        requireActivity(), "$stringBuilder item is not available please remove from list to Place the order."
                                    )
                                } else if (it.values.data.size > 1) {
                                    showAlertMessage(
                                        requireActivity(), "$stringBuilder items are not available please remove from list to Place the order."
                                    )
                                }

                                // Edit mode then flips as the edit button would, without writing
                                // the cart or sending a draft.
                                if (isEditableItems) {
                                    arrOfCartItems?.forEach { inventory ->
                                        inventory?.isEditable = false
                                    }
                                    isEditableItems = false
                                    binding.txtViewEditOrder.text = "Edit order"
                                }

                                else
                                {
                                    arrOfCartItems?.forEach { inventory ->
                                        inventory?.isEditable = true
                                    }
                                    isEditableItems = true
                                    binding.txtViewEditOrder.text = "Save Changes"
                                }
                                cartAdapter.notifyDataSetChanged()
                                viewModel.orderResponse.removeObservers(this)
                            } else if (it.values.status == 3) {

                                // The message, when present, opens the bypass dialog; dateToPass
                                // takes the first returned row's next_delivery_date and stays
                                // unchanged when there is none.
                                it.values?.let { values ->
                                    values.message?.let { msg ->
                                        emptyDateDialogOrder(
                                            msg
                                        )
                                    }


                                // The first returned item carries the next delivery date
                                values.data?.let { dataList ->
                                    val nextDeliveryDate = dataList.firstOrNull()?.next_delivery_date
                                    nextDeliveryDate?.let {
                                       dateToPass=it
                                    }
                                }

                            }

                                viewModel.orderResponse.removeObservers(this)
                            } else {
                                // Any other status shows the generic server error.
                                SnackNotify.showMessage(getString(R.string.alert_server_error), binding.rootView)
                                viewModel.orderResponse.removeObservers(this)
                            }
                        } catch (e: NullPointerException) {
                            // A null field in the reply, such as the message or outlets, ends here
                            // with the server error snackbar.
                            e.printStackTrace()
                            SnackNotify.showMessage(getString(R.string.alert_server_error), binding.rootView)
                        }

                        viewModel.orderResponse.removeObservers(this)

                    }
                }

                is Resource.Failure -> handleApiErrors(it) { placeOrderObserver() }
            }
        })
    }


    /**
     * Retry body for the date-bypass path: the same fields as getJsonParam, except that comment
     * and PO number come from what the first attempt saved, the delivery date is dateToPass (left
     * out when empty) and the bypass flag is 1.
     */
    @SuppressLint("HardwareIds")
    fun getJsonParamForEmptyDate(): JSONObject {
        val jsonObject = JSONObject()

        try {
            // Device ID of the device
            var android_id = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
            val dates = expiryDate?.let {
                if (expiryDate!!.contains("/")) {
                    expiryDate!!.split("/").toTypedArray()
                }
            }


            jsonObject.put(Const.KEY_DEVICE_ID, android_id)
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer()==1)
            {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            }
            else
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            val deviceType = "A"
            jsonObject.put("device_type", deviceType)

            jsonObject.put("CardNumber", binding.edtTextCardNumber.text.toString().replace(" ",""))
            jsonObject.put("Cvc", binding.edtTextCVV.text.toString())
            jsonObject.put("ExpiryMonth", selectedMonth)
            jsonObject.put("ExpiryYear", selectedYear)
            jsonObject.put("CardHolderName", binding.edtTextCardHolderName.text.toString())

            if (commentsave!=null) {

                jsonObject.put(Const.KEY_COMMENT, commentsave)
            }

            if (poNumbersave!=null) {

                jsonObject.put("po_number", poNumbersave)
            } else
                jsonObject.put("po_number", "")





            if (!dateToPass.isNullOrEmpty()) {
                jsonObject.put(Const.KEY_DELIVERY_DATE,dateToPass)
            }

            jsonObject.put(Const.KEY_DELIVERY_DATE_BY_PASS, 1)
            if (isPickupSelected) {
                jsonObject.put(Const.KEY_DELIVERY_TYPE, Const.KEY_PICKUP)
            } else {
                jsonObject.put(Const.KEY_DELIVERY_TYPE, Const.KEY_DELIVERY)
            }


            val cartItemArray = JSONArray()

            for (i in 0 until arrOfCartItems!!.size) {
                val cartObject = JSONObject()
                cartObject.put(Const.KEY_ITEM_CODE, arrOfCartItems!![i]!!.item_code)
                cartObject.put(Const.KEY_QUANTITY, arrOfCartItems!![i]!!.quantity)
                cartItemArray.put(cartObject)
            }
            jsonObject.put(Const.KEY_CART_ITEM, cartItemArray)

        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Dialog shown for a status-3 reply; replaced each time emptyDateDialogOrder runs.
     */
    var mEmptyDateDialog: Dialog? = null
    /**
     * Next delivery date from the status-3 reply, sent unchanged in the retry.
     */
    var dateToPass: String? = null

    /**
     * Shows the status-3 message with three exits: close and cancel both reload the product list,
     * and cancel also sets isCancelClicked so the reload opens the calendar; OK resends the order
     * with getJsonParamForEmptyDate while the progress bar runs.
     */
    fun emptyDateDialogOrder(msg: String) {
        mEmptyDateDialog = Dialog(requireActivity())
        mEmptyDateDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mEmptyDateDialog?.setContentView(R.layout.dialog_unauthorized_user)
        mEmptyDateDialog?.setCanceledOnTouchOutside(false)
        mEmptyDateDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val cancelLogout = mEmptyDateDialog?.findViewById<AppCompatImageView>(R.id.cancel_btn_logout)
        val tvMsg = mEmptyDateDialog?.findViewById<AppCompatTextView>(R.id.tv_msg_unauthorize)
        val btnOkUnauthorize = mEmptyDateDialog?.findViewById<AppCompatTextView>(R.id.btn_ok_unauthorize)
        val btnCancel = mEmptyDateDialog?.findViewById<AppCompatTextView>(R.id.btn_cancel_reorder)

        tvMsg?.text = msg

        cancelLogout?.setOnClickListener {

            getProductList()
            mEmptyDateDialog?.dismiss()
        }

        btnCancel?.setOnClickListener {
            mEmptyDateDialog?.dismiss()
            getProductList()
            isCancelClicked = true

        }

        btnOkUnauthorize?.setOnClickListener {

            ProgressBar.startProgressBar(context)
            // The retry reply reaches placeOrderObserver through the same LiveData as the first
            // attempt.
            viewModel.orderResponse(convertJsonToRequestBody(getJsonParamForEmptyDate()))
            mEmptyDateDialog?.dismiss()
        }

        mEmptyDateDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mEmptyDateDialog?.show()
    }


    /**
     * Parses and reprints with the same yyyy-MM-dd pattern, so a well-formed date comes back in
     * that form; SimpleDateFormat is lenient by default, so a month of 13 rolls into the next
     * year, and input it cannot parse returns null.
     */
    fun sendDateInFormat(inputDate: String?): String? {
        val apiInputFormat = SimpleDateFormat("yyyy-MM-dd")
        val apiOutputFormat = SimpleDateFormat("yyyy-MM-dd")
        var formattedDate: String?
        try {
            formattedDate = apiInputFormat.parse(inputDate).let { apiOutputFormat.format(it) }
            return formattedDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Offline shows a snackbar and skips the call, so the settings fields keep their previous
     * values.
     */
    private fun getProductList() {
        if (Utils.isNetworkAvailable(context!!)) {
            callProductListApi()
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }

    /**
     * Sends the request first, then observes userItemResponse; the progress bar shows only while
     * the resource is Loading. On status 1 the reply configures the screen, restores comment, PO
     * number and date and builds the adapter; status 0 and 2 show messages, and a Failure retries
     * this method through handleApiErrors.
     */
    private fun callProductListApi() {
        productListApi()
        viewModel.userItemResponse.observe(viewLifecycleOwner, Observer
        {
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    if (it.values.status != null) {

                            if (it.values.status == 1) {
                                myOrderListResponse = it.values
                                currencySymbol = it.values.currency_symbol!!
                                // Currency, banner, grid and outlet settings go into the session,
                                // where the total methods later read the currency symbol.
                                userSession!!.setCurrencySymbol(it.values.currency_symbol)
                                userSession!!.setCurrencyCode(it.values.currency_code)
                                userSession!!.setAppBannerEnable(it.values.show_app_banner!!)
                                userSession!!.setItemInGridViewEnable(it.values.show_item_in_grid_view!!)
                                userSession!!.saveOutletSize(it.values.outlets!!)
                                minimumOrderValue = it.values.min_order_value
                                deliveryCharge = it.values.delivery_charge
                                routeAssigned = it.values.route_assigned!!

                                // customer_type, compared ignoring case, decides retail status for
                                // the whole screen; a null type keeps whatever the session already
                                // held.
                                if (it.values.customer_type != null) {
                                    if (it.values.customer_type.equals("Retail Customer", true)) {
                                        userSession!!.saveIsRetailCustomer(1)

                                    } else {
                                        userSession!!.saveIsRetailCustomer(0)
                                    }
                                }


                                // show_price also toggles the price view in the activity toolbar.
                                if (it.values.show_price!!.toInt()==1)
                                {
                                    (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.textViewPrice.visibility=View.VISIBLE
                                }
                                else
                                    (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.textViewPrice.visibility=View.GONE

                                userSession!!.setAppBannerEnable(it.values.show_app_banner)
                                mon = it.values.delivery_available?.mon!!
                                tue = it.values.delivery_available.tue!!
                                wed = it.values.delivery_available.wed!!
                                thu = it.values.delivery_available.thu!!
                                fri = it.values.delivery_available.fri!!
                                sat = it.values.delivery_available.sat!!
                                sun = it.values.delivery_available.sun!!
                                pickupContact = it.values.pickup_contact!!
                                show_pickup = it.values.show_pickup!!
                                isShowImage = it.values.show_image!!.toInt()
                                featuredImageUrl = it.values.featured_item_image!!
                                showOrderDate = it.values.show_delivery!!
                                isShowPrice = it.values.show_price.toInt()

                                // The PO number frame shows only when show_po is 1.
                                if (it.values.show_po != null && it.values.show_po == 1) {
                                    binding.framePONumber.visibility = View.VISIBLE
                                } else {
                                    binding.framePONumber.visibility = View.GONE
                                }

                                if (routeAssigned == 0) {
                                    binding.imgViewCalender.visibility = View.GONE
                                } else {
                                    binding.imgViewCalender.visibility = View.VISIBLE
                                }

                                // show_delivery 0 hides the calendar row. Otherwise the row shows
                                // unless pickup is selected; routeAssigned 1 starts with blank
                                // text, which the place-order rules treat as no date, and other
                                // values show the next-delivery label. deliveryDate is cleared in
                                // both cases.
                                if (showOrderDate == 0) {
                                    binding.rlyCalender.visibility = View.GONE
                                } else {
                                    if (!isPickupSelected) {
                                        binding.rlyCalender.visibility = View.VISIBLE
                                    }
                                    if (routeAssigned == 1){
                                        binding.txtCalender.text=""
                                    }
                                    else {
                                        binding.txtCalender.text = this.getString(R.string.str_next_delivery)
                                    }
                                    this.deliveryDate = ""
                                }

                                // Session values are loaded first; setPO_NumberAndComment below
                                // overrides them with the last sent values when those exist.
                                binding.edtComment.setText(userSession!!.getComment())
                                binding.edtPONumber.setText(userSession!!.getPONumber())

                                // Restore a previously saved delivery date if it is still valid
                                if (userSession!!.getSavedOrderDate().isNullOrEmpty().not()) {
                                    // The saved date is restored only if it is not before today:
                                    // getTomorrowDate returns today's date and also sets
                                    // deliveryDate to it, so every branch below assigns
                                    // deliveryDate again.
                                    if (isSavedDatePassed(userSession!!.getSavedOrderDate(), getTomorrowDate())) {
                                        this.deliveryDate = ""
                                    } else {
                                        val deliveryDates = userSession!!.getSavedOrderDate()!!
                                        println("OrderDetailedFragment.callProductListApi::::" + deliveryDates)
                                        if (deliveryDates == "") {
                                            deliveryDate = ""
                                            if (
                                                routeAssigned==1) {
                                                view!!.findViewById<TextView>(R.id.txtCalender).text = ""
                                            }
                                            else
                                                view!!.findViewById<TextView>(R.id.txtCalender).text = getString(R.string.str_next_delivery)
                                        } else if (routeAssigned == 1) {
                                                // With routeAssigned 1 the saved date is kept only
                                                // when its dateConvert form is in
                                                // delivery_available_dates; otherwise the date is
                                                // cleared, and showDateInFormat of "" returns null,
                                                // which leaves the label empty.
                                                val deliveryAvailableDates = it.values.delivery_available_dates
                                                if (deliveryAvailableDates != null && deliveryAvailableDates.contains(dateConvert(deliveryDates.toString()))) {
                                                    println("OrderDetailedFragment.callProductListApi::::" + deliveryDates)
                                                    deliveryDate = deliveryDates
                                                    view!!.findViewById<TextView>(R.id.txtCalender).text = showDateInFormat(deliveryDate)
                                                } else {
                                                    this.deliveryDate = ""
                                                    view!!.findViewById<TextView>(R.id.txtCalender).text = this.showDateInFormat(
                                                        this.deliveryDate
                                                    )
                                                }
                                        } else {
                                            // Other routeAssigned values drop the saved date and
                                            // show the next-delivery label.
                                            this.deliveryDate = ""
                                            view!!.findViewById<TextView>(R.id.txtCalender).text = this.getString(R.string.str_next_delivery)
                                        }
                                    }
                                }

                                // Views, adapter and fields are set up only after everything above
                                // is filled, since they read show_pickup, isShowPrice and the
                                // charges.
                                hideViews()
                                setCartAdapter()
                                setPO_NumberAndComment()
                                // After a cancelled bypass dialog the calendar opens straight
                                // away.
                                if (isCancelClicked == true)
                                    openCalenderView()

                            } else if (it.values.status == 0) {
                                SnackNotify.showMessage(it.values.message, binding.root)
                            } else if (it.values.status == 2) {
                                AlertDialogManager.showAlertMessageToInActiveUser(activity!!, it.values.message)
                            } else
                                SnackNotify.showMessage(getString(R.string.alert_server_error), binding.root)

                        // Removing the observer after a status reply keeps later emissions from
                        // running the setup again; a reply with a null status leaves it
                        // registered.
                        viewModel.userItemResponse.removeObservers(viewLifecycleOwner)
                    }

                }

                is Resource.Failure -> handleApiErrors(it) { callProductListApi() }
            }

        })


    }

    /**
     * Reopens the date picker for routeAssigned 1 with the same rules as the calendar row tap;
     * other values only clear isCancelClicked.
     */
    fun openCalenderView() {
        isCancelClicked = false
        if (routeAssigned == 1) {
            val dateFormate = binding.txtCalender.text.toString()
            if (dateFormate.isNotEmpty()) {
                var finalformat = binding.txtCalender.text.toString()
            }

            val picker = AlertDialogCalender()
            picker.sAlertConfirmBackPress(
                activity,
                myOrderListResponse?.delivery_available_dates!! as ArrayList<String>,
                mon,
                tue,
                wed,
                thu,
                fri,
                sat,
                sun,
                deliveryDate,
                object : AlertDialogCalender.GetCalenderDate {

                    override fun getDate(birthDate: String) {
                        if (birthDate == getString(R.string.str_next_delivery)) {
                            deliveryDate = ""
                            binding.txtCalender.text = getString(R.string.str_next_delivery)
                        } else {
                            val date = dateConvert(birthDate)
                            if (myOrderListResponse?.delivery_available_dates!!.contains(date)) {
                                deliveryDate = birthDate
                                binding.txtCalender.text = showDateInFormat(deliveryDate)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Stamps isShowPrice on every row, toggles the price header and builds a new MyCartAdapter
     * over arrOfCartItems with the current edit state and image flag, passing the fragment itself.
     */
    private fun setCartAdapter() {

        arrOfCartItems?.forEach { inventory ->
            inventory!!.showPrice = isShowPrice
        }

        if(isShowPrice==1)
        {
            binding.textViewPrice.visibility=View.VISIBLE
        }
        else
            binding.textViewPrice.visibility=View.GONE

        cartAdapter = MyCartAdapter(arrOfCartItems, this, isEditableItems, isShowImage)
        binding.recyclerView.adapter = cartAdapter
    }

    /**
     * Chooses sections by customer type: retail with show_pickup 1 gets the delivery/pickup choice
     * and loses the delivery-charge row, and the pickup hint names the contact when one is known.
     * Card details show only for retail, non-retail customers get the submit label, and the total
     * is then recomputed.
     */
    private fun hideViews() {
        if (userSession!!.isRetailCustomer() == 1 && show_pickup == 1) {
            binding.rgDeliveryPickup.visibility = View.VISIBLE
            binding.relLayDeliveryCharge.visibility = View.GONE
            if (pickupContact.isNotEmpty())
                binding.txtViewPickupText.text = "Please call $pickupContact to arrange a pick up time"
            else
                binding.txtViewPickupText.text = "Please call to arrange a pick up time"

        } else {
            binding.rgDeliveryPickup.visibility = View.GONE
            binding.relLayDeliveryCharge.visibility = View.VISIBLE
        }


        if (userSession!!.isRetailCustomer() == 1) {
            binding.linLayCardDetails.visibility = View.VISIBLE
        } else {
            binding.linLayCardDetails.visibility = View.GONE
            binding.txtPlaceOrder.text = getString(R.string.submit_order)
        }
        if (isShowPrice == 1) {
            updateTotalPrice(true)
        } else {
            updateTotalPrice(false)
        }

        if (userSession!!.isRetailCustomer() == 1) {
            binding.linLayCardDetails.visibility = View.VISIBLE
        } else {
            binding.linLayCardDetails.visibility = View.GONE
            binding.txtPlaceOrder.text = getString(R.string.submit_order)
        }

    }

    /**
     * Request body for the product list: user, reset value, client code, app type by customer
     * type, KEY_TYPE and the device ANDROID_ID; a JSONException still sends what was built.
     */
    private fun productListApi() {
        val android_id = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val json = JSONObject()

        try {
            json.apply()
            {
                put(Const.KEY_USER_ID, userSession!!.userId)
                put(Const.KEY_RESET, productListReset)
                put(Const.KEY_CLIENT_CODE,  userSession!!.appCode)
                if (userSession!!.isRetailCustomer()==1)
                {
                    put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
                }
                else
                    put(Const.APP_TYPE, Const.VALUE_TYPE)
                put(Const.KEY_TYPE, Const.VALUE_TYPE)
                put(Const.KEY_DEVICE_ID, android_id)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
            viewModel.getUserItem(convertJsonToRequestBody(json))

    }

    /**
     * True when savedDate is strictly before nextDeliveryDate, both parsed as yyyy-MM-dd; equal
     * dates and an unparsable value both return false, which keeps the saved date.
     */
    fun isSavedDatePassed(savedDate: String?, nextDeliveryDate: String?): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            val savedSpecificDate = dateFormat.parse(savedDate)

            val nextDeliveryDateStr = dateFormat.parse(nextDeliveryDate)

            return savedSpecificDate.before(nextDeliveryDateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Returns today's date as yyyy-MM-dd from the device clock and time zone and also assigns it
     * to deliveryDate, so callers that need a different deliveryDate must set it afterwards.
     */
    fun getTomorrowDate(): String {
        val cal = Calendar.getInstance()
        val date1 = cal.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = dateFormat.format(date1)
        deliveryDate = currentDate
        return currentDate
    }

    /**
     * Turns a yyyy-MM-dd value into dd/MM/yyyy for the label, day first with slashes; unparsable
     * input, including "", returns null.
     */
    fun showDateInFormat(inputDate: String?): String? {
        val apiInputFormat = SimpleDateFormat("yyyy-MM-dd")
        val apiOutputFormat = SimpleDateFormat("dd/MM/yyyy")
        var formattedDate: String?
        try {
            formattedDate = apiInputFormat.parse(inputDate).let { apiOutputFormat.format(it) }
            return formattedDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Parses with a pattern that accepts a one-digit month and reprints with two digits, so a
     * month written as 4 comes out as 04 and can match delivery_available_dates entries; failure
     * returns null.
     */
    fun dateConvert(inputDate: String?): String? {
        val apiInputFormat = SimpleDateFormat("yyyy-M-dd")
        val apiOutputFormat = SimpleDateFormat("yyyy-MM-dd")
        var formattedDate: String?
        try {
            formattedDate = apiInputFormat.parse(inputDate).let { apiOutputFormat.format(it) }
            return formattedDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Checks card fields in order and stops at the first problem: a number that is empty or has
     * fewer than 16 digits once spaces are removed, an empty holder name, no month, no year, then
     * a CVV that is empty or shorter than 3. Text fields get an error and focus; missing month or
     * year show a snackbar.
     */
    private fun isValid(): Boolean {
        if (Utils.isEmptyOrNull(cardNumber)) {
            requireView().findViewById<EditText>(R.id.edtTextCardNumber).error = getString(R.string.empty_card_number)
            requireView().findViewById<EditText>(R.id.edtTextCardNumber).requestFocus()
            return false
        } else if (cardNumber!!.replace(" ", "").length < 16) {
            requireView().findViewById<EditText>(R.id.edtTextCardNumber).error = getString(R.string.error_card_number)
            requireView().findViewById<EditText>(R.id.edtTextCardNumber).requestFocus()
            return false
        }
        else if (Utils.isEmptyOrNull(cardHolderName)) {
            requireView().findViewById<EditText>(R.id.edtTextCardHolderName).error = getString(R.string.empty_holder_name)
            requireView().findViewById<EditText>(R.id.edtTextCardHolderName).requestFocus()
            return false
        } else if (Utils.isEmptyOrNull(selectedMonth)) {
            SnackNotify.showMessage(getString(R.string.select_month), binding.rootView)
            return false
        } else if (Utils.isEmptyOrNull(selectedYear)) {
            SnackNotify.showMessage(getString(R.string.select_year), binding.rootView)
            return false
        } else if (Utils.isEmptyOrNull(cvv)) {
            requireView().findViewById<EditText>(R.id.edtTextCVV).error = getString(R.string.empty_cvv)
            requireView().findViewById<EditText>(R.id.edtTextCVV).requestFocus()
            return false
        } else if (cvv!!.length < 3) {
            requireView().findViewById<EditText>(R.id.edtTextCVV).error = getString(R.string.error_cvv)
            requireView().findViewById<EditText>(R.id.edtTextCVV).requestFocus()
            return false
        }

        return true
    }


    /**
     * Runs only with a network and a non-empty arrOfCartItems; the body travels as a string extra
     * named PARAM.
     */
    fun saveDraftAfterOrder(orderFlag: Int) {

        if (arrOfCartItems != null) {

            if (Utils.isNetworkAvailable(context!!) && arrOfCartItems!!.size > 0) {

                val intents = Intent()
                intents.putExtra("PARAM", getJsonParamForSaveDraftAfterOrder(orderFlag).toString())
                // JobIntentService needs every enqueue for the same service class to use the same
                // job ID, so this must stay JOB_ID wherever SaveDraftJobIntentService is enqueued.
                JobIntentService.enqueueWork(
                    requireContext(),
                    SaveDraftJobIntentService::class.java,
                    SaveDraftJobIntentService.JOB_ID, intents
                )
            }
        }
    }

    /**
     * Zeroing body sent after a successful order: empty comment and PO number, the given order
     * flag and quantity 0 for each row. Building it also clears the session PO number and sets
     * each row's quantity in arrOfCartItems to "0".
     */
    fun getJsonParamForSaveDraftAfterOrder(orderFlag: Int): JSONObject {
        val json = JSONObject()

        try {
            userSession!!.setPONumber("")
            json.apply()
            {
                put(Const.KEY_USER_ID, userSession!!.userId)
                put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
                put(Const.KEY_COMMENT, "")
                put("po_number", "")
                put(Const.KEY_ORDER_FLAG, orderFlag)

                val cartItemArray = JSONArray()
                for (i in 0 until arrOfCartItems!!.size) {
                    val cartObject = JSONObject()
                    cartObject.put(Const.KEY_QUANTITY, 0)
                    cartObject.put(Const.KEY_ITEM_CODE, arrOfCartItems!![i]!!.item_code)
                    arrOfCartItems!![i]!!.quantity = "0"
                    cartItemArray.put(cartObject)
                }

                put(Const.KEY_CART_ITEM, cartItemArray)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        Log.e("jsonObject", json.toString())
        return json
    }


    /**
     * Toolbar total from the saved cart: sums price times quantity, also times portion when
     * portion is set and not "0.00"; price 2.50, quantity 4 and portion 0.5 add 5.00. Any parse or
     * null failure is swallowed and the toolbar keeps its old value, and logged-out users see a
     * login alert only when isCheckForLogin is true.
     */
    fun calculateTotalPrice(isVisible: Boolean, isCheckForLogin: Boolean) {
        if (userSession!!.isUserLogin) {
            var totalPrice: Double = 0.00

            try {
                val arrOfCartItem = userSession!!.cartData?.data?.all_inventories!!
                for (i in 0 until arrOfCartItem.size) {

                    if (arrOfCartItem[i]!!.portion != null && arrOfCartItem[i]!!.portion != "0.00") {
                        totalPrice = totalPrice + (arrOfCartItem[i]!!.item_price!!.toDouble() * arrOfCartItem[i]!!.quantity!!.toDouble() * arrOfCartItem[i]!!.portion!!.toDouble())
                    } else
                        totalPrice = totalPrice + (arrOfCartItem[i]!!.item_price!!.toDouble() * arrOfCartItem[i]!!.quantity!!.toDouble())

                }
                updateTotalPrice(totalPrice.toString(), isVisible, arrOfCartItem.size.toString())

            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            if (isCheckForLogin)
                AlertDialogManager.loginAlert(requireActivity())
        }
    }


    /**
     * Sends the formatted total to NewDashboardActivity; a total of zero or less becomes the
     * symbol followed by "0.00".
     */
    fun updateTotalPrice(totalPrice: String, isVisible: Boolean, count: String) {
        val currentCurrencySymbol = userSession!!.currencySymbol!!
        if (totalPrice.toDouble() > 0) {
            val price = currentCurrencySymbol + Utils.formatDecimalByString(totalPrice.toDouble())
            (requireActivity() as NewDashboardActivity).updatePrice(price)
        } else {
            val price = "${currentCurrencySymbol}0.00"
            (requireActivity() as NewDashboardActivity).updatePrice(price)
        }
    }

    /**
     * Copies quantity, price, portion, name and image from an edited row onto the working-copy row
     * with the same item_code. Rows not already in the working copy are not added, and an empty
     * working copy ignores every edit.
     */
    fun updateQuantity(inventory: AllInventory?) {
        if (!allInventoryDataWithoutChanges.isNullOrEmpty()) {
            val existingItem = allInventoryDataWithoutChanges.find { it!!.item_code == inventory!!.item_code }
            // Find the index for the existing item
            val index = allInventoryDataWithoutChanges.indexOf(existingItem)
            if (existingItem != null) {
                existingItem.quantity = inventory?.quantity

                existingItem.item_code = inventory?.item_code
                existingItem.item_price = inventory?.item_price
                existingItem.portion = inventory?.portion

                existingItem.item_name = inventory?.item_name
                existingItem.image = inventory?.image

                allInventoryDataWithoutChanges[index] = existingItem
            }

        }
    }


    /**
     * Button total from arrOfCartItems with the same row formula as calculateTotalPrice, skipping
     * rows with an empty quantity or price. For delivery with prices shown, a subtotal below
     * minimumOrderValue gets deliveryCharge added and the charge row shown: subtotal 40, minimum
     * 50 and charge 5 give 45. Pickup or hidden prices hide the row and add nothing.
     */
    fun updateTotalPrice(isVisible: Boolean) {
        try {
            var totalPrice: Double = 0.00
            for (i in 0 until arrOfCartItems!!.size) {
                if (arrOfCartItems!![i]!!.quantity?.length!! > 0 && arrOfCartItems!![i]!!.item_price!!.length > 0) {
                    if (arrOfCartItems!![i]!!.portion != null && arrOfCartItems!![i]!!.portion != "0.00") {
                        totalPrice =
                            totalPrice + (arrOfCartItems!![i]!!.item_price!!.toDouble() * arrOfCartItems!![i]!!.quantity!!.toDouble() * arrOfCartItems!![i]!!.portion!!.toDouble())
                    } else
                        totalPrice = totalPrice + (arrOfCartItems!![i]!!.item_price!!.toDouble() * arrOfCartItems!![i]!!.quantity!!.toDouble())
                }
            }

            priceBeforeaddDel = totalPrice
            val minOrderVal = minimumOrderValue!!.toDouble()
            val deliveryCharge = deliveryCharge!!.toDouble()
            if (isPickupSelected || isShowPrice != 1) {
                binding.relLayDeliveryCharge.visibility = View.GONE
            } else {
                if (priceBeforeaddDel < minOrderVal) {
                    totalPrice = totalPrice + deliveryCharge
                    binding.relLayDeliveryCharge.visibility = View.VISIBLE
                    val currentCurrencySymbol = userSession!!.currencySymbol!!
                    // The label shows the raw response string held in the field, not the parsed
                    // local of the same name.
                    binding.txtViewDeliveryCharge.text = currentCurrencySymbol + this.deliveryCharge
                } else
                    binding.relLayDeliveryCharge.visibility = View.GONE
            }

            showTotalPrice(totalPrice.toString(), isVisible)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Writes the button label: retail customers see "Pay" with the symbol and the formatted
     * amount, or 0.00 when the total is not positive; other customers always see the submit label.
     */
    fun showTotalPrice(totalPrice: String, isVisible: Boolean) {

        try {
            val totPrice = totalPrice.toDouble()
            val currentCurrencySymbol = userSession!!.currencySymbol!!
            if (totPrice > 0) {
                if (userSession!!.isRetailCustomer() == 1) {
                    binding.txtPlaceOrder.text = currentCurrencySymbol + Utils.formatDecimalByString(totalPrice.toDouble())
                    binding.txtPlaceOrder.text = "Pay $currentCurrencySymbol${Utils.formatDecimalByString(totalPrice.toDouble())}"
                } else
                    binding.txtPlaceOrder.text = getString(R.string.submit_order)

            } else {
                if (userSession!!.isRetailCustomer() == 1) {
                    binding.txtPlaceOrder.text = "${currentCurrencySymbol}0.00"
                    binding.txtPlaceOrder.text = "Pay $currentCurrencySymbol" + "0.00"
                } else
                    binding.txtPlaceOrder.text = getString(R.string.submit_order)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    var textWatcherExpiry: TextWatcher = object : TextWatcher {
        private var spaceDeleted: Boolean = false
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Records whether the removed text was exactly one space.
            spaceDeleted = " " == s.subSequence(start, start + count).toString()
        }

        override fun afterTextChanged(s: Editable) {
            val editText = requireView().findViewById<EditText>(R.id.edtTextExpiryDate)
            val textWatcher = this
            editText.removeTextChangedListener(textWatcher)
            val cursorPosition = editText.selectionStart
            val formattedText = formatText(s)
            editText.setText(formattedText)
            // The cursor moves by the change in length: typing a third digit into "12" gives
            // "12/3", one character longer, so a cursor at 3 moves to 4.
            editText.setSelection(cursorPosition + (formattedText.length - s.length))
            if (spaceDeleted) {
                val cardNumberEditText = requireView().findViewById<EditText>(R.id.edtTextCardNumber)
                val spaceIndex = editText.selectionStart - 1
                cardNumberEditText.setSelection(spaceIndex)
                spaceDeleted = false
            }
            editText.addTextChangedListener(textWatcher)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Keeps only digits and puts a "/" after the first two (MM/YY)
        private fun formatText(text: CharSequence): String {
            val formattedTextBuilder = StringBuilder()
            var digitCount = 0
            for (i in text.indices) {
                if (Character.isDigit(text[i])) {
                    // A slash goes in only before the third digit, so digits after the fourth are
                    // kept without further slashes.
                    if (digitCount == 2 && digitCount > 0) {
                        formattedTextBuilder.append("/")
                    }
                    formattedTextBuilder.append(text[i])
                    digitCount++
                }
            }
            return formattedTextBuilder.toString()
        }
    }

    /**
     * Sets up the banner pager with square indicators of size 20 and gap 20, looping auto-scroll
     * at interval 3000 and an adapter over the mapped banners; returns early when the fragment has
     * no view.
     */
    private fun setUpAutoScrollViewPager(bannerList: List<Banner>) {
        if (view == null) {
            return
        }
        val indicator = DrawableIndicator(requireActivity())
        indicator.setIndicatorDrawable(R.drawable.square_white, R.drawable.square_black)
        indicator.setIndicatorSize(20, 20, 20, 20)
        indicator.setIndicatorGap(20)
        mViewPager = requireView().findViewById(R.id.bannerViewPager)
        val bannerViewPager = mViewPager
        bannerViewPager.setCanLoop(true)
        bannerViewPager.setInterval(3000)
        bannerViewPager.setIndicatorView(indicator)
        bannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
        bannerViewPager.setAdapter(HomeViewPagerAdapter(bannerList, object : HomeViewPagerAdapter.OnSubViewClickListener2 {
            override fun click(position: Banner?) {
            }
        }))
        bannerViewPager.create(bannerList)
    }

    /**
     * Any local broadcast with action KEY_SAVE_DRAFT sends a draft of the working copy while this
     * receiver is registered.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            saveDraftApi()
        }
    }


    override fun onResume() {
        super.onResume()
        // Unregistering first stops a repeated onResume from registering the receiver twice;
        // LocalBroadcastManager ignores removal of a receiver it does not hold.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadCastReceiver,
            IntentFilter(Const.KEY_SAVE_DRAFT)
        )
    }

    override fun onStop() {
        super.onStop()
        // Between onStop and the next onResume no draft broadcasts are received.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
    }

    /**
     * Draft body from the working copy with the current order flag. Quantities are compared as
     * strings: "3" or "0.5" sort after "0" and are sent as given, while "0" or "" are sent as the
     * number 0.
     */
    fun getJsonParamForSaveDraftForAllProductList(): JSONObject {
        @SuppressLint("HardwareIds") val android_id: String =
            Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val json = JSONObject()

        try {

            json.apply()
            {
                put(Const.KEY_USER_ID, userSession!!.userId)
                put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
                put(Const.KEY_TYPE, Const.VALUE_TYPE)
                put(Const.KEY_ORDER_FLAG, userSession!!.orderFlag)
                if (userSession!!.isRetailCustomer() == 1)
                    put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
                else
                    put(Const.APP_TYPE, Const.VALUE_TYPE)
                put(Const.KEY_DEVICE_ID, android_id)

                val cartItemArray = JSONArray()
                if (!allInventoryDataWithoutChanges.isNullOrEmpty()) {
                    for (i in allInventoryDataWithoutChanges) {

                        if (i!!.quantity!!.compareTo("0") > 0) {
                            val cartObject = JSONObject()
                            cartObject.put(Const.KEY_QUANTITY, i.quantity)
                            cartObject.put(Const.KEY_ITEM_CODE, i.item_code)
                            cartItemArray.put(cartObject)
                        } else {
                            val cartObject = JSONObject()
                            cartObject.put(Const.KEY_QUANTITY, 0)
                            cartObject.put(Const.KEY_ITEM_CODE, i.item_code)
                            cartItemArray.put(cartObject)
                        }
                    }
                }
                put(Const.KEY_CART_ITEM, cartItemArray)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        Log.e("jsonObject", json.toString())
        return json
    }


    /**
     * Sends only with a network and a non-empty working copy.
     */
    fun saveDraftApi() {
        if (Utils.isNetworkAvailable(context!!) && allInventoryDataWithoutChanges.size > 0) {
            val intents = Intent()
            intents.putExtra("PARAM", getJsonParamForSaveDraftForAllProductList().toString())
            // The same rule applies to SaveDraftJobIntentServiceTwo: any enqueue of that class
            // must keep JOB_ID.
            JobIntentService.enqueueWork(
                context!!,
                SaveDraftJobIntentServiceTwo::class.java,
                SaveDraftJobIntentService.JOB_ID, intents
            )
        }
    }


    /**
     * Tells the server one item now has quantity "0". On status 1 the row leaves arrOfCartItems
     * and the working copy, the working copy (or an empty list when none remain) becomes the saved
     * cart and the toolbar total is recomputed. Each call adds a new observer, removed after a
     * status reply.
     */
    fun itemRemoveFromListandUpdateInvenrory(itemCode: String) {
        val json = JSONObject()
        val android_id = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        try {
            json.put(Const.KEY_DEVICE_ID, android_id)
            json.put(Const.KEY_USER_ID, userSession!!.userId)
            json.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            json.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            json.put(Const.KEY_ORDER_FLAG, userSession!!.orderFlag)
            if (userSession!!.isRetailCustomer() == 1)
                json.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            else
                json.put(Const.APP_TYPE, Const.VALUE_TYPE)


            val cartItemArray = JSONArray()

            val cartObject = JSONObject()
            cartObject.put(Const.KEY_QUANTITY, "0")
            cartObject.put(Const.KEY_ITEM_CODE, itemCode)
            cartItemArray.put(cartObject)

            json.put(Const.KEY_CART_ITEM, cartItemArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        Log.e("jsonObject", json.toString())
        val param = convertJsonToRequestBody(json)
        viewModel.updateInventory(param)

        viewModel.updateInvenoryResponse.observe(viewLifecycleOwner, Observer
        {
            binding.progressBar.visible(it is Resource.Loading)

            when (it) {
                is Resource.Success -> {
                    if (it.values.status == 1) {
                        // Find the item with the given itemCode in arrOfCartItems and remove it
                        val itemToRemove = arrOfCartItems!!.find { it!!.item_code == itemCode }
                        if (itemToRemove != null) {
                            arrOfCartItems!!.remove(itemToRemove)
                            cartAdapter.notifyDataSetChanged()
                            val inventoryItemToRemove = allInventoryDataWithoutChanges.find { it?.item_code == itemCode }


                            if (inventoryItemToRemove != null) {
                                allInventoryDataWithoutChanges.remove(inventoryItemToRemove)

                                if (!allInventoryDataWithoutChanges.isNullOrEmpty()) {
                                    val cartData = userSession!!.cartData
                                    cartData!!.data!!.all_inventories = arrayListOf()
                                    cartData.data!!.all_inventories = allInventoryDataWithoutChanges
                                    userSession!!.saveCart(cartData)
                                    calculateTotalPrice(true, true)
                                } else {
                                    val cartData = userSession!!.cartData
                                    cartData!!.data!!.all_inventories = arrayListOf()
                                    userSession!!.saveCart(cartData)
                                    calculateTotalPrice(true, true)
                                }
                            }
                        }
                    } else if (it.values.status == 2) {
                        AlertDialogManager.showAlertMessageToInActiveUser(activity!!, it.values.message)
                    } else if (it.values.status == 0) {
                        SnackNotify.showMessage(it.values.message, binding.root)
                    } else {
                        viewModel.updateInvenoryResponse.removeObservers(this)
                    }
                    viewModel.updateInvenoryResponse.removeObservers(viewLifecycleOwner)
                }

                is Resource.Failure -> handleApiErrors(it)
            }

        })
    }

    /**
     * Plain AlertDialog with an OK button; the RuntimeException catch covers showing it for an
     * activity whose window is already gone.
     */
    fun showAlertMessage(context: Activity?, msg: String?) {
        try {
            AlertDialog.Builder(context).setMessage(msg).setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }).show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }

    /**
     * Puts back the comment and PO number from the last getJsonParam call, overriding the session
     * values loaded just before.
     */
    fun setPO_NumberAndComment() {
        if (commentsave!=null) {
            binding.edtComment.setText(commentsave.toString())
        }
        if (poNumbersave!=null) {

            binding.edtPONumber.setText(poNumbersave.toString())
        }

    }

}
