/*
 * Runs the login screen: it checks the typed user ID and password, posts them as a JSON login
 * request and, on success, saves the returned profile to UserSession and a supplier row to
 * DBHelper. A successful login then sends the device token request, whose success requests the
 * full product list. When that list arrives, the activity replaces the task with the outlet screen
 * or the dashboard. Each step is started from the observer of the step before it. The session
 * values saved at login, such as the app code, retail flag and user ID, are read back when the
 * later request bodies are built.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.push.FcmSession
import com.selravex.b2bgeneric.codefiles.ui.activity.RegistrationActivity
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
import com.selravex.b2bgeneric.common.utils.getStringFromResource
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.showErrorAndSetFocus
import com.selravex.b2bgeneric.common.utils.showToast
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.ActivityNewLoginBinding
import com.selravex.b2bgeneric.v3.repository.LoginRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.AllProductListHelper
import com.selravex.b2bgeneric.v3.ui.actiivity.foregotpassword.ForgetPaasword
import com.selravex.b2bgeneric.v3.ui.actiivity.outlet.GetOutletActivity
import com.selravex.b2bgeneric.v3.viewmodel.LoginViewModel
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class NewLoginActivity : AppCompatActivity() {
    /**
     * userId and password are filled by isValidation and then read by callLogin, so validation
     * must run before each login request.
     */
    var username = ""
    var password = ""
    var userId = ""
   lateinit var binding: ActivityNewLoginBinding
   lateinit var viewModel: LoginViewModel
   /**
    * Tracks whether the password is shown as plain text; each tap on the eye icon flips it.
    */
   var isShowPassword = false
   var userSession: UserSession? = null
   var dbHelper: DBHelper? = null
   var onClickInterface: OnClickInterface? = null
   var outlet = 0
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = ActivityNewLoginBinding.inflate(
         layoutInflater
      )
      setContentView(binding.root)
      // The ApiService built by ApiAdapter is wrapped in a LoginRepository and handed to
      // ViewModelFactory; ViewModelProvider keeps one LoginViewModel for this activity across
      // configuration changes.
      viewModel = ViewModelProvider(this, ViewModelFactory(LoginRepository(ApiAdapter.buildApi(
         ApiService::class.java))))[LoginViewModel::class.java]
      setFont()
      userSession = UserSession(this)
      dbHelper = DBHelper(this)
      setClickListner()
      // Registered once here, this observer handles the last step of the chain, the product list
      // response that productListResponse requests after the token step succeeds.
      viewModel.getAllProductListResponse.observe(this) {
         when (it) {
            is Resource.Success -> {
               try {
                  ProgressBar.stop()
                  // A status of 1 saves the cart, currency symbol and product list and navigates
                  // on; statuses 2 and 0 show the server message as an alert or a snackbar; a null
                  // or any other status shows the generic server error.
                  if (it.values.status!=null && it.values.status==1){
                     userSession!!.saveCart(it.values) // Add to cart all values
                     userSession!!.setCurrencySymbol(it.values.currency_symbol) // Add to currency symbol
                     // If data or all_inventories is null, the !! throws a NullPointerException;
                     // the catch below turns that into the server error snackbar instead of a
                     // crash.
                     userSession!!.saveProductList(it.values.data?.all_inventories!!) // Add to all retail product list
                     // The shared list is cleared first, so it holds this response's items.
                     AllProductListHelper.allProductList.clear()
                     AllProductListHelper.allProductList.addAll(it.values.data?.all_inventories!!)//Add to all product list
                     // Reads the outlet count held in the session, which the login step saved with
                     // saveOutletSize. For example, a count of 3 opens GetOutletActivity, while 0
                     // opens NewDashboardActivity.
                     if (userSession!!.outletSize > 0) {
                        val intent = Intent(this, GetOutletActivity::class.java)
                        startActivity(intent)
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so Back from the next screen does not return to login.
                        finishAffinity()
                     } else {
                        val intent = Intent(this, NewDashboardActivity::class.java)
                        startActivity(intent)
                        finishAffinity()
                     }
                  } else if (it.values.status!=null && it.values.status == 2) {
                     AlertDialogManager.showAlertMessageToInActiveUser(this, it.values.message)
                  } else if (it.values.status != null && it.values.status == 0) {
                     SnackNotify.showMessage(it.values.message, findViewById<LinearLayoutCompat>(R.id.rootView))
                  } else {
                     ProgressBar.stop()
                     SnackNotify.showMessage(
                        getString(R.string.alert_server_error),
                        binding.root
                     )
                  }
               }
               catch (e: NullPointerException) {
                  // Handle the null pointer exception here
                  ProgressBar.stop()
                  e.printStackTrace()
                  SnackNotify.showMessage(
                     getString(R.string.alert_server_error),
                     binding.root
                  )
               }
            }

            is Resource.Failure -> {
               // Error display is left to handleApiErrors; the block passed in stops the
               // ProgressBar.
               handleApiErrors(this, it, binding.root) {
                  ProgressBar.stop()
               }
            }

            else -> {
               // For any other Resource state, only the ProgressBar is stopped.
               ProgressBar.stop()
            }
         }
      }

   }
   /**
    * Login can start from the login button, the keyboard action on the password field, or
    * onClickInterface; all three run isValidation before callLoginApi.
    */
   private fun setClickListner(){
      binding.textViewAccessYourAccounty.setOnClickListener {
         val intent = Intent(this, RegistrationActivity::class.java)
         startActivity(intent)
      }
      binding.viewPassword.setOnClickListener {
         isShowPassword = !isShowPassword
         if (isShowPassword) {
            binding.editTextPassword.transformationMethod = null
            binding.viewPassword.setImageResource(R.mipmap.eye_open)
            // Moves the cursor to the end of the text after the display mode changes, in both
            // branches.
            binding.editTextPassword.setSelection(binding.editTextPassword.length())
         } else {
            binding.editTextPassword.transformationMethod = PasswordTransformationMethod()
            binding.viewPassword.setImageResource(R.mipmap.eye_close)
            binding.editTextPassword.setSelection(binding.editTextPassword.length())
         }
      }
      binding.linlaylogin.setOnClickListener {
         if (isValidation()) {
            callLoginApi()
         }
      }
      // Both branches return false, so the event is not consumed and the keyboard's default action
      // still runs after the login attempt.
      binding.editTextPassword.setOnEditorActionListener { textView: TextView?, actionId: Int, keyEvent: KeyEvent? ->
         if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            Utils.hideSoftKeyboard(this)
            if (isValidation()) {
               callLoginApi()
            }
            return@setOnEditorActionListener false
         }
         false
      }
      binding.textViewforgotPassword.setOnClickListener { msg: View? ->
         val intent = Intent(this, ForgetPaasword::class.java)
         startActivity(intent)
      }
      onClickInterface  = object : OnClickInterface{
         override fun onClick() {
            if (isValidation()) {
               callLoginApi()
            }
         }
      }
   }
   private fun callLoginApi(){
      callLogin()
      // A new observer is attached on every call. It is removed only on status 1, on a non-null
      // status other than 0 or 2, and on failure. For status 0 or 2 it stays attached until the
      // next call replaces it.
      viewModel.userLoginResponse.removeObservers(this)
      viewModel.userLoginResponse.observe(this) {
         // The progress bar is shown only while the login resource is Loading and is hidden for
         // every other state.
         binding.progressBar.visible(it is Resource.Loading)
         if (it is Resource.Success){
            if (it.values.status!=null && it.values.status==1){
               showToast(this, it.values.message.toString())
               // The server's profile fields are stored in this order; any that are missing in
               // data are passed as null.
               userSession?.setUserId(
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
               userSession?.savePostalAddress(
                  it.values.data?.postal_address,
                  it.values.data?.postal_suburb,
                  it.values.data?.postal_post_code,
                  it.values.data?.postal_state
               )
               userSession?.saveOutletName(it.values.data?.business_name)
               // outlets must be present in a status 1 response, or this !! throws.
               userSession?.saveOutletSize(it.values.outlets!!)
               userSession?.saveAppName(it.values.data?.APP_COMPANY_NAME)
               // The compare ignores case, so "retail customer" saves 1. A null customer_type
               // compares as not equal and saves 0.
               if (it.values.data?.customer_type.equals("Retail Customer",true)) {
                  userSession?.saveIsRetailCustomer(1)
               } else {
                  userSession?.saveIsRetailCustomer(0)
               }
               // Clears the pickup/delivery choice, order date and comment left over from an
               // earlier session.
               userSession?.saveIsPickupDeliveryOption(false)
               userSession?.saveOrderDate("")
               userSession?.setComment("")
               userSession!!.saveAppCode(userSession?.appCode)
               // appCode must be non-null here, or the !! throws. An existing supplier row for the
               // code is updated and a new one is inserted otherwise, so one row is kept per code.
               if (!dbHelper!!.isSupplierCodeAvailable(userSession!!.appCode!!)) {
                  dbHelper!!.insertSupplierName(
                     userSession!!.appName,
                     userSession!!.appCode,
                     it.values.data?.user_code
                  )
               } else {
                  dbHelper!!.updateSupplierName(
                     userSession!!.appName!!,
                     userSession!!.appCode!!,
                     it.values.data?.user_code!!
                  )
               }
               // The token request starts only after the session and database writes above,
               // because registerGsm reads the user ID, app code and retail flag back from the
               // session.
               registerUserForGCM()
               // Once the success has been handled, the observer is detached so that later values
               // from this LiveData do not save the profile again or start a second registration.
               viewModel.userLoginResponse.removeObservers(this)
            }else if (it.values.status!=null && it.values.status == 2) {
               AlertDialogManager.showAlertMessageToInActiveUser(this, it.values.message)
            } else if (it.values.status != null && it.values.status == 0) {
               SnackNotify.showMessage(it.values.message, binding.rootView)
            } else if (it.values.status != null) {
               showToast(this, it.values.message.toString())
               // Any other non-null status shows its message and detaches the observer; a null
               // status does nothing and leaves it attached.
               viewModel.userLoginResponse.removeObservers(this)
            }
         }
         else if (it is Resource.Failure){
            handleApiErrors(this, it, binding.rootView,) {
               viewModel.userLoginResponse.removeObservers(this)
            }
         }
      }
   }

   private fun registerUserForGCM() {
      if (Utils.isNetworkAvailable(applicationContext)) {
         callRegisterGsm()
      } else {
         // With no network, the chain stops here with a toast and no product list is requested.
         Toast.makeText(this, "No InterNet Connection", Toast.LENGTH_SHORT).show()
      }
   }
   private fun callRegisterGsm(){
      registerGsm()
      // Removing first keeps a single token observer even if this runs more than once.
      viewModel.fcmResponse.removeObservers(this)
      viewModel.fcmResponse.observe(this) {
         when (it) {
            is Resource.Success -> {
               // The product list is requested only when the token request succeeds; a failure
               // shows its error, and the screen stays on login.
               productListResponse()
            }

            is Resource.Failure -> {
               handleApiErrors(this, it, binding.rootView) { }
            }

            else -> {
              //do nothing
            }
         }
      }
   }
   /**
    * Builds the token registration body from the device ID, session values, device model, local IP
    * and stored FCM token, then sends it if a network is available.
    */
   private fun registerGsm() {
      var parameter: RequestBody? = null
      var requestbody: JSONObject? = null
      try {
         // Bellow lines get android device id
         val android_id = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
         )
         val userSession = UserSession(applicationContext)
         val fcmSession = FcmSession(applicationContext)
         // userId must already be in the session from the login step; if it is null, the !! throws
         // an exception that the JSONException catch does not handle.
         val user_id = userSession.userId!!
         val model = Build.MODEL
         requestbody = JSONObject()
         requestbody.put(Const.KEY_USER_ID, user_id)
         requestbody.put(Const.KEY_DEVICE_ID, android_id)
         requestbody.put(Const.KEY_CLIENT_CODE, userSession.appCode)
         // A retail flag of 1 sends VALUE_TYPE_APP as the app type; any other value sends
         // VALUE_TYPE.
         if (userSession.isRetailCustomer() == 1) {
            requestbody.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
         } else {
            requestbody.put(Const.APP_TYPE, Const.VALUE_TYPE)
         }
         requestbody.put(Const.KEY_TYPE, Const.VALUE_TYPE_GENERIC)
         requestbody.put(Const.KEY_DEVICE_TYPE, "A")
         requestbody.put(Const.KEY_DEVICE_TOKEN, fcmSession.fcmToken)
         requestbody.put(Const.KEY_DEVICE_MODEL, model)
         // If getLocalIpAddress finds no address, toString() on null sends the text "null".
         requestbody.put(Const.KEY_DEVICE_IP_ADDRESS, getLocalIpAddress().toString())
      } catch (e: JSONException) {
         e.printStackTrace()
      }
      if (Utils.isNetworkAvailable(this)
      ) {
         // requestbody is non-null once it has been created, even if a later put threw, so the
         // partly filled object is still converted and sent.
         if (requestbody != null) {
            parameter = convertJsonToRequestBody(requestbody)
         }
         viewModel.registerFcmresponse(parameter!!)
      } else {
         Toast.makeText(this, "No InterNet Connection", Toast.LENGTH_SHORT).show()
      }
   }

   /**
    * Sends the device ID, the trimmed credentials from isValidation, and the session app code; the
    * app type and type keys both use VALUE_TYPE.
    */
   private fun callLogin(){
      val requestBody = JSONObject()
      val android_id = Settings.Secure.getString(
         contentResolver,
         Settings.Secure.ANDROID_ID
      )
      requestBody.put(Const.KEY_DEVICE_ID, android_id)
      requestBody.put(Const.KEY_USERNAME, userId)
      requestBody.put(Const.KEY_PASSWORD, password)
      requestBody.put(Const.KEY_CLIENT_CODE,userSession?.appCode)
      requestBody.put(Const.APP_TYPE, Const.VALUE_TYPE)
      requestBody.put(Const.KEY_TYPE, Const.VALUE_TYPE)
      val submitParameter = convertJsonToRequestBody(requestBody)
      // The body is built first, but the request goes out only when a network is available;
      // otherwise only a snackbar is shown.
      if (Utils.isNetworkAvailable(this)){
         viewModel.loginresponse(submitParameter)
      }else{
         SnackNotify.showMessage("No InterNet Connection",binding.rootView)
      }
   }
   /**
    * Returns the first IPv4 address that is not loopback, in the order the interfaces and their
    * addresses are listed. IPv6 addresses are skipped. Returns null when none is found or when
    * listing the interfaces throws SocketException.
    */
   fun getLocalIpAddress(): String? {
      try {
         val interfaces = NetworkInterface.getNetworkInterfaces()
         while (interfaces.hasMoreElements()) {
            val networkInterface = interfaces.nextElement()
            val addresses = networkInterface.inetAddresses
            while (addresses.hasMoreElements()) {
               val address = addresses.nextElement()
               if (!address.isLoopbackAddress && address is Inet4Address) {
                  return address.hostAddress
               }
            }
         }
      } catch (e: SocketException) {
         e.printStackTrace()
      }
      return null
   }
   private fun setFont(){
      // The app name gets FONTADVANTAGE; every other view listed uses FONT.
      FontHelper.applyFont(this, binding.textViewAppName, FontHelper.FontType.FONTADVANTAGE)
      FontHelper.applyFont(this, binding.editTextUserId, FontHelper.FontType.FONT)
      FontHelper.applyFont(this, binding.editTextPassword, FontHelper.FontType.FONT)
      FontHelper.applyFont(this, binding.textViewPassword, FontHelper.FontType.FONT)
      FontHelper.applyFont(this, binding.textViewforgotPassword, FontHelper.FontType.FONT)
      FontHelper.applyFont(this, binding.textViewAccessYourAccounty, FontHelper.FontType.FONT)
   }
   private fun isValidation(): Boolean {
      // Both values are trimmed before the check, so input of only spaces becomes an empty string
      // and fails validation.
      userId = findViewById<AppCompatEditText>(R.id.editTextUserId).text.toString().trim()
      password =  findViewById<AppCompatEditText>(R.id.editTextPassword).text.toString().trim()

      // The user ID is checked first, so when both fields are empty only the user ID error is
      // shown and focused.
      return when {
         Utils.isEmptyOrNull(userId) -> {
            binding.editTextUserId.showErrorAndSetFocus(getStringFromResource(this, R.string.error_user_id))
            false
         }

         Utils.isEmptyOrNull(password) -> {
            binding.editTextPassword.showErrorAndSetFocus(getStringFromResource(this, R.string.error_password))
            false
         }
         else -> true
      }
   }
   /**
    * Builds the product list request from the device ID and session values; its response is
    * handled by the observer registered in onCreate.
    */
   private fun productListResponse() {
      val android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
      val requestbody = JSONObject()
      try {
         requestbody.put(Const.KEY_DEVICE_ID, android_id)
         requestbody.put(Const.KEY_CLIENT_CODE,userSession?.appCode)
         requestbody.put(Const.APP_TYPE, Const.VALUE_TYPE)
         requestbody.put(Const.KEY_TYPE, Const.VALUE_TYPE)
         // The !! throws if userSession was never set; onCreate assigns it before any click
         // listener can run this chain.
         requestbody.put(Const.KEY_USER_ID, userSession!!.userId)
      } catch (e: JSONException) {
         e.printStackTrace()
      }
      if (Utils.isNetworkAvailable(this)) {
         val submitParameter = convertJsonToRequestBody(requestbody)
         // With no network, only a toast is shown and the screen stays on login.
         viewModel.allProductListResponse(submitParameter)
      } else {
         Toast.makeText(this, "No InterNet Connection", Toast.LENGTH_SHORT).show()
      }
   }

}
