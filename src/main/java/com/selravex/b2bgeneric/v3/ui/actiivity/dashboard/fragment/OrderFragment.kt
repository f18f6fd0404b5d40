/*
 * Shows the user's past orders in an expandable list, loads each order's line items the first time
 * its group is opened, and copies a chosen order's items into the cart held by the session.
 * onViewCreated sets up the expand listener and retry callbacks, then calls getOrders. Each
 * request helper builds a JSON body from the device id and session fields and passes it to the
 * view model. A matching observer on that view model's LiveData then updates the list, the cart or
 * the messages. Before each observer is added, any observers of that LiveData tied to the view
 * lifecycle are removed, so repeated calls do not stack handlers. After a reorder, the cart total
 * is recomputed and pushed to the hosting dashboard activity, and the order detail screen is
 * opened if the cart holds any items.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.model.orderitem.OrderDetail
import com.selravex.b2bgeneric.codefiles.model.orderitem.OrderItem
import com.selravex.b2bgeneric.codefiles.repository.OrderRepository
import com.selravex.b2bgeneric.codefiles.ui.adapter.OrderAdapter
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.NetworkHelper
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.FragmentOrderBinding
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.viewmodel.OrderViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment for the order history screen; BaseFragment supplies the binding, repository and view
 * model from the three overrides below.
 */
class OrderFragment : BaseFragment<OrderViewModel, FragmentOrderBinding, OrderRepository>() {

    /**
     * Callback that reloads the whole order list; it is created in onViewCreated.
     */
    var retryOrder: OnClickInterface? = null
    /**
     * Callback that asks again for the details of the last expanded order, but only while that
     * order's details have not been added yet.
     */
    var retryOrderDetail: OnClickInterface? = null
    /**
     * Group rows of the expandable list. The same list object is handed to OrderAdapter, so items
     * added here or changed in place show up after the adapter is notified.
     */
    var _listDataHeader: ArrayList<OrderItem>? = null
    var userSession: UserSession? = null
    /**
     * Position of the currently expanded group; -1 means no group has been expanded yet.
     */
    private var lastExpandedPosition = -1
    /**
     * Created after the first successful order load. The detail observer calls it with !!, so it
     * must exist before any detail response arrives.
     */
    var orderAdapter: OrderAdapter? = null

