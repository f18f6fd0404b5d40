/*
 * Runs a customer registration screen that collects account, contact and address details,
 * validates them in a fixed order, and sends them as JSON through RegistrationViewModel. The
 * appType field, set by two radio buttons, chooses the rules: Const.VALUE_TYPE requires a business
 * name and a postal address, while Const.VALUE_TYPE_APP requires delivery instructions instead. A
 * successful response (status 1) stores session data and then registers the device's push token,
 * and only after that request succeeds does the screen open WaitingRegistrationActivity and clear
 * the task. The validators fill jsonObjectParam, which RegisterApi then reads. The progress bar is
 * started before each request and stopped in its result handlers, so every exit path must stop it.
 */
package com.selravex.b2bgeneric.codefiles.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.push.FcmSession
import com.selravex.b2bgeneric.codefiles.repository.RegistrationRepository
import com.selravex.b2bgeneric.codefiles.viewmodel.RegistrationViewModel
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.NetworkHelper
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.SoftKeyboardStateWatcher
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
import com.selravex.b2bgeneric.databinding.ActivityRegistrationBinding

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

@Suppress("DEPRECATION")
class RegistrationActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other method runs; every listener and validator reads views
     * through it or through findViewById on the same content view.
     */
    lateinit var binding: ActivityRegistrationBinding
    /**
     * Starts in business mode, so the business rules apply until the home-delivery radio button is
     * checked; the value is read again when the response arrives, to decide what goes into the
     * session.
     */
    var appType = Const.VALUE_TYPE
    /**
     * Rebuilt from scratch by each validator just before RegisterApi, which dereferences it with
     * !!, so RegisterApi must only run after a validator has assigned it.
     */
    var jsonObjectParam: JSONObject? = null
    /**
     * Never changed in this class, so 0 is both the saved outlet size and the KEY_OUTLET extra
     * passed on.
     */
    var outlet = 0
    lateinit var viewModel: RegistrationViewModel

    /**
     * Retry action handed to the offline snackbar; it re-runs whichever validator matches the
     * current appType. It is set in manageListners during onCreate, which is why the validators
     * can use !! on it.
     */
    var onClickInterface: OnClickInterface? = null
    /**
     * Set in manageListners to open SupplierCodeActivity and finish the whole task.
     */
    var onClickLogin: OnClickInterface? = null


    /**
     * Order matters: the window feature must be requested before setContentView, and setFont and
     * the listeners look views up by id, so they only work after the content view is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The factory injects a repository built on the API service; ViewModelProvider keeps the
        // same view model for this activity across configuration changes, so pending responses are
        // not lost on rotation.
        val apiService = ApiAdapter.buildApi(ApiService::class.java)
        val factory = ViewModelFactory(RegistrationRepository( apiService))
        viewModel = ViewModelProvider(this, factory).get(RegistrationViewModel::class.java)
        setFont()

        // When the retailer feature is off, the radio group is hidden, the user cannot switch
        // modes, and appType stays Const.VALUE_TYPE, so only validateDetails is reachable.
        if (UserSession(this).isRetailerFeatureEnable()) {
            binding.relLayRadioGroup.visibility = View.VISIBLE
        } else {
            binding.relLayRadioGroup.visibility = View.GONE
        }
        manageListners()
        handleTextChangeListener()
        handlingKeyBoard()
    }

    /**
     * Wires every click and check listener on the form; it runs once from onCreate.
     */
    private fun manageListners() {
        onClickLogin = object : OnClickInterface {
            override fun onClick() {
                val intent = Intent(this@RegistrationActivity, SupplierCodeActivity::class.java)
                startActivity(intent)
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return to registration.
                finishAffinity()
            }
        }

        // Same mode branching as the register button; used as the retry callback when the network
        // check fails.
        onClickInterface = object : OnClickInterface {
            override fun onClick() {
                if (appType.equals(Const.VALUE_TYPE, ignoreCase = true)) {
                    validateDetails()
                } else {
                    validateRetailerAppDetails()
                }
            }
        }

        binding.txtRegister.setOnClickListener {
            if (appType.equals(Const.VALUE_TYPE, ignoreCase = true)) {
                validateDetails()
            } else {
                validateRetailerAppDetails()
            }
        }

        // Both radio buttons get an identical listener. Unchecking events are ignored, and `when`
        // branches on the button that fired, so only the newly checked button updates appType, the
        // visible fields and the highlight colours.
        binding.radionButtonBusiness.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                when (buttonView) {
                    binding.radionButtonBusiness -> {
                        appType = Const.VALUE_TYPE
                        // Business mode shows the postal block and business name, which
                        // validateDetails requires, and hides delivery instructions.
                        binding.linLayPostalAddress.visibility = View.VISIBLE
                        binding.inputDeliveryInstructions.visibility = View.GONE
                        binding.inputBussName.visibility = View.VISIBLE
                        binding.radionButtonBusiness.setTextColor(ContextCompat.getColor(this, R.color.green))
                        binding.radionButtonHomeDelivery.setTextColor(ContextCompat.getColor(this, R.color.black))
                    }
                    binding.radionButtonHomeDelivery -> {
                        // Home-delivery mode hides the postal block and business name and shows
                        // delivery instructions, matching the fields validateRetailerAppDetails
                        // checks.
                        appType = Const.VALUE_TYPE_APP
                        binding.linLayPostalAddress.visibility = View.GONE
                        binding.inputDeliveryInstructions.visibility = View.VISIBLE
                        binding.inputBussName.visibility = View.GONE
                        binding.radionButtonBusiness.setTextColor(ContextCompat.getColor(this, R.color.black))
                        binding.radionButtonHomeDelivery.setTextColor(ContextCompat.getColor(this, R.color.green))
                    }
                }
            }
        }

        // Duplicate of the listener above, attached to the other button so whichever button is
        // checked drives the update.
        binding.radionButtonHomeDelivery.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                when (buttonView) {
                    binding.radionButtonBusiness -> {
                        appType = Const.VALUE_TYPE
                        binding.linLayPostalAddress.visibility = View.VISIBLE
                        binding.inputDeliveryInstructions.visibility = View.GONE
                        binding.inputBussName.visibility = View.VISIBLE
                        binding.radionButtonBusiness.setTextColor(ContextCompat.getColor(this, R.color.green))
                        binding.radionButtonHomeDelivery.setTextColor(ContextCompat.getColor(this, R.color.black))
                    }
                    binding.radionButtonHomeDelivery -> {
                        appType = Const.VALUE_TYPE_APP
                        binding.linLayPostalAddress.visibility = View.GONE
                        binding.inputDeliveryInstructions.visibility = View.VISIBLE
                        binding.inputBussName.visibility = View.GONE
                        binding.radionButtonBusiness.setTextColor(ContextCompat.getColor(this, R.color.black))
                        binding.radionButtonHomeDelivery.setTextColor(ContextCompat.getColor(this, R.color.green))
                    }
                }
            }
        }

        // Checking copies the delivery address fields into the postal fields and locks them;
        // unchecking unlocks and empties them. The copy is a snapshot: later edits to the delivery
        // fields are not mirrored while the box stays checked.
        binding.chkBoxAddress.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val addresss = findViewById<EditText>(R.id.input_address).text.toString().trim()
                val sburb = findViewById<EditText>(R.id.input_delivery_suburb).text.toString().trim()
                val postCode = findViewById<EditText>(R.id.input_delivery_postcode).text.toString().trim()
                val country = findViewById<EditText>(R.id.input_delivery_country).text.toString().trim()
                val state = findViewById<EditText>(R.id.input_delivery_state).text.toString().trim()

                findViewById<EditText>(R.id.input_postal_address).isEnabled = false
                findViewById<EditText>(R.id.input_postal_suburb).isEnabled = false
                findViewById<EditText>(R.id.input_postal_postcode).isEnabled = false
                findViewById<EditText>(R.id.input_postal_country).isEnabled = false
                findViewById<EditText>(R.id.input_postal_state).isEnabled = false
                // Filling the postal fields this way lets validateDetails' postal checks pass
                // whenever the matching delivery fields were filled.
                findViewById<EditText>(R.id.input_postal_address).setText(addresss)
                findViewById<EditText>(R.id.input_postal_suburb).setText(sburb)
                findViewById<EditText>(R.id.input_postal_postcode).setText(postCode)
                findViewById<EditText>(R.id.input_postal_country).setText(country)
                findViewById<EditText>(R.id.input_postal_state).setText(state)
            } else {
                findViewById<EditText>(R.id.input_postal_address).isEnabled = true
                findViewById<EditText>(R.id.input_postal_suburb).isEnabled = true
                findViewById<EditText>(R.id.input_postal_postcode).isEnabled = true
                findViewById<EditText>(R.id.input_postal_country).isEnabled = true
                findViewById<EditText>(R.id.input_postal_state).isEnabled = true
                // Unchecking discards the copied values, so the postal checks fail again until the
                // user types them.
                findViewById<EditText>(R.id.input_postal_address).setText("")
                findViewById<EditText>(R.id.input_postal_suburb).setText("")
                findViewById<EditText>(R.id.input_postal_postcode).setText("")
                findViewById<EditText>(R.id.input_postal_country).setText("")
                findViewById<EditText>(R.id.input_postal_state).setText("")
            }
        }

        binding.imgViewBack.setOnClickListener {
            finish()
        }

        // The done button above the keyboard hides its own bar and then the soft keyboard; if
        // nothing has focus there is no window token to pass, so only the bar is hidden.
        binding.root.findViewById<ImageView>(R.id.ivDone).setOnClickListener {
            findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility = View.GONE
            val view = this.currentFocus
            if (view != null) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Shows the frame holding the done button while the soft keyboard is open and hides it when
     * the keyboard closes; the reported keyboard height is not used.
     */
    fun handlingKeyBoard() {
        val rootView = findViewById<CoordinatorLayout>(R.id.rootView)
        val softKeyboardStateWatcher = SoftKeyboardStateWatcher(rootView)
        softKeyboardStateWatcher.addSoftKeyboardStateListener(object : SoftKeyboardStateWatcher.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                binding.root.findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility = View.VISIBLE
            }

            override fun onSoftKeyboardClosed() {
                binding.root.findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility = View.GONE
            }
        })
    }

    /**
     * Attaches formatting watchers: the user name is forced to upper case, and spaces are appended
     * to the phone and mobile numbers at fixed lengths.
     */
    private fun handleTextChangeListener() {
        findViewById<EditText>(R.id.input_user_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Calling setText re-enters this watcher, but on the second pass the text already
            // equals its upper-case form, so the loop stops after one extra call.
            override fun afterTextChanged(et: Editable) {
                val cap = et.toString().uppercase(Locale.getDefault())
                if (et.toString() != cap) {
                    findViewById<EditText>(R.id.input_user_name).setText(cap)
                    // setText puts the cursor back at the start, so it is moved to the end to keep
                    // typing in order.
                    findViewById<EditText>(R.id.input_user_name).setSelection(findViewById<EditText>(R.id.input_user_name).length()) // fix reverse issues
                }
            }
        })

        // Inserts a space after the 2nd and 7th character while typing
        findViewById<EditText>(R.id.input_phone).addTextChangedListener(object : TextWatcher {
            // Length of the field before each edit; comparing it with the length after tells
            // additions from deletions, so deleting back past a space never re-inserts it.
            var stateText = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                stateText = findViewById<EditText>(R.id.input_phone).text.length
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val textLength = findViewById<EditText>(R.id.input_phone).text.length
                // Only growth triggers formatting. Example: typing "0","2" gives length 2 and
                // becomes "02 "; typing "1234" more reaches length 7 and becomes "02 1234 ". The
                // nested setText re-enters the watcher with a before-length of 2 and an
                // after-length of 3, so no second space is added.
                if (stateText < textLength) {
                    when (textLength) {
                        // The space is always appended at the end, whatever the cursor position. A
                        // paste that jumps past length 2 or 7 gets no space, because only the
                        // exact lengths match.
                        2, 7 -> {
                            findViewById<EditText>(R.id.input_phone).setText(findViewById<EditText>(R.id.input_phone).text.toString() + " ")
                            val pos = findViewById<EditText>(R.id.input_phone).text.length
                            findViewById<EditText>(R.id.input_phone).setSelection(pos)
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // Inserts a space after the 4th and 8th character while typing
        findViewById<EditText>(R.id.input_mobile).addTextChangedListener(object : TextWatcher {
            // Before-edit length, used the same way as in the phone watcher.
            var stateText = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                stateText = findViewById<EditText>(R.id.input_mobile).text.length
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val textLength = findViewById<EditText>(R.id.input_mobile).text.length
                if (stateText < textLength) {
                    when (textLength) {
                        // Example: "0412" reaches length 4 and becomes "0412 "; typing "345"
                        // reaches length 8 and becomes "0412 345 ".
                        4, 8 -> {
                            findViewById<EditText>(R.id.input_mobile).setText(findViewById<EditText>(R.id.input_mobile).text.toString() + " ")
                            val pos = findViewById<EditText>(R.id.input_mobile).text.length
                            findViewById<EditText>(R.id.input_mobile).setSelection(pos)
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Validates the home-delivery form. The checks run in this order: user name, password present,
     * password at least 6 characters, confirmation present, confirmation matches, first name, last
     * name, mobile, email present, email valid, address, country, state, the suburb value,
     * delivery instructions and network. The first failure marks that field and returns; only when
     * every check passes is the request built and sent.
     */
    private fun validateRetailerAppDetails() {
        val userName = binding.inputUserName.text.toString().trim()
        val fName = binding.inputFirstName.text.toString().trim()
        val lName = binding.inputLastName.text.toString().trim()
        val mob = binding.inputMobile.text.toString().trim()
        val email = binding.inputEmail.text.toString().trim()
        val pwd = binding.inputPassword.text.toString().trim()
        val confirmPwd = binding.inputConfirmPassword.text.toString().trim()
        val address = binding.inputAddress.text.toString().trim()
        // The value named suburb is read from the delivery postcode field, so an empty postcode is
        // what triggers the postcode error here.
        val suburb = binding.inputDeliveryPostcode.text.toString().trim()
        val country = binding.inputDeliveryCountry.text.toString().trim()
        val state = binding.inputDeliveryState.text.toString().trim()
        val deliveryIns = binding.inputDeliveryInstructions.text.toString().trim()

        if (userName.isNotEmpty()) {
            if (pwd.isNotEmpty()) {
                // Lengths are measured after trimming: "12345 " trims to 5 characters and fails,
                // while "abcdef " passes.
                if (pwd.length < 6) {
                    showError(findViewById<EditText>(R.id.input_password), getString(R.string.password_error))
                } else if (confirmPwd.isEmpty()) {
                    showError(findViewById<EditText>(R.id.input_confirm_password), getString(R.string.confirm_pwd_empty))
                } else if (pwd != confirmPwd) {
                    showError(findViewById<EditText>(R.id.input_confirm_password), getString(R.string.password_not_match))
                } else if (fName.isNotEmpty()) {
                    if (lName.isNotEmpty()) {
                        if (mob.isNotEmpty()) {
                            if (email.isNotEmpty()) {
                                if (Utils.isValidEmailAddress(email)) {
                                    if (address.isNotEmpty()) {
                                        if (country.isNotEmpty()) {
                                            if (state.isNotEmpty()) {
                                                if (suburb.isNotEmpty()) {
                                                    if (deliveryIns.isNotEmpty()) {
                                                        // When offline, a snackbar offers a retry that runs
                                                        // onClickInterface, which revalidates everything
                                                        // from the start.
                                                        if (Utils.isNetworkAvailable(this)) {
                                                            // A fresh object each attempt, so keys from an
                                                            // earlier attempt are never carried over.
                                                            jsonObjectParam = JSONObject()
                                                            try {
                                                                val userSession = UserSession(this@RegistrationActivity)
                                                                // The request takes the untrimmed text straight from
                                                                // the fields, unlike the trimmed values checked
                                                                // above, so surrounding spaces are sent as typed.
                                                                jsonObjectParam!!.put(Const.KEY_EMAIL, findViewById<EditText>(R.id.input_email).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_CUSTOMER_CODE, findViewById<EditText>(R.id.input_user_name).text.toString())
                                                                // Business name and postal fields are sent even
                                                                // though this mode hides them, carrying whatever
                                                                // text they hold, often empty.
                                                                jsonObjectParam!!.put(Const.KEY_BUSINESS_NAME, findViewById<EditText>(R.id.input_buss_name).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_FIRST_NAME, findViewById<EditText>(R.id.input_first_name).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_LAST_NAME, findViewById<EditText>(R.id.input_last_name).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_PASSWORD, findViewById<EditText>(R.id.input_password).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_PHONE, findViewById<EditText>(R.id.input_phone).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_MOBILE, findViewById<EditText>(R.id.input_mobile).text.toString())

                                                                jsonObjectParam!!.put(Const.KEY_DEL_ADDRESS, findViewById<EditText>(R.id.input_address).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_DEL_SUBURB, findViewById<EditText>(R.id.input_delivery_suburb).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_DEL_POST_CODE, findViewById<EditText>(R.id.input_delivery_postcode).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_DEL_STATE, findViewById<EditText>(R.id.input_delivery_state).text.toString())

                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_ADDRESS, findViewById<EditText>(R.id.input_postal_address).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_SUBURB, findViewById<EditText>(R.id.input_postal_suburb).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_POST_CODE, findViewById<EditText>(R.id.input_postal_postcode).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_STATE, findViewById<EditText>(R.id.input_postal_state).text.toString())

                                                                jsonObjectParam!!.put(Const.KEY_DEL_COUNTRY, findViewById<EditText>(R.id.input_delivery_country).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_COUNTRY, findViewById<EditText>(R.id.input_postal_country).text.toString())

                                                                jsonObjectParam!!.put(Const.KEY_DELIVERY_NOTE, findViewById<EditText>(R.id.input_delivery_instructions).text.toString())
                                                                jsonObjectParam!!.put(Const.KEY_CLIENT_CODE, userSession.appCode)
                                                                // APP_TYPE carries the selected mode, while KEY_TYPE
                                                                // is always Const.VALUE_TYPE.
                                                                jsonObjectParam!!.put(Const.APP_TYPE, appType)
                                                                jsonObjectParam!!.put(Const.KEY_TYPE, Const.VALUE_TYPE)
                                                                jsonObjectParam!!.put(Const.KEY_DEVICE_TYPE, Const.KEY_DEVICE_TYPE_VALUE)
                                                                // The progress bar started here is stopped by
                                                                // RegisterApi's result handlers, or, on status 1, by
                                                                // the push-registration step.
                                                                ProgressBar.startProgressBar(this@RegistrationActivity)
                                                                RegisterApi() //Complete Registration Api
                                                            } catch (e: JSONException) {
                                                                e.printStackTrace()
                                                            }
                                                        } else {
                                                            SnackNotify.checkConnection(onClickInterface!!, findViewById<CoordinatorLayout>(R.id.rootView))
                                                        }
                                                    } else {
                                                        showError(findViewById<EditText>(R.id.input_delivery_instructions), getString(R.string.delivery_instructions))
                                                    }
                                                } else {
                                                    showError(findViewById<EditText>(R.id.input_delivery_postcode), getString(R.string.delivery_postcode_empty))
                                                }
                                            } else {
                                                showError(findViewById<EditText>(R.id.input_delivery_state), getString(R.string.delivery_state_empty))
                                            }
                                        } else {
                                            showError(findViewById<EditText>(R.id.input_delivery_country), getString(R.string.delivery_country_empty))
                                        }
                                    } else {
                                        showError(findViewById<EditText>(R.id.input_address), getString(R.string.number_street_empty))
                                    }
                                } else {
                                    showError(findViewById<EditText>(R.id.input_email), getString(R.string.alert_error_email))
                                }
                            } else {
                                showError(findViewById<EditText>(R.id.input_email), getString(R.string.alert_empty_email))
                            }
                        } else {
                            showError(findViewById<EditText>(R.id.input_mobile), getString(R.string.mobile_empty))
                        }
                    } else {
                        showError(findViewById<EditText>(R.id.input_last_name), getString(R.string.last_name_empty))
                    }
                } else {
                    showError(findViewById<EditText>(R.id.input_first_name), getString(R.string.first_name_empty))
                }
            } else {
                showError(findViewById<EditText>(R.id.input_password), getString(R.string.password_empty))
            }
        } else {
            showError(findViewById<EditText>(R.id.input_user_name), getString(R.string.alert_empty_customer_id))
        }
    }

    /**
     * Validates the business form in this order: user name, the four password checks, business
     * name, first and last name, mobile, email present and valid, delivery address, country,
     * state, the suburb value, then postal address, country, state, the postal suburb value, and
     * finally the network. The first failure marks its field and stops. Delivery instructions are
     * neither checked nor sent, and APP_TYPE is fixed to Const.VALUE_TYPE.
     */
    private fun validateDetails() {
        val bussName = binding.inputBussName.text.toString().trim()
        val userName = binding.inputUserName.text.toString().trim()
        val fName = binding.inputFirstName.text.toString().trim()
        val lName = binding.inputLastName.text.toString().trim()
        val mob = binding.inputMobile.text.toString().trim()
        val email = binding.inputEmail.text.toString().trim()
        val pwd = binding.inputPassword.text.toString().trim()
        val confirmPwd = binding.inputConfirmPassword.text.toString().trim()
        val address = binding.inputAddress.text.toString().trim()
        // As in the other validator, suburb holds the delivery postcode field's text.
        val suburb = binding.inputDeliveryPostcode.text.toString().trim()
        val country = binding.inputDeliveryCountry.text.toString().trim()
        val state = binding.inputDeliveryState.text.toString().trim()

        val pAddress = binding.inputPostalAddress.text.toString().trim()
        // pSuburb holds the postal postcode field's text, so the last postal check reports the
        // postal postcode error.
        val pSuburb = binding.inputPostalPostcode.text.toString().trim()
        val pCountry = binding.inputPostalCountry.text.toString().trim()
        val pState = binding.inputPostalState.text.toString().trim()

        if (userName.isNotEmpty()) {
            if (pwd.isNotEmpty()) {
                if (pwd.length < 6) {
                    showError(binding.inputPassword, getString(R.string.password_error))
                } else if (confirmPwd.isEmpty()) {
                    showError(binding.inputConfirmPassword, getString(R.string.confirm_pwd_empty))
                } else if (pwd != confirmPwd) {
                    showError(binding.inputConfirmPassword, getString(R.string.password_not_match))
                } else if (bussName.isNotEmpty()) {
                    if (fName.isNotEmpty()) {
                        if (lName.isNotEmpty()) {
                            if (mob.isNotEmpty()) {
                                if (email.isNotEmpty()) {
                                    if (Utils.isValidEmailAddress(email)) {
                                        if (address.isNotEmpty()) {
                                            if (country.isNotEmpty()) {
                                                if (state.isNotEmpty()) {
                                                    if (suburb.isNotEmpty()) {
                                                        if (pAddress.isNotEmpty()) {
                                                            if (pCountry.isNotEmpty()) {
                                                                if (pState.isNotEmpty()) {
                                                                    if (pSuburb.isNotEmpty()) {
                                                                        if (Utils.isNetworkAvailable(this@RegistrationActivity)) {
                                                                            // Rebuilt for each attempt, and the untrimmed field
                                                                            // text is sent, as in the home-delivery path.
                                                                            jsonObjectParam = JSONObject()
                                                                            try {
                                                                                val userSession = UserSession(this@RegistrationActivity)
                                                                                jsonObjectParam!!.put(Const.KEY_EMAIL, findViewById<EditText>(R.id.input_email).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_CUSTOMER_CODE, findViewById<EditText>(R.id.input_user_name).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_BUSINESS_NAME, findViewById<EditText>(R.id.input_buss_name).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_FIRST_NAME, findViewById<EditText>(R.id.input_first_name).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_LAST_NAME, findViewById<EditText>(R.id.input_last_name).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_PASSWORD, findViewById<EditText>(R.id.input_password).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_PHONE, findViewById<EditText>(R.id.input_phone).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_MOBILE, findViewById<EditText>(R.id.input_mobile).text.toString())

                                                                                jsonObjectParam!!.put(Const.KEY_DEL_ADDRESS, findViewById<EditText>(R.id.input_address).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_DEL_SUBURB, findViewById<EditText>(R.id.input_delivery_suburb).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_DEL_POST_CODE, findViewById<EditText>(R.id.input_delivery_postcode).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_DEL_STATE, findViewById<EditText>(R.id.input_delivery_state).text.toString())

                                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_ADDRESS, findViewById<EditText>(R.id.input_postal_address).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_SUBURB, findViewById<EditText>(R.id.input_postal_suburb).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_POST_CODE, findViewById<EditText>(R.id.input_postal_postcode).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_STATE, findViewById<EditText>(R.id.input_postal_state).text.toString())

                                                                                jsonObjectParam!!.put(Const.KEY_DEL_COUNTRY, findViewById<EditText>(R.id.input_delivery_country).text.toString())
                                                                                jsonObjectParam!!.put(Const.KEY_POSTAL_COUNTRY, findViewById<EditText>(R.id.input_postal_country).text.toString())


                                                                                jsonObjectParam!!.put(Const.KEY_CLIENT_CODE, userSession.appCode)
                                                                                // Unlike the home-delivery path, APP_TYPE here does
                                                                                // not read appType; this method only runs while
                                                                                // appType equals Const.VALUE_TYPE.
                                                                                jsonObjectParam!!.put(Const.APP_TYPE, Const.VALUE_TYPE)
                                                                                jsonObjectParam!!.put(Const.KEY_TYPE, Const.VALUE_TYPE)
                                                                                jsonObjectParam!!.put(Const.KEY_DEVICE_TYPE, Const.KEY_DEVICE_TYPE_VALUE)
                                                                                ProgressBar.startProgressBar(this@RegistrationActivity)
                                                                                RegisterApi()// complete Registration Api
                                                                            } catch (e: JSONException) {
                                                                                e.printStackTrace()
                                                                            }
                                                                        } else {
                                                                            SnackNotify.checkConnection(onClickInterface!!, findViewById<CoordinatorLayout>(R.id.rootView))
                                                                        }
                                                                    } else {
                                                                        showError(binding.inputPostalPostcode, getString(R.string.post_postcode_empty))
                                                                    }
                                                                } else {
                                                                    showError(binding.inputPostalState, getString(R.string.post_state_empty))
                                                                }
                                                            } else {
                                                                showError(binding.inputPostalCountry, getString(R.string.post_country_empty))
                                                            }
                                                        } else {
                                                            showError(binding.inputPostalAddress, getString(R.string.number_street_empty))
                                                        }
                                                    } else {
                                                        showError(binding.inputDeliveryPostcode, getString(R.string.delivery_postcode_empty))
                                                    }
                                                } else {
                                                    showError(binding.inputDeliveryState, getString(R.string.delivery_state_empty))
                                                }
                                            } else {
                                                showError(binding.inputDeliveryCountry, getString(R.string.delivery_country_empty))
                                            }
                                        } else {
                                            showError(binding.inputAddress, getString(R.string.number_street_empty))
                                        }
                                    } else {
                                        showError(binding.inputEmail, getString(R.string.alert_error_email))
                                    }
                                } else {
                                    showError(binding.inputEmail, getString(R.string.alert_empty_email))
                                }
                            } else {
                                showError(binding.inputMobile, getString(R.string.mobile_empty))
                            }
                        } else {
                            showError(binding.inputLastName, getString(R.string.last_name_empty))
                        }
                    } else {
                        showError(binding.inputFirstName, getString(R.string.first_name_empty))
                    }
                } else {
                    showError(binding.inputBussName, getString(R.string.bus_name_empty))
                }
            } else {
                showError(binding.inputPassword, getString(R.string.password_empty))
            }
        } else {
            showError(binding.inputUserName, getString(R.string.alert_empty_customer_id))
        }
    }

    // complete Registration Api
    private fun RegisterApi() {
        // Sends the registration body, then subscribes to the response. The hasObservers guard
        // stops repeated submissions from stacking observers that would each handle the same
        // result; the Failure handler removes the observer, so the next call attaches it again.
        viewModel.registrationresponse(jsonObjectParam!!.convertJsonToRequestBody())
        if (!viewModel.registraionResponse.hasObservers()) viewModel.registraionResponse.observe(this@RegistrationActivity) { it ->
            when (it){
                is Resource.Success -> {
                    // A Success whose status is null is ignored entirely, and the progress bar
                    // keeps running.
                    if ( it.values.status != null) {
                        ProgressBar.stop()
                        // Status 1 means registered. The retail flag and user details must be
                        // saved before registerUserForGCM, because jsonForGCMPush reads the flag
                        // to choose APP_TYPE and prefers the session user id over the typed user
                        // name.
                        if (it.values.status != null && it.values.status == 1) {
                            val context: Context = this@RegistrationActivity
                            val userSession = UserSession(context)
                            if (appType.equals(Const.VALUE_TYPE, ignoreCase = true)) {
                                // Business registrations save only the retail flag 0; their user
                                // details are not written to the session here.
                                userSession.saveIsRetailCustomer(0)
                            } else {
                                userSession.saveIsRetailCustomer(1)
                                // Arguments are positional, so their order must match the
                                // parameter order of UserSession.setUserId; any field missing from
                                // the response arrives as null.
                                userSession.setUserId(
                                    it.values.data?.user_code,
                                    it.values.data?.business_name,
                                    it.values.data?.delivery_address,
                                    it.values.data?.delivery_suburb,
                                    it.values.data?.postal_post_code,
                                    it.values.data?.delivery_state,
                                    it.values.data?.email,
                                    it.values.data?.mobile,
                                    it.values.data?.phone
                                )
                                userSession.saveOutletName(it.values.data?.business_name)
                                userSession.saveOutletSize(outlet)
                                userSession.saveAppName(it.values.APP_NAME)
                            }
                            // The bar was stopped above and is restarted here to cover the
                            // push-registration request, which stops it on both success and
                            // failure.
                            ProgressBar.startProgressBar(context)
                            registerUserForGCM()
                        } else if (it.values.status != null && it.values.status == 0) {
                            ProgressBar.stop()
                            SnackNotify.showMessage(it.values.message, binding.root)
                        } else if (it.values.status == 2) {
                            ProgressBar.stop()
                            SnackNotify.showMessage(it.values.message, binding.root)
                        } else {
                            ProgressBar.stop()
                            SnackNotify.showMessage(getString(R.string.alert_server_error),binding.root)
                        }
                    }
                }
                is Resource.Failure ->
                    handleApiErrors(this,it,binding.rootView) {
                        // Runs inside handleApiErrors' callback; removing the observer lets the
                        // hasObservers guard re-subscribe on the next submit.
                        viewModel.registraionResponse.removeObservers(this@RegistrationActivity)
                        ProgressBar.stop()
                    }
            }
        }

    }

    /**
     * Re-checks connectivity before push registration; when offline it stops the progress bar
     * started for this step and shows a toast, leaving the user on this screen after a successful
     * registration.
     */
    fun registerUserForGCM() {
        if (Utils.isNetworkAvailable(applicationContext)) {
           callRegisterApi()
        } else {
            ProgressBar.stop()
            showToast(this, "No Internet Connection")
        }
    }

    /**
     * Starts the push-token request and then observes its result. Only a Success leaves the
     * screen: it passes the outlet and the customer type to the waiting screen and finishes the
     * whole task, so Back cannot reach registration.
     */
    private fun callRegisterApi() {
        registerApi()

        viewModel.fcmResponse.observe(this) {
            when(it){
                is Resource.Success ->{
                    ProgressBar.stop()
                    val intent = Intent(this@RegistrationActivity, WaitingRegistrationActivity::class.java)
                    intent.putExtra(Const.KEY_OUTLET, outlet)
                    intent.putExtra(Const.KEY_CUSTOMER_TYPE, appType)
                    startActivity(intent)
                    finishAffinity()
                }

                is Resource.Failure ->
                    handleApiErrors(this,it,binding.rootView) {
                        // On failure the observer is removed and the progress bar stopped, so the
                        // user stays on the form.
                        viewModel.fcmResponse.removeObservers(this@RegistrationActivity)
                        ProgressBar.stop()
                    }
            }
        }
    }


    /**
     * Builds the push payload and submits it through the view model; the response is delivered
     * through fcmResponse, which callRegisterApi observes.
     */
    private fun registerApi(){
        if (NetworkHelper.isNetworkAvaialble(this)) {
            val jsonObject = jsonForGCMPush()
            viewModel.registerFcmresponse(jsonObject!!.convertJsonToRequestBody())
        } else {
            ProgressBar.stop()
            showToast(this, "No Internet Connection")
        }
    }



    // GCM push
    fun jsonForGCMPush(): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            val androidId = Settings.Secure.getString(
                this@RegistrationActivity.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val userSession = UserSession(applicationContext)
            val fcmSession = FcmSession(applicationContext)
            // A business registration does not store a user id, so on a device with no earlier
            // session this typically falls back to the typed user name.
            val userId: String =
                if (userSession.userId != "") userSession.userId!! else  findViewById<EditText>(R.id.input_user_name).text.toString()
            jsonObject = JSONObject()
            jsonObject.put(Const.KEY_USER_ID, userId)
            jsonObject.put(Const.KEY_DEVICE_ID, androidId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession.appCode)
            // Example: a home-delivery registration saved the flag 1 in RegisterApi, so this
            // request carries Const.VALUE_TYPE_APP.
            if (userSession.isRetailCustomer() == 1){
                jsonObject.put(Const.APP_TYPE,Const.VALUE_TYPE_APP)
            } else{
                jsonObject.put(Const.APP_TYPE,Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE_GENERIC)
            jsonObject.put(Const.KEY_DEVICE_TYPE, "A")
            jsonObject.put(Const.KEY_DEVICE_TOKEN, fcmSession.fcmToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }


    /**
     * Setting error on an EditText shows the framework's error icon and message; focusing the
     * field then brings up the keyboard on it.
     */
    private fun showError(editText: EditText, msg: String) {
        editText.error = msg
        requestFocus(editText)
    }

    /**
     * The soft input mode changes only if the view actually accepted focus, so a hidden or
     * disabled field does not force the keyboard open.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Applies the app font to the form fields, radio buttons and title, and the FONTROMED variant
     * to the register button; it relies on the content view already being set.
     */
    private fun setFont() {
        val context = this@RegistrationActivity
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_buss_name), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_first_name), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_last_name), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_email), FontHelper.FontType.FONT)

        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_postal_country), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_postal_state), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_delivery_country), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_delivery_state), FontHelper.FontType.FONT)

        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_password), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_confirm_password), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_email), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_mobile), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_phone), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_address), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_delivery_suburb), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_delivery_postcode), FontHelper.FontType.FONT)

        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_postal_address), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_postal_suburb), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_postal_postcode), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<RadioButton>(R.id.radionButtonBusiness), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<RadioButton>(R.id.radionButtonHomeDelivery), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_user_name), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<EditText>(R.id.input_delivery_instructions), FontHelper.FontType.FONT)
        FontHelper.applyFont(context, findViewById<TextView>(R.id.txtRegister), FontHelper.FontType.FONTROMED)

        FontHelper.applyFont(context, findViewById<TextView>(R.id.registrationTitle), FontHelper.FontType.FONT)
    }
}
