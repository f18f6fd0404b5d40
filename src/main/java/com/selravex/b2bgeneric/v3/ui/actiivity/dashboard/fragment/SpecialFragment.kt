/*
 * Shows the dashboard's special items and keeps their quantities in step with the cart saved in
 * UserSession. Each onResume sends a request through the view model and attaches one observer; a
 * reply with status 1 saves the display flags, copies cart quantities onto the items, and fills
 * either the grid or the linear RecyclerView. setQuantityInAllItems writes one quantity into both
 * this list and the saved cart, and calculateTotalPrice with updateTotalPrice pushes the cart
 * total to the host toolbar. Between onResume and onStop, a local KEY_SAVE_DRAFT broadcast queues
 * SaveDraftJobIntentService work whose JSON is built from the saved cart. The host is cast to
 * NewDashboardActivity in many places, so the fragment expects to run inside that activity.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.service.SaveDraftJobIntentService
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
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.FragmentSpecialBinding
import com.selravex.b2bgeneric.v3.model.home.HomeResponse
import com.selravex.b2bgeneric.v3.model.home.SpecialInventory
import com.selravex.b2bgeneric.v3.repository.SpecialItemRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.specialadapter.SpecialItemLinerAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.specialadapter.SpecialListGridAdapter
import com.selravex.b2bgeneric.v3.viewmodel.SpecialItemViewModel
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Supplies BaseFragment with the special-items view model, view binding and repository through the
 * three overrides below.
 */
class SpecialFragment : BaseFragment<SpecialItemViewModel, FragmentSpecialBinding, SpecialItemRepository>() {
    /**
     * Holds the last reply whose status was 1.
     */
    var specialItemResponse: HomeResponse? = null
    /**
     * Set in onViewCreated; the many !! uses on it assume that has run before any callback or
     * reply arrives.
     */
    var userSession: UserSession? = null
    /**
     * The backing list for both adapters; it is refilled in place with clear and addAll, never
     * reassigned, so the adapters keep working on the same object.
     */
    var arrSpecialItemsList = arrayListOf<SpecialInventory>()
    val specialGridAdapter: SpecialListGridAdapter by lazy { SpecialListGridAdapter(arrSpecialItemsList, this) }
    val specialLinearAdapter: SpecialItemLinerAdapter by lazy { SpecialItemLinerAdapter(arrSpecialItemsList, this) }
    /**
     * 1 means prices are shown. It stays 1 until a reply carries show_price, and is then saved in
     * the session and copied onto every item when an adapter is set.
     */
    var showPrice=1
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSpecialBinding {
       return FragmentSpecialBinding.inflate(inflater,container,false)
    }

    override fun getRepository(): SpecialItemRepository {
        return SpecialItemRepository(ApiAdapter.buildApi(ApiService::class.java))
    }
    override fun getViewModel() = SpecialItemViewModel::class.java

