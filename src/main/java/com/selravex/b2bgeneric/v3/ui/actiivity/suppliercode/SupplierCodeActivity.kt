/*
 * Takes a supplier code typed by the user, checks it against codes already stored in the local
 * database, and asks the server for that supplier's company details. The keyboard action and the
 * Continue button both lead to validateLogin, which requires non-empty input, a code not yet
 * stored and a network connection before getCompanyDetail sends the request and observes the view
 * model's response. On status 1 the app name, code and retailer flag are saved to the session and
 * ShowSupplierCodeActivity opens; other statuses only show a message. The supplierId field is
 * written by validateLogin and read later when the request is built and when the success case is
 * handled.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.suppliercode

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.repository.SupplierCodeRepository
import com.selravex.b2bgeneric.codefiles.viewmodel.SupplierCodeActivityViewModel
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.helper.requestCommonPermission
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.showToast
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.ActivitySupplierCodeBinding
import com.selravex.b2bgeneric.v3.ui.actiivity.showsuppliercode.ShowSupplierCodeActivity

import org.json.JSONException
import org.json.JSONObject

class SupplierCodeActivity: AppCompatActivity() {
    lateinit var binding: ActivitySupplierCodeBinding
    var userSession: UserSession? = null
    /**
     * Holds the trimmed input from the latest validateLogin call; companyDetailApi sends it and
     * the success handler saves it as the app code, so it must be set before getCompanyDetail
     * runs.
     */
    var supplierId: String? = null
    /**
     * Created in manageListner and passed to SnackNotify.checkConnection so the offline retry
     * re-runs validateLogin; it stays null until manageListner has run.
     */
    var onClickInterface: OnClickInterface? = null
    var dbHelper: DBHelper? = null
    lateinit var viewModel: SupplierCodeActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupplierCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider keeps the same view model across configuration changes, so the
        // factory's repository and API instance are only used when no view model exists yet.
        val factory = ViewModelFactory(SupplierCodeRepository((ApiAdapter.buildApi(ApiService::class.java))))
        viewModel = ViewModelProvider(this, factory).get(SupplierCodeActivityViewModel::class.java)
        userSession = UserSession(this)
        dbHelper = DBHelper(this)
        // The back link is shown only to a logged-in user; INVISIBLE rather than GONE keeps its
        // space in the layout.
        if (userSession!!.isUserLogin) findViewById<TextView>(R.id.txtViewBack).setVisibility(
            View.VISIBLE
        ) else findViewById<TextView>(R.id.txtViewBack).setVisibility(
            View.INVISIBLE
        )
        setFont()
        manageListner()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, and both result callbacks
        // are empty, so the screen works the same whether it is granted or denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.requestCommonPermission(
                arrayListOf(Manifest.permission.POST_NOTIFICATIONS),
                allPermissionApprovedListener = {
                },
                anyPermissionDenyListener = {
                }
            )
        }
    }

    private fun manageListner() {
        binding.txtViewBack.setOnClickListener { finish() }
        onClickInterface = object : OnClickInterface {
            override fun onClick() {
                validateLogin()
            }
        }
        // Both Next and Done trigger validation, and returning false leaves the action unconsumed
        // so the system's default handling still happens.
        binding.edtTxtSupplierId.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                validateLogin()
            }
            false
        })
        binding.txtContinue.setOnClickListener(View.OnClickListener {
            Utils.hideSoftKeyboard(this@SupplierCodeActivity)
            validateLogin()
        })
    }

    /**
     * Example: "  ABC " trims to "ABC"; if the database already holds ABC a snackbar says so, an
     * empty or all-space input puts an error on the field, and only a new code with network access
     * reaches the server.
     */
    private fun validateLogin() {
        supplierId = binding.edtTxtSupplierId.text.toString().trim()
        if (supplierId!!.length > 0) {
            // A true result means the code is already stored, so only unknown codes are sent to
            // the server.
            if (!dbHelper!!.isSupplierCodeAvailable(supplierId!!)) {
                if (Utils.isNetworkAvailable(this)) {
                    getCompanyDetail()
                } else {
                    SnackNotify.checkConnection(
                        onClickInterface!!,
                        findViewById<RelativeLayout>(R.id.relLayMain)
                    )
                }
            } else {
                SnackNotify.showMessage(
                    "Supplier Id already added.",
                    findViewById<RelativeLayout>(R.id.relLayMain)
                )
            }
        } else {
            binding.edtTxtSupplierId.error = getString(R.string.alert_empty_supplier_id)
        }
    }

    private fun getCompanyDetail() {
        companyDetailApi()
        // Removing earlier observers first keeps repeated taps from stacking handlers, which would
        // otherwise show the toast and open the next screen once per tap.
        viewModel.companyDetailResponse.removeObservers(this)
        viewModel.companyDetailResponse.observe(this) { response ->
            binding.progressBar.visible(response is Resource.Loading)
            when (response) {
                is Resource.Success -> {
                    val loginModel = response.values
                    // A response with a null status is ignored with no message to the user.
                    if (loginModel?.status != null) {
                        if (loginModel.status == 1) {
                            showToast(this, loginModel.message.toString())
                            userSession!!.saveAppName(loginModel.data!!.aPPNAME)
                            userSession!!.saveTempAppName(loginModel.data!!.aPPNAME)
                            userSession!!.saveAppCode(supplierId)
                            // Only the value 1 turns the retailer feature on; 0, null or any other
                            // value turns it off.
                            if (loginModel.data!!.enableRetailerFeature == 1) {
                                userSession!!.setRetailerFeatureEnable(true)
                            } else userSession!!.setRetailerFeatureEnable(false)
                            startActivity(
                                Intent(
                                    this,
                                    ShowSupplierCodeActivity::class.java
                                )
                            )
                        } else if (loginModel.status == 2) {
                            // Status 2 shows a dialog for an inactive user, status 0 a snackbar,
                            // and any other status a toast with the server message.
                            AlertDialogManager.showAlertMessageToInActiveUser(
                                this,
                                loginModel.message
                            )
                        } else if (loginModel.status == 0) {
                            SnackNotify.showMessage(
                                loginModel.message,
                                binding.root
                            )
                        } else {
                            showToast(this, loginModel.message.toString())

                        }
                    }
                }

                is Resource.Failure -> handleApiErrors(
                    this,
                    response,
                    binding.imgViewSupplierId
                ) { }
            }
        }
    }

    private fun companyDetailApi() {
        // The body carries the supplier code, a fixed type constant and the device's ANDROID_ID;
        // if a put throws, the exception is only printed and the body is still sent with the
        // fields added so far.
        var jsonObjRT = JSONObject()
        val device_id = Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        try {
            jsonObjRT.put(Const.KEY_CLIENT_CODE, supplierId)
            jsonObjRT.put(Const.KEY_TYPE, Const.VALUE_TYPE)
            jsonObjRT.put(Const.KEY_DEVICE_ID, device_id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = convertJsonToRequestBody(jsonObjRT)
        // The result is not returned here; it arrives through companyDetailResponse, which
        // getCompanyDetail observes.
        viewModel.getCompanyDetailResponse(body)
    }

    /**
     * The input field and the Continue button share one font, while the back link uses the
     * FONTROMED type.
     */
    private fun setFont() {
        FontHelper.applyFont(this, binding.edtTxtSupplierId, FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.txtContinue, FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.txtViewBack, FontHelper.FontType.FONTROMED)
    }
}
