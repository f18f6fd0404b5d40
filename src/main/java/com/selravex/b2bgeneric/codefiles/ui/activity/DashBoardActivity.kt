/*
 * Runs the dashboard screen: a navigation drawer, a toolbar menu button and a supplier spinner
 * around a NavController that swaps the content fragments. onCreate builds the HomeViewModel,
 * finds the nav controller, and creates the session and DBHelper before manageListners wires the
 * drawer rows, so every handler can dereference them with !!. Drawer clicks follow one pattern:
 * send the save-draft local broadcast if the product list is being left, close the drawer, pop the
 * current destination and navigate. Picking a supplier or logging out writes the choice to
 * UserSession and restarts at another activity with finishAffinity. Featured-image and logout
 * results arrive as Resource values through view-model LiveData observed here.
 */
package com.selravex.b2bgeneric.codefiles.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.google.android.material.navigation.NavigationView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.model.suppliermodel.SupplierModel
import com.selravex.b2bgeneric.codefiles.repository.HomeRepository
import com.selravex.b2bgeneric.codefiles.viewmodel.HomeViewModel
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.FontHelper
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
import com.selravex.b2bgeneric.databinding.ActivityDashBoardBinding
import com.squareup.picasso.Picasso

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements OnNavigationItemSelectedListener for menu items. The custom drawer rows registered in
 * manageListners use their own click listeners and repeat the same draft-then-navigate pattern.
 */
class DashBoardActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    var imgMenu: ImageView? = null
    var relLayMenu: RelativeLayout? = null
    var coordinateLayout: CoordinatorLayout? = null
    /**
     * Written only by hideShowPriceFromToolbar.
     */
    var isTotalClickable: Boolean = false

    /**
     * While true, the next spinner selection is treated as programmatic. It saves the supplier to
     * the session without restarting. It is set in onCreate, by most drawer navigations and by
     * startProduceListFragment, and it is cleared after any selection.
     */
    var isRunFirstTime: Boolean = false
    var isShowImage: Int = 0
    var selectedSupplierName: String? = null
    var selectedSupplierCode: String? = null
    var selectedUserCode: String? = null
    var userSession: UserSession? = null
    /**
     * Is true for 2000 ms after a first back press with the drawer closed. A second press in that
     * window exits.
     */
    var doubleBackToExitPressedOnce = false
    var dbHelper: DBHelper? = null
    /**
     * Filled together with arrayListSupplierName in setAppName in the same order. Spinner position
     * i therefore maps to arrayListSupplier[i].
     */
    var arrayListSupplier: ArrayList<SupplierModel>? = null
    var arrayListSupplierName: ArrayList<String>? = null
    lateinit var navController: NavController
    lateinit var binding: ActivityDashBoardBinding
    var isReferesh: Boolean = false
    /**
     * Is true while the product list is taken to be the current screen. The save-draft broadcast
     * from saveDraft and onNavigationItemSelected fires only on the change from true to false.
     */
    var isProduceListFragment: Boolean = true
    var isAppLaunchedFirstTime: Boolean = true
    lateinit var viewModel: HomeViewModel
    /**
     * The retry action handed to the offline snackbar. Tapping it re-enters callLogOutApi.
     */
    var retryLogout: OnClickInterface? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = ActivityDashBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Wires the repository to the built API service through the factory. ViewModelProvider
        // scopes the HomeViewModel to this activity, so the same instance and its LiveData survive
        // configuration changes.
        val repository = ViewModelFactory(HomeRepository(ApiAdapter.buildApi(ApiService::class.java)))
        viewModel = ViewModelProvider(this,repository).get(HomeViewModel::class.java)

        // Set before the spinner listener is registered, so the selection callback from the first
        // adapter setup only stores the supplier and does not launch GetOutletActivity.
        isRunFirstTime = true
        // Needs the nav host from the layout, so it must come after setContentView.
        navController = findNavController(R.id.nav_host_fragment_content_main)
        userSession = UserSession(this)
        dbHelper = DBHelper(this)
        setFont()
        sendBroadcast(Intent("com.google.android.intent.action.GTALK_HEARTBEAT"))
        sendBroadcast(Intent("com.google.android.intent.action.MCS_HEARTBEAT"))
        handlingToolbar()
        // Must run after userSession and dbHelper are assigned, because the click handlers
        // dereference both with !!.
        manageListners()
    }
    private fun manageListners()
    {
        retryLogout = object: OnClickInterface{
            override fun onClick() {
                callLogOutApi()
            }
        }
        // Each selection copies the chosen supplier's name, code and user code into UserSession
        // before deciding whether to restart. For example, with two suppliers setAppName calls
        // setSelection while isRunFirstTime is true: the session is rewritten, the flag is cleared
        // and no activity starts. A later manual pick then restarts into GetOutletActivity.
        findViewById<AppCompatSpinner>(R.id.spinnerSupplierName).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                selectedSupplierName = arrayListSupplier!![i].supplierName
                selectedSupplierCode = arrayListSupplier!![i].supplierCode
                selectedUserCode = arrayListSupplier!![i].userCode
                userSession!!.saveAppCode(selectedSupplierCode)
                userSession!!.saveAppName(selectedSupplierName)
                userSession!!.setDefaultUserId(selectedUserCode)
                if (!isRunFirstTime) {
                    val intent = Intent(this@DashBoardActivity, GetOutletActivity::class.java)
                    startActivity(intent)
                    // finishAffinity removes this activity and those below it in the task, so the
                    // outlet screen starts without the old dashboard underneath.
                    finishAffinity()
                }
                isRunFirstTime = false
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }
        // Opens the product list with KEY_RESET 0. The A-Z order row opens the same destination
        // with 1.
        binding.drawerLayout.findViewById<LinearLayout>(R.id.navMyProduceList).setOnClickListener {
            isRunFirstTime = true
            hideShowDropdown(true)
            // Passing this row's id makes saveDraft mark the product list as current without
            // broadcasting. saveDraft also closes the drawer.
            saveDraft(binding.drawerLayout.findViewById<LinearLayout>(R.id.navMyProduceList).id)
            // Popping the current destination first makes each drawer choice replace the visible
            // fragment rather than stack on top of it.
            navController.popBackStack()
            val bundle = Bundle()
            bundle.putInt(Const.KEY_RESET, 0)
            navController.navigate(R.id.myProductListFragment, bundle)
        }
        binding.drawerLayout.findViewById<LinearLayout>(R.id.navSearchProduce).setOnClickListener {

            hideShowDropdown(false)
            // Search, My Account, Link and Order require a logged-in user; otherwise only the
            // login alert is shown and nothing navigates.
            if (userSession!!.isUserLogin) {
                saveDraft(binding.drawerLayout.findViewById<LinearLayout>(R.id.navSearchProduce).id)
                navController.popBackStack()
                navController.navigate(R.id.searchProducttFragment)
                isRunFirstTime = true
            } else {
                AlertDialogManager.loginAlert(this)
            }
        }
        // Only closes the drawer, plus the save-draft broadcast if the product list was current.
        binding.drawerLayout.findViewById<ImageView>(R.id.imgViewBack).setOnClickListener {
            saveDraft(binding.drawerLayout.findViewById<ImageView>(R.id.imgViewBack).id)
        }
        // Both developer credit labels open the same web page through an ACTION_VIEW intent.
        binding.drawerLayout.findViewById<TextView>(R.id.txtViewDevelopedBy).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/")))
        }
        binding.drawerLayout.findViewById<TextView>(R.id.txtViewDeveloped).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/")))
        }
        binding.drawerLayout.findViewById<TextView>(R.id.navMyAccount).setOnClickListener {
            hideShowDropdown(false)
            if (userSession!!.isUserLogin) {
                saveDraft(binding.drawerLayout.findViewById<TextView>(R.id.navMyAccount).id)
                navController.popBackStack()
                navController.navigate(R.id.myAccountFrament)
                isRunFirstTime = true
            } else {
                AlertDialogManager.loginAlert(this)
            }
        }
        binding.drawerLayout.findViewById<RelativeLayout>(R.id.navFeatured).setOnClickListener {
            hideShowDropdown(false)
            saveDraft(binding.drawerLayout.findViewById<RelativeLayout>(R.id.navFeatured).id)
            navController.popBackStack()
            navController.navigate(R.id.featuredFragment)
            isRunFirstTime = true
        }
        binding.drawerLayout.findViewById<TextView>(R.id.navLink).setOnClickListener {
            hideShowDropdown(false)
            if (userSession!!.isUserLogin) {
                saveDraft(binding.drawerLayout.findViewById<TextView>(R.id.navLink).id)
                navController.popBackStack()
                navController.navigate(R.id.linkFragment)
                isRunFirstTime = true
            } else {
                AlertDialogManager.loginAlert(this)
            }
        }

        binding.drawerLayout.findViewById<TextView>(R.id.navInfo).setOnClickListener {
            hideShowDropdown(false)
            saveDraft(binding.drawerLayout.findViewById<TextView>(R.id.navInfo).id)
            navController.popBackStack()
            navController.navigate(R.id.infoFragment)
            isRunFirstTime = true
        }

        binding.drawerLayout.findViewById<TextView>(R.id.navManageSuppliers).setOnClickListener {
            hideShowDropdown(false)
            saveDraft(binding.drawerLayout.findViewById<TextView>(R.id.navManageSuppliers).id)
            navController.popBackStack()
            navController.navigate(R.id.deleteSupplierFragment)
            isRunFirstTime = true
        }
        // Chooses the next screen by how many suppliers remain in the database. With one, the
        // session is cleared, that supplier is deleted and SupplierCodeActivity opens. With more
        // than one, the active supplier is deleted and the first remaining one becomes active.
        // With none, the session is cleared and LoginActivity opens.
        binding.drawerLayout.findViewById<TextView>(R.id.navLogout).setOnClickListener {

            if (userSession!!.isUserLogin) {
                // Fragments get the save-draft broadcast only when a user is logged in.
                savedraft()
            }
            val arrayListSUppliers = dbHelper!!.allSupplierName
            if (arrayListSUppliers.size == 1) {
                val session = UserSession(this)
                session.clearSession()
                val validatClinetCode = session.appCode
                dbHelper!!.deleteRecord(validatClinetCode!!)
                session.setConfirmSuppliercode(false)
                val intent = Intent(this, SupplierCodeActivity::class.java)
                startActivity(intent)
                finishAffinity()
            } else if (arrayListSUppliers.size > 1) {
                val validatClinetCode = userSession!!.appCode
                dbHelper!!.deleteRecord(validatClinetCode!!)
                // Re-read after the delete, so index 0 is a supplier that still exists. For
                // example, three stored suppliers become two, and the first of those is written to
                // the session.
                val arrayListSupplier = dbHelper!!.allSupplierName
                userSession!!.setDefaultUserId(arrayListSupplier[0].userCode)
                userSession!!.saveAppName(arrayListSupplier[0].supplierName)
                userSession!!.saveAppCode(arrayListSupplier[0].supplierCode)
                val intent = Intent(this, GetOutletActivity::class.java)
                startActivity(intent)
                finishAffinity()
            } else {
                val session = UserSession(this)
                session.clearSession()
                session.setConfirmSuppliercode(false)
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
        }
        // Unlike the other rows, this one leaves isRunFirstTime unchanged.
        binding.drawerLayout.findViewById<TextView>(R.id.navOrder).setOnClickListener{
            hideShowDropdown(false)
            if (userSession!!.isUserLogin) {
                saveDraft(binding.drawerLayout.findViewById<TextView>(R.id.navOrder).id)
                navController.popBackStack()
                navController.navigate(R.id.orderFragment)
            } else {
                AlertDialogManager.loginAlert(this)
            }
        }
        binding.drawerLayout.findViewById<TextView>(R.id.navAZOrder).setOnClickListener{
            isRunFirstTime = true
            hideShowDropdown(false)
            saveDraft(binding.drawerLayout.findViewById<TextView>(R.id.navAZOrder).id)
            navController.popBackStack()
            val bundle = Bundle()
            bundle.putInt(Const.KEY_RESET, 1)
            navController.navigate(R.id.myProductListFragment, bundle)
        }
    }

    /**
     * Reached through the retryLogout action. When online it shows the progress bar and starts the
     * request; when offline it shows a snackbar whose retry calls this method again.
     */
    private fun callLogOutApi() {
        if (Utils.isNetworkAvailable(this)) {
            ProgressBar.startProgressBar(this)
            LogoutApii()
        } else {
            SnackNotify.checkConnection(retryLogout!!,coordinateLayout)
        }
    }

    /**
     * Fires the request, then observes the response. LiveData hands the latest value to a newly
     * active observer, so a reply that arrives first is still delivered. Status 1 clears the
     * session and opens SupplierCodeActivity, status 0 shows the server's message, and any other
     * non-null status shows the generic server error.
     */
    private fun LogoutApii() {
        logout()
        viewModel.logoutResponse.observe(this) {
            when(it){
                is Resource.Success -> {
                    if (it.values.status != null)
                    {
                        ProgressBar.stop()
                        if(it.values.status == 1)
                        {
                            SnackNotify.showMessage(it.values.message,
                                coordinateLayout)
                            userSession!!.clearSession()
                            startActivity(Intent(this,SupplierCodeActivity::class.java))
                            finish()
                        }
                        else if(it.values.status == 0)
                        {
                            ProgressBar.stop()
                            SnackNotify.showMessage(it.values.message,
                                coordinateLayout)
                        }else{
                            ProgressBar.stop()
                            SnackNotify.showMessage(getString(R.string.alert_server_error),
                                coordinateLayout)
                        }

                    }
                }

                is Resource.Failure -> {
                    handleApiErrors(this@DashBoardActivity,
                        it,
                        binding.drawerLayout) {
                            // On failure the observers are detached, so a later logout attempt
                            // registers a fresh one.
                            viewModel.logoutResponse.removeObservers(this)
                            ProgressBar.stop()
                        }
                }
            }
        }
    }

    /**
     * Builds the JSON body from a fresh UserSession: user id, the device's ANDROID_ID, client
     * code, KEY_TYPE, and APP_TYPE. APP_TYPE is VALUE_TYPE_APP only when isRetailCustomer()
     * returns 1. A JSONException is printed and the request is still sent with whatever fields
     * were added before it.
     */
    private fun logout() {
        val session = UserSession(this)
        val androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val jsonObject = JSONObject()

        try {
            jsonObject.put(Const.KEY_USER_ID, session.userId)
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
            jsonObject.put(Const.KEY_CLIENT_CODE, session.appCode)
            if (session.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.logout(convertJsonToRequestBody(jsonObject))
    }

    /**
     * Every pause sends the save-draft broadcast, so listening fragments can persist edits
     * whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        savedraft()
    }

     /**
      * Unconditional version of the broadcast. Unlike saveDraft, it ignores isProduceListFragment
      * and leaves the drawer alone.
      */
     fun savedraft() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
    }


    //===========Saving drafts if user clicks any option
    private fun saveDraft(id: Int) {
        // Broadcasts only on leaving the product list. For example, from the list (flag true)
        // tapping Info broadcasts and sets the flag false; tapping Link next sends nothing;
        // tapping My Produce List sets it true again without a broadcast.
        when (id) {
            R.id.navMyProduceList -> {
                isProduceListFragment = true
            }
            else -> if (isProduceListFragment) {
                isProduceListFragment = false
                try {
                    val localBroadcastManager = LocalBroadcastManager.getInstance(this)
                    localBroadcastManager.sendBroadcast(Intent(Const.KEY_SAVE_DRAFT))
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }
        // The drawer is closed whatever id was passed.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
    }


    /**
     * Only isClickable is kept, in isTotalClickable.
     */
    fun hideShowPriceFromToolbar(isVisible: Boolean, isShowPrice: Int, isClickable: Boolean) {
        isTotalClickable = isClickable
    }

    /**
     * The menu area toggles the drawer. Each opening also requests the featured image again, so
     * the image reflects the latest server response.
     */
    private fun handlingToolbar() {
        imgMenu = findViewById(R.id.imgMenu)
        relLayMenu = findViewById(R.id.relLayMenu)
        relLayMenu!!.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                getFeaturedImage()
            }
            // Keyboard-hiding errors are printed and ignored, so the drawer toggle still
            // completes.
            try {
                Utils.hideSoftKeyboard(this)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }



    /**
     * When offline, the request is skipped and the drawer keeps its current image.
     */
    private fun getFeaturedImage() {
        if (Utils.isNetworkAvailable(this)) {
            callFeaturredImageApii()
        }
    }

    private fun callFeaturredImageApii() {
        featuredApi()
        // This runs on every drawer opening. Removing earlier observers first stops them piling up
        // and calling setFeaturedImage several times for one response.
        viewModel.featureImageResponse.removeObservers(this)
        viewModel.featureImageResponse.observe(this) {
            when(it){
                is Resource.Success -> {
                    if (it.values.status != null)
                    {
                        ProgressBar.stop()
                        if(it.values.status == 1)
                        {
                            // Any other status leaves the featured row as it was.
                            setFeaturedImage(it.values.featured_item_image)
                        }
                    }
                }
                is Resource.Failure -> {
                    handleApiErrors(this@DashBoardActivity,
                        it,
                        binding.drawerLayout) {
                            viewModel.featureImageResponse.removeObservers(this)
                            ProgressBar.stop()
                        }
                }
            }
        }
    }

    private fun featuredApi() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.getFeatureImages(convertJsonToRequestBody(jsonObject))
    }


    //===========Method for Setting Featured Image
    fun setFeaturedImage(imageUrl: String?) {
        // A null or empty URL leaves the row's visibility unchanged. Otherwise the row is shown,
        // and Picasso loads the image, falling back to ic_my_product if loading fails.
        if (!Utils.isEmptyOrNull(imageUrl)) {
            findViewById<RelativeLayout>(R.id.navFeatured).visibility = View.VISIBLE
            Picasso.get().load(imageUrl).error(R.mipmap.ic_my_product)
                .into(findViewById<ImageView>(R.id.imgViewFeatured))
        }
    }

    //===========Method To Hide Show Dropdown and App name When Dashboard Fragment is Loaded
    fun hideShowDropdown(isDashboardFragmentOpen: Boolean) {
        // Only the false case acts, hiding the spinner and showing the plain app name. A true
        // argument changes nothing.
        if (!isDashboardFragmentOpen) {
            findViewById<RelativeLayout>(R.id.relLaySpinner).visibility = View.GONE
            findViewById<TextView>(R.id.txtViewAppName).visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds both supplier lists from the database. More than one supplier shows the spinner
     * bound to their names; one or none shows the plain app name label instead.
     */
    fun setAppName() {
        arrayListSupplier = if (dbHelper != null) dbHelper!!.allSupplierName else null
        arrayListSupplierName = ArrayList()
        for (i in arrayListSupplier!!.indices) {
            val supplierName = arrayListSupplier!![i].supplierName
            // Every stored supplier must have a non-null name, or this throws.
            arrayListSupplierName!!.add(supplierName!!)
        }
        if (arrayListSupplier!!.size > 1) {
            findViewById<RelativeLayout>(R.id.relLaySpinner).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtViewAppName).visibility = View.GONE
            val adapter = ArrayAdapter(this,
                R.layout.custom_item_for_spinner, R.id.autoCompleteItem, arrayListSupplierName!!)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            findViewById<AppCompatSpinner>(R.id.spinnerSupplierName).adapter = adapter
            isReferesh = false
            // Selects the session's current supplier by name. This triggers onItemSelected, which
            // rewrites the same values to the session when isRunFirstTime is still true.
            findViewById<AppCompatSpinner>(R.id.spinnerSupplierName).setSelection(arrayListSupplierName!!.indexOf(userSession?.appName!!))
        } else {
            findViewById<RelativeLayout>(R.id.relLaySpinner).visibility = View.GONE
            findViewById<TextView>(R.id.txtViewAppName).visibility = View.VISIBLE
        }
        // The toolbar label and the drawer header label both show the session's app name in every
        // branch.
        findViewById<TextView>(R.id.txtViewAppName).text = userSession?.appName
        findViewById<TextView>(R.id.txtViewAppNameMenu).text = userSession?.appName
        FontHelper.applyFont(this,findViewById<TextView>(R.id.txtViewDevelopedBy),FontHelper.FontType.FONT)
        FontHelper.applyFont(this, findViewById(R.id.txtViewDeveloped), FontHelper.FontType.FONT)
    }


    private fun setFont() {
        FontHelper.applyFont(this,
            binding.drawerLayout.findViewById<TextView>(R.id.txtViewFeaturedItem),FontHelper.FontType.FONT)
        FontHelper.applyFont(this,
            binding.drawerLayout.findViewById<TextView>(R.id.txtViewMyProductList),FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.drawerLayout.findViewById<TextView>(R.id.txtViewLastOrder),FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.drawerLayout.findViewById<TextView>(R.id.navOrder),FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.drawerLayout.findViewById<TextView>(R.id.navAZOrder),FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.drawerLayout.findViewById<TextView>(R.id.navMyAccount),FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.drawerLayout.findViewById<TextView>(R.id.navManageSuppliers),FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.drawerLayout.findViewById<TextView>(R.id.navLink),FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.drawerLayout.findViewById<TextView>(R.id.navInfo),FontHelper.FontType.FONT)
        FontHelper.applyFont(this,
            binding.drawerLayout.findViewById<TextView>(R.id.txtViewAppNameMenu),FontHelper.FontType.FONTROMED)
    }

    /**
     * An open drawer is closed first. Otherwise, a press at 0 ms shows the snackbar and sets the
     * flag, a second press before 2000 ms ends the process, and a later press starts over.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (doubleBackToExitPressedOnce) {
                System.exit(0)
                return
            }
            doubleBackToExitPressedOnce = true
            SnackNotify.showSnakeBarForBackPress(binding.appBarDashBoard.coordinateLayout)
            // The no-argument Handler uses the calling thread's looper, here the main thread, to
            // reset the flag after 2000 ms.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    /**
     * Applies the same draft rule as saveDraft, then navigates. Only the A-Z order item pops the
     * back stack first. Logout here clears the session and opens SupplierCodeActivity without the
     * database branching used by the drawer row. Returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when(id)
        {
            R.id.navMyProduceList ->isProduceListFragment = true
            else ->{
                if(isProduceListFragment)
                {
                    isProduceListFragment  = false
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent(Const.KEY_SAVE_DRAFT))
                }
            }
        }

        when(id)
        {
            R.id.navSearchProduce -> navController.navigate(R.id.searchProducttFragment)
            R.id.navMyProduceList -> {
                val bundle = Bundle()
                bundle.putInt(Const.KEY_RESET, 0)
                navController.navigate(R.id.myProductListFragment, bundle)}
            R.id.navFeatured -> navController.navigate(R.id.featuredFragment)
            R.id.navLogout -> {
                savedraft()
                UserSession(this).clearSession()
                val intent = Intent(this, SupplierCodeActivity::class.java)
                startActivity(intent)
                finish()
            }
            R.id.navOrder -> navController.navigate(R.id.orderFragment)
            R.id.navMyAccount -> navController.navigate(R.id.myAccountFrament)
            R.id.navLink -> navController.navigate(R.id.linkFragment)
            R.id.navAZOrder -> {
                navController.popBackStack()
                val bundle = Bundle()
                bundle.putInt(Const.KEY_RESET, 1)
                navController.navigate(R.id.myProductListFragment, bundle)}
            R.id.navInfo -> navController.navigate(R.id.infoFragment)
        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    //=================Start Produce List Fragment==========================//
    fun startProduceListFragment() {
        // Re-arms the spinner guard. The list is pushed without popping, so the caller's screen
        // stays beneath it and removeFragment can return to it.
        isRunFirstTime = true
        navController.navigate(R.id.myProductListFragment)
    }

    /**
     * Pops whatever destination is on top of the nav back stack.
     */
    fun removeFragment() {
        navController.popBackStack()
    }


}
