/*
 * Runs the order checkout screen. It loads the user's product list from the server, shows the
 * items with a quantity, lets the user choose pickup or delivery and a delivery date, collects
 * card details for retail customers, and posts the order. onViewCreated restores the saved pickup
 * choice, fills the expiry spinners and wires the listeners, then callProductItemApi fetches the
 * list. The success handler copies server settings into fields and UserSession, fills
 * arrProductItem, refreshes the totals and builds selectedItemModel. The place-order click checks
 * quantities, the date and (for retail customers) the card fields; jsonParam then builds the
 * request, placeOrderResponse observes the reply, and a successful order queues a job that zeroes
 * the saved basket. The list response sets routeAssigned, isShowPrice, minimumOrderValue and
 * deliveryCharge, and the price and validation code reads them later, so the list must load before
 * totals or orders work.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.Secure
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.selectedProductFromSearchProduct.CartItem
import com.selravex.b2bgeneric.codefiles.model.selectedProductFromSearchProduct.SelectedProductFromSearch
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentService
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
import com.selravex.b2bgeneric.databinding.FragmentSelectedProductFromSearchProductBinding
import com.selravex.b2bgeneric.v3.model.mylist.Data
import com.selravex.b2bgeneric.v3.model.mylist.MyOrderListResponse
import com.selravex.b2bgeneric.v3.repository.SelectedProductFromSearchProductRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.SelectedProduceFromSearchListAdapter
import com.selravex.b2bgeneric.v3.viewmodel.SelectedProductFromSearchProductViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.getMonthList
import unnamed.getYearList

class SelectedProductFromSearchProductFragment : BaseFragment<SelectedProductFromSearchProductViewModel,
        FragmentSelectedProductFromSearchProductBinding, SelectedProductFromSearchProductRepository>() {
    /**
     * Created in setRecylerView once the list has loaded, so it stays null before that.
     * isQtyGreaterThenZero and saveDraftAfterOrder treat null as "nothing to order" and "nothing
     * to clear".
     */
    var selectedProduceFromSearchListAdapter: SelectedProduceFromSearchListAdapter? = null
    /**
     * Holds either the "All Products" category or the flat data list from the last successful
     * response. setRecylerView then drops entries whose quantity is exactly "0" or "0.00", and the
     * totals, setData and jsonParam read what remains.
     */
    var arrProductItem = ArrayList<Data>()
    /**
     * Set by setData from a cart JSON of the items with quantity above zero. For non-retail
     * customers, goToNext only checks its string form before ordering.
     */
    var selectedItemModel: SelectedProductFromSearch? = null
    var userSession: UserSession? = null
    /**
     * Last list response with status 1, or null until one arrives. The date dialog, the quantity
     * check, setData, jsonParam and calculateTotalPrice all read it.
     */
    var myOrderListResponse: MyOrderListResponse? = null
    var currencySymbol = ""
    /**
     * Kept as strings from the response and parsed in updateTotalPrice. While they are null, that
     * parse throws, the exception is caught, and the shown total does not change.
     */
    var minimumOrderValue: String? = null
    var deliveryCharge: String? = null
    /**
     * Sent as KEY_RESET in productListApi. Nothing shown here changes it from 0.
     */
    var productListReset = 0
    /**
     * Per-weekday delivery flags from delivery_available, passed unchanged to the calendar dialog
     * together with delivery_available_dates.
     */
    var mon = 0
    var tue = 0
    var wed = 0
    var thu = 0
    var fri = 0
    var sat = 0
    var sun = 0
    /**
     * The pickup/delivery choice is shown only when this is 1 and the customer is retail.
     */
    var show_pickup = 0
    /**
     * The number that call() dials and that the pickup hint text shows. An empty value gives a
     * bare "tel:" URI.
     */
    var pickupContact = ""
    /**
     * When this is 1, the delivery charge row is shown and updateTotalPrice may add deliveryCharge
     * to the total.
     */
    var isShowPrice = 0
    var productImage: String? = null
    var featuredImageUrl: String? = null
    var isShowImage = 0
    var date = ""
    /**
     * 0 hides the calendar row. Any other value shows it unless pickup is selected.
     */
    var showOrderDate = 0
    var isShowPO = 0
    var poNumber = ""
    var comment = ""
    /**
     * The chosen delivery date as dd/MM/yyyy, or empty when none is chosen. jsonParam converts it
     * with sendDateInFormat. getTomorrowDate also writes a yyyy-MM-dd value here as a side effect.
     */
    var deliveryDate = ""
    /**
     * The subtotal before any delivery charge. updateTotalPrice compares it with the minimum order
     * value.
     */
    var priceBeforeaddDel = 0.0
    /**
     * 1 enables the date dialog and makes a chosen date required for retail delivery orders. 0
     * hides the calendar icon and lets retail delivery orders skip the date check.
     */
    var routeAssigned = 0
    var isRefreshWhenConfirm = false
    /**
     * Mirrors the two radio buttons and is saved to UserSession on every change. It decides the
     * delivery type sent and whether a delivery charge applies.
     */
    var isPickupSelected = false
    var isvisible: Boolean? = false

    //Credit Card details variables
    var arrayListMonth = ArrayList<String>()
    var arrayListYear: ArrayList<String>? = ArrayList()
    /**
     * Copied and trimmed from the EditTexts in goToNext just before isValid runs. jsonParam reads
     * the card fields from the views again when it builds the request.
     */
    var cardNumber = ""
    var cardHolderName = ""
    var expiryDate = ""
    var cvv = ""
    /**
     * null until a spinner first reports a selection, and "" when position 0 is chosen. isValid
     * rejects both cases through Utils.isEmptyOrNull.
     */
    var selectedMonth: String? = null
    var selectedYear: String? = null


    /**
     * Passes false for attachToParent because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectedProductFromSearchProductBinding =
        FragmentSelectedProductFromSearchProductBinding.inflate(inflater, container, false)

    /**
     * Builds a new repository around the ApiService created by ApiAdapter each time it is asked
     * for one.
     */
    override fun getRepository(): SelectedProductFromSearchProductRepository {
        return SelectedProductFromSearchProductRepository(ApiAdapter.buildApi(ApiService::class.java))
    }

    override fun getViewModel(): Class<SelectedProductFromSearchProductViewModel> =
        SelectedProductFromSearchProductViewModel::class.java

    /**
     * The radio states are set before manageListners adds the check listeners. Restoring the saved
     * choice therefore neither saves it again nor recomputes the price. The list request goes out
     * last, after the spinners and listeners exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ADJUST_PAN lets the keyboard shift the window instead of resizing it. The next statement
        // hides the toolbar search field, which onDestroyView and onDestroy show again when the
        // activity's isSearchVisible is set.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
            View.GONE

        userSession = UserSession(requireContext())

        // Restores the pickup or delivery choice saved by an earlier visit or order, then shows
        // either the pickup hint or the calendar row to match.
        isPickupSelected = userSession!!.isPickupDeliveryOptionSelected()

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

        // Removes focus and hides the cursor so the comment box does not start out active.
        binding.edtComment.clearFocus()
        binding.edtComment.isCursorVisible = false

        // Starts with the "next delivery" label and no date. The list response may replace both
        // with an empty label or a saved date.
        isRefreshWhenConfirm = false
        binding.txtCalender.text = getString(R.string.str_next_delivery)
        deliveryDate = ""

        setMonthAndYearAdapter()
        manageListners()
        callProductItemApi()
    }

    private fun manageListners() {
        // Guests get the login alert. For logged-in users the dialog opens only when routeAssigned
        // is 1, and any other value makes the click do nothing. delivery_available_dates must be
        // non-null by then.
        binding.rlyCalender.setOnClickListener {
            if (userSession!!.isUserLogin) {
                if (routeAssigned == 1) {
                    AlertDialogCalender().sAlertConfirmBackPress(
                        activity as Context?,
                        myOrderListResponse?.delivery_available_dates!! as ArrayList<String>,
                        mon,
                        tue,
                        wed,
                        thu,
                        fri,
                        sat,
                        sun,
                        "",
                        object : AlertDialogCalender.GetCalenderDate {
                            override fun getDate(strDate: String?) {
                                // The label and deliveryDate both hold dd/MM/yyyy, which
                                // sendDateInFormat turns into yyyy-MM-dd for the order.
                                binding.txtCalender.text = Utils.formateDate(strDate)
                                deliveryDate = Utils.formateDate(strDate) ?: ""
                            }
                        })
                }
            } else {
                AlertDialogManager.loginAlert(requireActivity())
            }
        }

        binding.edtTextExpiryDate.addTextChangedListener(textWatcherExpiry)
        // Adds a space when the text grows to 4, 9 or 14 characters. Typing "1234" becomes "1234 "
        // (length 5), and the re-entered setText does not loop because 5 is not in the set.
        // Sixteen digits end up as 19 characters. Deleting never adds a space because beforeCount
        // is not below the new length.
        binding.edtTextCardNumber.addTextChangedListener(object : TextWatcher {
            // Captured in beforeTextChanged so onTextChanged can tell growth from deletion.
            var beforeCount = 0  // to use as old length of string

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                val length = binding.edtTextCardNumber.text.length
                if (beforeCount < length && (length == 4 || length == 9 || length == 14)) {
                    binding.edtTextCardNumber
                        .setText(binding.edtTextCardNumber.text.toString() + " ")
                    binding.edtTextCardNumber.setSelection(binding.edtTextCardNumber.text.length)
                }
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                beforeCount = binding.edtTextCardNumber.text.length
            }

            override fun afterTextChanged(arg0: Editable) {}
        })
        binding.spinnerMonth.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder, so it stores "" rather than that entry's text.
                selectedMonth = if (position == 0) "" else arrayListMonth.get(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerYear.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // Same rule as the month spinner: position 0 means no year was chosen.
                selectedYear = if (position == 0) "" else arrayListYear!!.get(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Checks quantities first. Retail pickup orders, and retail delivery orders when
        // routeAssigned is 0, go straight on. Retail delivery orders with routeAssigned 1 need a
        // non-empty date label, and any other nonzero routeAssigned is refused with the no-date
        // alert. Non-retail orders need a non-empty label, which the default "next delivery" text
        // satisfies.
        binding.txtPlaceOrder.setOnClickListener {
            Utils.hideSoftKeyboard(requireActivity())
            if (isQtyGreaterThenZero()) {
                if (userSession!!.isRetailCustomer() == 1) {
                    if (!isPickupSelected) {
                        if (routeAssigned != 0) {
                            if (routeAssigned == 1 && binding.txtCalender.text.toString().length > 0) {
                                goToNext()
                            } else {
                                AlertDialogManager.showAlertMessageWithBlack(
                                    context as Activity?,
                                    getString(R.string.no_dispatched_date_selected)
                                )
                            }
                        } else {
                            goToNext()
                        }
                    } else {
                        goToNext()
                    }
                } else {
                    // Only an empty label blocks a non-retail order, which happens when
                    // routeAssigned is 1 and no date has been chosen.
                    if (binding.txtCalender.text.toString().length > 0) {
                        goToNext()
                    } else {
                        AlertDialogManager.showAlertMessageWithBlack(
                            context as Activity?,
                            getString(R.string.no_dispatched_date_selected)
                        )
                    }
                }
            } else {
                AlertDialogManager.showAlertMessageWithBlack(
                    context as Activity?,
                    getString(R.string.alert_no_product_for_order)
                )
            }
        }
        // Selecting delivery shows the calendar, saves the choice and recomputes the total so a
        // delivery charge below the minimum order value can appear. Unchecking pickup fires its
        // listener with false, which it ignores.
        binding.radioButtonDelivery.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.txtViewPickupText.visibility = View.GONE
                binding.rlyCalender.visibility = View.VISIBLE
                isPickupSelected = false
                userSession!!.saveIsPickupDeliveryOption(isPickupSelected)
                updateTotalPrice(isShowPrice == 1)
                binding.radioButtonPickup.isChecked = false
                binding.radioButtonDelivery.isChecked = true
            }
        }

        // Selecting pickup hides the calendar and shows the call hint. updateTotalPrice then drops
        // any delivery charge, because that charge only applies when pickup is not selected.
        binding.radioButtonPickup.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.txtViewPickupText.visibility = View.VISIBLE
                binding.rlyCalender.visibility = View.GONE
                isPickupSelected = true
                userSession!!.saveIsPickupDeliveryOption(isPickupSelected)
                updateTotalPrice(isShowPrice == 1)
                binding.radioButtonPickup.isChecked = true
                binding.radioButtonDelivery.isChecked = false
            }
        }

        // From API level 23 (Build.VERSION_CODES.M) a denied CALL_PHONE permission is requested
        // instead of calling. On older versions it calls directly, since install-time grants apply
        // there.
        binding.txtViewCall.setOnClickListener {
            val permissions = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permissions == PackageManager.PERMISSION_DENIED) {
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
     * Checks the permission again before starting ACTION_CALL and returns silently when it is not
     * granted, so nothing happens until it is.
     */
    private fun call() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$pickupContact")
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        startActivity(intent)
    }

    /**
     * Does nothing when offline. The progress bar started here is stopped by placeOrderResponse
     * once a reply with a status arrives.
     */
    private fun doOrder() {
        if (Utils.isNetworkAvailable(requireContext())) {
            ProgressBar.startProgressBar(context)
            placeOrderResponse()

        }
    }

    /**
     * Removing the old observers first keeps the retry path from handleApiErrors from stacking
     * duplicate observers. jsonParam is evaluated here, so the request reflects the view and field
     * values at the moment the order is sent.
     */
    private fun placeOrderResponse() {
        viewModel.orderResponse.removeObservers(viewLifecycleOwner)
        viewModel.orderResponse(convertJsonToRequestBody(this.jsonParam))
        viewModel.orderResponse.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Success -> {

                    if (event.values.status != null) {
                        ProgressBar.stop()
                        try {
                            when (event.values.status) {
                                // Status 1 clears the saved comment and date and saves the
                                // delivery choice. It reads orderFlag before resetting it to 0,
                                // because saveDraftAfterOrder must send the old value. The
                                // thank-you dialog is then handed event.values.outlets.
                                1 -> {
                                    userSession!!.setComment("")
                                    userSession!!.saveOrderDate("")
                                    userSession!!.saveIsPickupDeliveryOption(isPickupSelected)
                                    val orderFlag = userSession!!.orderFlag
                                    userSession!!.setOrderFlag(0)
                                    saveDraftAfterOrder(orderFlag)
                                    AlertDialogManager.showMessageAndFinish(
                                        context as Activity,
                                        event.values.message,
                                        getString(R.string.thank_you),
                                        event.values.outlets
                                    )
                                }
                                // Status 0 shows the server message, status 2 shows the
                                // inactive-user dialog, and any other status shows the generic
                                // server error.
                                0 -> SnackNotify.showMessage(event.values.message, binding.root)
                                2 -> AlertDialogManager.showAlertMessageToInActiveUser(
                                    context as Activity,
                                    event.values.message
                                )
                                else -> SnackNotify.showMessage(
                                    getString(R.string.alert_server_error),
                                    binding.root
                                )
                            }

                        } catch (e: NullPointerException) {
                            // A NullPointerException thrown anywhere in the status handling lands
                            // here and shows the generic server error instead.
                            e.printStackTrace()
                            SnackNotify.showMessage(
                                getString(R.string.alert_server_error),
                                binding.root
                            )
                        }
                        // Detaching after a handled reply keeps later emissions of the same
                        // LiveData from running this order handling again.
                        viewModel.orderResponse.removeObservers(viewLifecycleOwner)
                    }
                }

                is Resource.Loading -> {

                }
                is Resource.Failure -> handleApiErrors(event) { placeOrderResponse() }
            }
        }
    }

    /**
     * Retail orders need a date label and a card that passes isValid before doOrder runs.
     * Non-retail orders only need selectedItemModel's string form to be non-empty by
     * Utils.isEmptyOrNull, and no card check applies.
     */
    private fun goToNext() {
        Utils.hideSoftKeyboard(requireActivity())
        if (userSession!!.isRetailCustomer() == 1) {
            if (binding.txtCalender.text.toString().length > 0) {
                // These fields are read by isValid. jsonParam sends the card values read from the
                // views again.
                cardNumber = binding.edtTextCardNumber.text.toString().trim()
                cardHolderName = binding.edtTextCardHolderName.text.toString().trim()
                expiryDate = binding.edtTextExpiryDate.text.toString().trim()
                cvv = binding.edtTextCVV.text.toString().trim()
                if (isValid) {
                    doOrder()
                }
            } else {
                AlertDialogManager.showAlertMessageWithBlack(
                    context as Activity?,
                    getString(R.string.no_dispatched_date_selected)
                )
            }

        } else {
            if (!Utils.isEmptyOrNull(selectedItemModel.toString())) {
                doOrder()
            }

        }
    }

    private fun isQtyGreaterThenZero(): Boolean {
        // Without categories, quantities are read from the product list model. With
        // categories, any item in any category with quantity above zero
        // counts. Returns false when no response has loaded yet.
        if (myOrderListResponse?.category_exists == 0 && myOrderListResponse != null) {
            // In the flat case the adapter must exist, so the check returns false until
            // setRecylerView has run.
            for (i in 0 until arrProductItem.size) {
                if (selectedProduceFromSearchListAdapter != null) {
                    val qty = arrProductItem[i].quantity
                    if (!qty.isNullOrEmpty() && qty.toDouble() > 0
                    ) {
                        return true
                    }
                }
            }


        } else if (myOrderListResponse?.data_with_category != null) {
            //loop1 : if category exits
            for (category in myOrderListResponse?.data_with_category!!) {
                //loop2 : to get data from every category
                for (item in category?.data!!) {
                    // Each quantity must be a numeric string here, unlike the flat branch, which
                    // skips null or empty quantities.
                    if (item!!.quantity?.toDouble()!! > 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The spinner listeners index into arrayListMonth and arrayListYear, so these fields must hold
     * the same lists the adapters show.
     */
    private fun setMonthAndYearAdapter() {
        arrayListMonth = getMonthList()
        arrayListYear = getYearList()
        val monthAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireActivity(),
            R.layout.custom_item_for_spinne_payment,
            R.id.autoCompleteItem,
            arrayListMonth
        )
        binding.spinnerMonth.adapter = monthAdapter

        val yearAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireActivity(),
            R.layout.custom_item_for_spinne_payment,
            R.id.autoCompleteItem,
            arrayListYear!!
        )
        binding.spinnerYear.adapter = yearAdapter

    }


    /**
     * Offline, a snackbar is shown and no request is made. Nothing here retries when the
     * connection returns.
     */
    private fun callProductItemApi() {
        if (Utils.isNetworkAvailable(requireContext())) {
            callProductListApi()
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }

    /**
     * Removes old observers before sending, as placeOrderResponse does. The progress bar is tied
     * to the Loading state.
     */
    private fun callProductListApi() {
        viewModel.userItemResponse.removeObservers(viewLifecycleOwner)
        productListApi()
        viewModel.userItemResponse.observe(viewLifecycleOwner) { event ->
            binding.progressBar.visible(event is Resource.Loading)
            when (event) {
                is Resource.Success -> {

                    if (event.values.status != null) {
                        when (event.values.status) {

                            1 -> {
                                // The !! reads below require the response to carry the currency
                                // symbol, banner, grid, outlet, route, weekday, pickup, image,
                                // delivery and price fields. The values saved to UserSession are
                                // read later by the price and ordering code.
                                myOrderListResponse = event.values
                                currencySymbol = event.values.currency_symbol!!
                                userSession!!.setCurrencySymbol(event.values.currency_symbol)
                                userSession!!.setCurrencyCode(event.values.currency_code)
                                userSession!!.setAppBannerEnable(event.values.show_app_banner!!)
                                userSession!!.setItemInGridViewEnable(event.values.show_item_in_grid_view!!)
                                userSession!!.saveAppName(event.values.APP_NAME)
                                userSession!!.saveOutletSize(event.values.outlets!!)
                                minimumOrderValue = event.values.min_order_value
                                deliveryCharge = event.values.delivery_charge
                                routeAssigned = event.values.route_assigned!!
                                // A null customer_type leaves the retail flag saved from earlier.
                                // productListApi has already used that earlier value to pick
                                // APP_TYPE for this request.
                                if (event.values.customer_type != null) {
                                    if ("Retail Customer".equals(
                                            event.values.customer_type,
                                            ignoreCase = true
                                        )
                                    ) {
                                        userSession!!.saveIsRetailCustomer(1)
                                    } else {
                                        userSession!!.saveIsRetailCustomer(0)
                                    }
                                }
                                mon = event.values.delivery_available?.mon!!
                                tue = event.values.delivery_available!!.tue!!
                                wed = event.values.delivery_available!!.wed!!
                                thu = event.values.delivery_available!!.thu!!
                                fri = event.values.delivery_available!!.fri!!
                                sat = event.values.delivery_available!!.sat!!
                                sun = event.values.delivery_available!!.sun!!
                                pickupContact = event.values.pickup_contact!!
                                show_pickup = event.values.show_pickup!!
                                isShowImage = event.values.show_image!!.toInt()
                                featuredImageUrl = event.values.featured_item_image!!
                                showOrderDate = event.values.show_delivery!!
                                isShowPrice = event.values.show_price!!.toInt()
                                // This first total runs before arrProductItem is refilled from
                                // this response, so it reflects the previous list (empty on the
                                // first load). The call after the list is filled gives the real
                                // figure.
                                if (isShowPrice == 1) {
                                    updateTotalPrice(true)
                                } else {
                                    updateTotalPrice(false)
                                }

                                if (isShowPrice == 1) {
                                    binding.relLayDeliveryCharge.visibility = View.VISIBLE
                                } else {
                                    binding.relLayDeliveryCharge.visibility = View.GONE
                                }
                                // Retail customers see the card form. For others the card form is
                                // hidden and the button text changes, but later showTotalPrice
                                // calls rewrite the button text.
                                if (userSession!!.isRetailCustomer() == 1) {
                                    binding.linLayCardDetails.visibility = View.VISIBLE
                                } else {
                                    binding.linLayCardDetails.visibility = View.GONE
                                    binding.txtPlaceOrder.text = getString(R.string.submit_order)
                                }

                                when (event.values.show_po) {
                                    1 -> {
                                        binding.framePONumber.visibility = View.VISIBLE
                                    }
                                    else -> {
                                        binding.framePONumber.visibility = View.GONE
                                    }
                                }

                                if (routeAssigned == 0) {
                                    binding.imgViewCalender.visibility = View.GONE
                                } else {
                                    binding.imgViewCalender.visibility = View.VISIBLE
                                }

                                // With dates enabled, routeAssigned 1 starts with an empty label
                                // so the user must pick a date, while other routes show the "next
                                // delivery" text. Both cases clear deliveryDate.
                                if (showOrderDate == 0) {
                                    binding.rlyCalender.visibility = View.GONE
                                } else {
                                    if (!isPickupSelected) {
                                        binding.rlyCalender.visibility = View.VISIBLE
                                    }
                                    if (routeAssigned == 1) {
                                        binding.txtCalender.text = ""
                                    } else {
                                        binding.txtCalender.text =
                                            requireActivity().getString(R.string.str_next_delivery)
                                    }
                                    deliveryDate = ""
                                }
                                // Restores the comment and PO number saved in UserSession into the
                                // input boxes.
                                binding.edtComment.setText(userSession!!.getComment())
                                binding.edtPONumber.setText(userSession!!.getPONumber())

                                // The saved date is yyyy-MM-dd and is kept only if it is not
                                // before tomorrow. A saved date equal to tomorrow is kept, and
                                // today's date is dropped. getTomorrowDate also writes tomorrow
                                // into deliveryDate. An unparsable saved date counts as not passed
                                // and reaches showDateInFormat, which returns null, so
                                // deliveryDate becomes "".
                                if (!TextUtils.isEmpty(userSession!!.getSavedOrderDate())) {
                                    if (!isSavedDatePassed(
                                            userSession!!.getSavedOrderDate(),
                                            getTomorrowDate()
                                        )
                                    ) {
                                        val savedOrderDate = userSession!!.getSavedOrderDate()!!
                                        when (savedOrderDate) {
                                            "" -> {
                                                deliveryDate = ""
                                                if (routeAssigned == 1) {
                                                    binding.txtCalender.text = ""
                                                } else {
                                                    binding.txtCalender.text =
                                                        requireActivity().getString(R.string.str_next_delivery)
                                                }
                                            }
                                            else -> {
                                                // Route 1 shows the saved date as dd/MM/yyyy in both
                                                // the label and deliveryDate. Other routes ignore
                                                // the saved date and fall back to the "next
                                                // delivery" text.
                                                if (routeAssigned == 1) {
                                                    deliveryDate = showDateInFormat(savedOrderDate) ?: ""
                                                    binding.txtCalender.text = deliveryDate
                                                } else {
                                                    deliveryDate = ""
                                                    binding.txtCalender.text =
                                                        requireActivity().getString(R.string.str_next_delivery)
                                                }
                                            }
                                        }
                                    }

                                }

                                // The pickup option appears only for retail customers when
                                // show_pickup is 1. The hint includes pickupContact when it is
                                // non-empty.
                                if (userSession!!.isRetailCustomer() == 1 && show_pickup == 1) {
                                    binding.linlayPickupDelivery.visibility = View.VISIBLE
                                    if (pickupContact.isNotEmpty()) {
                                        binding.txtViewPickupText.text =
                                            "Please call $pickupContact to arrange a pick up time"
                                    } else {
                                        binding.txtViewPickupText.text =
                                            "Please call to arrange a pick up time"
                                    }
                                } else {
                                    binding.linlayPickupDelivery.visibility = View.GONE
                                }

                                // Sends a total based only on the first category to the activity's
                                // price display. Without data_with_category, the
                                // NullPointerException is caught inside and the display is left
                                // unchanged.
                                calculateTotalPrice(event.values.show_price != "0", false)
                                if (event.values.category_exists == 1) {
                                    val dataWithCategory = event.values.data_with_category
                                    if (dataWithCategory != null && dataWithCategory.isNotEmpty()) {
                                        arrProductItem.clear()
                                        for (category in dataWithCategory) {
                                            // The title match is case-sensitive. Only the "All
                                            // Products" category feeds the list, which is cleared
                                            // first.
                                            if ("All Products".equals(
                                                    category!!.category_title,
                                                    ignoreCase = false
                                                )
                                            ) {
                                                arrProductItem.addAll(category.data as ArrayList<Data>)
                                            }
                                        }
                                    }
                                } else {
                                    // When the flat list is null or empty, arrProductItem keeps
                                    // its previous contents rather than being cleared.
                                    val dataList = event.values.data
                                    if (dataList != null && dataList.isNotEmpty()) {
                                        arrProductItem.clear()
                                        arrProductItem.addAll(dataList)
                                    }
                                }
                                // Order matters here: the total is recomputed from the new list,
                                // setRecylerView then drops zero-quantity rows, and setData builds
                                // selectedItemModel from what is left.
                                updateTotalPrice(isShowPrice == 1)
                                setRecylerView()
                                setData()
                            }

                            // Status 2 shows the inactive-user dialog. Any other status other than
                            // 1 shows the generic server error.
                            2 -> AlertDialogManager.showAlertMessageToInActiveUser(
                                requireActivity(),
                                event.values.message
                            )
                            else -> SnackNotify.showMessage(
                                getString(R.string.alert_server_error),
                                binding.root
                            )
                        }
                        // Detaches once a status has been handled so later emissions are not
                        // processed twice.
                        viewModel.userItemResponse.removeObservers(viewLifecycleOwner)
                    }
                }

                is Resource.Loading -> {

                }
                is Resource.Failure -> handleApiErrors(event) { callProductListApi() }
            }
        }
    }

    /**
     * Builds a cart JSON of items with quantity above zero and maps it through Gson into
     * selectedItemModel. With categories it reads the response's "All Products" items. Without
     * them it reads arrProductItem, which setRecylerView has already filtered. Only the flat
     * branch catches exceptions, and it keeps whatever items were added before the failure.
     */
    private fun setData() {
        val parentObj = JSONObject()
        val jsonArray = JSONArray()
        if (myOrderListResponse!!.category_exists != 0) {
            if (myOrderListResponse!!.data_with_category != null) {
                //loop1 : if category exits
                for (category in myOrderListResponse!!.data_with_category!!) {
                    if ("All Products"
                            .equals(category!!.category_title, ignoreCase = false) && category.data != null
                    ) {
                        //loop2 : to get data from every category
                        for (item in category.data!!) {
                            // Quantities must be non-null numeric strings here. A quantity of "0"
                            // or "0.00" is skipped.
                            if (item!!.quantity!!.toDouble() > 0) {
                                val childObj = JSONObject()
                                childObj.put(Const.KEY_ITEM_CODE, item.item_code)
                                childObj.put(Const.KEY_ITEM_NAME, item.item_name)
                                childObj.put(Const.KEY_ITEM_PRICE, item.item_price)
                                childObj.put(Const.KEY_QUANTITY, item.quantity.toString())
                                childObj.put(Const.KEY_ITEM_THUMBNAIL_IMAGE, item.thumb_image)
                                childObj.put(Const.KEY_IMAGE, item.image)
                                childObj.put(Const.KEY_PORTION, item.portion)
                                jsonArray.put(childObj)
                            }
                        }
                    }
                }
            }

        } else {
            try {
                for (i in 0 until arrProductItem.size) {
                    if (arrProductItem.isNotEmpty()) {
                        if (arrProductItem[i].quantity!!.toDouble() > 0 && arrProductItem.get(i).quantity!!.toDouble() != 0.0) {
                            val childObj = JSONObject()
                            childObj.put(Const.KEY_ITEM_CODE, arrProductItem[i].item_code)
                            childObj.put(Const.KEY_ITEM_NAME, arrProductItem[i].item_name)
                            childObj.put(Const.KEY_ITEM_PRICE, arrProductItem[i].item_price)
                            childObj.put(Const.KEY_QUANTITY, arrProductItem[i].quantity.toString())
                            childObj.put(Const.KEY_ITEM_THUMBNAIL_IMAGE, arrProductItem[i].thumb_image)
                            childObj.put(Const.KEY_PORTION, arrProductItem[i].portion)
                            childObj.put(Const.KEY_IMAGE, arrProductItem[i].image)
                            jsonArray.put(childObj)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        parentObj.put(Const.KEY_CART_ITEM, jsonArray)
        // Gson fills the model by key name, so Const.KEY_CART_ITEM and the item keys must match
        // SelectedProductFromSearch's serialized field names for the items to land.
        selectedItemModel = Gson().fromJson(parentObj.toString(), SelectedProductFromSearch::class.java)
        Log.d("selectedItemModel", selectedItemModel.toString())

    }


    private fun setRecylerView() {
        val cartList = arrProductItem.map {
            SelectedProductFromSearch(
                cartItems = mutableListOf(
                    CartItem(
                        it.item_code,
                        it.portion,
                        it.item_price,
                        "",
                        it.item_name,
                        it.quantity,
                        it.thumb_image,
                        it.image
                    )
                ) as ArrayList<CartItem>
            )
        }
        // The match is on exact strings, so a quantity such as "0.0" or "1" stays in the list. A
        // null quantity throws here.
        arrProductItem
            .removeIf {
                it.quantity!!.equals("0.00") || it.quantity!!.equals("0")
            }
        // The adapter is built over arrProductItem after the filter, so it shows only the rows
        // left after zero quantities are removed.
        selectedProduceFromSearchListAdapter = SelectedProduceFromSearchListAdapter(
            requireContext(),
            arrProductItem
        )
        binding.rvSelected.adapter = selectedProduceFromSearchListAdapter
    }


    /**
     * Builds a new order request each time it is read, and also updates comment and poNumber from
     * the views. org.json's put with a null value leaves the key out, so an unselected month or
     * year, or a deliveryDate that sendDateInFormat cannot parse, produces no ExpiryMonth,
     * ExpiryYear or delivery date key.
     */
    val jsonParam: JSONObject
        get() {
            val parentObj = JSONObject()
            try {
                val android_id =
                    Secure.getString(requireActivity().contentResolver, Secure.ANDROID_ID)
                if (expiryDate != null && expiryDate.contains("/")) {
                    val expiry = expiryDate.split("/").toTypedArray()

                }

                parentObj.put(Const.KEY_DEVICE_ID, android_id)
                parentObj.put(Const.KEY_USER_ID, userSession!!.userId)
                parentObj.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
                if (userSession!!.isRetailCustomer() == 1) {
                    parentObj.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
                } else {
                    parentObj.put(Const.APP_TYPE, Const.VALUE_TYPE)
                }
                parentObj.put(Const.KEY_TYPE, Const.VALUE_TYPE)
                // Grouping spaces are stripped, so "1234 5678 9012 3456" is sent as 16 digits.
                parentObj.put("CardNumber", binding.edtTextCardNumber.text.toString().replace(" ","" ))
                parentObj.put("Cvc", binding.edtTextCVV.text.toString())
                parentObj.put("ExpiryMonth", selectedMonth)
                parentObj.put("ExpiryYear", selectedYear)
                parentObj.put("CardHolderName", binding.edtTextCardHolderName.text.toString())
                comment = binding.edtComment.text.toString().trim()
                poNumber = binding.edtPONumber.text.toString().trim()
                // The comment key is sent only when non-empty, while po_number is always present,
                // as "" when blank.
                if (comment.isNotEmpty()) {
                    parentObj.put(Const.KEY_COMMENT, comment)
                }
                if (poNumber.isNotEmpty()) {
                    parentObj.put("po_number", poNumber)
                } else {
                    parentObj.put("po_number", "")
                }
                parentObj.put(Const.KEY_DELIVERY_DATE, sendDateInFormat(deliveryDate))
                if (isPickupSelected) {
                    parentObj.put(Const.KEY_DELIVERY_TYPE, Const.KEY_PICKUP)
                } else {
                    parentObj.put(Const.KEY_DELIVERY_TYPE, Const.KEY_DELIVERY)
                }
                val jsonArray = JSONArray()
                // The cart items follow the same rules as setData: "All Products" items with
                // quantity above zero when categories exist, otherwise arrProductItem. A
                // JSONException or NullPointerException caught by the outer catch returns whatever
                // had been added by then.
                if (myOrderListResponse!!.category_exists != 0) {
                    if (myOrderListResponse!!.data_with_category != null) {
                        //loop1 : if category exits

                        for (category in myOrderListResponse!!.data_with_category!!) {
                            if ("All Products".equals(
                                    category!!.category_title,
                                    ignoreCase = false
                                ) && category.data != null
                            ) {
                                //loop2 : to get data from every category
                                for (item in category.data!!) {
                                    if (item!!.quantity!!.toDouble() > 0) {
                                        val childObj = JSONObject()
                                        childObj.put(Const.KEY_ITEM_CODE, item.item_code)
                                        childObj.put(Const.KEY_ITEM_NAME, item.item_name)
                                        childObj.put(Const.KEY_ITEM_PRICE, item.item_price)
                                        childObj.put(Const.KEY_QUANTITY, item.quantity.toString())
                                        childObj.put(Const.KEY_ITEM_THUMBNAIL_IMAGE, item.thumb_image)
                                        childObj.put(Const.KEY_IMAGE, item.image)
                                        childObj.put(Const.KEY_PORTION, item.portion)
                                        jsonArray.put(childObj)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    try {
                        for (i in 0 until arrProductItem.size) {

                            if (arrProductItem.isNotEmpty()) {
                                if (arrProductItem[i].quantity!!.toDouble() > 0 && arrProductItem.get(
                                        i
                                    ).quantity!!.toDouble() != 0.0
                                ) {
                                    val childObj = JSONObject()
                                    childObj.put(Const.KEY_ITEM_CODE, arrProductItem[i].item_code)
                                    childObj.put(Const.KEY_ITEM_NAME, arrProductItem[i].item_name)
                                    childObj.put(Const.KEY_ITEM_PRICE, arrProductItem[i].item_price)
                                    childObj.put(Const.KEY_QUANTITY, arrProductItem[i].quantity.toString())
                                    childObj.put(
                                        Const.KEY_ITEM_THUMBNAIL_IMAGE,
                                        arrProductItem[i].thumb_image
                                    )
                                    childObj.put(Const.KEY_PORTION, arrProductItem[i].portion)
                                    childObj.put(Const.KEY_IMAGE, arrProductItem[i].image)
                                    jsonArray.put(childObj)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                parentObj.put(Const.KEY_CART_ITEM, jsonArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            // Logs a copy with the card keys removed, so the card number, CVC, expiry and holder
            // name never reach the log. The request itself keeps them.
            val loggedObj = JSONObject(parentObj.toString())
            for (key in arrayOf("CardNumber", "Cvc", "ExpiryMonth", "ExpiryYear", "CardHolderName")) {
                loggedObj.remove(key)
            }
            Log.e("order request", loggedObj.toString())
            return parentObj
        }

    /**
     * Converts dd/MM/yyyy to yyyy-MM-dd and returns null when parsing fails, including for the
     * empty string. SimpleDateFormat is lenient by default, so a day of 32 rolls into the
     * following month instead of failing.
     */
    fun sendDateInFormat(inputDate: String?): String? {
        val inputFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        var date: Date? = null
        var str: String? = null
        try {
            date = inputFormat.parse(inputDate)
            str = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * Returns true only when savedDate is strictly before nextDeliveryDate. An equal date, or
     * either string failing to parse as yyyy-MM-dd, gives false.
     */
    fun isSavedDatePassed(
        savedDate: String?,
        nextDeliveryDate: String?
    ): Boolean {
        var isSaveDatePassed = false
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date1 = format.parse(savedDate)
            val date2 = format.parse(nextDeliveryDate)
            if (date1.before(date2)) {
                isSaveDatePassed = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return isSaveDatePassed
    }

    /**
     * Adds one day to the current local date and returns it as yyyy-MM-dd, also storing that
     * string in deliveryDate.
     */
    fun getTomorrowDate(): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR, 1)
        val date = c.time
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        deliveryDate = df.format(date)
        return deliveryDate
    }

    /**
     * The reverse of sendDateInFormat, turning yyyy-MM-dd into dd/MM/yyyy, with null on a parse
     * failure.
     */
    fun showDateInFormat(inputDate: String?): String? {
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        var date: Date? = null
        var str: String? = null
        try {
            date = inputFormat.parse(inputDate)
            str = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * The APP_TYPE value depends on the retail flag UserSession holds from an earlier response,
     * because this request is sent before the new customer_type is read.
     */
    private fun productListApi() {
        val android_id =
            Secure.getString(requireActivity().contentResolver, Secure.ANDROID_ID)
        val jsonParam = JSONObject()
        try {
            jsonParam.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonParam.put(Const.KEY_RESET, productListReset)
            jsonParam.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonParam.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonParam.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonParam.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonParam.put(Const.KEY_DEVICE_ID, android_id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.getUserItem(convertJsonToRequestBody(jsonParam))
    }

    /**
     * Runs only for logged-in users. A guest gets the login alert only when isCheckForLogin is
     * true. Each line adds price × quantity × portion when portion is set and not "0.00", and
     * price × quantity otherwise. Price 2.50 and quantity 3 give 30.0 with portion 4, or 7.5 with
     * portion "0.00". Any exception leaves the display unchanged.
     */
    fun calculateTotalPrice(
        isVisible: Boolean,
        isCheckForLogin: Boolean
    ) {
        if (userSession!!.isUserLogin) {
            var totalPrice = 0.0
            try {
                // Only the first category is summed
                val productList =
                    myOrderListResponse!!.data_with_category!![0]?.data as ArrayList<Data>?
                for (i in 0 until productList!!.size) {
                    if (productList[i].portion != null && !productList[i].portion.equals("0.00")) {
                        totalPrice += java.lang.Double.valueOf(productList[i].item_price) * productList[i].quantity!!.toDouble() *
                                java.lang.Double.valueOf(productList[i].portion)
                    } else {
                        totalPrice += java.lang.Double.valueOf(productList[i].item_price) * productList[i].quantity!!.toDouble()
                    }
                }
                updateTotalPrice(totalPrice.toString(), isVisible)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (isCheckForLogin) {
                AlertDialogManager.loginAlert(requireActivity())
            }
        }
    }

    /**
     * Pushes the total with the currency symbol to the activity's price display, showing "0.00"
     * for zero or negative totals. A non-numeric string throws NumberFormatException to the
     * caller.
     */
    fun updateTotalPrice(
        totalPrice: String,
        isVisible: Boolean
    ) {
        val currencySymbol = userSession!!.currencySymbol!!
        if (totalPrice.toDouble() > 0) {
            (requireActivity() as NewDashboardActivity).updatePrice(currencySymbol + Utils.formatDecimalByString(
                totalPrice.toDouble()
            ))
        } else {
            (requireActivity() as NewDashboardActivity).updatePrice(currencySymbol + "0.00")
        }

    }

    /**
     * Sums the same line formula over arrProductItem, skipping rows with an empty quantity or
     * price. A delivery charge is added only when prices are shown, delivery is chosen and the
     * subtotal is strictly below the minimum. With subtotal 40, minimum 50 and charge 5 the total
     * is 45 and the row appears; a subtotal of 50 adds nothing. Any exception leaves the display
     * unchanged.
     */
    fun updateTotalPrice(isVisible: Boolean) {
        try {
            var totalPrice = 0.0
            for (i in 0 until arrProductItem.size) {
                if (arrProductItem!![i].quantity!!.isNotEmpty() && arrProductItem!![i].item_price!!.isNotEmpty()) {
                    if (arrProductItem!![i].portion != null && !"0.00".equals(
                            arrProductItem!![i].portion,
                            ignoreCase = false
                        )
                    ) {
                        totalPrice += arrProductItem!![i].item_price!!.toDouble() * arrProductItem!![i].quantity!!.toDouble() *
                                arrProductItem!![i].portion!!.toDouble()
                    } else {
                        totalPrice += arrProductItem!![i].item_price!!.toDouble() * arrProductItem!![i].quantity!!.toDouble()
                    }
                }
            }
            priceBeforeaddDel = totalPrice
            val temp_minimumOrderValue = minimumOrderValue!!.toDouble()
            val delivery_charge = deliveryCharge!!.toDouble()
            if (isShowPrice == 1 && !isPickupSelected) {
                if (priceBeforeaddDel < temp_minimumOrderValue) {
                    totalPrice += delivery_charge
                    binding.relLayDeliveryCharge.visibility = View.VISIBLE
                    val currencySymbol = userSession!!.currencySymbol!!
                    binding.txtViewDeliveryCharge.text = currencySymbol + deliveryCharge
                } else {
                    binding.relLayDeliveryCharge.visibility = View.GONE
                }
            } else {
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
     * Writes the total to both the total label and the button as "Pay " plus the amount, with
     * "0.00" for totals that are not above zero. Any exception leaves both unchanged.
     */
    fun showTotalPrice(
        totalPrice: String,
        isVisible: Boolean
    ) {
        try {
            val dTotalPrice = totalPrice.toDouble()
            val currencySymbol = userSession!!.currencySymbol!!
            if (dTotalPrice > 0) {
                binding.txtTotalPrice.text =
                    currencySymbol + Utils.formatDecimalByString(totalPrice.toDouble())
                binding.txtPlaceOrder.text =
                    "Pay " + currencySymbol + Utils.formatDecimalByString(totalPrice.toDouble())
            } else {
                binding.txtTotalPrice.text = currencySymbol + "0.00"
                binding.txtPlaceOrder.text = "Pay " + currencySymbol + "0.00"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queues the basket-clearing request only when the adapter exists, the device is online and
     * the adapter has at least one product. Otherwise the saved draft is left as it was.
     */
    fun saveDraftAfterOrder(orderFlag: Int) {
        if (selectedProduceFromSearchListAdapter != null) {
            if (Utils.isNetworkAvailable(context!!)) {
                if (selectedProduceFromSearchListAdapter!!.productList!!.size > 0) {
                    val workIntent = Intent()
                    workIntent.putExtra(
                        "PARAM",
                        getJsonParamForSaveDraftAfterOrder(orderFlag).toString()
                    )
                    // JobIntentService requires the same job id for the same service class on
                    // every enqueue, so JOB_ID must stay the same wherever SaveDraftJobIntentService
                    // is queued.
                    JobIntentService.enqueueWork(
                        requireContext(),
                        SaveDraftJobIntentService::class.java,
                        SaveDraftJobIntentService.JOB_ID,
                        workIntent
                    )
                }
            }
        }
    }

    /**
     * Clears the saved PO number and resets the comment label. It then builds a request with
     * quantity 0 for every product in the adapter, and also sets each product's quantity to "0" in
     * the adapter's list. orderFlag is sent as given.
     */
    fun getJsonParamForSaveDraftAfterOrder(orderFlag: Int): JSONObject {
        val parentObj = JSONObject()
        try {
            userSession!!.setPONumber("")
            binding.root.findViewById<android.widget.TextView>(R.id.txtViewComment).text = "Comments: "
            parentObj.put(Const.KEY_USER_ID, userSession!!.userId)
            parentObj.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            parentObj.put(Const.KEY_COMMENT, "")
            parentObj.put("po_number", "")
            parentObj.put(Const.KEY_ORDER_FLAG, orderFlag)
            val jsonArray = JSONArray()
            val productList = selectedProduceFromSearchListAdapter!!.productList
            for (i in 0 until productList.size) {
                val childObj = JSONObject()
                childObj.put(Const.KEY_QUANTITY, 0)
                childObj.put(
                    Const.KEY_ITEM_CODE,
                    productList[i].item_code
                )
                productList[i].quantity = "0"
                jsonArray.put(childObj)
            }
            parentObj.put(Const.KEY_CART_ITEM, jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return parentObj
    }

    private val isValid: Boolean
        get() {
            // Checks run in order and stop at the first failure, which marks the field or shows a
            // snackbar and returns false. The order is: card number present, at least 16 digits,
            // holder name, month, year, CVV present, and CVV at least 3 characters. Nothing here
            // sets an upper length limit.
            return when {
                Utils.isEmptyOrNull(cardNumber) -> {
                    binding.edtTextCardNumber.error = getString(R.string.empty_card_number)
                    binding.edtTextCardNumber.requestFocus()
                    false
                }

                // The group spaces are not counted, so a full number needs 16 digits. The spaces
                // are only removed from the sent value when the request is built.
                cardNumber.replace(" ", "").length < 16 -> {
                    binding.edtTextCardNumber.error = getString(R.string.error_card_number)
                    binding.edtTextCardNumber.requestFocus()
                    false
                }

                Utils.isEmptyOrNull(cardHolderName) -> {
                    binding.edtTextCardHolderName.error = getString(R.string.empty_holder_name)
                    binding.edtTextCardHolderName.requestFocus()
                    false
                }

                Utils.isEmptyOrNull(selectedMonth) -> {
                    SnackNotify.showMessage(getString(R.string.select_month), binding.root)
                    false
                }

                Utils.isEmptyOrNull(selectedYear) -> {
                    SnackNotify.showMessage(getString(R.string.select_year), binding.root)
                    false
                }

                Utils.isEmptyOrNull(cvv) -> {
                    binding.edtTextCVV.error = getString(R.string.empty_cvv)
                    binding.edtTextCVV.requestFocus()
                    false
                }

                cvv.length < 3 -> {
                    binding.edtTextCVV.error = getString(R.string.error_cvv)
                    binding.edtTextCVV.requestFocus()
                    false
                }

                else -> true
            }
        }

    /**
     * Shows the toolbar search field again if the activity has search visible, undoing the hide
     * done in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if ((requireActivity() as NewDashboardActivity).isSearchVisible) {
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
                View.VISIBLE
        }
    }

    /**
     * Resets the activity's price display to the currency symbol plus "0.00" and shows search
     * again as in onDestroyView. The currency symbol must be set in UserSession by then.
     */
    override fun onDestroy() {
        super.onDestroy()
        val currencySymbol = userSession!!.currencySymbol!!
        (requireActivity() as NewDashboardActivity).updatePrice(
            "$currencySymbol"
                .plus("0.00")
        )
        if ((requireActivity() as NewDashboardActivity).isSearchVisible) {
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
                View.VISIBLE
        }
    }

    /**
     * Formats the expiry box as MM/YY-style text on every change. The watcher removes itself
     * before setText so the rewrite does not re-enter afterTextChanged, then adds itself back. The
     * cursor moves by the number of characters the formatting added: typing "1225" with the cursor
     * at 4 gives "12/25" and a cursor at 5.
     */
    var textWatcherExpiry: TextWatcher = object : TextWatcher {
        var spaceDeleted = false
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // True when the text being replaced is exactly one space.
            spaceDeleted = " " == s.subSequence(start, start + count).toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            binding.edtTextExpiryDate.removeTextChangedListener(this)
            val cursorPosition: Int = binding.edtTextExpiryDate.selectionStart
            val withSpaces = formatText(editable)
            binding.edtTextExpiryDate.setText(withSpaces)
            binding.edtTextExpiryDate.setSelection(cursorPosition + (withSpaces.length - editable.length))
            if (spaceDeleted) {
                binding.edtTextCardNumber.setSelection(binding.edtTextExpiryDate.selectionStart - 1)
                spaceDeleted = false
            }
            binding.edtTextExpiryDate.addTextChangedListener(this)
        }

        // Keeps only digits and puts a "/" after the first two
        private fun formatText(text: CharSequence): String {
            val formatted = StringBuilder()
            var count = 0
            // Any typed "/" is dropped and put back after the second digit. "1/225" becomes
            // "12/25", and six digits "122025" become "12/2025" because the length is not limited
            // here.
            for (i in 0 until text.length) {
                if (Character.isDigit(text[i])) {
                    if (count == 2 && count > 0) {
                        formatted.append("/")
                    }
                    formatted.append(text[i])
                    ++count
                }
            }
            return formatted.toString()
        }
    }

}
