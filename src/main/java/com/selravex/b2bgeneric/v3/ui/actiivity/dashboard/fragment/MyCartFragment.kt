/*
 * Shows the cart review screen and places the order from it. The cart list is read from the user
 * session when the view is created. A tap on the order view builds a JSON request from the entries
 * with a positive quantity and sends it through the view model, whose result this fragment
 * observes. On success it clears session order fields, resets the order flag and queues a
 * background draft save that zeroes every cart item. Totals are computed from the session's saved
 * cart and pushed to the host, which must be NewDashboardActivity, and userSession must be set in
 * onViewCreated before any other method runs.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.JobIntentService
import androidx.navigation.fragment.findNavController

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentService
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
import com.selravex.b2bgeneric.databinding.FragmentMyCartBinding
import com.selravex.b2bgeneric.v3.repository.MyCartRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.viewmodel.MyCartViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MyCartFragment : BaseFragment<MyCartViewModel, FragmentMyCartBinding, MyCartRepository>() {

    var userSession: UserSession? = null
    /**
     * Replaced in onViewCreated by the session's cart list, which can be null; the methods that
     * use it with !! then throw. Both the order request and the draft request iterate this list,
     * and the draft request also sets its quantities to zero.
     */
    var arrInventory: ArrayList<AllInventory>? = ArrayList()

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMyCartBinding.inflate(inflater, container, false)

    override fun getViewModel() = MyCartViewModel::class.java

    override fun getRepository(): MyCartRepository {
        // Each call builds a new API service and a new repository around it.
        val apiService = ApiAdapter.buildApi(ApiService::class.java)
        return MyCartRepository(apiService)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSession(requireContext())
        // The order request is built from this list as read here, not from a fresh session read at
        // tap time.
        arrInventory = userSession!!.cartData?.data?.all_inventories
        manageListners()
    }

    private fun manageListners() {
        binding.txtViewSpecials.setOnClickListener {
            // The else pairs with the quantity check, not the network check, so the alert appears
            // only when no entry has a quantity. When offline, the tap does nothing.
            if (checkcarListQuantityGreaterThanZero()) {
                if (Utils.isNetworkAvailable(context!!))
                {
                    ProgressBar.startProgressBar(context)
                    callOrderApi()
                }
            }
                else
                    AlertDialogManager.showAlertMessageWithBlack(
                        context as Activity?,
                        getString(R.string.alert_no_product_for_order)
                    )

        }

        binding.textViewEditOrder.setOnClickListener {
            // Pops this screen off the navigation back stack; no cart data is changed here.
            findNavController().popBackStack()
        }
    }

    /**
     * Returns true when at least one cart entry has a quantity above zero; zero entries are left
     * out of the order. An empty list returns false. A null entry or null quantity throws.
     */
    fun checkcarListQuantityGreaterThanZero(): Boolean {
        return arrInventory!!.any {
            it?.quantity?.toDouble()!! > 0
        }
    }

    private fun callOrderApi() {

        // The request is sent first and the observer is attached after it. Each tap adds another
        // observer, so each handled result removes the observers below to keep one response from
        // being handled more than once.
        viewModel.orderResponse(convertJsonToRequestBody(getJsonParam()))
        viewModel.orderResponse.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    // A Success whose status is null is ignored: the progress bar keeps running
                    // and the observer stays attached.
                    if (it.values.status != null) {
                        ProgressBar.stop()
                        try {
                            if (it.values.status == 1) {
                                userSession!!.setComment("")
                                userSession!!.saveOrderDate("")
                                userSession!!.saveIsPickupDeliveryOption(false)

                                // The flag is read before it is reset to 0, so the draft request
                                // carries the value that was in effect for this order.
                                val flag = userSession!!.orderFlag
                                userSession!!.setOrderFlag(0)

                                // When it runs (online, with a non-empty list), this zeroes the
                                // quantities in arrInventory. A later tap then finds no positive
                                // quantity and shows the no-product alert.
                                saveDraftAfterOrder(flag)
                                AlertDialogManager.showMessageAndFinish(
                                    context as Activity, it.values.message, getString(
                                        R.string.thank_you
                                    ), it.values.outlets
                                )
                            }
                            else if (it.values.status == 0) {
                                SnackNotify.showMessage(
                                    it.values.message, view!!.findViewById<CoordinatorLayout>(
                                        R.id.rootView
                                    )
                                )
                            }
                            else if (it.values.status == 2) {
                                AlertDialogManager.showAlertMessageToInActiveUser(
                                    (context as Activity?)!!, it.values.message
                                )
                            }
                            else {
                                SnackNotify.showMessage(
                                    getString(R.string.alert_server_error),
                                    view!!.findViewById<CoordinatorLayout>(R.id.rootView)
                                )
                            }
                        } catch (e: NullPointerException) {
                            // A null met while handling the result, such as a missing field, view
                            // or context, falls back to the generic server error message.
                            e.printStackTrace()
                            SnackNotify.showMessage(
                                getString(R.string.alert_server_error),
                                view!!.findViewById<CoordinatorLayout>(R.id.rootView)
                            )
                        }
                        // Reached for every non-null status, including after a caught null error.
                        viewModel.orderResponse.removeObservers(viewLifecycleOwner)
                    }
                }

                is Resource.Failure ->
                    handleApiErrors(this, it) {
                        // This block stops the progress bar, shows the generic error and detaches
                        // the observer; whether and when it runs is decided by handleApiErrors.
                        ProgressBar.stop()
                        SnackNotify.showMessage(
                            getString(R.string.alert_server_error),
                            view!!.findViewById<CoordinatorLayout>(R.id.rootView)
                        )
                        viewModel.orderResponse.removeObservers(viewLifecycleOwner)

                    }
            }

        })
    }

    /**
     * Copies the fields of productList onto the first saved cart entry with the same item_code and
     * saves the whole cart back to the session. For example, with saved entries A and B, a
     * productList for B with quantity "3" sets B's quantity to "3", while a code not in the cart
     * changes nothing. A null cart list, a null entry reached by the search, or a null productList
     * with a non-empty cart throws NullPointerException. An empty list does nothing.
     */
    fun updateQuantity(productList: AllInventory?) {
        val cartData = userSession!!.cartData

        val allInventories = cartData?.data?.all_inventories
        if (allInventories!!.isNotEmpty()) {
            val objAllInventory: AllInventory? =
                allInventories.firstOrNull { it!!.item_code == productList!!.item_code }
            val index = allInventories.indexOf(objAllInventory)
            if (objAllInventory != null) {
                objAllInventory.quantity = productList!!.quantity
                objAllInventory.item_code = productList.item_code
                objAllInventory.item_price = productList.item_price
                objAllInventory.portion = productList.portion
                objAllInventory.item_name = productList.item_name
                objAllInventory.image = productList.image
                // Stores back the same object that was already changed in place; saveCart is what
                // persists the change.
                allInventories[index] = objAllInventory
                cartData!!.data!!.all_inventories = allInventories
                userSession!!.saveCart(cartData)
            }

        }

    }

    /**
     * Sums price × quantity × portion over the saved cart, using price × quantity when portion is
     * null or exactly "0.00". For example, price "2.50", quantity "4" and portion "0.5" add 5.0,
     * and the same entry with portion "0.00" adds 10.0. Any null or unparsable value is caught and
     * logged, and the displayed total is then left unchanged. A call with two arguments resolves
     * to this overload, because Kotlin prefers the candidate that needs no default values.
     */
    fun calculateTotalPrice(isVisible: Boolean, isCheckForLogin: Boolean) {
        if (userSession!!.isUserLogin) {
            var sum = 0.0
            try {
                val cartData = userSession!!.cartData
                val allInventories = cartData?.data?.all_inventories!!

                for (i in allInventories.indices) {

                    val portion = allInventories[i]!!.portion
                    if (portion != null && portion != "0.00") {
                        sum += allInventories[i]!!.item_price!!.toDouble() * allInventories[i]!!.quantity!!.toDouble() * portion.toDouble()
                    } else
                        sum += allInventories[i]!!.item_price!!.toDouble() * allInventories[i]!!.quantity!!.toDouble()
                }
                updateTotalPrice(sum.toString(), isVisible)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (numberFormatException: NumberFormatException) {
                numberFormatException.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // When the user is not logged in, nothing is summed, and the login alert appears only
            // if isCheckForLogin is true.
            if (isCheckForLogin)
                AlertDialogManager.loginAlert(requireActivity() as Activity)
        }

    }

    /**
     * Shows a positive total formatted by Utils.formatDecimalByString, and a zero or negative
     * total as the currency symbol followed by "0.00". totalPrice must parse as a Double and the
     * session must hold a currency symbol, or this throws.
     */
    fun updateTotalPrice(totalPrice: String, isVisible: Boolean) {
        val currencySymbol = userSession!!.currencySymbol!!
        if (totalPrice.toDouble() > 0) {
            (requireActivity() as NewDashboardActivity).updatePrice(
                (currencySymbol + Utils.formatDecimalByString(totalPrice.toDouble()))
            )
        } else
            (requireActivity() as NewDashboardActivity).updatePrice(currencySymbol + "0.00")

    }


    /**
     * Builds the order request from arrInventory: the device id from ANDROID_ID, user id, client
     * code, app type, type, empty card fields and an item array. For example, entries with
     * quantities "2", "0" and "1.5" produce two items. A JSON or null error stops filling and
     * returns the object as built so far. A quantity that does not parse as a number throws
     * NumberFormatException out of this method.
     */
    fun getJsonParam(): JSONObject {
        val orderObject = JSONObject()
        try {
            val android_id = Settings.Secure.getString(
                requireActivity().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            orderObject.put(Const.KEY_DEVICE_ID, android_id)
            orderObject.put(Const.KEY_USER_ID, userSession!!.userId)
            orderObject.put(
                Const.KEY_CLIENT_CODE,
                userSession!!.appCode
            )
            // VALUE_TYPE_APP is sent only when isRetailCustomer() returns 1; every other value
            // sends VALUE_TYPE.
            if (userSession!!.isRetailCustomer() == 1)
                orderObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            else
                orderObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            orderObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            orderObject.put("CardNumber", "")
            orderObject.put("Cvc", "")
            orderObject.put("ExpiryMonth", "")
            orderObject.put("ExpiryYear", "")
            orderObject.put("CardHolderName", "")

            /////////////////this function is for order send/////////

            val orderJsonArray = JSONArray()
            for (i in arrInventory!!.indices) {
                if (arrInventory!![i]!!.quantity.toString()
                        .toDouble() > 0
                ) {  //don't send 0 quantity in request
                    val jsonObject = JSONObject()
                    jsonObject.put(Const.KEY_ITEM_CODE, arrInventory!![i]!!.item_code)
                    jsonObject.put(Const.KEY_QUANTITY, arrInventory!![i]!!.quantity)
                    orderJsonArray.put(jsonObject)
                }
            }
            orderObject.put(Const.KEY_CART_ITEM, orderJsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Logs the full request, device id included, at error level.
        Log.e("order request", orderObject.toString())
        return orderObject

    }

    // Builds a draft request that resets every cart item to zero quantity
    fun getJsonParamForSaveDraftAfterOrder(orderFlag: Int): JSONObject {
        val orderObject = JSONObject()
        try {

            // The PO number is cleared in the session before any JSON is written, so it is cleared
            // even if building the request fails.
            userSession!!.setPONumber("")
            orderObject.put(Const.KEY_USER_ID, userSession!!.userId)
            orderObject.put(
                Const.KEY_CLIENT_CODE,
                userSession?.appCode
            )

            orderObject.put(Const.KEY_COMMENT, "")
            orderObject.put("po_number", "")
            // orderFlag is the value saved before callOrderApi reset the session flag to 0.
            orderObject.put(Const.KEY_ORDER_FLAG, orderFlag)

            val orderJsonArray = JSONArray()
            // Every entry is included, whatever its previous quantity, so items that were skipped
            // in the order are zeroed too.
            for (i in arrInventory!!.indices) {
                val jsonObject = JSONObject()
                jsonObject.put(Const.KEY_QUANTITY, 0)
                jsonObject.put(Const.KEY_ITEM_CODE, arrInventory!![i]!!.item_code)
                // Zeroing the in-memory list keeps it in step with the draft, so
                // checkcarListQuantityGreaterThanZero returns false afterwards.
                arrInventory!![i]!!.quantity = "0"
                orderJsonArray.put(jsonObject)

            }
            orderObject.put(Const.KEY_CART_ITEM, orderJsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return orderObject

    }


    fun saveDraftAfterOrder(orderFlag: Int) {
        // Does nothing when offline or when arrInventory is empty. In those cases the in-memory
        // quantities are not zeroed either, because the request builder is never called.
        if (Utils.isNetworkAvailable(context!!)) {
            if (arrInventory!!.size > 0) {
                val intent = Intent()
                // The request reaches SaveDraftJobIntentService as a JSON string in the PARAM
                // extra.
                intent.putExtra("PARAM", getJsonParamForSaveDraftAfterOrder(orderFlag).toString())
                // JobIntentService requires the same job id for every enqueue of a given service
                // class, so JOB_ID must match the other enqueues of SaveDraftJobIntentService.
                JobIntentService.enqueueWork(
                    requireContext(),
                    SaveDraftJobIntentService::class.java,
                    SaveDraftJobIntentService.JOB_ID,
                    intent
                )
            }
        }

    }


    /**
     * Computes the same sum as the two-argument overload, but treats a null cart list as empty.
     * This overload is chosen only when the third argument is passed.
     */
    fun calculateTotalPrice(
        isVisible: Boolean,
        isCheckForLogin: Boolean,
        isFromProductList: Boolean = false
    ) {
        if (userSession!!.isUserLogin) {
            try {
                var sum = 0.0
                val cartData = userSession!!.cartData
                val allInventories = cartData?.data?.all_inventories

                if (allInventories != null) {


                    for (i in allInventories.indices) {

                        val portion = allInventories[i]!!.portion
                        if (portion != null && portion != "0.00") {
                            sum += allInventories[i]!!.item_price!!.toDouble() * allInventories[i]!!.quantity!!.toDouble() * portion.toDouble()
                        } else
                            sum += allInventories[i]!!.item_price!!.toDouble() * allInventories[i]!!.quantity!!.toDouble()
                    }
                } else {
                    // Shows zero with visibility true. Because sum stays 0.0, the call after this
                    // block then runs again with "0.0" and shows zero a second time.
                    this.updateTotalPrice("0.00", true)
                }
                updateTotalPrice(sum.toString(), isVisible)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (numberFormatException: NumberFormatException) {
                numberFormatException.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            if (isCheckForLogin)
                AlertDialogManager.loginAlert(requireActivity() as Activity)
        }

    }
}
