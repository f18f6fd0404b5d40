/*
 * Shows an order that was built earlier, using two arguments. KEY_PRODUCE_LIST_MODEL is parsed
 * with Gson into the lines shown by the adapter, and KEY_ARRAY_LIST_ITEMS is the JSON body that
 * jsonParam extends and posts. onViewCreated fills the screen and the total, and the spinners
 * record the card expiry month and year. For retail customers, Place order runs isValid before
 * doOrder. A reply with status 1 clears the saved comment, date, PO number and order flag, then
 * returns to the previous screen.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.selectItemModel.SelectedItemModel
import com.selravex.b2bgeneric.codefiles.ui.adapter.SelectedProduceListItemAdapterNew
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
import com.selravex.b2bgeneric.databinding.FragmentSelectedProduceListBinding
import com.selravex.b2bgeneric.v3.repository.SelectedProductListRepository
import com.selravex.b2bgeneric.v3.viewmodel.SelectedProductListViewModel
import org.json.JSONObject
import unnamed.getMonthList
import unnamed.getYearList

/**
 * The older order summary, opened by MyProduceListFragment with the order it built: lists the
 * lines, the date, PO number and comment, takes card details from retail customers and sends the
 * order to order.json.
 */
class SelectedProduceListFragment : BaseFragment<SelectedProductListViewModel,
        FragmentSelectedProduceListBinding, SelectedProductListRepository>() {
    var userSession: UserSession? = null
    var adapter: SelectedProduceListItemAdapterNew? = null
    /**
     * Hides the date row, skips the delivery charge and sends the pickup delivery type.
     */
    var isPickupSelected = false
    var isShowPrice = 0
    /**
     * Null until a spinner reports a selection, and "" while its first entry is selected. Either
     * fails isValid.
     */
    var selectedMonth: String? = null
    var selectedYear: String? = null

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectedProduceListBinding =
        FragmentSelectedProduceListBinding.inflate(inflater, container, false)

    override fun getRepository(): SelectedProductListRepository =
        SelectedProductListRepository(ApiAdapter.buildApi(ApiService::class.java))

    override fun getViewModel(): Class<SelectedProductListViewModel> = SelectedProductListViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSession(requireContext())
        val args = requireArguments()
        isShowPrice = args.getInt(Const.KEY_SHOW_PRICE_AR)
        isPickupSelected = args.getBoolean(Const.KEY_IS_PICKUP_SELECTED)
        // The serialised argument's toString() must be JSON for SelectedItemModel, or Gson throws
        // here.
        val model = Gson().fromJson(args.getSerializable(Const.KEY_PRODUCE_LIST_MODEL).toString(), SelectedItemModel::class.java)
        adapter = SelectedProduceListItemAdapterNew(requireContext(), model.cartItems, binding.rootView, this,
            args.getInt(Const.KEY_SHOW_IMAGE), isShowPrice)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        binding.txtCalender.text = args.getString(Const.KEY_DELIVERY_DATE_AR)
        binding.txtViewPONumber.text = "PO number: " + args.getString(Const.KEY_PO_NUMBER_AR)
        binding.txtViewPONumber.visibility = if (args.getInt(Const.KEY_SHOW_PO) == 1) View.VISIBLE else View.GONE
        binding.txtViewComment.text = "Comments: " + args.getString(Const.KEY_COMMENT_AR)
        if (isPickupSelected) {
            binding.rlyCalender.visibility = View.GONE
            binding.txtViewPickupText.visibility = View.VISIBLE
            // For pickup orders the date row is replaced by the pickup contact text.
            binding.txtViewPickupText.text = "Please call " + args.getString(Const.KEY_PICKUP_CONTACT) + " to arrange a pick up time"
        }
        // Card fields are shown only to retail customers, the same ones isValid and jsonParam deal
        // with.
        binding.linLayCardDetails.visibility = if (userSession!!.isRetailCustomer() == 1) View.VISIBLE else View.GONE
        binding.llayPrice.visibility = if (isShowPrice == 1) View.VISIBLE else View.GONE
        setMonthAndYearAdapter()
        // This must come after the adapter is set, because the total is summed from the adapter's
        // list.
        showTotalPrice(args.getString(Const.KEY_MINIMUM_ORDER_VALUE), args.getString(Const.KEY_DELIVERY_CHARGE))

        binding.txtViewEditOrder.setOnClickListener { findNavController().popBackStack() }
        binding.txtPlaceOrder.setOnClickListener {
            Utils.hideSoftKeyboard(requireActivity())
            // Non-retail customers order without validation. Retail customers order only when
            // every card check passes.
            if (userSession!!.isRetailCustomer() != 1 || isValid) {
                doOrder()
            }
        }
    }

    private fun setMonthAndYearAdapter() {
        val months = getMonthList()
        val years = getYearList()
        binding.spinnerMonth.adapter = ArrayAdapter(requireActivity(), R.layout.custom_item_for_spinne_payment, R.id.autoCompleteItem, months)
        binding.spinnerYear.adapter = ArrayAdapter(requireActivity(), R.layout.custom_item_for_spinne_payment, R.id.autoCompleteItem, years)
        binding.spinnerMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is treated as no choice; any other position stores that entry of the
                // list.
                selectedMonth = if (position == 0) "" else months[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedYear = if (position == 0) "" else years[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Sums price × quantity over the lines, and adds the delivery charge to a delivery order whose
     * sum is below the minimum order value.
     */
    private fun showTotalPrice(minimumOrderValue: String?, deliveryCharge: String?) {
        val currencySymbol = userSession!!.currencySymbol
        var totalPrice = 0.0
        for (item in adapter!!.getProductList()) {
            // item_price!! and quantity!! must both parse, or this throws. For example, 2 × 4.50
            // gives 9.0.
            totalPrice += item.item_price!!.toDouble() * item.quantity!!.toDouble()
        }
        // For example, a total of 40 with a minimum of 50 and a charge of 5 becomes 45. Pickup
        // orders, orders with prices hidden, and totals at or above the minimum get no charge.
        if (isShowPrice == 1 && !isPickupSelected && totalPrice < Utils.formatDecimalByString(minimumOrderValue).toDouble()) {
            totalPrice += Utils.formatDecimalByString(deliveryCharge).toDouble()
            binding.relLayDeliveryCharge.visibility = View.VISIBLE
            // The charge is shown as passed in, without formatting, unlike the total below.
            binding.txtViewDeliveryCharge.text = currencySymbol + deliveryCharge
        }
        binding.txtTotalPrice.text = currencySymbol + Utils.formatDecimalByString(totalPrice)
    }

    private val isValid: Boolean
        get() {
            val cardNumber = binding.edtTextCardNumber.text.toString().trim()
            val cvv = binding.edtTextCVV.text.toString().trim()
            // Checks run in order and stop at the first failure, so only one problem is reported
            // per tap.
            return when {
                // Spaces are removed before counting, so "1234 5678 9012 3456" passes. Only the
                // length is checked, not the digits.
                cardNumber.replace(" ", "").length < 16 -> {
                    binding.edtTextCardNumber.error = getString(R.string.error_card_number)
                    binding.edtTextCardNumber.requestFocus()
                    false
                }
                Utils.isEmptyOrNull(binding.edtTextCardHolderName.text.toString().trim()) -> {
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
                // Only the length is checked: any three or more characters pass.
                cvv.length < 3 -> {
                    binding.edtTextCVV.error = getString(R.string.error_cvv)
                    binding.edtTextCVV.requestFocus()
                    false
                }
                else -> true
            }
        }

    /**
     * The order built by MyProduceListFragment, with the delivery type and, for retail customers,
     * the card details.
     */
    private val jsonParam: JSONObject
        get() {
            // The argument's string form must be a JSON object, or the JSONObject constructor
            // throws.
            val parentObj = JSONObject(requireArguments().getSerializable(Const.KEY_ARRAY_LIST_ITEMS).toString())
            parentObj.put(Const.KEY_DELIVERY_TYPE, if (isPickupSelected) Const.KEY_PICKUP else Const.KEY_DELIVERY)
            if (userSession!!.isRetailCustomer() == 1) {
                // Spaces are stripped from the card number, as in isValid. The other card fields
                // are sent as entered.
                parentObj.put("CardNumber", binding.edtTextCardNumber.text.toString().replace(" ", ""))
                parentObj.put("Cvc", binding.edtTextCVV.text.toString())
                parentObj.put("ExpiryMonth", selectedMonth)
                parentObj.put("ExpiryYear", selectedYear)
                parentObj.put("CardHolderName", binding.edtTextCardHolderName.text.toString())
            }
            return parentObj
        }

    private fun doOrder() {
        if (Utils.isNetworkAvailable(requireContext())) {
            ProgressBar.startProgressBar(requireContext())
            // The request is posted before the observer is attached. The observer uses the
            // fragment's lifecycle, not the view's.
            viewModel.orderResponse(convertJsonToRequestBody(jsonParam))
            viewModel.orderResponse.observe(this) { response ->
                when (response) {
                    is Resource.Success -> {
                        ProgressBar.stop()
                        when (response.values.status) {
                            1 -> {
                                userSession!!.setComment("")
                                userSession!!.saveOrderDate("")
                                userSession!!.setPONumber("")
                                // Order flag 0 means later drafts from MyOrderListFragment do not
                                // carry an order again until the next drag.
                                userSession!!.setOrderFlag(0)
                                AlertDialogManager.showMessage(requireActivity(), response.values.message,
                                    getString(R.string.thank_you), response.values.outlets)
                                // The dialog is shown and then this screen is left right away.
                                findNavController().popBackStack()
                            }
                            0 -> SnackNotify.showMessage(response.values.message, binding.rootView)
                            2 -> AlertDialogManager.showAlertMessageToInActiveUser(context as Activity, response.values.message)
                            else -> SnackNotify.showMessage(getString(R.string.alert_server_error), binding.rootView)
                        }
                        // Removed after a success with any status. A Failure leaves the observer
                        // attached.
                        viewModel.orderResponse.removeObservers(this)
                    }
                    is Resource.Failure -> SelectedProduceListPlaceOrderError(this).invoke()
                    else -> {}
                }
            }
        } else {
            // When offline, the request is not sent and no progress bar is started.
            SnackNotify.showMessage(getString(R.string.alert_no_internet), binding.rootView)
        }
    }
}