    override fun onStart() {
        super.onStart()
        // Handle visibility of cart icon based on Dashboard availability
        val isDashboardActivity = activity is NewDashboardActivity
        if (isDashboardActivity) {
            (activity as NewDashboardActivity).handleCartIcon()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the layout.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
            View.GONE
        // context!! throws if the fragment is detached, so this must run while it is attached, as
        // onViewCreated is.
        userSession = UserSession(context!!)
    }

    private fun callSpecialItemApi() {
        specialItemApi()
        // Clearing old observers before observing again leaves exactly one per onResume; without
        // it every resume would add one more and a single reply would be handled several times.
        viewModel.getSpecialItemListResponse().removeObservers(viewLifecycleOwner)
        viewModel.getSpecialItemListResponse().observe(viewLifecycleOwner){response ->
            binding.progressBar.visible(response is Resource.Loading)
            when(response){
                is Resource.Success->{
                    // Status 1 is the only success path; every other status falls to the when
                    // block further down.
                    if (response.values?.status == 1) {

                        specialItemResponse = response.values
                        // Both flags are forced with !!, so a successful reply that lacks either
                        // one throws here.
                        userSession!!.setAppBannerEnable(response.values.show_app_banner!!)
                        userSession!!.setItemInGridViewEnable(response.values.show_item_in_grid_view!!)
                        // For example, a show_price that converts to 0 hides the toolbar price
                        // label below and is stamped onto each item as 0.
                        if (response.values.show_price != null) {
                            showPrice =
                                response.values.show_price.toInt()
                        }
                        if (showPrice == 1) {
                            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.textViewPrice.visibility = View.VISIBLE
                        } else {
                            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.textViewPrice.visibility = View.GONE
                        }
                        userSession!!.saveShowPrice(showPrice)

                        // Manage Special Item list
                        if (response.values?.data?.special_inventories!!.isNotEmpty()) {
                            // Items are only replaced when the reply has at least one; an empty
                            // special_inventories leaves whatever the list held before.
                            arrSpecialItemsList.clear()
                            arrSpecialItemsList.addAll(response.values.data!!.special_inventories!!)
                            // Cart quantities are copied onto items with the same item_code. For
                            // example, a cart entry with code A and quantity "2.0" makes special
                            // item A show "2.0". The !! on the cart list throws when no cart data
                            // is saved.
                            val totalItemsCart = userSession!!.cartData
                            val allInventoryList = totalItemsCart?.data?.all_inventories
                            if (allInventoryList!!.isNotEmpty()) {
                                for (allInventory in allInventoryList) {
                                    for (inventory in arrSpecialItemsList) {
                                        if (inventory.item_code == allInventory?.item_code) {
                                            inventory.quantity = allInventory?.quantity

                                        }

                                    }
                                }
                            }
                        }


                        // The no-data image reflects the list after the merge, so it is hidden
                        // whenever older items were kept.
                        if (arrSpecialItemsList.isEmpty()) {
                            binding.ImgViewNodata.visibility = View.VISIBLE
                        } else {
                            binding.ImgViewNodata.visibility = View.GONE

                        }

                        // Manage Item in grid view enable/disable
                        if (userSession!!.isItemInGridViewEnable == 1) {
                            // The session flag saved from this reply picks the layout: 1 shows the
                            // grid, any other value shows the linear list. Only the visible view
                            // gets its adapter set.
                            binding.rvSpecialsGrid.visibility = View.VISIBLE
                            binding.rvCategoriesLinear.visibility = View.GONE
                            setGridAdapter()

                        } else {
                            binding.rvSpecialsGrid.visibility = View.GONE
                            binding.rvCategoriesLinear.visibility = View.VISIBLE
                            setLinearAdapter()

                        }
                    }
                    else {
                        // Status 2 is an inactive user and gets an alert, 0 shows the server
                        // message, and any other status also empties the list.
                        when (response.values!!.status) {
                            2 -> {
                                //Alert message to In active user
                                AlertDialogManager.showAlertMessageToInActiveUser(requireActivity() as Activity, response.values.message)
                            }
                            0 -> {
                                SnackNotify.showMessage(response.values.message, binding.root)
                            }
                            else -> {

                                arrSpecialItemsList.clear()
                                SnackNotify.showMessage(response.values.message, binding.root)
                                // After this the fragment no longer listens; the next onResume
                                // attaches a new observer in callSpecialItemApi.
                                viewModel.getSpecialItemListResponse().removeObservers(viewLifecycleOwner)
                            }

                        }
                    }
                }

                is Resource.Failure -> handleApiErrors(response)
            }

        }

    }
    /**
     * Stamps the current showPrice onto every item before a full refresh, so the rows read the
     * value from this latest reply.
     */
    private fun setLinearAdapter() {
        binding.rvCategoriesLinear.adapter = specialLinearAdapter
        for (inventory in arrSpecialItemsList) {
            inventory.showPrice = showPrice
        }
        specialLinearAdapter.notifyDataSetChanged()

    }

    /**
     * Works the same as setLinearAdapter, but for the grid RecyclerView.
     */
    private fun setGridAdapter() {
        binding.rvSpecialsGrid.adapter = specialGridAdapter
        for (inventory in arrSpecialItemsList) {
            inventory.showPrice = showPrice
        }
        specialGridAdapter.notifyDataSetChanged()
    }

    /**
     * The request body carries the client code, user id and Settings.Secure.ANDROID_ID as device
     * id. A JSON error is printed and the body is built from whatever was put.
     */
    private fun specialItemApi() {
        val androidId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val `object` = JSONObject()
        try {
            `object`.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            `object`.put(Const.KEY_USER_CODE, userSession!!.userId)
            `object`.put(Const.KEY_DEVICE_ID, androidId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body: RequestBody = `object`.convertJsonToRequestBody()

        // When offline, only a snackbar is shown; the observer attached by callSpecialItemApi
        // stays in place for the next request.
        if (NetworkHelper.isNetworkAvaialble(requireContext())) {
            viewModel.specialItemListResponse(body)

        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }

    /**
     * Rewrites the quantity field of each grid row that is on screen from the item behind that
     * position, and normalises the stored quantity string.
     */
    fun updateListItem() {
        val size: Int =specialGridAdapter.categoriesList.size
        for (i in 0 until size) {
            // Positions without an attached row are skipped, so only laid-out rows are refreshed.
            val viewTemp: View = binding.rvSpecialsGrid.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            val holderTemp = specialGridAdapter.categoriesList[i]
            val editText = viewTemp.findViewById<EditText>(R.id.editTextkg)
            val imageButton = viewTemp.findViewById<AppCompatImageView>(R.id.imageViewCategory)
            val special_item_id = holderTemp.special_item_id
            if (special_item_id != null && special_item_id == 1) {
                // A quantity that formats to "0.00" shows an empty field and is stored as "0.0".
                // quantity!! throws for a null quantity, and a non-numeric string throws
                // NumberFormatException before the try below.
                if (Utils.formatDecimalByString(holderTemp.quantity!!.toDouble()) == "0.00") {
                    editText.setText("")
                    holderTemp.quantity = "0.0"
                } else {
                    // For example, quantity "2" shows the decimalFormat text of "2.0" and is
                    // stored as "2.0", which is Kotlin's Double.toString form.
                    editText.setText(Utils.decimalFormat(holderTemp.quantity!!.toDouble().toString()))
                    try {
                        holderTemp.quantity = holderTemp.quantity!!.toDouble()
                            .toString()
                    } catch (e: NumberFormatException) {
                        holderTemp.quantity = "0.0"
                    }
                }
            } else {
                if (Utils.formatDecimalByString(holderTemp.quantity!!.toDouble()) == "0.00") {
                    editText.setText("")
                    holderTemp.quantity = "0.0"
                } else {
                    editText.setText(Utils.decimalFormat(holderTemp.quantity!!.toDouble().toString()))
                    try {
                        holderTemp.quantity = holderTemp.quantity!!.toDouble()
                            .toString()
                    } catch (e: NumberFormatException) {
                        holderTemp.quantity = "0.0"

                    }
                }
            }
        }

    }


    /**
     * Brings back the toolbar search field that onViewCreated hid, but only if the activity
     * reports it as visible.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The try covers requireActivity, which throws IllegalStateException once the fragment is
        // detached, and also a failed cast.
        try {
            if ((requireActivity() as NewDashboardActivity).isSearchVisible) {
                (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility = View.VISIBLE

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Repeats the restore from onDestroyView, because here the fragment may already be detached,
     * and that case is caught below.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if ((requireActivity() as NewDashboardActivity).isSearchVisible) {
                (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility = View.VISIBLE

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()


        callSpecialItemApi()
        // Unregistering first means repeated onResume calls never register the same receiver twice
        // with LocalBroadcastManager.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadCastReceiver, IntentFilter(Const.KEY_SAVE_DRAFT))
    }

    override fun onStop() {
        super.onStop()

        // Pairs with the registration in onResume, so drafts are only saved from broadcasts that
        // arrive while the fragment is started.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)

    }


    /**
     * Every KEY_SAVE_DRAFT broadcast calls saveDraft on the main thread of this fragment.
     */
    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent) {
            saveDraft()
        }
    }

    /**
     * Both branches can enqueue, so one broadcast may start two save-draft jobs. They share job id
     * JOB_ID, as JobIntentService expects one id per service class.
     */
    fun saveDraft() {
        // The first job is queued when AllProductListHelper.allProductList is non-empty; the
        // second one below depends on the linear adapter's list instead.
        if (specialGridAdapter != null) {
            if (Utils.isNetworkAvailable(context!!)) {
                if (AllProductListHelper.allProductList.size > 0) {
                    val intent = Intent()
                    // The JSON is built when the broadcast arrives, so it is a snapshot of the
                    // cart saved in the session at that moment.
                    intent.putExtra("PARAM", getJsonParamForSaveDraft().toString())
                    JobIntentService.enqueueWork(context!!, SaveDraftJobIntentService::class.java, SaveDraftJobIntentService.JOB_ID, intent)
                }
            }
        }
        if (specialLinearAdapter != null) {
            if (Utils.isNetworkAvailable(context!!)) {
                if (specialLinearAdapter.categoriesList.size > 0) {
                    val intent = Intent()
                    intent.putExtra("PARAM", getJsonParamForSaveDraft().toString())
                    JobIntentService.enqueueWork(context!!, SaveDraftJobIntentService::class.java, SaveDraftJobIntentService.JOB_ID, intent)
                }
            }
        }
    }

    /**
     * Writes one item's quantity into the special list and into the saved cart. A null or empty
     * itemCode changes nothing.
     */
    fun setQuantityInAllItems(itemCode: String?, quantity: Double, specialInventory: SpecialInventory) {
        if (itemCode != null && !Utils.isEmptyOrNull(itemCode)) {

            val isAllItemListFilled = arrSpecialItemsList.isNotEmpty()
            if (isAllItemListFilled) {


                for (inventory in arrSpecialItemsList) {
                    // Only the exact code is matched, as in the cart lookup further down.
                    if (inventory.item_code == itemCode) {
                        // Stored as Double.toString, for example 3.0 becomes "3.0".
                        inventory.quantity = quantity.toString()
                    }
                }
            }

            val cart = userSession!!.cartData
            val allInventoryList = cart?.data?.all_inventories

            // allInventoryList!! throws when the session has no cart data; an existing but empty
            // list takes the else branch and creates the entry there.
            if (allInventoryList!!.isNotEmpty()) {
                val preItem = allInventoryList.find { it!!.item_code == itemCode }
                val preItemIndex = preItem?.let { allInventoryList.indexOf(it) } ?: -1

                // An existing entry is always overwritten, even when quantity is 0, so it stays in
                // the cart as "0.0". A new entry is only added when quantity > 0.
                if (preItem != null) {
                    preItem.apply {
                        this.quantity = quantity.toString()
                        this.item_code = itemCode.toString()
                        this.item_price = specialInventory.item_price
                        this.portion = specialInventory.portion
                        this.item_name = specialInventory.item_name
                        this.image = specialInventory.image
                        // Writing the same object back at its own index leaves the list unchanged;
                        // saveCart is the step that stores the update in the session.
                        allInventoryList[preItemIndex] = preItem
                        cart!!.data?.all_inventories = allInventoryList
                        userSession!!.saveCart(cart)
                    }
                }
                else {
                    if (quantity > 0) {
                        val allInventory = AllInventory().apply {
                            this.quantity = quantity.toString()
                            this.item_code = itemCode.toString()
                            this.item_price = specialInventory.item_price
                            this.portion = specialInventory.portion
                            this.item_name = specialInventory.item_name
                            this.image = specialInventory.image
                        }
                        cart!!.data!!.all_inventories!!.add(allInventory)
                        userSession!!.saveCart(cart)
                    }
                }
            } else {
                if (quantity > 0){
                    val allInventory = AllInventory().apply {
                        this.quantity = quantity.toString()
                        this.item_code = itemCode.toString()
                        this.item_price = specialInventory.item_price
                        this.portion = specialInventory.portion
                        this.item_name = specialInventory.item_name
                        this.image = specialInventory.image
                    }
                    cart!!.data!!.all_inventories!!.add(allInventory)
                    userSession!!.saveCart(cart)
                }
            }
        }
    }

    /**
     * Builds the save-draft payload: user and client ids, type, order flag, app type, device id,
     * and one entry with quantity and item code for each cart line.
     */
    fun getJsonParamForSaveDraft(): JSONObject {
        val androidId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_ORDER_FLAG, userSession!!.orderFlag)
            // Retail customers, flag 1, are sent VALUE_TYPE_APP as the app type; all others are
            // sent VALUE_TYPE.
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)

            val itemDetailJSONArray = JSONArray()
            val totalItemsCart = userSession!!.cartData
            val allInventoryList = totalItemsCart?.data?.all_inventories
            if (allInventoryList!!.isNotEmpty()) {
                for (inventory in allInventoryList) {
                    // Lines that fail this check are still sent, with quantity 0, so the payload
                    // lists every item code in the cart.
                    if (inventory!!.quantity!! > "0") {
                        val container = JSONObject()
                        container.put(Const.KEY_QUANTITY, inventory.quantity)
                        container.put(Const.KEY_ITEM_CODE, inventory.item_code)
                        itemDetailJSONArray.put(container)
                    } else {
                        val container = JSONObject()
                        container.put(Const.KEY_QUANTITY, 0)
                        container.put(Const.KEY_ITEM_CODE, inventory.item_code)
                        itemDetailJSONArray.put(container)
                    }
                }
            }
            jsonObject.put(Const.KEY_CART_ITEM, itemDetailJSONArray)

        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        Log.e("jsonObject", jsonObject.toString())

        return jsonObject
    }

