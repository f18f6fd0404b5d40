/*
 * Runs the dashboard screen: a toolbar with cart icon, price, search box and supplier picker sits
 * above a navigation host driven by a custom bottom-navigation listener. Before most screen
 * changes it broadcasts Const.KEY_SAVE_DRAFT locally, so visible screens can store their state
 * before the switch. Cart contents, supplier codes, login state and currency come from
 * UserSession, and the supplier list comes from DBHelper. onCreate must run first: it builds the
 * binding, session, database helper, NavController and view model, then fills the supplier lists
 * that manageSupplierSpinner and showFullName dereference. Choosing another supplier in the
 * spinner, or logging out, restarts the flow in another activity and closes this task.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.model.suppliermodel.SupplierModel
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.NetworkHelper
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.showToast
import com.selravex.b2bgeneric.databinding.ActivityNewDashboardBinding
import com.selravex.b2bgeneric.v3.repository.DashBoardActivityRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.HomeFragment
import com.selravex.b2bgeneric.v3.ui.actiivity.outlet.GetOutletActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.splash.SplashActivityNew
import com.selravex.b2bgeneric.v3.viewmodel.DashBoardActivityViewModel
import org.json.JSONException
import org.json.JSONObject

class NewDashboardActivity : AppCompatActivity()  {
    lateinit var binding: ActivityNewDashboardBinding
    lateinit var navController: NavController
    lateinit var viewModel: DashBoardActivityViewModel
    var userSession: UserSession? = null
    var dbHelper: DBHelper? = null
    /**
     * Set by the first back press on home and cleared 2000 ms later by a posted runnable; a second
     * press on home inside that window ends the process.
     */
    var doubleBackToExitPressedOnce = false
    /**
     * Set true in onCreate so the spinner's first onItemSelected callback, which follows the
     * setSelection in setAppName, does not restart the app. The account tab and
     * startProduceListFragment also clear it.
     */
    var isRunFirstTime:Boolean=false
    /**
     * Navigation handlers write this and isCartVisible to record the toolbar state of the
     * destination they open; home and the search page set it true, and the order list, account and
     * special item paths set it false.
     */
    var isSearchVisible:Boolean=false
    var isCartVisible:Boolean=false
    var isAppLaunchedFirstTime:Boolean=true
    /**
     * Sent as Const.KEY_RESET in the product list request. Nothing in this class changes it from
     * 0.
     */
    var productListReset = 0
    /**
     * Filled by setAppName from the database. arrayListSupplierName holds the same suppliers'
     * names in the same order, so a spinner position indexes both lists. manageSupplierSpinner and
     * showFullName use !! on this list, so setAppName must run before them.
     */
    var arrayListSupplier: ArrayList<SupplierModel>? = null
    var arrayListSupplierName: ArrayList<String>? = null
    var selectedSupplierName: String? = null
    var selectedSupplierCode: String? = null
    var selectedUserCode: String?=null
    /**
     * Holds the most recent dialog from openAlertDialog; each call replaces it.
     */
    var mAlertDialog: Dialog? = null
    /**
     * Last value passed to showPrice. showFullName receives it as isName, so while the price is
     * shown the app name is cut to 15 characters.
     */
    var isShowPrice:Boolean=false
    var isReferesh: Boolean=false
    private val MY_REQUEST_CODE = 986

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be true before setAppName selects the current supplier, so that selection's
        // callback is skipped.
        isRunFirstTime = true
        userSession = UserSession(this@NewDashboardActivity)
        dbHelper = DBHelper(this@NewDashboardActivity)
        // Puts the stored app name in the toolbar. setAppName later hides this view when there is
        // more than one supplier.
        userSession?.let { session ->
            session?.appName?.let { appName ->
                binding.appBar.toolbar.textViewAppName.text = appName

        }

    }
        println("NewDashboardActivity.onCreate:::::${userSession?.appName}")

        // A null ripple removes the touch ripple, and a null tint list makes the icons draw in
        // their own colours.
        binding.appBar.bottomNavigation.setItemRippleColor(null)
        binding.appBar.bottomNavigation.setItemIconTintList(null)

        // Initialize NavController
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        // Initialize ViewModel with repository
        val apiService = ApiAdapter.buildApi(ApiService::class.java)
        val repository = DashBoardActivityRepository(apiService)
        val viewModelFactory = ViewModelFactory(repository)
        // ViewModelProvider scoped to this activity gives back the same view model after a
        // configuration change; the factory supplies the repository it needs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DashBoardActivityViewModel::class.java)
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // setupWithNavController sets a selection listener first. setBottomNavigation runs after
        // it and installs its own listener in its place, so tab taps go through the custom
        // handler.
        bottomNav.setupWithNavController(navController)

        setBottomNavigation()
        manageListners()
        // A new UserSession replaces the one made above; all later calls use this instance.
        userSession = UserSession(this)
        // With isCheckForLogin true, a user who is not logged in gets the login alert at start-up
        // instead of a price.
        calculateTotalPrice(true,true)
        handleCartIcon()
        // Runs last so the supplier lists exist before any tab tap calls manageSupplierSpinner.
        setAppName()
    }
    /**
     * Returns the first child fragment of the primary navigation fragment, which is the
     * destination the NavHostFragment shows. Returns null when the manager has no primary
     * navigation fragment.
     */
    fun getCurrentNavigationFragment(fragmentManager: FragmentManager): Fragment? {
        val navHostFragment = fragmentManager.primaryNavigationFragment
        if (navHostFragment != null) {
            val fragmentManager = navHostFragment.childFragmentManager
            val fragments = fragmentManager.fragments
            return fragments.first()
        }
        return null
    }

    /**
     * Wires the toolbar and footer click handlers and the supplier spinner. The cart icon and the
     * price text run the same steps.
     */
    private fun manageListners() {
        // cart icon click
        binding.appBar.toolbar.imageViewAddToCart.setOnClickListener {
            isCartVisible = false
            val label = navController.currentBackStackEntry?.destination?.label
            // Does nothing while order detail is already shown. The draft broadcast goes out
            // before navigating so the current screen can store its state. Missing cart data in
            // the session counts as an empty cart.
            if (label != null && label != "fragment_order_detailed") {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
                val cartItems = userSession!!.cartData?.data?.all_inventories
                if (cartItems != null && cartItems.size > 0) {
                    binding.appBar.toolbar.imageViewAddToCart.visibility = View.GONE
                    navController.navigate(R.id.orderDetailedFragment)
                } else {
                    SnackNotify.showMessage("No Product Available in Cart", binding.root)
                }
            }
        }
        // Tapping the price opens the cart exactly like the cart icon: the draft broadcast, the
        // empty-cart check and the navigation to order detail.
        binding.appBar.toolbar.textViewPrice.setOnClickListener {
            isCartVisible = false
            val label = navController.currentBackStackEntry?.destination?.label
            if (label != null && label != "fragment_order_detailed") {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
                val cartItems = userSession!!.cartData?.data?.all_inventories
                if (cartItems != null && cartItems.size > 0) {
                    binding.appBar.toolbar.imageViewAddToCart.visibility = View.GONE
                    navController.navigate(R.id.orderDetailedFragment)
                } else {
                    SnackNotify.showMessage("No Product Available in Cart", binding.root)
                }
            }
        }
        // Opens a fixed web address in whichever app handles ACTION_VIEW.
        binding.appBar.textviewDevelopedBy.setOnClickListener {
            val url = "http://appmaker.example/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        //search edittext click
        binding.appBar.toolbar.editTextSearch.setOnClickListener {
            // On home, resets HomeFragment's constShown flag before leaving. The cast assumes the
            // first child fragment of the host is a HomeFragment whenever the destination is
            // home_fragment.
            if (navController.currentDestination?.id==R.id.home_fragment){
                val currentFragment: Fragment? = getCurrentNavigationFragment(this.supportFragmentManager)
                (currentFragment as HomeFragment).constShown = false
            }
            val label = navController.currentBackStackEntry?.destination?.label
            // Tapping search while the search page is already showing does nothing, so the page is
            // not pushed twice.
            if (label != null && label != "fragment_search_page") {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
                isSearchVisible = true
                navController.navigate(R.id.searchPageFragment)
            }
        }
        binding.appBar.toolbar.spinnerSupplierName.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // position indexes arrayListSupplier directly because the adapter was built
                    // from arrayListSupplierName in the same order.
                    selectedSupplierName = arrayListSupplier!![position].supplierName
                    selectedSupplierCode = arrayListSupplier!![position].supplierCode
                    selectedUserCode = arrayListSupplier!![position].userCode
                    // Only a selection after the first callback saves the new supplier in the
                    // session and restarts the flow, so the first one keeps the chosen outlet.
                    // GetOutletActivity starts with it, and finishAffinity() clears this task.
                    if (!isRunFirstTime) {
                        userSession!!.saveAppCode(selectedSupplierCode)
                        userSession!!.saveAppName(selectedSupplierName)
                        userSession!!.setDefaultUserId(selectedUserCode)
                        userSession?.setUserIdNew(selectedUserCode)
                        val intent = Intent(this@NewDashboardActivity, GetOutletActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }
                    // Cleared after every callback, so only the first one is skipped.
                    isRunFirstTime = false
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

    }

    /**
     * Each tap first rebuilds every title as plain text, then underlines the tapped one, so only
     * one title is underlined at a time. Every branch returns true, so the tapped item shows as
     * selected even when nothing navigates, for example an empty cart or a tap on the current
     * screen.
     */
    fun setBottomNavigation(){
        binding.appBar.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            val itemId = item.itemId
            removeItemsUnderline(binding.appBar.bottomNavigation)
            underlineMenuItem(item)
            when(itemId){
                R.id.home_fragment -> {
                    val label = navController.currentBackStackEntry?.destination?.label
                    // Navigates only when another screen is showing. It also puts the supplier
                    // spinner back when several suppliers exist.
                    if (label != null && label != "fragment_home") {
                        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
                        isSearchVisible = true
                        isCartVisible = false
                        manageSupplierSpinner(true)
                        navController.navigate(R.id.home_fragment)
                    }
                    true
                }
                // This tab opens the order detail (cart) screen rather than a separate
                // destination. It needs at least one cart line and hides the supplier spinner
                // there.
                R.id.specialItemFragment-> {
                    isCartVisible = false
                    val label = navController.currentBackStackEntry?.destination?.label
                    if (label != null && label != "fragment_order_detailed") {
                        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
                        val cartItems = userSession!!.cartData?.data?.all_inventories
                        if (cartItems != null && cartItems.size > 0) {
                            binding.appBar.toolbar.imageViewAddToCart.visibility = View.GONE
                            manageSupplierSpinner(false)
                            navController.navigate(R.id.orderDetailedFragment)
                        } else {
                            SnackNotify.showMessage("No Product Available in Cart", binding.root)
                        }
                    }
                    true
                }
                R.id.searchProductListFragment->{
                    val label = navController.currentBackStackEntry?.destination?.label
                    if (label != null && label != "fragment_search_product_list") {
                        // Shows the one-second "Search Products" notice, navigates, then has
                        // hitApiFirstTym broadcast Const.KEY_FIRSTTIME_API 1500 ms later.
                        openAlertDialog("Search Products")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
                        isCartVisible = true
                        isSearchVisible = false
                        manageSupplierSpinner(true)
                        navController.navigate(R.id.searchProductListFragment)
                        hitApiFirstTym()
                    }
                    true
                }
                R.id.myOrderListFragment->{
                    val label = navController.currentBackStackEntry?.destination?.label
                    if (label != null && label != "fragment_my_order_list") {
                        openAlertDialog("My List")
                        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
                        isSearchVisible = false
                        isCartVisible = false
                        manageSupplierSpinner(true)
                        navController.navigate(R.id.myOrderListFragment)
                    }
                    true
                }
                R.id.account->{
                    val label = navController.currentBackStackEntry?.destination?.label
                    // Before opening the account screen it recalculates the toolbar total. That
                    // call can show the login alert when the user is not logged in.
                    if (label != null && label != "fragment_my_account_frament") {
                        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
                        isCartVisible = false
                        isRunFirstTime=false
                        manageSupplierSpinner(false)
                        isSearchVisible = false
                        calculateTotalPrice(true,true)
                        navController.navigate(R.id.account)
                    }
                    true
                }
                else -> {
                    true
                }
            }
        }
        // Runs after the listener is set, and changes only how the items are drawn.
        disableShiftMode(binding.appBar.bottomNavigation)
    }

    /**
     * Posts a single Const.KEY_FIRSTTIME_API broadcast on the main thread 1500 ms after the call;
     * it is posted only once, and nothing here cancels it.
     */
    fun hitApiFirstTym() {
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                LocalBroadcastManager.getInstance(this@NewDashboardActivity).sendBroadcast(Intent(Const.KEY_FIRSTTIME_API))
            }
        }, 1500)
    }



    /**
     * Builds the logout dialog. On confirm, the supplier rows are read before the session is
     * cleared, and their count picks the next step. With one or no rows, the session is cleared
     * and the flow goes to the splash screen. With several, the current supplier's record is
     * deleted and the session moves to the first remaining supplier, marked logged in, before
     * GetOutletActivity opens.
     */
    fun showLogOutDailogue() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_logout)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val cancelButton = dialog.findViewById<AppCompatImageView>(R.id.cancel_btn_logout)
        cancelButton?.setOnClickListener { dialog.dismiss() }
        val okaybtn: AppCompatTextView = dialog.findViewById(R.id.btn_okay_dialog)
        val cancel: AppCompatTextView? = dialog.findViewById(R.id.btnCancelDialog)
        cancel?.setOnClickListener { dialog.dismiss() }

        okaybtn.setOnClickListener(View.OnClickListener {
            // The draft broadcast goes out first, so screens can store their state before the
            // session is cleared.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
            val allSuppliers = dbHelper!!.allSupplierName
            val session = UserSession(this@NewDashboardActivity)
            session.clearSession()
            if (allSuppliers.size == 1) {
                val newSession = UserSession(this@NewDashboardActivity)
                newSession.clearSession()
                dbHelper!!.deleteRecord(newSession.appCode!!)
                newSession.setConfirmSuppliercode(false)
                val loginintent = Intent(this@NewDashboardActivity, SplashActivityNew::class.java)
                startActivity(loginintent)
                finishAffinity()
            } else if (allSuppliers.size > 1) {
                dbHelper!!.deleteRecord(session.appCode!!)
                // Read again after the delete, so newList[0] is one of the suppliers that remain.
                val newList = dbHelper!!.allSupplierName
                session.setUserIdNew(newList[0].userCode)
                session.setDefaultUserId(newList[0].userCode)
                session.saveAppName(newList[0].supplierName)
                session.saveAppCode(newList[0].supplierCode)
                session.setUserLogin(true)
                val loginintent1 = Intent(this@NewDashboardActivity, GetOutletActivity::class.java)
                startActivity(loginintent1)
                finishAffinity()
            } else {
                val newSession = UserSession(this@NewDashboardActivity)
                newSession.clearSession()
                dbHelper!!.deleteRecord(newSession.appCode!!)
                newSession.setConfirmSuppliercode(false)
                val loginintent1 = Intent(this@NewDashboardActivity, SplashActivityNew::class.java)
                startActivity(loginintent1)
                finishAffinity()
            }
            dialog.dismiss()
        })

        // The size is set before show() so the dialog fills the screen width and wraps its height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Writes "Total  " plus the price, with two spaces. The zero check compares that exact text,
     * so it matches only a "$" symbol and "0.00": with "$" and a zero total, updateTotalPrice
     * passes "$0.00" and the count becomes "0". Any other text recounts the cart lines through
     * updateCartCount.
     */
    fun updatePrice(price: String) {
        binding.appBar.toolbar.textViewPrice.text = "Total  $price"
        if (binding.appBar.toolbar.textViewPrice.text.toString() == "Total  $0.00") {
            binding.appBar.toolbar.tvCartCount.text = "0"
        } else {
            updateCartCount()
        }
    }

    /**
     * Counts non-null cart lines whose quantity is non-null and not exactly "0.0". For quantities
     * "2.0", "0.0" and null the badge shows 1; a quantity written as "0" would still count.
     */
    fun updateCartCount() {
        val cartItemCounts = userSession!!.cartData?.data?.all_inventories
        val BStock = cartItemCounts?.filter { inter -> inter != null && inter.quantity != null && inter.quantity != "0.0" }
        binding.appBar.toolbar.tvCartCount.text = BStock?.size.toString()
    }

    /**
     * The same local save-draft broadcast the navigation handlers send, for callers outside this
     * class.
     */
    fun savedraft() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
    }

    /**
     * Pops one entry off the navigation back stack and clears the search and first-run flags.
     */
    fun startProduceListFragment() {
        isSearchVisible = false
        isRunFirstTime = false
        navController.popBackStack()
    }

    /**
     * Setting each title to its plain String drops any span on it, including the UnderlineSpan
     * added by underlineMenuItem.
     */
    fun removeItemsUnderline(bottomNavigationView: BottomNavigationView) {
        val menu = bottomNavigationView.menu
        val menuSize = menu.size()
        for (i in 0 until menuSize) {
            val menuItem = menu.getItem(i)
            val newTitle = menuItem.title.toString()
            menuItem.title = newTitle
        }
    }

    fun underlineMenuItem(item: MenuItem) {
        val title = item.title
        val spannableString = SpannableString(title)
        // The span runs from 0 to the full length, so the whole title is underlined.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        item.title = spannableString
    }

    /**
     * Sets the private mShiftingMode field of the menu view to false through reflection, then
     * turns shifting off on each item and reapplies its checked state. The item loop sits inside
     * the try, so when the field does not exist the NoSuchFieldException skips the loop too. The
     * first child of the view must be a BottomNavigationMenuView.
     */
    fun disableShiftMode(view: BottomNavigationView) {
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        try {
            val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false
            for (i in 0 until menuView.childCount) {
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                item.setShifting(false)
                item.setChecked(item.itemData!!.isChecked)
            }
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Sends the client code, the user code and the device's ANDROID_ID to viewModel.homeResponse.
     * Without a network it shows a snackbar and makes no request.
     */
    private fun homeApi() {
        val androidId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession?.appCode)
            jsonObject.put(Const.KEY_USER_CODE, userSession!!.userId)
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody = convertJsonToRequestBody(jsonObject)
        if (NetworkHelper.isNetworkAvaialble(this)) {
            viewModel.homeResponse(requestBody)
        } else {
            SnackNotify.showMessage("No internet connection!", binding.root)
        }
    }

    private fun productListApi( ) {
        val androidId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_RESET, productListReset)

            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            // A retail customer (isRetailCustomer() == 1) sends VALUE_TYPE_APP as the app type,
            // and any other value sends VALUE_TYPE. KEY_TYPE is VALUE_TYPE in both cases.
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
        if (NetworkHelper.isNetworkAvaialble(this)) {
           viewModel.getUserItem(convertJsonToRequestBody(jsonObject))
        } else {
            showToast(this@NewDashboardActivity, "No Internet Connection")
        }
    }


    /**
     * Adds price × quantity × portion for each line whose portion is set and not "0.00", and price
     * × quantity for the rest. For example, price "10", quantity "2", portion "0.5" adds 10.0,
     * while portion "0.00" adds 20.0. Any null field or text that does not parse lands in a catch
     * and stops the whole sum, leaving the toolbar as it was. An empty list shows zero. A user who
     * is not logged in gets the login alert only when isCheckForLogin is true.
     */
    fun calculateTotalPrice(isVisible: Boolean, isCheckForLogin: Boolean, isFromProductList: Boolean = false) {
        if (userSession!!.isUserLogin) {
            var totalPrice = 0.0
            try {
                val inventoryList = userSession!!.cartData?.data?.all_inventories
                if (inventoryList!!.isNotEmpty()) {
                    for (inventory in inventoryList) {

                        totalPrice = if (inventory!!.portion != null && inventory.portion != "0.00") {
                            totalPrice + inventory.item_price!!.toDouble() * inventory.quantity!!.toDouble() * inventory.portion!!.toDouble()
                        }else {
                            totalPrice + inventory.item_price!!.toDouble() * inventory.quantity!!.toDouble()
                        }
                    }
                    updateTotalPrice(totalPrice.toString(), isVisible, inventoryList.size.toString())
                } else {
                    updateTotalPrice(0.0.toString(), isVisible, inventoryList.size.toString())
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (isCheckForLogin) {
                AlertDialogManager.loginAlert(this)
            }
        }
    }

    /**
     * Parses the total back to a double. Above zero it formats the value with
     * Utils.formatDecimalByString, and zero or below shows "0.00", each after the session currency
     * symbol. For "12.5" with "$", updatePrice receives "$" plus the formatted 12.5.
     */
    fun updateTotalPrice(totalPrice: String?, isVisible: Boolean, count: String) {
        val currencySymbol = userSession!!.currencySymbol!!

        val price = java.lang.Double.valueOf(totalPrice)
        if (price > 0) {
            updatePrice(currencySymbol + Utils.formatDecimalByString(java.lang.Double.valueOf(totalPrice)))
        } else {
            updatePrice(currencySymbol + "0.00")
        }

    }

    /**
     * Only home shows the search box, and only order detail hides the cart icon. Any destination
     * not listed, such as the search or product detail screens, leaves both views as they are.
     */
    fun handleCartIcon(){
        when(navController.currentDestination?.id){
            R.id.home_fragment->{
                showCartVisibility(true)
                showSearchBar(true)
            }
            R.id.searchProductListFragment->{
                showCartVisibility(true)
                showSearchBar(false)
            }
            R.id.specialItemFragment->{
                showCartVisibility(true)
                showSearchBar(false)
            }
            R.id.myOrderListFragment->{
                showCartVisibility(true)
                showSearchBar(false)
            }
            R.id.orderDetailedFragment->{
                showCartVisibility(false)
                showSearchBar(false)
            }
            R.id.account->{
                showCartVisibility(true)
                showSearchBar(false)
            }
        }
    }
    /**
     * INVISIBLE keeps the icon's space in the toolbar, whereas showSearchBar uses GONE and frees
     * the space.
     */
    fun showCartVisibility(isShow:Boolean){
        if (isShow){
            //Visible
            binding.appBar.toolbar.imageViewAddToCart.visibility=View.VISIBLE
        }else{
            //Invisible
            binding.appBar.toolbar.imageViewAddToCart.visibility=View.INVISIBLE
        }
    }

    fun showSearchBar(isShow: Boolean){
        if (isShow){
            //Visible
            binding.appBar.toolbar.editTextSearch.visibility=View.VISIBLE
        }else{
            //Gone
            binding.appBar.toolbar.editTextSearch.visibility=View.GONE
        }
    }

    /**
     * Shows a top-aligned, full-width message that closes itself after 1000 ms. The delayed
     * runnable reads mAlertDialog when it runs, so if another call replaced the field within that
     * second, the newer dialog is the one dismissed.
     */
    fun openAlertDialog(msg: String) {
        mAlertDialog = Dialog(this@NewDashboardActivity)
        mAlertDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog?.setContentView(R.layout.dialog_show)
        mAlertDialog?.setCanceledOnTouchOutside(false)
        mAlertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val txt: AppCompatTextView? = mAlertDialog?.findViewById<AppCompatTextView>(R.id.tv_alert_msg)
        txt?.setText(msg)
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
               mAlertDialog.let { mAlertDialog?.dismiss() }
            }
        }, 1000)
        val window = mAlertDialog?.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.TOP)
        }
        mAlertDialog?.show()
    }

    /**
     * Set through mFrom when product detail opens. onBackPressed compares it with
     * "SearchProductList" and "MyList" to decide where back leads.
     */
    var mFromSearchProductBinding: String = ""
    var cateGoryId: String = ""
    var SearchKeyword: String = ""
    var CategoryName: String = ""
    fun mFrom(
        mFrom: String, mcategoryID: String, mSearchKeyword: String,
        mCategoryName: String,
    ) {
        mFromSearchProductBinding = mFrom
        cateGoryId = mcategoryID
        SearchKeyword = mSearchKeyword
        CategoryName = mCategoryName
    }


    /**
     * Keeps text up to maxLength characters unchanged; longer text is cut to maxLength characters
     * plus "...". With maxLength 15, a 22-character name becomes 18 characters.
     */
    fun truncateWithEllipsis(text: String, maxLength: Int): String {
        return if (text.length > maxLength) {
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
    }

    /**
     * True shows the session app name cut to 15 characters, and false shows it in full. The first
     * line dereferences arrayListSupplier, so setAppName must have run before this is called.
     */
    fun showFullName(isName: Boolean) {
        arrayListSupplier!!.size
        if (isName) {
            val appName = userSession?.appName?.let { truncateWithEllipsis(it, 15) }
            println("NewDashboardActivity.onCreate:::::${userSession?.appName}")
            binding.appBar.toolbar.textViewAppName.text =appName
        } else {
            userSession?.let { session ->
                session?.appName?.let { appName ->
                    binding.appBar.toolbar.textViewAppName.text = appName

                }

            }
        }
    }

    /**
     * Rebuilds both supplier lists from the database. With more than one supplier it shows the
     * spinner, sets its adapter and selects the entry whose name equals the session app name. With
     * one or none it shows the plain name, truncated when the price is shown.
     */
    fun setAppName() {
        arrayListSupplier = dbHelper?.allSupplierName
        arrayListSupplierName = ArrayList()
        var i = 0
        while (i < arrayListSupplier!!.size) {
            arrayListSupplierName!!.add(arrayListSupplier!![i].supplierName!!)
            i++
        }
        if (arrayListSupplier!!.size > 1) {
            binding.appBar.toolbar.supplierSpinner.visibility =View.VISIBLE

            binding.appBar.toolbar.textViewAppName.visibility =View.GONE
            val aa = ArrayAdapter(
                this@NewDashboardActivity,
                R.layout.custom_spinner_layout,
                R.id.autoCompleteItem,
                arrayListSupplierName!!
            )
            aa.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.appBar.toolbar.spinnerSupplierName.adapter = aa
            isReferesh = false
            if (arrayListSupplierName != null) {
                val spinnerPosition =
                    arrayListSupplierName!!.indexOf(userSession?.appName!!)
                binding.appBar.toolbar.spinnerSupplierName.setSelection(spinnerPosition)
            }
            binding.appBar.toolbar.supplierSpinner.visibility =View.VISIBLE
            binding.appBar.toolbar.textViewAppName.visibility =View.GONE
        } else {
            binding.appBar.toolbar.supplierSpinner.visibility =View.GONE

            binding.appBar.toolbar.textViewAppName.visibility =View.VISIBLE
            showFullName(isShowPrice)
        }
    }
    /**
     * Has an effect only when several suppliers exist. With one or none it always shows the name
     * and applies the same truncation rule as setAppName.
     */
    fun manageSupplierSpinner(showSupplierSpinner:Boolean){
        if (arrayListSupplier!!.size > 1) {
            if (showSupplierSpinner){
                binding.appBar.toolbar.supplierSpinner.visibility =View.VISIBLE
                binding.appBar.toolbar.textViewAppName.visibility =View.GONE
            }else{
                binding.appBar.toolbar.supplierSpinner.visibility =View.GONE
                binding.appBar.toolbar.textViewAppName.visibility =View.VISIBLE
            }
        }else {
            binding.appBar.toolbar.supplierSpinner.visibility =View.GONE
            binding.appBar.toolbar.textViewAppName.visibility =View.VISIBLE
            showFullName(isShowPrice)
        }
    }
    fun showPrice(isShow:Boolean){
        // Stores the flag for later showFullName calls; the name shown now is not updated until
        // setAppName or manageSupplierSpinner runs.
        isShowPrice = isShow
        if (isShow){
            binding.appBar.toolbar.textViewPrice.visibility =View.VISIBLE
        }else{
            binding.appBar.toolbar.textViewPrice.visibility =View.GONE
        }
    }
    override
    /**
     * Picks the back action by the current destination. On home, the first press shows a snackbar
     * and a second press within 2000 ms ends the process. The search product list navigates
     * forward to home instead of popping. Product detail opened from "MyList" pops, then opens the
     * order list with productType and SearchKeyword. Other product-detail sources, the order list
     * and the special item screen simply pop. Anything else uses the default handling, with
     * exceptions printed.
     */
    fun onBackPressed() {
        Log.d("onBackPressed:::: ", mFromSearchProductBinding)
        if (navController.currentDestination?.id == R.id.home_fragment) {
            isSearchVisible=true
            if (doubleBackToExitPressedOnce) {
                System.exit(0)
                return
            }
            doubleBackToExitPressedOnce = true
            SnackNotify.showSnakeBarForBackPress(binding.root)
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)

        }else if(navController.currentDestination?.id == R.id.myOrderListFragment){
            isSearchVisible=false
            navController.popBackStack()

        }else if (navController.currentDestination?.id == R.id.searchProductListFragment){
            isSearchVisible=false
            navController.navigate(R.id.home_fragment)

        } else if (navController.currentDestination?.id == R.id.productDetailFragment) {
            if (mFromSearchProductBinding == "SearchProductList") {
                val bundle = Bundle()
                bundle.putString("categoryId", cateGoryId)
                bundle.putString("SearchKeyword", SearchKeyword)
                navController.popBackStack()
            } else if (mFromSearchProductBinding == "MyList") {
                val bundle = Bundle()
                bundle.putString("productType", CategoryName)
                bundle.putString("SearchKeyword", SearchKeyword)
                navController.popBackStack()
                navController.navigate(R.id.myOrderListFragment,bundle)
            } else {
                navController.popBackStack()
            }
        } else if (navController.currentDestination?.id == R.id.specialItemFragment) {
            isSearchVisible = false
            navController.popBackStack()
        } else {
            try {
                super.onBackPressed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
