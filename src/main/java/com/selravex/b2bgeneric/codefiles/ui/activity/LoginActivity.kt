/*
 * Runs the sign-in screen. It checks that the customer id and password are filled in and that the
 * device is online, then posts them as JSON through LoginViewModel and observes the LiveData
 * result. When the server returns status 1, it stores the profile, addresses and outlet count in
 * UserSession and records a supplier row in DBHelper. It then registers the device for push
 * messages. Only when that second call succeeds does it open GetOutletActivity or
 * DashBoardActivity, so the two requests always run in that order.
 */
package com.selravex.b2bgeneric.codefiles.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.push.FcmSession
import com.selravex.b2bgeneric.codefiles.repository.LoginRepository
import com.selravex.b2bgeneric.codefiles.viewmodel.LoginViewModel
import com.selravex.b2bgeneric.common.helper.FontHelper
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
import com.selravex.b2bgeneric.common.utils.showToast
import com.selravex.b2bgeneric.databinding.ActivityLoiginBinding
import com.selravex.b2bgeneric.v3.ui.actiivity.foregotpassword.ForgetPaasword
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class LoginActivity : AppCompatActivity() {
    /**
     * Retry callback passed to SnackNotify.checkConnection; it reruns validateLogin, which
     * dereferences it with !!, so it must be set in onCreate before any login attempt.
     */
    var onClickInterface: OnClickInterface? = null
    var username: String? = null
    var pwd: String ?= null
    lateinit var binding: ActivityLoiginBinding
    var userSession: UserSession? = null
    var dbHelper: DBHelper?=null
    /**
     * Outlet count from the last successful login, read later by the push-registration observer;
     * the default 0 leads to the dashboard.
     */
    var outlet=0

    lateinit var viewModel: LoginViewModel
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityLoiginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The factory wraps a repository over the built API service, and ViewModelProvider hands
        // back the same view model across configuration changes.
        val factory= ViewModelFactory(LoginRepository(ApiAdapter.buildApi(ApiService::class.java)))
        viewModel = ViewModelProvider(this,factory).get(LoginViewModel::class.java)

        userSession = UserSession(this)
        dbHelper= DBHelper(this)
        setFont()

        onClickInterface = object : OnClickInterface {
            override fun onClick() {
                validateLogin()
            }
        }
        binding.txtContinue.setOnClickListener {
            Utils.hideSoftKeyboard(this@LoginActivity)
            validateLogin()
        }
        binding.txtForgetPwd.setOnClickListener {
            startActivity(Intent(this@LoginActivity, ForgetPaasword::class.java))
        }
        binding.txtViewSignup.setOnClickListener {
            startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java))
        }
        binding.txtViewBack.setOnClickListener {
             finish()
        }
        // Both the Next and Done keyboard actions submit; returning false leaves the event
        // unconsumed, so the keyboard's default handling still runs.
        binding.edtTxtPassword.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                validateLogin()
            }
            false
        }
    }

    /**
     * Checks run in order: customer id, then password, then network. With both fields blank, only
     * the id field shows an error. Input is trimmed, so whitespace alone counts as empty. The
     * progress bar started here is stopped by the observers in callLogin.
     */
    private fun validateLogin() {
        username = findViewById<EditText>(R.id.edtTextCustomerId).text.toString().trim()
        pwd = findViewById<EditText>(R.id.edtTxtPassword).text.toString().trim()
        if (username!!.isNotEmpty()) {
            if (pwd!!.isNotEmpty()) {
                if (Utils.isNetworkAvailable(this)) {
                    ProgressBar.startProgressBar(this)
                    callLogin()
                } else {
                    SnackNotify.checkConnection(onClickInterface!!, findViewById<RelativeLayout>(R.id.rootView))
                }
            } else {
                binding.edtTxtPassword.error = getString(R.string.alert_empty_pwd)
            }
        } else {
            binding.edtTextCustomerId.error = getString(R.string.alert_empty_customer_id)
        }
    }

    /**
     * Sends the request first, then attaches an observer. Each handled branch removes the observer
     * again, so a later attempt does not leave several observers reacting to one response.
     */
    private fun callLogin() {

        loginApi()
        viewModel.userLoginResponse.observe(this, Observer {
            if (it is Resource.Success) {
                // Only a non-null status is acted on; 1 means success and any other value just
                // shows the server message.
                if(it.values.status!=null) {
                    ProgressBar.stop();
                    if((it.values.status)==1){
                        showToast(this, it.values.message.toString())
                        if (userSession != null) userSession!!.setUserId(
                            it.values.data?.user_code,
                            it.values.data?.business_name,
                            it.values.data?.delivery_address,
                            it.values.data?.delivery_suburb,
                            it.values.data?.delivery_post_code,
                            it.values.data?.delivery_state,
                            it.values.data?.email,
                            it.values.data?.mobile,
                            it.values.data?.phone
                        )
                        if (userSession != null) userSession!!.savePostalAddress(
                            it.values.data?.postal_address,
                            it.values.data?.postal_suburb,
                            it.values.data?.postal_post_code,
                            it.values.data?.postal_state
                        )
                        if (userSession != null)  userSession!!.saveOutletName(it.values.data?.business_name)
                        // The response's outlet count picks the next screen.
                        outlet = it.values.outlets!!
                        if (userSession != null)  userSession!!.saveOutletSize(outlet)
                        if (userSession != null)  userSession!!.saveAppName(it.values.data?.APP_NAME)


                        // The match ignores case, so "retail customer" also sets the flag to 1; a
                        // null customer_type compares false and stores 0.
                        if(it.values.data?.customer_type.equals("Retail Customer",true)) {
                            if (userSession != null)  userSession!!.saveIsRetailCustomer(1)
                        }
                        else{
                            if (userSession != null)  userSession!!.saveIsRetailCustomer(0)
                        }

                        // Pickup/delivery choice, order date and comment are reset so a new login
                        // starts with no leftover order state.
                        if (userSession != null) userSession!!.saveIsPickupDeliveryOption(false)
                        if (userSession != null)  userSession!!.saveOrderDate("")
                        if (userSession != null)  userSession!!.setComment("")

                        // Replaces the APP_NAME stored a few lines above with the session's
                        // tempAppName, and that value is what the supplier row below receives.
                        if (userSession != null) userSession!!.saveAppName(userSession!!.tempAppName)

                        userSession?.saveAppCode(userSession?.appCode)
                        // The supplier row is keyed by app code: inserted when absent, otherwise
                        // updated with the current app name and user code.
                        if(!dbHelper!!.isSupplierCodeAvailable(userSession!!.appCode!!)){
                            dbHelper!!.insertSupplierName(userSession!!.appName,userSession!!.appCode,it.values.data?.user_code)

                        }
                        else{
                            dbHelper!!.updateSupplierName(userSession!!.appName!!,userSession!!.appCode!!,it.values.data?.user_code!!)
                        }

                        // Navigation does not happen here; it waits for the push-registration
                        // response observed in callRegisterGsm.
                        registerUserForGCM()
                        viewModel.userLoginResponse.removeObservers(this)
                    }
                    else{
                        showToast(this, it.values.message.toString())
                        viewModel.userLoginResponse.removeObservers(this)
                        ProgressBar.stop()
                    }

                }

            }else if(it is Resource.Failure)
                // The lambda passed to handleApiErrors removes the observer and stops the progress
                // bar.
                handleApiErrors(this,it,binding.rootView){
                    viewModel.userLoginResponse.removeObservers(this)
                    ProgressBar.stop()
                }
        })
    }


    /**
     * Builds the login body from the fields read by validateLogin plus the session's app code. App
     * type and type both carry VALUE_TYPE. A JSONException is only logged, and whatever fields
     * were already added are still sent.
     */
    private fun loginApi() {

     val obj=JSONObject()

        try{
            obj.put(Const.KEY_USERNAME,username)
            obj.put(Const.KEY_PASSWORD,pwd)
            obj.put(Const.KEY_CLIENT_CODE,userSession?.appCode)
            obj.put(Const.APP_TYPE,Const.VALUE_TYPE)
            obj.put(Const.KEY_TYPE,Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody=obj.convertJsonToRequestBody()
        // Connectivity is checked again here; when offline, only a toast is shown and no request
        // is made.
        if (NetworkHelper.isNetworkAvaialble(this))
        {
            viewModel.loginresponse(requestBody)
        } else {
            showToast(this,"No Internet Connection")

        }


    }
    /**
     * When offline, no registration is attempted, and because navigation depends on its response
     * the user stays on this screen.
     */
    fun registerUserForGCM() {
        val isConnected = Utils.isNetworkAvailable(applicationContext)
        if (isConnected) {
            callRegisterGsm()
        }
    }

    private fun callRegisterGsm(){
        registerGsm()
        // Only a successful registration navigates. finishAffinity closes this activity and those
        // below it in the task, so Back does not return to the login screen. On failure the
        // handler does nothing and the user remains here.
        viewModel.fcmResponse.observe(this, Observer {
            if (it is Resource.Success) {
                if(outlet>0){
                    startActivity(Intent(this@LoginActivity, GetOutletActivity::class.java))
                    finishAffinity()
                }
                else{
                    startActivity(Intent(this@LoginActivity, DashBoardActivity::class.java))
                    finishAffinity()
                }

            }else if(it is Resource.Failure)
                handleApiErrors(this,it,binding.rootView){
                }
        })


    }
    private fun registerGsm(){
        val deviceID = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID)


        // Uses a new UserSession instance; it reads the user id, app code and retail flag saved by
        // callLogin, and the !! on userId relies on setUserId having stored one.
        val userSession = UserSession(applicationContext)
        val session = FcmSession(applicationContext)
        val userid = userSession.userId!!
        var postData: JSONObject?  = null
        try {
            postData = JSONObject()
            postData.put(Const.KEY_USER_ID, userid)
            postData.put(Const.KEY_DEVICE_ID, deviceID)
            postData.put(Const.KEY_CLIENT_CODE, userSession.appCode)
            // Retail customers (flag 1 from callLogin) send VALUE_TYPE_APP as app type, all others
            // VALUE_TYPE; the type key is VALUE_TYPE either way.
            if(userSession.isRetailCustomer()==1)
            postData.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            else
                postData.put(Const.APP_TYPE, Const.VALUE_TYPE)
            postData.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            postData.put(Const.KEY_DEVICE_TYPE, "A")
            postData.put(
                Const.KEY_DEVICE_TOKEN,
                session.getFcmToken()
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // postData is assigned before the first put, so it is non-null here even if a put threw.
        val jJsonObjectBody=postData!!.convertJsonToRequestBody()
        viewModel.registerFcmresponse(jJsonObjectBody)

    }

    /**
     * All login controls use FONT except the back label, which uses FONTROMED.
     */
    private fun setFont() {
        FontHelper.applyFont(this,binding.edtTextCustomerId, FontHelper.FontType.FONT)
        FontHelper.applyFont(this,binding.edtTxtPassword, FontHelper.FontType.FONT)
        FontHelper.applyFont(this,binding.txtForgetPwd, FontHelper.FontType.FONT)
        FontHelper.applyFont(this,binding.txtViewSignup, FontHelper.FontType.FONT)
        FontHelper.applyFont(this,binding.txtContinue, FontHelper.FontType.FONT)

        FontHelper.applyFont(this,binding.txtViewBack, FontHelper.FontType.FONTROMED)


    }
}