    /**
     * Last expanded order, kept so retryOrderDetail can ask for its details again.
     */
    var orderItemRetryObj: OrderItem? = null
    /**
     * Id of the last expanded order as a string; passed to OrderAdapter whenever a new adapter is
     * built.
     */
    var orderId = ""
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, container, false)
    }
    override fun getRepository(): OrderRepository {
        // A new repository over a freshly built API service is returned on each call.
        return OrderRepository(ApiAdapter.buildApi(ApiService::class.java))
    }

    override fun getViewModel(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }


    /**
     * The expand listener and both retry callbacks are set up before getOrders runs, so they exist
     * before any rows are shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached at this point.
        userSession = UserSession(context!!)
        _listDataHeader =
            ArrayList()

        // Keep only one group expanded and load its details on first expand
        binding.expListViewOrder.setOnGroupExpandListener { groupPosition ->
            if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                binding.expListViewOrder.collapseGroup(lastExpandedPosition)
            }
            lastExpandedPosition = groupPosition


            // toString on a null order_id gives the text "null", which is then stored as orderId.
            orderId = _listDataHeader!![groupPosition].order_id.toString()
            // This is the same object held in _listDataHeader, so details written to it later
            // appear in that row.
            orderItemRetryObj = _listDataHeader!![groupPosition]
            orderItemRetryObj!!.fromReOreder = false
            // Details are requested only while the row's isDetailAdded flag is false; otherwise
            // the list already held on the item is shown.
            if (!_listDataHeader!![groupPosition].isDetailAdded) {
                getOrderDetail(orderItemRetryObj)
            }
        }
        retryOrder = object : OnClickInterface {
            override fun onClick() {
                getOrders()

            }
        }
        retryOrderDetail = object : OnClickInterface {
            override fun onClick() {
                if (!orderItemRetryObj!!.isDetailAdded) {
                    getOrderDetail(orderItemRetryObj)
                }
            }

        }
        getOrders()

    }
    /**
     * When there is no network, only a snackbar is shown and no request or observer is set up.
     */
    fun getOrderDetail(orderItem: OrderItem?) {
        if (Utils.isNetworkAvailable(context!!)) {
            getOrderDetailApi(orderItem)
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }
    /**
     * The request is started first and the observer attached after it; response states are read
     * from availableOrderDetailResponse.
     */
    private fun getOrderDetailApi(orderItem: OrderItem?) {
        orderDetailApi(orderItem)
        viewModel.availableOrderDetailResponse.removeObservers(viewLifecycleOwner)
        // The observer is added on every call after the request is issued. The earlier one is
        // removed first, so repeated expands don't stack them.
        viewModel.availableOrderDetailResponse.observe(viewLifecycleOwner) { response ->
            binding.progressBar.visible(response is Resource.Loading)
            when (response) {
                is Resource.Success -> {
                    // A success with a null status skips the whole block, so the progress
                    // indicator is not stopped here.
                    if (response.values.status != null) {
                        ProgressBar.stop()
                        // A non-null but empty data list leaves the order's details unchanged. A
                        // null data list falls through to the status-based messages.
                        if (response.values.data != null) {
                            val listOrderDetail = ArrayList<OrderDetail>()
                            if (response.values.data!!.isNotEmpty()) {


                                // Only quantity and inventory_name are copied from each response
                                // entry into the detail rows.
                                for (dataOrderDetail in response.values.data!!) {
                                    val orderDetail = OrderDetail()
                                    orderDetail.quantity = dataOrderDetail?.quantity
                                    orderDetail.inventory_name = dataOrderDetail?.inventory_name
                                    listOrderDetail.add(orderDetail)
                                }
                                // Writing into the passed item updates the row object shared with
                                // the adapter, and notifyDataSetChanged makes the list redraw it.
                                orderItem?.listOrderDetail = listOrderDetail
                                orderAdapter!!.notifyDataSetChanged()
                            }
                            viewModel.availableOrderDetailResponse.removeObservers(this)
                        } else {
                            // Status 0 shows the server's message, status 2 opens the
                            // inactive-user alert with that message, and any other status shows
                            // the generic server error text.
                            when (response.values.status) {
                                0 -> {
                                    SnackNotify.showMessage(
                                        response.values.message,
                                        binding.rootView
                                    )
                                    viewModel.availableOrderDetailResponse.removeObservers(this)
                                }

                                2 -> {
                                    AlertDialogManager.showAlertMessageToInActiveUser(
                                        activity!!,
                                        response.values.message
                                    )
                                    viewModel.availableOrderDetailResponse.removeObservers(this)
                                }

                                else -> {
                                    SnackNotify.showMessage(
                                        getString(R.string.alert_server_error),
                                        binding.root
                                    )
                                    viewModel.availableOrderDetailResponse.removeObservers(this)
                                }
                            }
                        }
                        viewModel.availableOrderDetailResponse.removeObservers(this)
                    }
                }

                is Resource.Failure -> {
                    // On a failure, handleApiErrors receives a block that stops the shared
                    // progress indicator.
                    handleApiErrors(response) {
                        viewModel.availableOrderDetailResponse.removeObservers(this)
                        ProgressBar.stop()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the request body for one order's line items. KEY_TYPE is always VALUE_TYPE, while
     * APP_TYPE is VALUE_TYPE_APP only when isRetailCustomer() returns 1.
     */
    private fun orderDetailApi(orderItem: OrderItem?) {
        // ANDROID_ID identifies the device and is sent as KEY_DEVICE_ID.
        val android_id = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val params = JSONObject()
        try {
            params.put(Const.KEY_DEVICE_ID, android_id)
            params.put(Const.KEY_USER_ID, userSession!!.userId)
            params.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                params.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                params.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            params.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            // With org.json, putting a null value removes the key, so a null order_id leaves
            // KEY_ORDER_ID out of the body.
            params.put(Const.KEY_ORDER_ID, orderItem?.order_id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.availableOrderDetail(params.convertJsonToRequestBody())
    }




    /**
     * Entry point for loading the order list, called at startup and by retryOrder; it does nothing
     * but show a snackbar when offline.
     */
    fun getOrders() {
        if (Utils.isNetworkAvailable(requireContext())) {
            GetOrderApi()
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }

    private fun GetOrderApi() {

        // Same body as orderDetailApi but without an order id; the response arrives on
        // orderDetailResponse.
        callorderApi()

        viewModel.orderDetailResponse.removeObservers(viewLifecycleOwner)
        viewModel.orderDetailResponse.observe(viewLifecycleOwner) { response ->
            binding.progressBar.visible(response is Resource.Loading)
            when (response) {
                is Resource.Success -> {
                    if (response.values.status != null) {

                        ProgressBar.stop()
                        if (response.values.data != null) {


                            // Each returned order is appended to _listDataHeader, and the list is
                            // not cleared here first. Every row starts with an empty detail list,
                            // so the first expand triggers a detail request.
                            if (!response.values.data!!.isEmpty()) {
                                for (dataOrderItem in response.values.data!!) {
                                    val orderItem = OrderItem()
                                    orderItem.order_id = dataOrderItem?.order_id
                                    orderItem.order_date = dataOrderItem?.order_date
                                    orderItem.order_time = dataOrderItem?.order_time
                                    orderItem.delivery_date = dataOrderItem?.delivery_date
                                    orderItem.status = dataOrderItem?.status
                                    orderItem.shipped_date = dataOrderItem?.shipped_date
                                    orderItem.listOrderDetail = ArrayList()
                                    _listDataHeader!!.add(orderItem)
                                }

                                // A new OrderAdapter is built on each successful non-empty load,
                                // passing the current orderId, which is empty until a group has
                                // been expanded.
                                if (!_listDataHeader?.isEmpty()!!) {
                                    orderAdapter = OrderAdapter(
                                        context!!,
                                        _listDataHeader!!,
                                        this,
                                        orderId
                                    )
                                    binding.expListViewOrder.setAdapter(orderAdapter)
                                }
                            } else {
                                // This branch runs only when data is an empty list; a null data
                                // list shows nothing beyond stopping the progress indicator.
                                when (response.values.status) {
                                    0 -> {
                                        ProgressBar.stop()
                                        // The main view is hidden only if no rows were loaded
                                        // before; rows loaded earlier stay visible alongside the
                                        // message.
                                        if (_listDataHeader!!.size <= 0) {
                                            binding.llayMainView.visibility = View.GONE
                                        }
                                        SnackNotify.showMessage(
                                            response.values.message,
                                            binding.rootView
                                        )
                                    }

                                    2 -> {
                                        ProgressBar.stop()
                                        AlertDialogManager.showAlertMessageToInActiveUser(
                                            activity!!,
                                            response.values.message
                                        )
                                    }

                                    else -> {
                                        ProgressBar.stop()
                                        SnackNotify.showMessage(
                                            getString(R.string.alert_server_error),
                                            binding.root
                                        )
                                    }
                                }
                            }
                        }
                        viewModel.orderDetailResponse.removeObservers(this)
                    }
                }

                is Resource.Failure -> {
                    handleApiErrors(response) {
                        viewModel.orderDetailResponse.removeObservers(this)
                        ProgressBar.stop()
                    }
                }

                else -> {

                }
            }


        }

    }
    private fun callorderApi() {

        val android_id = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val params = JSONObject()
        try {
            params.put(Const.KEY_DEVICE_ID, android_id)
            params.put(Const.KEY_USER_ID, userSession!!.userId)
            params.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                params.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                params.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            params.put(Const.KEY_TYPE, Const.VALUE_TYPE)


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.getOrderData(params.convertJsonToRequestBody())
    }


    /**
     * Sends the reorder request for the given order id, then handles its response by merging the
     * returned items into the cart saved in the session and moving to the order detail screen.
     */
    fun reOrderClickListner(orderId: String) {
        callReorderApi(orderId)
        viewModel.reOrderResponse.removeObservers(viewLifecycleOwner)
        viewModel.reOrderResponse.observe(viewLifecycleOwner) { response ->
            binding.progressBar.visible(response is Resource.Loading)
            when (response) {
                is Resource.Success -> {
                    // Unlike the other observers, this one checks for a non-null response body
                    // rather than a non-null status.
                    if (response.values != null) {
                        ProgressBar.stop()

                        val mAllInventory =
                            ArrayList<com.selravex.b2bgeneric.v3.model.reordermodel.Data?>()
                        // Returned items are copied only when the data list is non-empty.
                        if (!response.values.data?.isEmpty()!!)
                            mAllInventory.addAll(response.values.data!!)

                        val cartData = userSession!!.cartData
                        // An empty cart is replaced with the returned items, keeping only those
                        // with a quantity above zero. For example, quantities "2" and "0" keep
                        // just the first item.
                        if (cartData?.data?.all_inventories!!.isEmpty()) {

                            // Empty cart: fill it with the reordered items that have a quantity
                            val setCartList: ArrayList<AllInventory> = ArrayList(mAllInventory.map { data ->
                                AllInventory(
                                    category_id = data?.category_id,
                                    comment = data?.comment,
                                    image = data?.image,
                                    image_description = data?.image_description,
                                    is_delete = data?.is_delete,
                                    item_code = data?.item_code,
                                    item_name = data?.item_name,
                                    item_price = data?.item_price,
                                    order_by = data?.order_by,
                                    order_by_cat = data?.order_by_cat,
                                    portion = data?.portion,
                                    quantity = data?.quantity,
                                    retail_category_id = data?.retail_category_id,
                                    special_item_id = data?.special_item_id,
                                    special_title = data?.special_title,
                                    status = data?.status,
                                    thumb_image = data?.thumb_image,
                                    uom = data?.uom,)
                            }.filter { it -> it.quantity!!.toDouble() > 0 })
                            // The filtered list becomes the cart's inventory and is saved back
                            // through the session.
                            cartData.data.all_inventories = setCartList
                            userSession!!.saveCart(cartData)
                        } else {
                            // Merge the reordered items into the cart by item code
                            mAllInventory.forEach { data ->
                                var index = cartData.data.all_inventories!!.indexOfFirst { item ->
                                    item!!.item_code == data?.item_code
                                }
                                // Merging is by item_code. An item not yet in the cart is appended
                                // with its name, code, price, image, portion and quantity, without
                                // the zero-quantity filter used for an empty cart.
                                if (index < 0) {
                                    val inventory = AllInventory()
                                    inventory.item_name = data?.item_name
                                    inventory.item_code = data?.item_code
                                    inventory.item_price = data?.item_price
                                    inventory.image = data?.image
                                    inventory.portion = data?.portion
                                    inventory.quantity = data?.quantity
                                    cartData.data.all_inventories!!.add(inventory)
                                } else {
                                    // For an item already in the cart, the fields are overwritten
                                    // rather than added to. A cart line with quantity 3 that is
                                    // reordered with quantity 2 ends up with quantity 2.
                                    cartData.data.all_inventories!![index]!!.item_code = data?.item_code
                                    cartData.data.all_inventories!![index]!!.quantity = data?.quantity
                                    cartData.data.all_inventories!![index]!!.portion = data?.portion
                                    cartData.data.all_inventories!![index]!!.image = data?.image
                                    cartData.data.all_inventories!![index]!!.item_price =
                                        data?.item_price
                                    cartData.data.all_inventories!![index]!!.item_name =
                                        data?.item_name
                                }
                            }
                            userSession!!.saveCart(cartData)
                        }
                        // Recomputes the cart total from the saved cart and pushes it to the
                        // dashboard activity; the second true shows the login alert if the user is
                        // not logged in.
                        calculateTotalPrice(true, true)


                        // The cart is read back from the session after saving. The detail screen
                        // opens only if the cart has at least one line, with ChipValue "Past
                        // Orders" in its arguments.
                        if (userSession!!.cartData?.data?.all_inventories!!.size > 0) {
                            val bundle = Bundle().apply {
                                putString("ChipValue", "Past Orders")
                            }

                            // The nav controller is taken from the activity's nav host fragment,
                            // not from this fragment.
                            val navController = (requireActivity().supportFragmentManager
                                .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
                                .findNavController()

                            navController.navigate(R.id.orderDetailedFragment, bundle)
                        } else {
                            SnackNotify.showMessage("No Product Available in Cart", binding.root)
                        }
                        viewModel.reOrderResponse.removeObservers(this)
                    }

                }

                is Resource.Failure -> {
                    // On failure, handleApiErrors receives a block that stops the progress
                    // indicator and shows the generic server error.
                    handleApiErrors(response) {
                        ProgressBar.stop()
                        SnackNotify.showMessage(
                            getString(R.string.alert_server_error),
                            binding.root
                        )
                        viewModel.reOrderResponse.removeObservers(this)
                    }
                }

                else -> {
                }
            }

        }
    }
    /**
     * Builds the reorder body, with the order id under the literal key "orderId", and sends it
     * only when the network is available. When offline, the caller's observer is still attached
     * but no request is made.
     */
    private fun callReorderApi(selected: String) {
        val params = JSONObject()
        try {
            params.put(
                Const.KEY_DEVICE_ID,
                Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
            )
            params.put(Const.KEY_USER_ID, userSession!!.userId)
            params.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            params.put("orderId", selected)
            if (userSession!!.isRetailCustomer() == 1) {
                params.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                params.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // The full request body is logged at error level.
        Log.e("order request", params.toString())

        if (NetworkHelper.isNetworkAvaialble(requireContext())) {
            viewModel.reOrder(params.convertJsonToRequestBody())
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }


    /**
     * Sums the cart total from the session cart, then passes it to updateTotalPrice. A line's
     * price is multiplied by its quantity, and also by its portion when the portion is set and not
     * "0.00". For example, price "10", quantity "2" and portion "0.5" gives 10.0, while portion
     * "0.00" gives 20.0.
     */
    fun calculateTotalPrice(
        isVisible: Boolean,
        isCheckForLogin: Boolean,
        isFromProductList: Boolean = false
    ) {
        // A user who is not logged in gets no price update; the login alert appears only when
        // isCheckForLogin is true.
        if (userSession!!.isUserLogin) {
            try {
                var totalPrice = 0.0

                if (userSession!!.cartData?.data?.all_inventories != null) {
                    for (i in userSession!!.cartData?.data?.all_inventories!!.indices) {

                        if (userSession!!.cartData!!.data!!.all_inventories!![i]!!.portion != null && userSession!!.cartData!!.data!!.all_inventories!![i]!!.portion != "0.00") {
                            totalPrice += userSession!!.cartData!!.data!!.all_inventories!![i]!!.item_price!!.toDouble() * userSession!!.cartData!!.data!!.all_inventories!![i]!!.quantity!!.toDouble() * userSession!!.cartData!!.data!!.all_inventories!![i]!!.portion!!.toDouble()
                        } else {
                            totalPrice += userSession!!.cartData!!.data!!.all_inventories!![i]!!.item_price!!.toDouble() * userSession!!.cartData!!.data!!.all_inventories!![i]!!.quantity!!.toDouble()
                        }
                    }
                } else {
                    // When there is no inventory list, "0.00" is pushed here, and the line after
                    // the if pushes "0.0" as well, which also shows as zero.
                    updateTotalPrice("0.00", true)
                }
                updateTotalPrice(totalPrice.toString(), isVisible)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (isCheckForLogin) {
            AlertDialogManager.loginAlert(requireActivity())
        }
    }
    /**
     * Parses the total and shows it on the dashboard with the session's currency symbol. Zero or a
     * negative total shows symbol plus "0.00"; a positive one is formatted by
     * Utils.formatDecimalByString.
     */
    fun updateTotalPrice(totalPrice: String, isVisible: Boolean) {
        val symbol: String = userSession!!.currencySymbol!!

        // A string that is not a number throws NumberFormatException here. That exception is
        // caught only when this method is called from calculateTotalPrice.
        val tPrice = totalPrice.toDouble()
        if (tPrice > 0.0) {
            // The cast throws ClassCastException if the fragment is hosted by any activity other
            // than NewDashboardActivity.
            val activity = requireActivity() as NewDashboardActivity
            activity.updatePrice(symbol + Utils.formatDecimalByString(tPrice))
        } else {
            val activity = requireActivity() as NewDashboardActivity
            activity.updatePrice(symbol + "0.00")
        }
    }
}
