/*
 * Shows one product's detail screen. Values come either from navigation arguments or, when no item
 * name is passed, from a product-detail request observed through the view model; setData then
 * binds them to the views and wires the quantity field. Typing a quantity drives the inner
 * MutableWatcher, which parses the text into the shared quantity field and writes it into the cart
 * cached in UserSession. calculateTotalPrice then sums that cart and sends a formatted total to
 * NewDashboardActivity. The add and delete actions post JSON bodies through the view model and
 * branch on a numeric status, while a local broadcast received between onResume and onStop posts a
 * save-draft request with the current quantity and item code.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.provider.Settings.Secure
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.addItem.AddProductModel
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.codefiles.model.baseview.BaseView
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.helper.showpopupMenu
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.NewApiAdapterKotlin
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.DecimalDigitsInputFilter
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.FragmentProductDetailBinding
import com.selravex.b2bgeneric.v3.model.productdetail.ProductDetailResponse
import com.selravex.b2bgeneric.v3.repository.ProductDetailRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.viewmodel.ProductDetailViewModel
import com.squareup.picasso.Picasso
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductDetailFragment :
    BaseFragment<ProductDetailViewModel, FragmentProductDetailBinding, ProductDetailRepository>() {

    /**
     * Created in onViewCreated before anything reads it; being lateinit, any earlier access
     * throws.
     */
    lateinit var userSession: UserSession
    /**
     * Left empty after the arguments are read means the details are fetched from the server
     * instead of bound directly.
     */
    var itemName: String = ""
    var itemPrice: String = ""
    var uom: String = ""
    var status: String = ""
    var image: String = ""
    var imageDescription: String = ""
    /**
     * Quantity as text, shared by setData, the focus listener, the watcher, the cart update and
     * the save-draft body; the watcher stores it in Double.toString form, e.g. "2.5" or "3.0".
     */
    var quantity: String = "0"
    var itemCode: String = ""
    var specialItemId: String = ""
    var isFromBanner: String = ""
    var portion: String = ""
    /**
     * Origin screen tag; the back button compares it to "SearchProductList" and "MyList", and it
     * is passed to the activity together with the category and keyword.
     */
    var mFrom: String = ""
    var cateGoryId: String = ""
    var cateGoryName: String = ""
    var SearchKeyword: String = ""
    /**
     * Empty skips the add-button check in onViewCreated; otherwise it must parse as an integer,
     * with 0 showing the plus button and any other number hiding it.
     */
    var inMyList: String? = null
    /**
     * Exactly "0" hides the product image; any other value, including null or empty, shows it.
     */
    var mShowImage: String? = null
    /**
     * Held so dismissPopup can close the message popup two seconds after it is shown.
     */
    private var mShowpopupMenu: ListPopupWindow? = null
    /**
     * One watcher instance, attached to the quantity field in setData; it does nothing until the
     * focus listener arms it.
     */
    var mWatcher = this.MutableWatcher()


    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =
        FragmentProductDetailBinding.inflate(inflater, container, false)

    override fun getViewModel_2() = ProductDetailViewModel::class.java

    /**
     * Supplies the repository the base class uses to build the view model, wrapping an ApiService
     * created by ApiAdapter.
     */
    override fun getRepository(): ProductDetailRepository {
        val userService = ApiAdapter.buildApi(ApiService::class.java)
        return ProductDetailRepository(userService)
    }

    /**
     * On every start, and only when hosted by NewDashboardActivity, refreshes the activity's cart
     * icon and hides its supplier spinner.
     */
    override fun onStart() {
        super.onStart()
        if (activity is NewDashboardActivity) {
            val dashboardActivity = activity as NewDashboardActivity
            dashboardActivity.handleCartIcon()
            dashboardActivity.manageSupplierSpinner(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = UserSession(requireContext())
        // Pans instead of resizing, so the keyboard shifts the window rather than shrinking the
        // layout around the quantity field.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        //_top bar
        (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
            View.VISIBLE

        // Each missing key falls back to empty text; quantity also becomes empty here, replacing
        // its "0" initial value.
        if (arguments != null) {
            itemName = requireArguments().getString("itemName", "")
            itemPrice = requireArguments().getString("itemPrice", "")
            imageDescription = requireArguments().getString("itemImage", "")
            uom = requireArguments().getString("uom", "")
            status = requireArguments().getString("status", "")
            image = requireArguments().getString("image", "")
            quantity = requireArguments().getString("quantity", "")
            itemCode = requireArguments().getString("itemCode", "")
            specialItemId = requireArguments().getString("specialItemId", "")
            isFromBanner = requireArguments().getString("isFromBanner", "")
            portion = requireArguments().getString("portion", "")
            mFrom = requireArguments().getString("mFrom", "")
            cateGoryId = requireArguments().getString("cateGoryId", "")
            cateGoryName = requireArguments().getString("cateGoryName", "")
            SearchKeyword = requireArguments().getString("SearchKeyword", "")
            inMyList = requireArguments().getString("inMyList", "")
            mShowImage = arguments?.getString("ShowImage", "")


            // With no item name in the arguments, the detail request fills the fields and its
            // observer calls setData; otherwise the argument values are bound right away.
            if (itemName == "") {
                callProductDetailApi()
            } else {
                setData()
            }


            // The same inMyList rule is applied to the server value in callProductDetailApi.
            if (inMyList != "") {
                if (inMyList!!.toInt() == 0) {
                    binding.imageViewAddItem.visibility = View.VISIBLE
                    binding.imageViewAddItem.setImageResource(R.mipmap.ic_plus)
                } else {
                    binding.imageViewAddItem.visibility = View.GONE
                    binding.imageViewAddItem.setImageResource(R.mipmap.ic_remove)
                }
            }
        }


        // Restricts the quantity field to decimal numbers; the watcher applies the same input type
        // and filter again on each change.
        binding.editTextKg.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.editTextKg.filters = arrayOf(DecimalDigitsInputFilter())


        binding.editTextSearch.setOnClickListener {
            findNavController().navigate(R.id.searchPageFragment)
        }

        // Assumes the host is NewDashboardActivity, unlike the guarded check in onStart; passes
        // the origin, category and keyword on to the activity.
        val dashboardActivity = requireActivity() as NewDashboardActivity
        dashboardActivity.mFrom(mFrom, cateGoryId, SearchKeyword, cateGoryName)

        if (mShowImage == "0") {
            binding.imageViewItemImage.visibility = View.GONE
        } else {
            binding.imageViewItemImage.visibility = View.VISIBLE
        }

    }


    /**
     * Binds the current field values to the views, then sets the quantity field's editor, focus
     * and text listeners and the back and add buttons. Runs once per view, either from
     * onViewCreated or from the detail observer.
     */
    private fun setData() {
        binding.textViewItemName.text = itemName
        binding.textViewItemNameDescription.text = itemName
        // Price text is the session currency symbol followed by the raw itemPrice string, with no
        // number formatting.
        binding.textViewDescriptionItemPrice.text = userSession!!.currencySymbol + itemPrice
        binding.textViewDescription.text = imageDescription
        binding.editTextKg.addTextChangedListener(mWatcher)

        // Loads the image only when a URL is present; on a load error the placeholder image is
        // shown instead.
        if (!Utils.isEmptyOrNull(image)) {
            Picasso.get()
                .load(image)
                .into(binding.imageViewItemImage, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {

                    }

                    override fun onError(e: java.lang.Exception?) {
                        binding.imageViewItemImage.setImageResource(R.mipmap.placeholder_img)
                    }
                })

        }

        // The unit of measure serves as the hint; with no unit the hint is "0".
        if (uom.isNotEmpty())
            binding.editTextKg.hint = uom
        else {
            binding.editTextKg.hint = "0"
        }

        // Only the exact text "Active" shows the quantity field; any other status shows the
        // not-available label instead.
        if (status == "Active") {
            binding.editTextKg.visibility = View.VISIBLE
            binding.txtNA.visibility = View.GONE
        } else {
            binding.editTextKg.visibility = View.GONE
            binding.txtNA.visibility = View.VISIBLE
        }

        // A specialItemId of 1 marks a special item with a star and special price color. Any other
        // value, including empty or non-numeric text, does not.
        if (specialItemId.toIntOrNull() == 1) {
            binding.imageViewStar.visibility = View.VISIBLE
            binding.textViewDescriptionItemPrice.setTextColor(
                ContextCompat.getColor(
                    binding.textViewDescriptionItemPrice.context,
                    R.color.special_item_price
                )
            )

        } else {
            binding.imageViewStar.visibility = View.GONE
            binding.textViewDescriptionItemPrice.setTextColor(
                ContextCompat.getColor(
                    binding.textViewDescriptionItemPrice.context,
                    R.color.black
                )
            )
        }

        // For a special item, a quantity that is missing, non-numeric or formats to "0.00" clears
        // the field so the unit hint shows; e.g. "1.5" is shown as Utils.decimalFormat("1.5").
        // Other items skip the text "null", which callProductDetailApi produces from a missing
        // server quantity, and clear the field for a zero quantity. These setText calls run before
        // the watcher is armed, so they do not reach the cart.
        if (specialItemId != "") {
            if (specialItemId.toIntOrNull() == 1) {
                if (Utils.formatDecimalByString(quantity.toDoubleOrNull() ?: 0.0) == "0.00") {
                    if (uom.isNotEmpty())
                        binding.editTextKg.hint = uom
                    else {
                        binding.editTextKg.hint = ""
                    }
                    binding.editTextKg.setText("")
                } else {
                    binding.editTextKg.setText(Utils.decimalFormat(quantity.toDouble().toString()))
                }
            } else {
                if (quantity != "null") {
                    if (Utils.formatDecimalByString(quantity.toDouble()) == "0.00") {
                        binding.editTextKg.setText("")
                    } else {
                        binding.editTextKg.setText(Utils.decimalFormat(quantity.toDouble().toString()))
                    }
                }
            }
        }


        // Next and Done both hide the keyboard; the handler returns true, so every IME action is
        // consumed here.
        binding.editTextKg.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.editTextKg.focusSearch(View.FOCUS_DOWN)
                var focusView: View? = null
                if (TextUtils.isEmpty(binding.editTextKg.text)) {
                    binding.editTextKg.focusSearch(View.FOCUS_DOWN)
                    focusView = binding.editTextKg
                } else {
                    binding.editTextKg.focusSearch(View.FOCUS_DOWN)
                    focusView = binding.editTextKg
                }

                // Next request focus
                if (focusView != null) {
                    focusView.requestFocus()
                    Utils.hideSoftKeyboard(requireActivity() as NewDashboardActivity)
                } else {
                    Utils.hideSoftKeyboard(requireActivity() as NewDashboardActivity)
                    binding.editTextKg.clearFocus()
                }
            }
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(requireActivity() as NewDashboardActivity)
            }
            return@setOnEditorActionListener true
        }


        // On gaining focus for a logged-in user, an empty, zero or unparsable entry is cleared and
        // quantity reset to "0.0"; otherwise the stored quantity is shown reformatted. The watcher
        // is armed only after that setText, so the reformatting does not write to the cart. Losing
        // focus disarms it, and users who are not logged in never arm it.
        binding.editTextKg.setOnFocusChangeListener { editText, hasFocus ->
            if (hasFocus) {
                if (userSession!!.isUserLogin) {

                    if (binding.editTextKg.text.toString() == ""
                        || (binding.editTextKg.text.toString().toDoubleOrNull() ?: 0.0) <= 0
                    ) {
                        binding.editTextKg.setText("")
                        quantity = "0.0"
                    } else {
                        // Shows the stored quantity, not the typed text; e.g. a stored "2.0"
                        // appears as Utils.decimalFormat("2.0").
                        binding.editTextKg.setText(Utils.decimalFormat(quantity.toDouble().toString()))
                        quantity = quantity
                    }

                    if (uom != "") {
                        binding.editTextKg.hint = uom
                    } else {
                        binding.editTextKg.hint = "0"
                    }

                    mWatcher!!.setActive(true)
                    mWatcher!!.setPosition(1)
                    mWatcher!!.setEditText1(editText as EditText)
                }
            } else {
                mWatcher!!.setActive(false)
            }
        }


        // Every origin pops this screen; from MyList it then opens myOrderListFragment with the
        // product type and search keyword.
        binding.imageViewBack.setOnClickListener {
            if (mFrom == "SearchProductList") {
                val bundle = Bundle()
                bundle.putString("categoryId", cateGoryId)
                bundle.putString("SearchKeyword", SearchKeyword)
                findNavController().popBackStack()
            } else if (mFrom == "MyList") {
                val bundle = Bundle()
                bundle.putString("productType", cateGoryName)
                bundle.putString("SearchKeyword", SearchKeyword)
                findNavController().popBackStack()
                findNavController().navigate(R.id.myOrderListFragment, bundle)
            } else {
                findNavController().popBackStack()
            }
        }


        binding.imageViewAddItem.setOnClickListener {
            addListItemApiCall()
        }



        // Prices show only when isShowPrice is 1; INVISIBLE keeps the price's layout space so the
        // rows do not shift.
        if (userSession!!.isShowPrice == 1) {
            binding.textViewDescriptionItemPrice.visibility = View.VISIBLE
        } else {
            binding.textViewDescriptionItemPrice.visibility = View.INVISIBLE
        }



    }


    /**
     * Sends the detail request, then observes the result for the view's lifetime. On success each
     * field is copied with toString, so a null server value becomes the text "null". The add
     * button is then set from inMyList and setData runs. Failures go to handleApiErrors, and the
     * progress bar tracks the loading state.
     */
    private fun callProductDetailApi() {
        productDetailApi()
        viewModel.productDetailResponseResponse.observe(viewLifecycleOwner) { responseData ->
            binding.progressbar.visible(responseData is Resource.Loading)
            when (responseData) {
                is Resource.Success -> {
                    val values = responseData.values as ProductDetailResponse
                    itemName = values.data?.item_name.toString()
                    itemPrice = values.data?.item_price.toString()
                    imageDescription = values.data?.image_description.toString()
                    uom = values.data?.uom.toString()
                    status = values.data?.status.toString()
                    image = values.data?.image.toString()
                    quantity = values.data?.quantity.toString()
                    itemCode = values.data?.item_code.toString()
                    specialItemId = values.data?.special_item_id.toString()
                    portion = values.data?.portion.toString()

                    // The response must carry inMyList; 0 shows the plus button, and any other
                    // value hides the button.
                    if (values.data?.inMyList!!.toInt() == 0) {
                        binding.imageViewAddItem.visibility = View.VISIBLE
                        binding.imageViewAddItem.setImageResource(R.mipmap.ic_plus)
                    } else {
                        binding.imageViewAddItem.visibility = View.GONE
                        binding.imageViewAddItem.setImageResource(R.mipmap.ic_remove)
                    }


                    setData()
                }
                is Resource.Failure -> handleApiErrors(responseData)
                else -> {}
            }
        }
    }

    /**
     * Does nothing when no popup has been created yet.
     */
    fun dismissPopup() {
        mShowpopupMenu?.dismiss()
    }

    /**
     * Writes the current quantity into the cart cached in UserSession. It looks for the first
     * entry whose item_code equals itemCode; if found, its quantity, price, portion and image are
     * overwritten, and if there is no match or the list is empty, a new AllInventory is appended.
     * The cart is saved and the total recalculated. A zero quantity still updates or adds an
     * entry; nothing is removed. Requires a cart whose inventory list is non-null.
     */
    private fun quantitUpdate() {
        val cartData = userSession!!.cartData
        val list = cartData?.data?.all_inventories

        if (list!!.size > 0) {
            var currentItem: AllInventory? = null

            for (item in list) {
                if (item!!.item_code == itemCode) {
                    currentItem = item
                    break
                }
            }

            // indexOf gives -1 when nothing matched, but the position is only used in the matching
            // branch.
            val position = list.indexOf(currentItem)
            if (currentItem != null) {
                currentItem.quantity = quantity
                currentItem.item_code = itemCode
                currentItem.item_price = itemPrice
                currentItem.portion = portion
                currentItem.image = image
                list[position] = currentItem
                cartData!!.data!!.all_inventories = list
                userSession!!.saveCart(cartData)
            } else {
                val be = AllInventory()
                be.quantity = quantity
                be.item_code = itemCode
                be.item_price = itemPrice
                be.item_name = itemName
                be.portion = portion
                be.image = image
                cartData!!.data!!.all_inventories!!.add(be)
                userSession!!.saveCart(cartData)
            }

        } else {
            val be = AllInventory()
            be.quantity = quantity
            be.item_code = itemCode
            be.item_price = itemPrice
            be.item_name = itemName
            be.portion = portion
            be.image = image
            cartData!!.data!!.all_inventories!!.add(be)
            userSession!!.saveCart(cartData)
        }

        calculateTotalPrice(true, true)

    }


    /**
     * Builds the save-draft body: device id, user id, client code, type and order flag, plus a
     * cart-item array holding one object with the current quantity and item code. Retail customers
     * (isRetailCustomer() == 1) get VALUE_TYPE_APP as app type and others VALUE_TYPE, the same
     * rule the other request builders use. A JSON or null error is printed, and the partly filled
     * object is still returned.
     */
    fun getJsonParamForSaveDraft(): JSONObject {
        val androidId = Secure.getString(requireActivity().contentResolver, Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_ORDER_FLAG, userSession!!.orderFlag)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }

            val jsonArray = JSONArray()
            val jsonObject1 = JSONObject()
            jsonObject1.put(Const.KEY_QUANTITY, quantity)
            jsonObject1.put(Const.KEY_ITEM_CODE, itemCode)

            jsonArray.put(jsonObject1)
            jsonObject.put(Const.KEY_CART_ITEM, jsonArray)
        } catch (je: JSONException) {
            je.printStackTrace()
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }

        Log.e("jsonObject", jsonObject.toString())

        return jsonObject
    }


    /**
     * Sends the draft JSON as an application/json body through NewApiAdapterKotlin; enqueue runs
     * it asynchronously, and this fragment takes no further action on the result.
     */
    fun saveDraft() {
        val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()
        val jsonString = getJsonParamForSaveDraft().toString()
        val body: RequestBody = jsonString.toRequestBody(MEDIA_TYPE_JSON)
        NewApiAdapterKotlin.newApiAdapter!!.userProductSaveDraft(
            "application/json",
            "no-cache",
            body
        ).enqueue(object : Callback<BaseView> {
            override fun onFailure(
                call: Call<BaseView>,
                t: Throwable
            ) {

            }

            override fun onResponse(
                call: Call<BaseView>,
                response: Response<BaseView>
            ) {

            }
        })
    }


    /**
     * Sends the add-to-list request, removing earlier observers first so repeated taps do not
     * stack them. On status 1 or 0, the server message is shown in a popup anchored to the add
     * button, and status 1 also hides that button. Status 2 shows the inactive-user alert, and any
     * other status shows the server-error snackbar.
     */
    fun addListItemApiCall() {
        addItemApi()
        viewModel.addItemResponseResponse.removeObservers(viewLifecycleOwner)
        viewModel.addItemResponseResponse.observe(viewLifecycleOwner) { responseData ->
            binding.progressbar.visible(responseData is Resource.Loading)
            when (responseData) {
                is Resource.Success -> {
                    val values = responseData.values as AddProductModel
                    if (values?.status != null) {
                        when (values.status) {
                            1 -> {
                                try {
                                    val itemList1: ArrayList<String> = ArrayList<String>()
                                    itemList1.add(values.message!!)
                                    mShowpopupMenu = requireActivity().showpopupMenu(
                                        itemList1, binding.imageViewAddItem
                                    )

                                    mShowpopupMenu!!.show()

                                    // The delay runs in lifecycleScope, so the dismissal is
                                    // cancelled if the fragment is destroyed before two seconds
                                    // pass.
                                    lifecycleScope.launch {
                                        delay(2000)
                                        dismissPopup()
                                    }
                                    binding.imageViewAddItem.visibility = View.GONE
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                                viewModel.addItemResponseResponse.removeObservers(this)
                            }
                            0 -> {

                                try {
                                    val itemList1: ArrayList<String> = ArrayList<String>()
                                    itemList1.add(values.message!!)
                                    mShowpopupMenu = requireActivity().showpopupMenu(
                                        itemList1, binding.imageViewAddItem
                                    )

                                    mShowpopupMenu!!.show()

                                    lifecycleScope.launch {
                                        delay(2000)
                                        dismissPopup()
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }


                                viewModel.addItemResponseResponse.removeObservers(this)
                            }
                            2 -> {
                                AlertDialogManager.showAlertMessageToInActiveUser(
                                    (context as Activity?)!!,
                                    values.message
                                )

                                viewModel.addItemResponseResponse.removeObservers(this)
                            }
                            else -> {
                                SnackNotify.showMessage(
                                    requireContext().getString(R.string.alert_server_error),
                                    binding.root
                                )
                                viewModel.addItemResponseResponse.removeObservers(this)
                            }
                        }
                        viewModel.addItemResponseResponse.removeObservers(this)
                    }
                }
                is Resource.Failure -> handleApiErrors(
                    responseData
                ) { viewModel.addItemResponseResponse.removeObservers(this) }
                else -> {}
            }
        }
    }


    /**
     * Builds the add-item body from user id, item code, client code, app type, device id and type,
     * then passes it to the view model; the observer in addListItemApiCall handles the reply.
     */
    private fun addItemApi() {
        val deviceId = Secure.getString(requireActivity().contentResolver, Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_ITEM_CODE, itemCode)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        viewModel.addItem(jsonObject.convertJsonToRequestBody())
    }


    /**
     * For a logged-in user, sums price × quantity over every cart entry, multiplied by portion
     * when portion is set and not "0.00". E.g. price 10, quantity 2 and portion 0.5 give 10.0,
     * while portion "0.00" gives 20.0. The sum goes to updateTotalPrice, and any exception is
     * printed, leaving the shown total unchanged. When the user is not logged in, the login alert
     * appears only if isCheckForLogin is true.
     */
    fun calculateTotalPrice(
        isVisible: Boolean,
        isCheckForLogin: Boolean,
        isFromProductList: Boolean = false
    ) {
        if (userSession!!.isUserLogin) {
            try {
                var tp = 0.0
                val cartData = userSession!!.cartData
                val list = cartData?.data?.all_inventories

                if (list != null) {
                    for (i in list.indices) {
                        val list1 = list[i]!!
                        var total = 0.0
                        if (list1.portion != null && list1.portion != "0.00") {
                            total =
                                (java.lang.Double.valueOf(list1.item_price) * list1.quantity!!.toDouble() * java.lang.Double.valueOf(list1.portion))
                        } else {
                            total =
                                (java.lang.Double.valueOf(list1.item_price) * list1.quantity!!.toDouble())

                        }
                        tp += total
                    }
                } else {
                    val count: String = "null"
                    updateTotalPrice(userSession!!.currencySymbol!! + "0.00", true, count)
                }
                val count = list?.size.toString()
                updateTotalPrice(java.lang.Double.toString(tp), isVisible, count)


            } catch (ex: NullPointerException) {
                ex.printStackTrace()
            } catch (ex: java.lang.NumberFormatException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (isCheckForLogin) {
            AlertDialogManager.loginAlert(requireActivity())
        }
    }


    /**
     * Formats totalPrice with Utils.formatDecimalByString and shows it, prefixed with the currency
     * symbol, in the activity's price display; totalPrice must parse as a double.
     */
    fun updateTotalPrice(totalPrice: String?, isVisible: Boolean, count: String) {
        (requireActivity() as NewDashboardActivity).updatePrice(
            userSession!!.currencySymbol!! + Utils.formatDecimalByString(
                java.lang.Double.valueOf(totalPrice)
            )
        )
    }


    /**
     * Asks the view model for details by item code, user id, app code and device id; the session
     * user id and app code must be non-null.
     */
    private fun productDetailApi() {
        val deviceId = Secure.getString(requireActivity().contentResolver, Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_ITEM_CODE, itemCode)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        viewModel.productDetailApi(
            itemCode,
            userSession!!.userId!!, userSession!!.appCode!!,
            deviceId
        )

    }

    /**
     * Unregisters first so that resuming twice still leaves a single registration; the receiver
     * stays registered until onStop.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadCastReceiver, IntentFilter(Const.KEY_SAVE_DRAFT))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadCastReceiver)
    }

    /**
     * Any KEY_SAVE_DRAFT broadcast received while registered posts a draft with the current
     * quantity and item code.
     */
    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            saveDraft()
        }
    }


    /**
     * Builds the delete body from a fresh UserSession and the given item code, and sends it only
     * when the network is available; otherwise a no-connection snackbar is shown.
     */
    private fun callDeleteItem(itemCode: String) {
        val deviceId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val userSession = UserSession(requireContext())
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession.appCode)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            if (userSession.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
            jsonObject.put(Const.KEY_ITEM_CODE, itemCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.deleteItem(jsonObject!!.convertJsonToRequestBody())
        } else {
            SnackNotify.showMessage(
                "No internet connection!",
                binding.root
            )
        }

    }

    /**
     * Sends the delete request and observes the reply. Status 1 shows the plus button again, 0
     * shows the server message, 2 shows the inactive-user alert, and any other status shows the
     * server-error snackbar.
     */
    fun deleteItemClickListner(itemCode: String) {

        callDeleteItem(itemCode)
        viewModel.deleteItemResponseResponse.observe(viewLifecycleOwner) { responseData ->
            binding.progressbar.visible(responseData is Resource.Loading)
            when (responseData) {
                is Resource.Success -> {
                    val values = responseData.values as BaseView
                    when (values.status) {
                        1 -> {
                            binding.imageViewAddItem.visibility = View.VISIBLE
                            binding.imageViewAddItem.setImageResource(R.mipmap.ic_plus)

                        }
                        0 -> {
                            SnackNotify.showMessage(values.message, binding.root)
                        }
                        2 -> {
                            AlertDialogManager.showAlertMessageToInActiveUser(
                                activity!!,
                                values.message
                            )
                        }
                        else -> {
                            SnackNotify.showMessage(
                                getString(R.string.alert_server_error),
                                binding.root
                            )
                            viewModel.deleteItemResponseResponse.removeObservers(this)
                        }
                    }
                }
                is Resource.Failure -> handleApiErrors(responseData)
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Text watcher whose only work is in afterTextChanged, and only while active. setEditText1
     * must be called before activation, because afterTextChanged dereferences editText with !!;
     * the focus listener sets both in that order.
     */
    inner class MutableWatcher : TextWatcher {
        var editText: EditText? = null

        private var mPosition = 0

        private var mActive = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        fun setEditText1(editText: EditText?) {
            this.editText = editText
        }

        fun setPosition(position: Int) {
            mPosition = position
        }

        fun setActive(mActive: Boolean) {
            this.mActive = mActive
        }

        override fun afterTextChanged(s: Editable) {
            if (mActive) {
                editText!!.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters = arrayOf(DecimalDigitsInputFilter())


                try {
                    if (s.toString().isNotEmpty()) {
                        if (s.toString().get(0) == '.') {
                            quantity = Utils.decimalFormat("0" + s).toDouble()
                                .toString()
                        } else quantity = Utils.decimalFormat(s.toString()).toDouble()
                            .toString()

                    } else {
                        quantity = "0.0"
                    }

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    SnackNotify.showMessage(
                        "Please enter valid quantity.",
                        null
                    )
                    quantity = "0.0"
                }

                try {
                    quantity = if (Utils.isEmptyOrNull(editText!!.text.toString())) {
                        "0.0"
                    } else {
                        editText!!.text.toString().toDouble().toString()
                    }
                    // Runs on every edit while the watcher is active, so each keystroke rewrites
                    // the cached cart and refreshes the total; if the text fails to parse here,
                    // the cart update is skipped.
                    quantitUpdate()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }


}