    /**
     * Sums price × quantity (× portion when set) over the saved cart and sends the total to the
     * toolbar. When nobody is logged in it only shows the login alert, and only if isCheckForLogin
     * is true.
     */
    fun calculateTotalPrice(
        isVisible: Boolean, isCheckForLogin: Boolean,
        isFromProductList: Boolean = false
    ) {
        if (userSession!!.isUserLogin) {

            try {
                var totalAmount = 0.0
                val list = userSession?.cartData?.data?.all_inventories
                if (list != null) {
                    for (i in list.indices) {
                        val p = list[i]!!
                        // For example, item_price "10" with quantity "2" gives 20.0 when portion
                        // is null or "0.00", and 10 × 2 × 0.5 = 10.0 when portion is "0.5".
                        val price: Double = if (p.portion == null || p.portion == "0.00") {
                            java.lang.Double.valueOf(p.item_price) * p.quantity!!.toDouble()
                        } else {
                            java.lang.Double.valueOf(p.item_price) * p.quantity!!.toDouble() * p.portion!!.toDouble()
                        }
                        totalAmount += price

                    }
                }
                else {
                    // updateTotalPrice adds the currency symbol itself
                    updateTotalPrice("0.00", true)
                }
                // Any parse error or null in the loop skips this call, because all three catches
                // only print the stack trace.
                updateTotalPrice((totalAmount).toString(), isVisible)

            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (isCheckForLogin) {
                AlertDialogManager.loginAlert(requireActivity() as Activity)
            }
        }
    }

    fun updateTotalPrice(totalPrice: String?, isVisible: Boolean) {
        // totalPrice must parse as a Double; a null value throws from !!, a non-numeric one throws
        // NumberFormatException, and a missing currency symbol also throws.
        val priceWithCurrency= userSession!!.currencySymbol!! + Utils.formatDecimalByString(totalPrice!!.toDouble())
        (requireActivity() as NewDashboardActivity).updatePrice(priceWithCurrency)

    }
}
