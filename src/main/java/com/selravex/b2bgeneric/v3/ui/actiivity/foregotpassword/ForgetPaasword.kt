/*
 * Runs a password-reset request screen: onCreate wires a ForgotPasswordViewModel to a
 * ForgetPasswordRepository, loads the UserSession and attaches the click listeners. A Continue tap
 * with a non-blank username sends a JSON body built from the username, device id and session app
 * code, then observes the view model's LiveData. Each result is routed by its numeric status to a
 * snackbar, a dialog or an inactive-user alert. Observers are cleared before each request and on
 * failure, so at most one stays attached.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.foregotpassword

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.repository.ForgetPasswordRepository
import com.selravex.b2bgeneric.codefiles.viewmodel.ForgotPasswordViewModel
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.OnClickConfirmation
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.ActivityForgetPaaswordBinding

import org.json.JSONException
import org.json.JSONObject

class ForgetPaasword : AppCompatActivity() {

    // initialize view binding
    lateinit var binding: ActivityForgetPaaswordBinding

    lateinit var viewModel: ForgotPasswordViewModel
    /**
     * Nullable session; its appCode feeds both the supplier label and the request's client code.
     */
    var userSession: UserSession? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPaaswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory injects a repository over the API service; ViewModelProvider ties the view
        // model to this activity, so it survives configuration changes.
        val factory = ViewModelFactory(ForgetPasswordRepository(ApiAdapter.buildApi(ApiService::class.java)))
        viewModel = ViewModelProvider(this, factory).get(ForgotPasswordViewModel::class.java)

        // initialize the session which provide the store session details
        // of the application
        userSession = UserSession(this)

        // initialize the views
        findViewById<TextView>(R.id.txtViewSuppliername).text = "Supplier Name: ${userSession?.appCode}"

        // Called last because the click handlers use the binding, viewModel and userSession set up
        // above.
        manageListners()
    }

    // click event listeners
    private fun manageListners() {
        binding.imgViewBack.setOnClickListener {
            finish()
        }
        binding.txtContinue.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            // Trimming makes whitespace-only input such as "   " count as empty, which shows the
            // field error instead of calling the API.
            if (binding.inputEmail.text.toString().trim().isNotEmpty()) {
                forgotpasswordApi()
            } else {
                showError(binding.inputEmail, getString(R.string.alert_empty_customer_id))
            }
        }
    }

    private fun forgotpasswordApi() {
        // Without this, every Continue tap would add one more observer, and one response would
        // show its dialogs and snackbars several times.
        viewModel.forgotPasswordResponse.removeObservers(this)
        forgotpasword()
        viewModel.forgotPasswordResponse.observe(this) {
            // The progress bar shows only while Loading; Success and Failure both hide it.
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // A null status shows nothing, and ProgressBar.stop is not called on this
                    // path.
                    if (it.values!!.status != null) {
                        ProgressBar.stop()
                        when (it.values.status) {
                            1 -> {
                                SnackNotify.showMessage(
                                    it.values.message,
                                    findViewById<CoordinatorLayout>(R.id.rootView)
                                )
                                // The dialog callback ignores the confirmation flag, so any answer
                                // closes the screen.
                                val onClickConfirmation = object : OnClickConfirmation {
                                    override fun isConfirmed(confirmation: Boolean) {
                                        finish()
                                    }
                                }
                                AlertDialogManager.showConfirmationMessage(
                                    this@ForgetPaasword,
                                    onClickConfirmation,
                                    "Ok",
                                    it.values.message
                                )
                                // Clears the username field after the success message so the same
                                // value is not resubmitted.
                                findViewById<EditText>(R.id.input_email).setText("")
                            }
                            // Status 0 only shows the server's message; the screen stays open for
                            // another attempt.
                            0 -> {
                                SnackNotify.showMessage(
                                    it.values.message,
                                    findViewById<CoordinatorLayout>(R.id.rootView)
                                )
                            }
                            // Status 2 uses the dedicated inactive-user alert instead of a
                            // snackbar.
                            2 -> {
                                AlertDialogManager.showAlertMessageToInActiveUser(
                                    this@ForgetPaasword,
                                    it.values.message
                                )
                            }
                            else -> {
                                // Any other status, for example 3, shows the generic server error
                                // and ignores the server's message.
                                SnackNotify.showMessage(
                                    getString(R.string.alert_server_error),
                                    findViewById<CoordinatorLayout>(R.id.rootView)
                                )
                            }
                        }
                    }

                }
                is Resource.Failure -> handleApiErrors(this, it, binding.rootView) {
                    // Detaching here means the next tap starts with a fresh observer.
                    viewModel.forgotPasswordResponse.removeObservers(this)
                    ProgressBar.stop()
                }
                else -> {}
            }
        }
    }

    private fun forgotpasword() {
        // Android's per-device ANDROID_ID is sent as the device id.
        val androidId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val jsonObject = JSONObject()
        try {
            jsonObject?.run {
                put(Const.KEY_USERNAME, binding.inputEmail.text.toString().trim())
                put(Const.KEY_DEVICE_ID, androidId)
                // With Android's org.json, putting a null value removes the key, so a null appCode
                // means no client code is sent.
                put(Const.KEY_CLIENT_CODE, userSession?.appCode)
                // Both the type and app-type keys carry the same constant.
                put(Const.KEY_TYPE, Const.VALUE_TYPE)
                put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
        } catch (e: JSONException) {
            // The error is only logged, and the request is still sent with the fields added before
            // the failure.
            e.printStackTrace()
        }
        viewModel.forgotpassword(jsonObject.convertJsonToRequestBody())
    }

    // set font for view components
    private fun setFont() {
        with(this) {
            // The input and title use FONT, while the Continue button and supplier label use
            // FONTROMED.
            FontHelper.applyFont(
                this,
                binding.inputEmail,
                FontHelper.FontType.FONT
            )
            FontHelper.applyFont(this, binding.txtContinue, FontHelper.FontType.FONTROMED)
            FontHelper.applyFont(this, binding.forgetPwdTitle, FontHelper.FontType.FONT)
            FontHelper.applyFont(
                this,
                binding.txtViewSuppliername,
                FontHelper.FontType.FONTROMED
            )
        }
    }

    //In this method, We display the error message and requestFocus so that we can shownERROR.
    private fun showError(editText: EditText, msg: String) {
        // Setting error shows the message on the field itself.
        editText.error = msg
        requestFocus(editText)
    }

    //In this method, we focus the view and show the soft keyboard.
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            // The keyboard is forced visible only if the field actually took focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

}
