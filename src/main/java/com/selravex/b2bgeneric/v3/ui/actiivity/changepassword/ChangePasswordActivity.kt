/*
 * Lets a signed-in user change their password by checking three password fields locally and then
 * sending the current, new and confirmation values to the server through ChangePasswordViewModel.
 * The request also carries the user id, device id and client code. onCreate builds the view
 * binding and view model before manageListners attaches the click handlers. The continue button
 * runs validate, which calls changePasswordApi only when every check passes and a network is
 * available. changePasswordApi starts the request, then observes the view model's LiveData while
 * skipping any value left over from an earlier attempt, and reacts to the server's status code
 * with a dialog or a snackbar.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.changepassword

import android.os.Bundle
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.repository.ChangePasswordRepository
import com.selravex.b2bgeneric.codefiles.viewmodel.ChangePasswordViewModel
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.OnClickConfirmation
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.databinding.ActivityChangePasswordBinding
import org.json.JSONException
import org.json.JSONObject

class ChangePasswordActivity : AppCompatActivity() {
    lateinit var viewModel: ChangePasswordViewModel
    /**
     * Each flag records whether its matching field is shown unmasked. Each eye click flips the
     * flag and sets that field's transformation to match.
     */
    var isShowPassword: Boolean = false
    var isShowNewPassword: Boolean = false
    var isShowConfrimPassword: Boolean = false
    /**
     * Reruns validate, so a retry repeats every local check before anything is sent again.
     */
    var retryChangePassword: OnClickInterface? = null
    lateinit var binding: ActivityChangePasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The repository wraps the ApiService built by ApiAdapter. With this activity as owner,
        // ViewModelProvider hands back the same view model across configuration changes.
        val factory = ViewModelFactory(
            ChangePasswordRepository(
                ApiAdapter.buildApi(ApiService::class.java)
            )
        )
        viewModel = ViewModelProvider(this, factory).get(ChangePasswordViewModel::class.java)


        // Listeners are attached only after viewModel is assigned, because the continue path
        // reaches viewModel through changePasswordApi.
        manageListners()
    }


    private fun manageListners() {


        retryChangePassword = object : OnClickInterface {
            override fun onClick() {
                validate()

            }
        }


        binding.imgViewBack.setOnClickListener { finish() }


        binding.txtContinue.setOnClickListener {
            // The keyboard is hidden first. If a check then fails, requestFocus can ask for it to
            // be shown again on the failing field.
            Utils.hideSoftKeyboard(this)
            validate()
        }

        binding.viewPassword.setOnClickListener {

            // A null transformation method shows plain text, while PasswordTransformationMethod
            // masks it. setSelection with the text length puts the caret after the last character
            // once the transformation changes.
            isShowPassword = !isShowPassword
            if (isShowPassword) {
                binding.inputPassword.transformationMethod = null
                binding.viewPassword.setImageResource(R.mipmap.eye_open)
                binding.inputPassword.setSelection(binding.inputPassword.length());

            } else {
                binding.inputPassword.transformationMethod = PasswordTransformationMethod()
                binding.viewPassword.setImageResource(R.mipmap.eye_close)
                binding.inputPassword.setSelection(binding.inputPassword.length());
            }
        }

        binding.viewNewPassword.setOnClickListener {

            // Same toggle as the current-password eye, applied to the new-password field and its
            // icon.
            isShowNewPassword = !isShowNewPassword
            if (isShowNewPassword) {
                binding.inputNewPassword.transformationMethod = null
                binding.viewNewPassword.setImageResource(R.mipmap.eye_open)
                binding.inputNewPassword.setSelection(binding.inputNewPassword.length());

            } else {
                binding.inputNewPassword.transformationMethod = PasswordTransformationMethod()
                binding.viewNewPassword.setImageResource(R.mipmap.eye_close)
                binding.inputNewPassword.setSelection(binding.inputNewPassword.length());
            }
        }

        binding.viewConfirmPassword.setOnClickListener {

            // Same toggle again, for the confirmation field.
            isShowConfrimPassword = !isShowConfrimPassword
            if (isShowConfrimPassword) {
                binding.inputConfirmPassword.transformationMethod = null
                binding.viewConfirmPassword.setImageResource(R.mipmap.eye_open)
                binding.inputConfirmPassword.setSelection(binding.inputConfirmPassword.length());

            } else {
                binding.inputConfirmPassword.transformationMethod = PasswordTransformationMethod()
                binding.viewConfirmPassword.setImageResource(R.mipmap.eye_close)
                binding.inputConfirmPassword.setSelection(binding.inputConfirmPassword.length());
            }
        }


    }

    private fun validate() {
        val pwd = findViewById<EditText>(R.id.input_password).text.toString()
        val newPwd = findViewById<EditText>(R.id.input_new_password).text.toString()
        val cnfPwd = findViewById<EditText>(R.id.input_confirm_password).text.toString()
        // Checks run in a fixed order and only the first failure is reported: empty current, empty
        // new, empty confirmation, new too short, then mismatch. For example, new "abcde" with
        // confirmation "abcde" fails the length check even though the two match.
        when {
            pwd.isNotEmpty() -> when {
                newPwd.isNotEmpty() -> when {
                    cnfPwd.isNotEmpty() -> when {
                        // The new password needs at least six characters. Only it is
                        // length-checked; the equality test that follows gives the confirmation
                        // the same length.
                        newPwd.length > 5 -> when {
                            // A mismatch such as "abcdef" against "abcdeg" passes the length check
                            // and is reported on the new-password field, not the confirmation
                            // field.
                            newPwd == cnfPwd -> {
                                // Connectivity is checked only after every field passes. Without a
                                // network, a snackbar appears and no request is made.
                                if (Utils.isNetworkAvailable(this)) {
                                    changePasswordApi(pwd, newPwd, cnfPwd)
                                } else
                                    SnackNotify.showMessage("No internet connection!", binding.root)
                            }
                            else -> showError(
                                binding.inputNewPassword,
                                getString(R.string.password_not_match)
                            )
                        }
                        else -> showError(
                            binding.inputNewPassword,
                            getString(R.string.password_length)
                        )
                    }
                    else -> showError(
                        binding.inputConfirmPassword,
                        getString(R.string.cnf_pwd_empty)
                    )
                }
                else -> showError(binding.inputNewPassword, getString(R.string.new_pwd_empty))
            }
            else -> showError(binding.inputPassword, getString(R.string.password_empty))
        }


    }

    private fun changePasswordApi(pwd: String, newPwd: String, cnfPwd: String) {


        // The value held before the request is captured so the observer can skip it. LiveData
        // delivers its current value to an observer as soon as the observer is registered, and the
        // identity check below discards that stale result.
        val staleResponse = viewModel.changePasswordResponse.value
        changePassowrd(pwd, newPwd, cnfPwd)


        // Observers from earlier submissions are removed first, so repeated taps do not stack
        // observers that would each react to the same result.
        viewModel.changePasswordResponse.removeObservers(this)
        viewModel.changePasswordResponse.observe(this) {
            if (it === staleResponse) return@observe
            when (it) {
                is Resource.Success -> {
                    // A Success with a null status leaves the progress bar running and shows
                    // nothing.
                    if (it.values.status != null) {
                        ProgressBar.stop()
                        // 1 = changed, 0 = message from the server, 2 = inactive user
                        when (it.values.status) {
                            // Status 1: a confirmation dialog shows the server message, and any
                            // answer closes the activity because isOK is not checked. The three
                            // fields are cleared at once, while the dialog is still open.
                            1 -> {
                                AlertDialogManager.showConfirmationMessage(
                                    this, object :
                                        OnClickConfirmation {

                                        override fun isConfirmed(isOK: Boolean) {


                                            finish()

                                        }
                                    }, "Ok", it.values.message
                                )

                                findViewById<EditText>(R.id.input_new_password).setText("")
                                findViewById<EditText>(R.id.input_confirm_password).setText("")
                                findViewById<EditText>(R.id.input_password).setText("")
                            }

                            // Status 0: the server's message is shown in a snackbar, and the user
                            // stays on the screen to try again.
                            0 ->
                                SnackNotify.showMessage(
                                    it.values.message,
                                    findViewById(R.id.rootView)
                                )

                            // Status 2: the inactive-user alert is shown with the server's
                            // message. Any other status gets the generic server-error snackbar.
                            2 -> {
                                AlertDialogManager.showAlertMessageToInActiveUser(
                                    this, it.values.message
                                )
                            }
                            else -> SnackNotify.showMessage(
                                getString(R.string.alert_server_error),
                                findViewById(R.id.rootView)
                            )


                        }
                    }
                }
                is Resource.Failure -> handleApiErrors(
                    this,
                    it,
                    binding.rootView
                ) {
                    // When handleApiErrors runs this block, the observer is detached. Later values
                    // are then ignored until the next changePasswordApi call registers a new
                    // observer.
                    viewModel.changePasswordResponse.removeObservers(this)
                    ProgressBar.stop()
                }
            }
        }


    }

    /**
     * Builds the request body from the three entered values plus session data read fresh from
     * UserSession. The Android ID is sent as the device id.
     */
    private fun changePassowrd(pwd: String, newPwd: String, cnfPwd: String) {
        val userSession = UserSession(this)
        val android_id = Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val requestjson = JSONObject()
        try {
            requestjson.put(Const.KEY_USER_ID, userSession.userId)
            requestjson.put(Const.KEY_CURRENT_PASSWORD, pwd)
            requestjson.put(Const.KEY_NEW_PASSWORD, newPwd)
            requestjson.put(Const.KEY_CONFIRM_PASSWORD, cnfPwd)
            requestjson.put(Const.KEY_DEVICE_ID, android_id)
            requestjson.put(
                Const.KEY_CLIENT_CODE, userSession.appCode
            )
            // isRetailCustomer returns a number. A value of 1 sends VALUE_TYPE_APP under APP_TYPE,
            // and any other value sends VALUE_TYPE.
            if (userSession.isRetailCustomer() == 1) {
                requestjson.put(
                    Const.APP_TYPE, Const.VALUE_TYPE_APP
                )
            } else {
                requestjson.put(
                    Const.APP_TYPE, Const.VALUE_TYPE
                )
            }




            // KEY_TYPE carries VALUE_TYPE for every user, whichever branch ran above.
            requestjson.put(Const.KEY_TYPE, Const.VALUE_TYPE)

        } catch (e: JSONException) {
            // If a put throws, the stack trace is printed and the request is still sent with the
            // keys added up to that point.
            e.printStackTrace()
        }

        // The view model posts the result to changePasswordResponse, which the observer set up in
        // changePasswordApi handles.
        viewModel.changePassword(requestjson.convertJsonToRequestBody())

    }

    private fun showError(editText: EditText, msg: String) {
        // Setting the error shows the message on that field, and focus then moves there so the
        // user can correct it.
        editText.error = msg
        requestFocus(editText)
    }

    private fun requestFocus(view: View) {
        // The keyboard mode is changed only when the view actually takes focus.
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the soft keyboard.
        if (view.requestFocus()) {
            this.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
    }

    /**
     * Applies the FONT type to the three inputs and the title, and FONTROMED to the continue
     * button.
     */
    private fun setFont() {
        FontHelper.applyFont(this, binding.inputPassword, FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.inputNewPassword, FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.inputConfirmPassword, FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding.txtContinue, FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(this, binding.changePwdTitle, FontHelper.FontType.FONT)
    }


}
