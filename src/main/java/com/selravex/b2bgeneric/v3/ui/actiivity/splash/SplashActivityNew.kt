/*
 * Shows the splash screen, and on every resume decides where the user goes next. A logged-in
 * session requests the full product list. It stores the cart, currency and products in UserSession
 * and in the shared AllProductListHelper list, then opens the dashboard or the outlet screen
 * depending on the stored outlet count. A logged-out session waits 1.5 seconds and then opens the
 * supplier code screen. Each request is a JSON body built from UserSession values and Const keys,
 * sent through SplashViewModel only when Utils.isNetworkAvailable is true, and its result comes
 * back through LiveData observed with this activity as owner.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.helper.getFirebaseTokenAndHitLoginApi
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const.Companion.APP_TYPE
import com.selravex.b2bgeneric.common.requestresponse.Const.Companion.KEY_CLIENT_CODE
import com.selravex.b2bgeneric.common.requestresponse.Const.Companion.KEY_DEVICE_ID
import com.selravex.b2bgeneric.common.requestresponse.Const.Companion.KEY_TYPE
import com.selravex.b2bgeneric.common.requestresponse.Const.Companion.KEY_USER_ID
import com.selravex.b2bgeneric.common.requestresponse.Const.Companion.VALUE_TYPE
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.TranslucentBarManager
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.databinding.ActivitySplashNewBinding
import com.selravex.b2bgeneric.v3.repository.SplashRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.AllProductListHelper
import com.selravex.b2bgeneric.v3.ui.actiivity.outlet.GetOutletActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.suppliercode.SupplierCodeActivity
import com.selravex.b2bgeneric.v3.viewmodel.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class SplashActivityNew : AppCompatActivity() {

    /**
     * Created in onCreate, so every request and observer method must run after onCreate.
     */
    lateinit var viewModel: SplashViewModel
    lateinit var userSession: UserSession
    var onClickInterface: OnClickInterface? = null

    lateinit var binding: ActivitySplashNewBinding
    /**
     * Holds the pending delayed navigation for logged-out users, so it can be cancelled in onPause
     * and replaced in goToNext.
     */
    private var navigationJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.userSession = UserSession(this)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //Access view model
        val factory = ViewModelFactory(repository = SplashRepository(ApiAdapter.buildApi(ApiService::class.java)))
        // The factory hands the ApiService-backed SplashRepository to SplashViewModel, and
        // ViewModelProvider keeps one instance for this activity across configuration changes.
        viewModel =
            ViewModelProvider(this, factory).get(SplashViewModel::class.java)

        TranslucentBarManager(this).transparent(this, true)
        // A no-op handler, so the field is non-null after onCreate.
        onClickInterface = object : OnClickInterface {
            override fun onClick() {}
        }
        // Runs once per creation, before the first onResume has started any navigation.
        getFirebaseTokenAndHitLoginApi(this)

    }

    override fun onResume() {
        super.onResume()

        // The check repeats on every resume, including a return from the background. This scope is
        // not tied to the lifecycle, but goToNext itself only registers observers or starts the
        // cancellable job.
        CoroutineScope(Dispatchers.Main).launch {
            goToNext()
        }
    }

    override fun onPause() {
        // Cancelling before super.onPause stops a pending 1.5 second navigation from opening the
        // next screen while this one is in the background.
        navigationJob?.cancel()
        navigationJob = null
        super.onPause()
    }

    private fun callAllProductListData() {
        productListApiCall()
        // onResume can reach this method many times. Dropping earlier observers first means one
        // response runs the navigation once, not once per resume.
        viewModel.getAllProductListResponse.removeObservers(this)
        viewModel.getAllProductListResponse.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    try {
                        // Status 1 is success, 0 and 2 show the server's own message, and any
                        // other value shows the generic server error.
                        if (response.values.status == 1) {
                            // The stored cart's inventories are replaced with an empty list and
                            // saved before the response itself is saved through saveCart.
                            val data = userSession.cartData
                            data?.data?.all_inventories = ArrayList()
                            if (data != null) {
                                userSession.saveCart(data)
                            }
                            userSession.saveCart(response.values)
                            userSession.setCurrencySymbol(response.values.currency_symbol)
                            userSession.saveProductList(response.values.data?.all_inventories as ArrayList<AllInventory>)
                            // The shared in-memory list is cleared first, so it holds this
                            // response's items.
                            AllProductListHelper.allProductList.clear()
                            AllProductListHelper.allProductList
                                .addAll(response.values.data.all_inventories as ArrayList<AllInventory>)

                            // Reads a fresh UserSession. For example, an outletSize of 0 goes to
                            // NewDashboardActivity and 3 goes to GetOutletActivity, and finish
                            // removes the splash from the back stack in both cases.
                            if (UserSession(this).outletSize <= 0) {
                                val intent = Intent(
                                    this,
                                    NewDashboardActivity::class.java
                                )
                                startActivity(intent)
                                finish()
                            } else {
                                val intent = Intent(
                                    this,
                                    GetOutletActivity::class.java
                                )
                                startActivity(intent)
                                finish()
                            }

                        } else if (response.values.status == 0) {
                            // On each non-success branch the progress bar is stopped and the user
                            // stays on the splash screen.
                            ProgressBar.stop()
                            SnackNotify.showMessage(
                                response.values.message,
                                binding.root
                            )
                        } else if (response.values.status == 2) {
                            ProgressBar.stop()
                            SnackNotify.showMessage(
                                response.values.message,
                                binding.root
                            )
                        } else {
                            ProgressBar.stop()
                            SnackNotify.showMessage(
                                getString(R.string.alert_server_error),
                                binding.root
                            )
                        }
                    } catch (e: NullPointerException) {
                        ProgressBar.stop()
                        e.printStackTrace()
                        SnackNotify.showMessage(
                            getString(R.string.alert_server_error),
                            binding.root
                        )
                    }
                }
                is Resource.Failure -> {
                    // The lambda passed to handleApiErrors stops the progress bar.
                    handleApiErrors(
                        this,
                        response,
                        binding.root
                    ) {
                        ProgressBar.stop()
                    }
                }
                else -> {
                    // Any other Resource state only stops the progress bar.
                    ProgressBar.stop()
                }
            }
        }
    }


    private fun callCompanyDetailApi() {
        companyDetailApi()
        // The observer lives as long as this activity and reacts to each new value of
        // getUserDetailResponse.
        viewModel.getUserDetailResponse.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    try {
                        // The progress bar is stopped before the status is checked, so every
                        // branch below leaves it stopped.
                        ProgressBar.stop()
                        if (response.values.status == 1) {
                            userSession.saveAppName(response.values.data?.aPPNAME)
                            // Only the value 1 turns the retailer feature on, and any other value,
                            // including null, turns it off.
                            if (response.values.data?.enableRetailerFeature == 1) {
                                userSession.setRetailerFeatureEnable(true)
                            } else {
                                userSession.setRetailerFeatureEnable(false)
                            }
                            val session = UserSession(this)
                            // For a logged-in user this sends only the product list request. Its
                            // response is handled by the observer that callAllProductListData
                            // registered, if one is registered.
                            if (session.isUserLogin) {
                                productListApiCall()
                            } else {
                                goToNext()
                            }

                        } else if (response.values.status == 0) {
                            SnackNotify.showMessage(
                                response.values.message,
                                binding.root
                            )
                        } else if (response.values.status == 2) {
                            SnackNotify.showMessage(
                                response.values.message,
                                binding.root
                            )
                        } else {
                            SnackNotify.showMessage(
                                getString(R.string.alert_server_error),
                                binding.root
                            )
                        }
                    } catch (e: NullPointerException) {
                        ProgressBar.stop()
                        e.printStackTrace()
                        SnackNotify.showMessage(
                            getString(R.string.alert_server_error),
                            binding.root
                        )
                    }
                }
                is Resource.Failure -> {
                    handleApiErrors(
                        this,
                        response,
                        binding.root
                    ) {
                        ProgressBar.stop()
                    }
                }
                else -> {
                    ProgressBar.stop()
                }
            }
        }
    }

    /**
     * Builds the company detail body from the stored app code and the type constants.
     */
    private fun companyDetailApi() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(KEY_CLIENT_CODE, userSession.appCode)
            jsonObject.put(APP_TYPE, VALUE_TYPE)
            jsonObject.put(KEY_TYPE, VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // When offline, only a Toast is shown and no request is sent.
        if (Utils.isNetworkAvailable(this)) {
            val requestBody = jsonObject.convertJsonToRequestBody()
            viewModel.getCompanyDetailss(requestBody)
        } else {
            val message = "No InterNet Connection"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Branches on the stored login flag: a logged-in user gets the product list path and anyone
     * else gets the timed path.
     */
    private fun goToNext() {
        val session = UserSession(this)
        if (session.isUserLogin) {
            callAllProductListData()
        } else {
            // Cancelling the earlier job means two quick resumes start only one 1.5 second timer.
            navigationJob?.cancel()
            navigationJob = CoroutineScope(Dispatchers.Main).launch {
                // The 1500 ms wait runs on the main dispatcher and ends early if onPause cancels
                // the job.
                delay(1500)
                NavigateToMainActivity()
            }
        }
    }

    private fun NavigateToMainActivity() {
        // When offline, a message is shown and the splash stays open. The check runs again only
        // after a later resume restarts the timer.
        if (Utils.isNetworkAvailable(this)) {
            startActivity(Intent(this, SupplierCodeActivity::class.java))
            finish()
        } else {
            SnackNotify.showMessage(
                "No internet connection!",
                binding.root
            )
        }
    }


    /**
     * The lint suppression covers reading Settings.Secure.ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    private fun productListApiCall() {
        // The same ANDROID_ID is saved in the session and sent as the device id in the request.
        val device_Id: String =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        userSession.setDeviceID(device_Id)
        try {
            jsonObject.put(KEY_DEVICE_ID, device_Id)
            jsonObject.put(KEY_CLIENT_CODE, userSession.appCode)
            jsonObject.put(APP_TYPE, VALUE_TYPE)
            jsonObject.put(KEY_TYPE, VALUE_TYPE)
            // Unlike the company detail body, this one also carries the device id and the stored
            // user id.
            jsonObject.put(KEY_USER_ID, userSession.userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (Utils.isNetworkAvailable(this)) {
            val requestBody = jsonObject.convertJsonToRequestBody()
            viewModel.allProductListResponse(requestBody)
        } else {
            // The indefinite snackbar stays on screen until it is dismissed, and its empty action
            // does nothing.
            Snackbar.make(binding.root, "No internet connection!", Snackbar.LENGTH_INDEFINITE)
                .setAction("") {}.also {
                    val sbView = it.view
                    // The message TextView is found by the snackbar_text id so its text can be
                    // colored yellow before show.
                    val textView: TextView =
                        sbView.findViewById(com.karumi.dexter.R.id.snackbar_text)

                    textView.setTextColor(Color.YELLOW)
                    it.show()
                }
        }
    }

}
