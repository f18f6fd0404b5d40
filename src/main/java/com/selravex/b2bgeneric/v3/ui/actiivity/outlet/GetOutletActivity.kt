/*
 * Fetches the outlets linked to the signed-in account and decides where the user goes next.
 * onCreate builds the view model over the API service and fires the first fetch. callGetOutLetApi
 * checks the network and shows a progress bar; callGetOutLet then posts the request (getoutletApi)
 * and observes the response. On status 1 the outlet list is rebuilt and saved to the session, then
 * the count decides the path: several outlets are shown in a list, a single outlet is picked
 * automatically (registering the device for push before opening the dashboard), and none falls
 * back to the default user id. Other statuses and failures show messages and detach the observer
 * so later emissions are ignored.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.outlet

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.model.outletmodel.GetOutLetModel
import com.selravex.b2bgeneric.codefiles.model.getoulet.GetOutletsListData
import com.selravex.b2bgeneric.codefiles.push.FcmSession
import com.selravex.b2bgeneric.codefiles.repository.GetOutLetActivityRepository
import com.selravex.b2bgeneric.codefiles.viewmodel.GetOutLetActivityViewModel
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.NetworkHelper
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.showToast
import com.selravex.b2bgeneric.databinding.ActivityGetOutletBinding
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.specialadapter.NonScrollRecyclerView
import com.selravex.b2bgeneric.v3.ui.actiivity.outlet.adapter.OutLetAdapter
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import org.json.JSONException
import org.json.JSONObject

class GetOutletActivity : AppCompatActivity() {
    /**
     * Retry hook assigned in onCreate; its onClick re-runs the network-checked outlet fetch.
     */
    var onClickInterface: OnClickInterface? = null
    /**
     * Null until the first status-1 response and rebuilt on each one; setAdapter dereferences it
     * with !!, so it must only run after such a response.
     */
    var arrayList: ArrayList<GetOutLetModel>? = null
    lateinit var userSession: UserSession
    lateinit var binding: ActivityGetOutletBinding

    /**
     * Exposes two LiveData streams used here: the outlet-list response and the push-registration
     * response.
     */
    lateinit var viewModel: GetOutLetActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetOutletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory supplies a repository built on ApiService; ViewModelProvider returns the
        // same view model for this activity across configuration changes.
        val factory = ViewModelFactory(GetOutLetActivityRepository(ApiAdapter.buildApi(ApiService::class.java)))
        viewModel = ViewModelProvider(this, factory).get(GetOutLetActivityViewModel::class.java)

        // Must be set before callGetOutLetApi, because getoutletApi reads defaultUserId and
        // appCode from it and an unset lateinit would throw.
        userSession = UserSession(this)
        binding.txtViewAppName.text  = userSession.appName

        onClickInterface = object : OnClickInterface{
            override fun onClick() {
                callGetOutLetApi()
            }
        }
        callGetOutLetApi()

        setFont()
    }

    private fun setFont() {
        FontHelper.applyFont(this, binding.txtTitle, FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(this, binding.txtViewAppName, FontHelper.FontType.FONTROMED)
    }

    private fun callGetOutLetApi() {
        // The progress bar starts only when this check passes; getoutletApi checks the network a
        // second time with NetworkHelper before sending.
        if (Utils.isNetworkAvailable(this@GetOutletActivity)) {
            ProgressBar.startProgressBar(this@GetOutletActivity)
            callGetOutLet()
        } else {
            Toast.makeText(
                this@GetOutletActivity,
                "No InterNet Connection",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun callGetOutLet() {
        getoutletApi()
        // A LiveData observer gets the current value once the lifecycle is active, so a response
        // posted before this line still arrives. Each call adds a new observer, which the handled
        // branches below remove again.
        viewModel.getGetOutLetListResponse().observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    response.values.let { it ->
                        if (it.status != null) {
                            ProgressBar.stop()
                            when (it.status) {
                                1 -> {
                                    binding.ivBgImage.visibility = View.VISIBLE;
                                    // A fresh list per response keeps a repeated emission from
                                    // appending duplicates.
                                    arrayList = ArrayList()
                                    var getOutLetModel: GetOutLetModel
                                    userSession = UserSession(this@GetOutletActivity)

                                    if (it.data != null) {
                                        if (it.data.isNotEmpty()) {
                                            for (data: GetOutletsListData in it.data) {
                                                getOutLetModel = GetOutLetModel()
                                                getOutLetModel.userId = data.user_code
                                                getOutLetModel.name = data.name
                                                arrayList!!.add(getOutLetModel)
                                            }
                                        }
                                        // The whole response is stored whenever data is non-null,
                                        // even when it is empty.
                                        userSession.saveAllOutLetList(it)
                                    }

                                    // Worked cases: three outlets shows the picker list; one
                                    // outlet selects it automatically; an empty or null data list
                                    // gives size 0 and uses the default user id.
                                    if (arrayList!!.size > 1) {
                                        findViewById<TextView>(R.id.txtViewAppName).visibility =
                                            View.VISIBLE
                                        findViewById<TextView>(R.id.txtTitle).visibility =
                                            View.VISIBLE
                                        findViewById<NonScrollRecyclerView>(R.id.recyclerViewOutlet).visibility =
                                            View.VISIBLE
                                        setLayoutManager()
                                        setAdapter()
                                    } else if (arrayList!!.size == 1) {
                                        findViewById<TextView>(R.id.txtViewAppName).visibility =
                                            View.GONE
                                        findViewById<TextView>(R.id.txtTitle).visibility = View.GONE
                                        findViewById<NonScrollRecyclerView>(R.id.recyclerViewOutlet).visibility =
                                            View.GONE
                                        // The single outlet's user_code becomes the session user
                                        // id before registration runs, because registerGsm reads
                                        // session.userId.
                                        userSession.setUserIdNew(arrayList!![0].userId)
                                        callGetDeviceApi()
                                        callingDashboardActitvity()
                                    } else {
                                        findViewById<TextView>(R.id.txtViewAppName).visibility =
                                            View.GONE
                                        findViewById<TextView>(R.id.txtTitle).visibility = View.GONE
                                        findViewById<NonScrollRecyclerView>(R.id.recyclerViewOutlet).visibility =
                                            View.GONE
                                        userSession.setUserIdNew(userSession.defaultUserId)
                                        callingDashboardActitvity()
                                    }
                                    // Detaching here stops a later value of the same LiveData from
                                    // repeating the navigation.
                                    viewModel.getGetOutLetListResponse().removeObservers(this)
                                }

                                2 -> {
                                    // Status 2 is handled with the inactive-user dialog; the
                                    // progress bar was already stopped above.
                                    AlertDialogManager.showAlertMessageToInActiveUser(this@GetOutletActivity,it.message)
                                    viewModel.getGetOutLetListResponse().removeObservers(this)
                                }

                                0 -> {
                                    AlertDialogManager.showAlertMessage(
                                        this@GetOutletActivity,
                                        it.message
                                    )
                                    viewModel.getGetOutLetListResponse().removeObservers(this)
                                }

                                else -> {
                                    // Any status other than 0, 1 or 2 shows its message as a
                                    // toast.
                                    showToast(this@GetOutletActivity, it.message.toString())
                                    viewModel.getGetOutLetListResponse().removeObservers(this)
                                    ProgressBar.stop()
                                }
                            }
                        }
                    }
                }
                is Resource.Failure ->
                    handleApiErrors(this,response,binding.rootView){
                        // The callback passed to handleApiErrors detaches the observer and stops
                        // the progress bar.
                        viewModel.getGetOutLetListResponse().removeObservers(this@GetOutletActivity)
                        ProgressBar.stop()
                    }
            }
        }
    }

    private fun getoutletApi() {
        // The platform ANDROID_ID is sent as the device id.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val inputObj = JSONObject()
        try {
            inputObj.put(Const.KEY_USER_ID, userSession.defaultUserId)
            inputObj.put(Const.KEY_CLIENT_CODE, userSession.appCode)
            inputObj.put(Const.KEY_DEVICE_ID, deviceId)
            // A retail-customer flag of 1 selects VALUE_TYPE_APP for APP_TYPE; KEY_TYPE is
            // VALUE_TYPE here, whereas registerGsm sends VALUE_TYPE_GENERIC.
            if (userSession.isRetailCustomer() == 1) {
                inputObj.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                inputObj.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            inputObj.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            // A JSON error is only logged; whatever fields were already put are still sent.
            e.printStackTrace()
        }
        val requestBody = convertJsonToRequestBody(inputObj)
        if (NetworkHelper.isNetworkAvaialble(this)){
            // The result comes back through getGetOutLetListResponse, which callGetOutLet
            // observes.
            viewModel.getOuletListResponse(requestBody)
        }else {
            showToast(this,"No Internet Connection")
        }
    }

    private fun setAdapter() {
        val requisitionEntryGridAdapter =
            OutLetAdapter(this@GetOutletActivity, arrayList!!)
        binding.recyclerViewOutlet.adapter = requisitionEntryGridAdapter
    }

    private fun setLayoutManager() {
        val linearLayoutManager = LinearLayoutManager(this@GetOutletActivity)
        binding.recyclerViewOutlet.layoutManager = linearLayoutManager
        binding.recyclerViewOutlet.itemAnimator = DefaultItemAnimator()
        // Nested scrolling is turned off and a fixed size is declared for the list inside
        // NonScrollRecyclerView.
        binding.recyclerViewOutlet.isNestedScrollingEnabled = false
        binding.recyclerViewOutlet.setHasFixedSize(true)
    }

    fun callingDashboardActitvity() {
        val `in` = Intent(this, NewDashboardActivity::class.java)
        startActivity(`in`)
        // finishAffinity closes this activity and those below it in the task, so Back from the
        // dashboard does not return to the outlet picker.
        finishAffinity()
    }
    fun callGetDeviceApi() {
        registerGsm()
        // Old observers are removed before one is added, so repeated calls keep a single observer.
        viewModel.fcmResponse.removeObservers(this)
        viewModel.fcmResponse.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                        // On success the dashboard is started and only this activity is finished.
                        startActivity(Intent(this, NewDashboardActivity::class.java))
                        finish()

                }
                is Resource.Failure ->
                    handleApiErrors(this,response,binding.rootView){
                }
            }
        }
    }
    private fun registerGsm() {
        // Stays null only if an exception is thrown before the object is created; the !! below
        // relies on it being assigned.
        var jsonObject: JSONObject? = null
        try {
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            val session = UserSession(applicationContext)
            val fcmToken = FcmSession(applicationContext)
            // Requires session.userId to be set; a null value throws NullPointerException here,
            // which the JSONException handler does not catch.
            val devModel = session.userId!!
            val deviceModel = Build.MODEL
            jsonObject = JSONObject()
            jsonObject.put(Const.KEY_USER_ID, session.userId)
            jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
            jsonObject.put(Const.KEY_CLIENT_CODE, session.appCode)
            // Same APP_TYPE choice as getoutletApi, decided by the retail-customer flag.
            if (session.isRetailCustomer() === 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE_GENERIC)
            jsonObject.put(Const.KEY_DEVICE_TYPE, "A")
            // The push token is read from FcmSession at the time of the call.
            jsonObject.put(Const.KEY_DEVICE_TOKEN, fcmToken.fcmToken)
            jsonObject.put(Const.KEY_DEVICE_MODEL, deviceModel)
            // If no address is found, toString on the null result sends the text "null".
            jsonObject.put(Const.KEY_DEVICE_IP_ADDRESS, getLocalIpAddress().toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Unlike getoutletApi, this request has no progress bar; the result is delivered through
        // fcmResponse.
        val requestBody = convertJsonToRequestBody(jsonObject!!)
        if (NetworkHelper.isNetworkAvaialble(this)){
            viewModel.registerFcmresponse(requestBody)
        }else {
            showToast(this,"No Internet Connection")
        }

    }

    /**
     * Returns the first non-loopback IPv4 address of the device's network interfaces.
     *
     * @return the IPv4 address, or null if none is found
     */

    fun getLocalIpAddress(): String? {
        try {
            // Interfaces and their addresses are scanned in enumeration order, and the first match
            // wins.
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (e: SocketException) {
            // A SocketException is only logged, and the method falls through to return null.
            e.printStackTrace()
        }
        return null
    }

}
