/*
 * Asks for a supplier code and checks it against the codes stored locally. When the code is new
 * and the device is online, it posts the code to a company-detail endpoint through
 * SupplierCodeActivityViewModel. validateLogin is the one entry point. It is reached from the
 * Continue button, the keyboard's Next or Done action, and the callback handed to the
 * no-connection snackbar. It stores the trimmed input in supplierId, which companyDetailApi and
 * the response observer later read. When a success response has status 1, the app name, code and
 * retailer flag go into UserSession and the v3 ShowSupplierCodeActivity opens.
 */
package com.selravex.b2bgeneric.codefiles.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.repository.SupplierCodeRepository
import com.selravex.b2bgeneric.codefiles.viewmodel.SupplierCodeActivityViewModel
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.FontHelper.FontType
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
import com.selravex.b2bgeneric.databinding.ActivitySupplierCodeBinding

import org.json.JSONException
import org.json.JSONObject

class SupplierCodeActivity : AppCompatActivity() {
    lateinit var binding: ActivitySupplierCodeBinding
    var supplierId: String? = null
    lateinit var viewModel: SupplierCodeActivityViewModel
    var dbHelper: DBHelper? = null
    var userSession: UserSession? = null
    var onClickInterface: OnClickInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupplierCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val factory = ViewModelFactory(SupplierCodeRepository(ApiAdapter.buildApi(ApiService::class.java)))
        viewModel = ViewModelProvider(this, factory).get(SupplierCodeActivityViewModel::class.java)
        userSession = UserSession(this)
        dbHelper = DBHelper(this)
        // The back link shows only for a logged-in user. INVISIBLE keeps its layout space
        // otherwise.
        if (userSession!!.isUserLogin) {
            findViewById<TextView>(R.id.txtViewBack).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.txtViewBack).visibility = View.INVISIBLE
        }
        setFont()
        manageListner()
    }

    private fun manageListner() {
        binding.txtViewBack.setOnClickListener { finish() }
        // Handed to SnackNotify.checkConnection; invoking it runs validateLogin again.
        onClickInterface = object : OnClickInterface {
            override fun onClick() {
                validateLogin()
            }
        }
        binding.edtTxtSupplierId.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                validateLogin()
            }
            // Returning false leaves the IME's default handling of the action in place.
            false
        })
        binding.txtContinue.setOnClickListener {
            Utils.hideSoftKeyboard(this@SupplierCodeActivity)
            validateLogin()
        }
    }

    private fun validateLogin() {
        supplierId = binding.edtTxtSupplierId.text.toString().trim()
        // The checks run in this order: empty input sets a field error, a code already in the
        // local database shows a snackbar, and no network shows the connection snackbar. Only
        // after all three pass is the request sent.
        if (supplierId!!.isNotEmpty()) {
            if (!dbHelper!!.isSupplierCodeAvailable(supplierId!!)) {
                if (Utils.isNetworkAvailable(this)) {
                    ProgressBar.startProgressBar(this)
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
            binding.edtTxtSupplierId.error =
                    resources.getString(R.string.alert_empty_supplier_id)
        }
    }

    private fun getCompanyDetail() {
        companyDetailApi()
        // The request is fired before this check. On later calls, the observer registered the
        // first time already receives the new response, so returning here avoids a second observer
        // handling each result twice.
        if (viewModel.companyDetailResponse.hasObservers()) return
        viewModel.companyDetailResponse.observe(this, Observer {
            when (it) {
                is Resource.Success -> {
                    // Only a non-null status stops the progress bar. Status 1 means the code was
                    // accepted; any other value just shows the server message.
                    if (it.values?.status != null) {
                        ProgressBar.stop()
                        if (it.values.status == 1) {
                            showToast(this, it.values.message.toString())
                            userSession!!.saveAppName(it.values.data!!.aPPNAME)
                            userSession!!.saveTempAppName(it.values.data!!.aPPNAME)
                            // supplierId is the trimmed text read in validateLogin, not a value
                            // from the server's reply.
                            userSession!!.saveAppCode(supplierId)
                            // enableRetailerFeature is stored as a boolean: 1 gives true, and 0 or
                            // any other value gives false.
                            if (it.values.data!!.enableRetailerFeature == 1) {
                                userSession!!.setRetailerFeatureEnable(true)
                            } else {
                                userSession!!.setRetailerFeatureEnable(false)
                            }
                            val intent = Intent(
                                this,
                                com.selravex.b2bgeneric.v3.ui.actiivity.showsuppliercode.ShowSupplierCodeActivity::class.java
                            )
                            startActivity(intent)
                        } else {
                            showToast(this, it.values.message.toString())
                        }
                    }
                }
                is Resource.Failure -> {
                    // handleApiErrors gets the supplier-id image view and a callback that stops
                    // the progress bar.
                    handleApiErrors(
                        this@SupplierCodeActivity,
                        it,
                        binding.imgViewSupplierId
                    ) {
                        ProgressBar.stop()
                    }
                }
            }
        })
    }

    private fun companyDetailApi() {
        val jsonObject = JSONObject()
        try {
            // The body carries the supplier code under KEY_CLIENT_CODE plus a fixed type value. A
            // JSONException is only printed, so the request is still sent with whatever keys were
            // added.
            jsonObject.put(Const.KEY_CLIENT_CODE, supplierId)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = jsonObject.convertJsonToRequestBody()
        viewModel.getCompanyDetailResponse(requestBody)
    }

    private fun setFont() {
        FontHelper.applyFont(this, binding.edtTxtSupplierId, FontType.FONT)
        FontHelper.applyFont(this, binding.txtContinue, FontType.FONT)
        FontHelper.applyFont(this, binding.txtViewBack, FontType.FONTROMED)
    }
}
