/*
 * Shows and edits the signed-in user's account profile: contact and business details, the delivery
 * address and the postal address, and it also offers a password change and account deletion. When
 * the view is created it loads the profile from the server, fills the fields and wires up the edit
 * and save links. Each save checks the edited fields, copies them into the fragment's string
 * fields, posts a JSON body through the view model and observes the matching LiveData. On status 1
 * it writes the saved values into UserSession. The string fields are the state that loading,
 * checking, request building and the session update all share, and retail customers see a delivery
 * note instead of business name and postal address.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.NavController

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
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
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.LayoutAccountPagfeBinding
import com.selravex.b2bgeneric.v3.repository.AccountRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.changepassword.ChangePasswordActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.splash.SplashActivityNew
import com.selravex.b2bgeneric.v3.viewmodel.AccountViewModel

import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

/**
 * The type arguments bind the base fragment to AccountViewModel, the generated layout binding and
 * AccountRepository, and the three overrides below supply each one. The `viewModel` and `binding`
 * used throughout are not declared here; they come from BaseFragment.
 */
class AcountFragment :
    BaseFragment<AccountViewModel, LayoutAccountPagfeBinding, AccountRepository>() {
    /**
     * Null until onViewCreated creates it. Every request builder and success handler dereferences
     * it with `!!`, so none of them may run before the view exists.
     */
    var userSession: UserSession? = null
    /**
     * These strings hold the profile as last loaded or last submitted. GetProfileDetailApi fills
     * them from the server, the save click handlers overwrite them from the EditTexts, the request
     * builders read them, and the success handlers copy them into UserSession. A retried save
     * rebuilds its request from these fields, so it sends the values captured at the original
     * click.
     */
    var busName = ""
    var deliveryNote = ""
    var userName = ""
    var firstName = ""
    var lastName = ""
    var email = ""
    var phone = ""
    var mobile = ""
    var deliAddress = ""
    var deliSuburb = ""
    var deliPostcode = ""
    var deliState = ""
    var deliCountry = ""
    var postAddress = ""
    var postSuburb = ""
    var postPostcode = ""
    var postState = ""
    var postCountry = ""
    /**
     * Outlet count from the profile response, or 0 when the response has none. A value above 1
     * hides password change and delete and makes the business and postal edit links invisible.
     */
    var outlet: Int = 0


    /**
     * The retry callbacks are set by setOnRetrySnakebar and handed to SnackNotify.checkConnection
     * when a save finds no network. They stay null until then, and the save methods dereference
     * them with `!!`.
     */
    var retryGetAcDetail: OnClickInterface? = null

    var retrySaveBusinessDetail: OnClickInterface? = null

    var retrySaveDeliAddressDetail: OnClickInterface? = null

    var retrySavePostalAddressDetail: OnClickInterface? = null
    lateinit var navController: NavController
    /**
     * The layout is inflated without attaching to the container, because the fragment machinery
     * adds the returned root view itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutAccountPagfeBinding =
        LayoutAccountPagfeBinding.inflate(inflater, container, false)

    override fun getViewModel(): Class<AccountViewModel> {
        return AccountViewModel::class.java
    }

    /**
     * Builds a new repository on each call, wrapping the ApiService that ApiAdapter.buildApi
     * creates.
     */
    override fun getRepository(): AccountRepository {
        return AccountRepository(ApiAdapter.buildApi(ApiService::class.java))
    }

    override fun onStart() {
        super.onStart()
        // Only the dashboard activity has a cart icon to refresh. The type check guards the cast,
        // so another host activity is simply skipped.
        if (activity is NewDashboardActivity) {
            (activity as NewDashboardActivity).handleCartIcon()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar search field is hidden while this screen is shown, and
        // onDestroyView/onDestroy restore it. Under a host that is not NewDashboardActivity the
        // cast throws; the exception is caught and printed so the rest of the setup still runs.
        try {
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
                View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The session must exist before getProfileDetail, because the request builder reads the
        // user id, app code and retail flag from it.
        userSession = UserSession(activity!!)
        // A retail customer (flag 1) gets no business name row and no postal address table but
        // does see the delivery note row. Any other value shows the business and postal parts and
        // hides the note.
        if (userSession!!.isRetailCustomer() == 1) {
            requireView().findViewById<TableRow>(R.id.tableRowBuisnessName).visibility =
                View.GONE
            requireView().findViewById<TableLayout>(R.id.tableLayoutPostal).visibility =
                View.GONE
            requireView().findViewById<TableRow>(R.id.tableRowDeliveryNote).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TableRow>(R.id.tableRowBuisnessName).visibility =
                View.VISIBLE
            requireView().findViewById<TableLayout>(R.id.tableLayoutPostal).visibility =
                View.VISIBLE
            requireView().findViewById<TableRow>(R.id.tableRowDeliveryNote).visibility =
                View.GONE
        }
        // All four calls finish before the user can click anything, so the retry callbacks are
        // already set when a save handler can reach its offline branch.
        getProfileDetail()
        setOnRetrySnakebar()
        handleTextChangeListener()
        manageListners()
    }

    private fun manageListners() {
        // This only opens the confirmation dialog. The delete request is sent from the dialog's
        // delete button.
        binding.txtViewDelete.setOnClickListener { view: View? -> showDeleteDailogue() }
        requireView().findViewById<TextView>(R.id.txtChangePwd)
            .setOnClickListener {
                // The password change takes place in its own activity, started from the fragment's
                // context.
                val i = Intent(context, ChangePasswordActivity::class.java)
                context!!.startActivity(i)
            }
        // Edit mode for contact details enables the editable fields, while user name and email
        // stay disabled. The edit link becomes INVISIBLE, so it keeps its space, and the save link
        // appears in its place.
        requireView().findViewById<TextView>(R.id.txtEditBusinessDetail)
            .setOnClickListener { view ->
                requireView().findViewById<EditText>(R.id.edtUserName).isEnabled = false
                requireView().findViewById<EditText>(R.id.edtBusName).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtDeliveryNote).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtFirstName).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtLastName).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtMobile).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtEmail).isEnabled = false
                requireView().findViewById<EditText>(R.id.edtPhone).isEnabled = true
                requireView().findViewById<TextView>(R.id.txtEditBusinessDetail).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextView>(R.id.txtBusinessDetailSave).visibility =
                    View.VISIBLE
            }
        // Copies every contact field into the shared strings before checking them, so a failed
        // check still leaves the typed values in the fields.
        requireView().findViewById<TextView>(R.id.txtBusinessDetailSave).setOnClickListener {
            busName = requireView().findViewById<EditText>(R.id.edtBusName).text.toString()
            deliveryNote = requireView().findViewById<EditText>(R.id.edtDeliveryNote).text.toString()
            firstName = requireView().findViewById<EditText>(R.id.edtFirstName).text.toString()
            lastName = requireView().findViewById<EditText>(R.id.edtLastName).text.toString()
            email = requireView().findViewById<EditText>(R.id.edtEmail).text.toString()
            phone = requireView().findViewById<EditText>(R.id.edtPhone).text.toString()
            mobile = requireView().findViewById<EditText>(R.id.edtMobile).text.toString()
            // Fields are checked in order: business name, first name, last name, email, mobile.
            // Only the first empty one gets an error. Phone and delivery note may be empty.
            // Example: business "Acme" with first name "" puts the error on first name, and
            // nothing is sent. A single space has length 1 and passes.
            if (busName.length > 0) {
                if (firstName.length > 0) {
                    if (lastName.length > 0) {
                        if (email.length > 0) {
                            if (mobile.length > 0) {
                                // After the checks pass, the fields are locked and the links
                                // swapped back before the response arrives. A failed save
                                // therefore leaves the entered text read-only until the user taps
                                // edit again.
                                requireView().findViewById<EditText>(R.id.edtBusName).isEnabled =
                                    false
                                requireView().findViewById<EditText>(R.id.edtDeliveryNote).isEnabled =
                                    false
                                requireView().findViewById<EditText>(R.id.edtUserName).isEnabled =
                                    false
                                requireView().findViewById<EditText>(R.id.edtFirstName).isEnabled =
                                    false
                                requireView().findViewById<EditText>(R.id.edtLastName).isEnabled =
                                    false
                                requireView().findViewById<EditText>(R.id.edtMobile).isEnabled =
                                    false
                                requireView().findViewById<EditText>(R.id.edtEmail).isEnabled =
                                    false
                                requireView().findViewById<EditText>(R.id.edtPhone).isEnabled =
                                    false
                                requireView().findViewById<TextView>(R.id.txtEditBusinessDetail).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.txtBusinessDetailSave).visibility =
                                    View.GONE
                                saveContactDetail()
                            } else {
                                // showError puts the message on the field itself, moves focus
                                // there and asks for the keyboard. The address forms below use
                                // Toasts instead.
                                showError(requireView().findViewById(R.id.edtMobile), getString(R.string.mobile_empty))
                            }
                        } else {
                            showError(requireView().findViewById(R.id.edtEmail), getString(R.string.alert_empty_email))
                        }
                    } else {
                        showError(requireView().findViewById(R.id.edtLastName), getString(R.string.last_name_empty))
                    }
                } else {
                    showError(requireView().findViewById(R.id.edtFirstName), getString(R.string.first_name_empty))
                }
            } else {
                showError(requireView().findViewById(R.id.edtBusName), getString(R.string.bus_name_empty))
            }
        }
        // Edit mode for the delivery address enables all five delivery fields, including country,
        // and swaps the edit link for the save link.
        requireView().findViewById<TextView>(R.id.txtEditDeliAddressDetail)
            .setOnClickListener { view ->
                requireView().findViewById<EditText>(R.id.edtDeliAddress).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtDeliSuburb).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtDeliPostCode).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtDeliCountry).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtDeliState).isEnabled = true
                requireView().findViewById<TextView>(R.id.txtEditDeliAddressDetail).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextView>(R.id.txtDeliAddDetailSave).visibility =
                    View.VISIBLE
            }
        // Country is read into the shared string but is not required by the checks below.
        requireView().findViewById<TextView>(R.id.txtDeliAddDetailSave).setOnClickListener {
            deliAddress = requireView().findViewById<EditText>(R.id.edtDeliAddress).text.toString()
            deliSuburb = requireView().findViewById<EditText>(R.id.edtDeliSuburb).text.toString()
            deliPostcode = requireView().findViewById<EditText>(R.id.edtDeliPostCode).text.toString()
            deliState = requireView().findViewById<EditText>(R.id.edtDeliState).text.toString()
            deliCountry = requireView().findViewById<EditText>(R.id.edtDeliCountry).text.toString()
            // Address, suburb, postcode and state are checked in that order, and the first empty
            // one raises a Toast. Example: address "12 Main St", suburb "" shows the suburb
            // message and keeps the form editable. An empty address and an empty postal street
            // share the number_street_empty message.
            if (deliAddress.length > 0) {
                if (deliSuburb.length > 0) {
                    if (deliPostcode.length > 0) {
                        if (deliState.length > 0) {
                            requireView().findViewById<EditText>(R.id.edtDeliAddress).isEnabled =
                                false
                            requireView().findViewById<EditText>(R.id.edtDeliSuburb).isEnabled =
                                false
                            requireView().findViewById<EditText>(R.id.edtDeliPostCode).isEnabled =
                                false
                            requireView().findViewById<EditText>(R.id.edtDeliCountry).isEnabled =
                                false
                            requireView().findViewById<EditText>(R.id.edtDeliState).isEnabled = false
                            requireView().findViewById<TextView>(R.id.txtEditDeliAddressDetail).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.txtDeliAddDetailSave).visibility =
                                View.GONE
                            // Called only after all four checks pass and the form is locked again.
                            saveDeliveryAddess()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.delivery_state_empty), Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.delivery_postcode_empty), Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.delivery_suburb_empty), Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.number_street_empty), Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Edit mode for the postal address. The country field is looked up as an
        // AppCompatEditText, which is a subclass of EditText.
        requireView().findViewById<TextView>(R.id.txtEditPostAddressDetail)
            .setOnClickListener { view ->
                requireView().findViewById<EditText>(R.id.edtPostalAddress).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtPostalPostCode).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtPostalSuburb).isEnabled = true
                requireView().findViewById<AppCompatEditText>(R.id.edtPostalCountry).isEnabled = true
                requireView().findViewById<EditText>(R.id.edtPostalState).isEnabled = true
                requireView().findViewById<TextView>(R.id.txtEditPostAddressDetail).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextView>(R.id.txtPostAddDetailSave).visibility =
                    View.VISIBLE
            }
        // The postal fields are read in a different order than they are checked, but every value
        // is captured before any check runs.
        requireView().findViewById<TextView>(R.id.txtPostAddDetailSave).setOnClickListener {
            postAddress = requireView().findViewById<EditText>(R.id.edtPostalAddress).text.toString()
            postPostcode =
                requireView().findViewById<EditText>(R.id.edtPostalPostCode).text.toString()
            postSuburb = requireView().findViewById<EditText>(R.id.edtPostalSuburb).text.toString()
            postCountry = requireView().findViewById<AppCompatEditText>(R.id.edtPostalCountry).text.toString()
            postState = requireView().findViewById<EditText>(R.id.edtPostalState).text.toString()
            // Same order as delivery: address, suburb, postcode, state. Country may be empty.
            // Example: address "PO Box 5", suburb "Sydney", postcode "" shows post_postcode_empty.
            if (postAddress.length > 0) {
                if (postSuburb.length > 0) {
                    if (postPostcode.length > 0) {
                        if (postState.length > 0) {
                            requireView().findViewById<EditText>(R.id.edtPostalAddress).isEnabled =
                                false
                            requireView().findViewById<EditText>(R.id.edtPostalPostCode).isEnabled =
                                false
                            requireView().findViewById<EditText>(R.id.edtPostalSuburb).isEnabled =
                                false
                            requireView().findViewById<AppCompatEditText>(R.id.edtPostalCountry).isEnabled =
                                false
                            requireView().findViewById<EditText>(R.id.edtPostalState).isEnabled = false
                            requireView().findViewById<TextView>(R.id.txtEditPostAddressDetail).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.txtPostAddDetailSave).visibility =
                                View.GONE
                            savePostalAddress()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.post_state_empty), Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.post_postcode_empty), Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.post_suburb_empty), Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.number_street_empty), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Inserts a space at fixed positions while the number is being typed.
    private fun handleTextChangeListener() {
        // This watcher's beforeCount belongs to the phone field only. The mobile watcher below
        // keeps its own count.
        requireView().findViewById<EditText>(R.id.edtPhone)
            .addTextChangedListener(object : TextWatcher {
                var beforeCount = 0
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Records the length before the edit so onTextChanged can tell typing from
                    // deleting.
                    beforeCount = requireView().findViewById<EditText>(R.id.edtPhone).text.length
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val length = requireView().findViewById<EditText>(R.id.edtPhone).text.length
                    // Spaces are added only when the text grows. Deleting "02 " back to "02" goes
                    // from 3 to 2 characters, so no space is re-added and the user can delete past
                    // it.
                    if (beforeCount < length) {
                        // A space goes in when the length reaches exactly 2 or 7. Typing "02"
                        // becomes "02 ", and "02 1234" becomes "02 1234 ". A paste that jumps from
                        // length 1 to 5 never hits 2, so no space is added.
                        if (length == 2) {
                            // setText runs this watcher again. Its beforeTextChanged records
                            // length 2 and the new length is 3, which matches neither 2 nor 7, so
                            // it does not recurse further.
                            requireView().findViewById<EditText>(R.id.edtPhone)
                                .setText(requireView().findViewById<EditText>(R.id.edtPhone).text.toString() + " ")
                            // The cursor is moved to the end so that the next digit lands after
                            // the inserted space.
                            requireView().findViewById<EditText>(R.id.edtPhone).setSelection(
                                requireView().findViewById<EditText>(
                                    R.id.edtPhone
                                ).text.length
                            )
                        } else if (length == 7) {
                            requireView().findViewById<EditText>(R.id.edtPhone)
                                .setText(requireView().findViewById<EditText>(R.id.edtPhone).text.toString() +" ")
                            requireView().findViewById<EditText>(R.id.edtPhone).setSelection(
                                requireView().findViewById<EditText>(
                                    R.id.edtPhone
                                ).text.length
                            )
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        // Mobile numbers get spaces after the fourth and eighth characters, following the same
        // growth-only rule as the phone watcher.
        requireView().findViewById<EditText>(R.id.edtMobile)
            .addTextChangedListener(object : TextWatcher {
                var beforeCount = 0
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    beforeCount = requireView().findViewById<EditText>(R.id.edtMobile).text.length
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val length = requireView().findViewById<EditText>(R.id.edtMobile).text.length
                    if (beforeCount < length) {
                        // Typing "0412" becomes "0412 " (length 5), and "0412 345" (length 8)
                        // becomes "0412 345 ". The nested setText call sees length 5 or 9, so no
                        // second space is added.
                        if (length == 4) {
                            requireView().findViewById<EditText>(R.id.edtMobile)
                                .setText(requireView().findViewById<EditText>(R.id.edtMobile).text.toString() + " ")
                            requireView().findViewById<EditText>(R.id.edtMobile).setSelection(
                                requireView().findViewById<EditText>(
                                    R.id.edtMobile
                                ).text.length
                            )
                        } else if (length == 8) {
                            requireView().findViewById<EditText>(R.id.edtMobile)
                                .setText(requireView().findViewById<EditText>(R.id.edtMobile).text.toString() + " ")
                            requireView().findViewById<EditText>(R.id.edtMobile).setSelection(
                                requireView().findViewById<EditText>(
                                    R.id.edtMobile
                                ).text.length
                            )
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
    }

    /**
     * Applies the FONTROMED typeface to the contact and address fields and to the edit and save
     * links. Every lookup needs the view to exist, and the `context!!` calls need the fragment to
     * be attached.
     */
    private fun setFont() {
        FontHelper.applyFont(
            context!!,
            requireView().findViewById<View>(R.id.edtBusName),
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context!!,
            requireView().findViewById<View>(R.id.edtDeliveryNote),
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context!!,
            requireView().findViewById<View>(R.id.edtUserName),
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context!!,
            requireView().findViewById<View>(R.id.edtFirstName),
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context!!,
            requireView().findViewById<View>(R.id.edtLastName),
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context!!,
            requireView().findViewById<View>(R.id.edtPhone),
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context!!,
            requireView().findViewById<View>(R.id.edtMobile),
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context!!,
            requireView().findViewById<View>(R.id.edtEmail),
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.edtDeliAddress), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.edtDeliSuburb), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.edtDeliPostCode), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.edtPostalAddress), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.edtPostalSuburb), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.edtPostalPostCode), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.txtEditBusinessDetail), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.txtBusinessDetailSave), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.txtEditDeliAddressDetail), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.txtDeliAddDetailSave), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.txtEditPostAddressDetail), FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context!!, requireView().findViewById<View>(R.id.txtPostAddDetailSave), FontHelper.FontType.FONTROMED)
    }
    /**
     * Shows the frame above the keyboard while the soft keyboard is open and hides it when the
     * keyboard closes. The keyboard height passed in is not used.
     */
    fun handlingKeyBoard() {
        val rootView = requireView().findViewById<LinearLayoutCompat>(R.id.rootView)
        SoftKeyboardStateWatcher(rootView)
            .addSoftKeyboardStateListener(object : SoftKeyboardStateWatcher.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    requireView().findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility =
                        View.VISIBLE
                }

                override fun onSoftKeyboardClosed() {
                    requireView().findViewById<FrameLayout>(R.id.frameKeyboardAbove).visibility =
                        View.GONE
                }
            })
    }


    /**
     * Each retry calls the public save or load entry point again, so it rechecks the network
     * before sending. Without this setup, the `!!` in the offline branches would throw.
     */
    private fun setOnRetrySnakebar() {
                retryGetAcDetail = object : OnClickInterface {
                    override fun onClick() {
                        getProfileDetail()
                    }
                }
                retrySaveBusinessDetail = object : OnClickInterface {
                    override fun onClick() {
                        saveContactDetail()
                    }
                }
                retrySaveDeliAddressDetail = object : OnClickInterface {
                    override fun onClick() {
                        saveDeliveryAddess()
                    }
                }
                retrySavePostalAddressDetail = object : OnClickInterface {
                    override fun onClick() {
                        savePostalAddress()
                    }
                }
    }
    /**
     * When offline nothing is sent. The snackbar's retry runs this method again, with the strings
     * captured at the original click.
     */
    fun saveContactDetail() {
        if (Utils.isNetworkAvailable(requireContext()))
        {
            saveBussinessData()
        }
        else
        {
            SnackNotify.checkConnection(retrySaveBusinessDetail!!, requireView().findViewById(R.id.rootView))
        }
    }
    /**
     * Sends the request first and then attaches the observer. Responses arrive through the view
     * model's LiveData, not as a return value.
     */
    private fun saveBussinessData() {
        callBusinessDataApi()
        // The progress bar is visible only while the response is Resource.Loading. A Success whose
        // status is null does nothing else and leaves the observer attached.
        viewModel.saveProfileDataResponse.observe(viewLifecycleOwner){ response ->
            visible(binding.progressBar, response is Resource.Loading)
            when(response){
                is Resource.Success -> {
                    if (response.values.status != null) {
                        ProgressBar.stop()
                        // Status 1 saves to the session and shows the server message. Status 0
                        // shows only the message. Status 2 shows the inactive-user alert. Any
                        // other number shows the generic server error.
                        when (response.values.status) {
                            1 -> {
                                // Only business name, phone and mobile go into the session. The
                                // other contact fields are kept only on the server.
                                userSession!!.savedContactAddress(busName, phone, mobile)
                                Toast.makeText(
                                    requireContext(),
                                    response.values.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            0 -> Toast.makeText(
                                requireContext(),
                                response.values.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            2 -> AlertDialogManager.showAlertMessageToInActiveUser(
                                (this.getContext() as Activity?)!!,
                                response.values.message
                            )
                            else -> Toast.makeText(
                                requireContext(),
                                getString(R.string.alert_server_error),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        // Removing every observer for this owner keeps this handler from reacting
                        // to later emissions. Without it, each further save would add another
                        // observer and the messages would repeat.
                        viewModel.saveProfileDataResponse.removeObservers(viewLifecycleOwner)
                    }
                }
                is Resource.Failure -> {
                    // The retry lambda runs this whole method again, which resends the request and
                    // observes again. This path skips the network check in saveContactDetail.
                    handleApiErrors(this@AcountFragment, response) { saveBussinessData() }
                }
            }
        }
    }
    private fun callBusinessDataApi(){

        // The Settings.Secure ANDROID_ID is sent as the device id in every request this fragment
        // builds.
        val deviceId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val jsObj = JSONObject()
        try {
            jsObj.put(Const.KEY_DEVICE_ID, deviceId)
            jsObj.put(Const.KEY_USER_ID, userSession!!.userId)
            jsObj.put(Const.KEY_FIRST_NAME, firstName)
            jsObj.put(Const.KEY_LAST_NAME, lastName)
            jsObj.put(Const.KEY_BUSINESS_NAME, busName)
            jsObj.put(Const.KEY_DELIVERY_NOTE, deliveryNote)
            jsObj.put(Const.KEY_EMAIL, email)
            jsObj.put(Const.KEY_PHONE, phone)
            jsObj.put(Const.KEY_MOBILE, mobile)
            jsObj.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            // APP_TYPE depends on the retail flag, while KEY_TYPE always carries VALUE_TYPE
            // whatever the customer kind.
            if (userSession!!.isRetailCustomer() == 1) {
                jsObj.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsObj.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsObj.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: Exception) {
            // A put that throws is printed and skipped. The object built so far is still sent
            // below.
            e.printStackTrace()
        }
        // The body is converted and handed to the view model. Its result appears in
        // saveProfileDataResponse, which saveBussinessData observes.
        viewModel.saveProfileData(jsObj.convertJsonToRequestBody())
    }
    /**
     * Offline behaviour matches saveContactDetail, with the delivery retry callback.
     */
    fun saveDeliveryAddess() {
        if (Utils.isNetworkAvailable(requireContext())) {
            UpdateDeliveryData()
        } else {
            SnackNotify.checkConnection(
                retrySaveDeliAddressDetail!!, requireView().findViewById<LinearLayoutCompat>(
                    R.id.rootView
                )
            )
        }
    }
    /**
     * Uses the same status handling as the contact save. Status 1 stores the delivery address in
     * the session.
     */
    private fun UpdateDeliveryData() {
        deliveryDataApi()
        viewModel.deliveryAddressResponse.observe(viewLifecycleOwner){ response ->
            visible(binding.progressBar, response is Resource.Loading)
            when(response){
                is Resource.Success -> {
                    if (response.values.status != null) {
                        ProgressBar.stop()
                        when (response.values.status) {
                            1 -> {
                                // Address, suburb, postcode and state go into the session. Country
                                // is not stored.
                                userSession!!.savedDeliveryAddress(deliAddress, deliSuburb, deliPostcode, deliState)
                                Toast.makeText(
                                    requireContext(),
                                    response.values.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            0 -> Toast.makeText(
                                requireContext(),
                                response.values.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            2 -> AlertDialogManager.showAlertMessageToInActiveUser(
                                (this.getContext() as Activity?)!!,
                                response.values.message
                            )
                            else -> Toast.makeText(
                                requireContext(),
                                getString(R.string.alert_server_error),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        viewModel.deliveryAddressResponse.removeObservers(viewLifecycleOwner)
                    }
                }
                is Resource.Failure -> {
                    handleApiErrors(this@AcountFragment, response) { UpdateDeliveryData() }
                }
            }
        }
    }
    /**
     * URLEncoder percent-encodes values as form data. For example, "12 Main St" becomes
     * "12+Main+St" and "&" becomes "%26". The `!!` on appCode means a null app code throws here,
     * before anything is sent, and nothing in this method catches it.
     */
    private fun deliveryDataApi(){
        val deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val jsObj = JSONObject()
        jsObj.put(Const.KEY_USER_ID, userSession!!.userId)
        jsObj.put(Const.KEY_DEL_ADDRESS, URLEncoder.encode(deliAddress, "UTF-8"))
        jsObj.put(Const.KEY_DEL_SUBURB, URLEncoder.encode(deliSuburb, "UTF-8"))
        jsObj.put(Const.KEY_DEL_POST_CODE, URLEncoder.encode(deliPostcode, "UTF-8"))
        jsObj.put(Const.KEY_DEL_STATE, URLEncoder.encode(deliState, "UTF-8"))
        // Country is sent exactly as typed, without encoding, in both passes.
        jsObj.put(Const.KEY_DEL_COUNTRY, deliCountry)
        jsObj.put(Const.KEY_CLIENT_CODE, userSession!!.appCode!!)
        jsObj.put(Const.KEY_DEVICE_ID, deviceId)
        if (userSession!!.isRetailCustomer() == 1) {
            jsObj.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
        } else {
            jsObj.put(Const.APP_TYPE, Const.VALUE_TYPE)
        }
        jsObj.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        // These puts overwrite the values above; address and suburb end up unencoded.
        jsObj.put(Const.KEY_USER_ID, userSession!!.userId)
        jsObj.put(Const.KEY_DEL_ADDRESS, deliAddress)
        jsObj.put(Const.KEY_DEL_SUBURB, deliSuburb)
        // Postcode and state remain encoded after the second pass. "New South Wales" goes out as
        // "New+South+Wales", while a postcode such as "2000" is unchanged.
        jsObj.put(Const.KEY_DEL_POST_CODE, URLEncoder.encode(deliPostcode, "UTF-8"))
        jsObj.put(Const.KEY_DEL_STATE, URLEncoder.encode(deliState, "UTF-8"))
        jsObj.put(Const.KEY_DEL_COUNTRY, deliCountry)
        if (userSession!!.isRetailCustomer() == 1) {
            jsObj.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
        } else {
            jsObj.put(Const.APP_TYPE, Const.VALUE_TYPE)
        }
        jsObj.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        viewModel.saveDeliveryAddressData(jsObj.convertJsonToRequestBody())
    }

    /**
     * Offline behaviour matches the other saves, with the postal retry callback.
     */
    fun savePostalAddress() {
        if (Utils.isNetworkAvailable(requireContext())) {
            callUpdatePostalAdress()
        } else {
            SnackNotify.checkConnection(
                retrySavePostalAddressDetail!!,
                requireView().findViewById(R.id.rootView)
            )
        }
    }

    /**
     * Uses the same four-way status handling as the other saves, written as an if/else chain.
     * Status 1 stores the postal address in the session.
     */
    private fun callUpdatePostalAdress(){
        updatePostalAdress()
        viewModel.postalAddressResponse.observe(viewLifecycleOwner){ response ->
            visible(binding.progressBar, response is Resource.Loading)
            when(response){
                is Resource.Success -> {
                    if (response.values.status != null) {
                        ProgressBar.stop()
                        val status = response.values.status
                        if (status == 1) {
                            // Address, suburb, postcode and state are stored. Country is not.
                            userSession!!.savePostalAddress(
                                postAddress,
                                postSuburb,
                                postPostcode,
                                postState
                            )
                            Toast.makeText(
                                requireContext(),
                                response.values.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (status == 0) {
                            Toast.makeText(
                                requireContext(),
                                response.values.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else if (status == 2) {
                            AlertDialogManager.showAlertMessageToInActiveUser(
                                (this.getContext() as Activity?)!!,
                                response.values.message
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.alert_server_error),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                        viewModel.postalAddressResponse.removeObservers(viewLifecycleOwner)
                    }
                }
                is Resource.Failure -> {
                    handleApiErrors(this@AcountFragment, response) { callUpdatePostalAdress() }
                }
            }
        }
    }
    /**
     * All four address parts are URL-encoded, for example "PO Box 5" becomes "PO+Box+5", and
     * country is sent raw. There is no try/catch, so a throwing put ends the method before the
     * view model is called.
     */
    private fun updatePostalAdress(){
        val deviceId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val jsObj = JSONObject()
        jsObj.put(Const.KEY_USER_ID, userSession!!.userId)
        jsObj.put(Const.KEY_POSTAL_ADDRESS, URLEncoder.encode(postAddress, "UTF-8"))
        jsObj.put(Const.KEY_POSTAL_SUBURB, URLEncoder.encode(postSuburb, "UTF-8"))
        jsObj.put(Const.KEY_POSTAL_POST_CODE, URLEncoder.encode(postPostcode, "UTF-8"))
        jsObj.put(Const.KEY_POSTAL_STATE, URLEncoder.encode(postState, "UTF-8"))
        jsObj.put(Const.KEY_POSTAL_COUNTRY, postCountry)
        jsObj.put(Const.KEY_DEVICE_ID, deviceId)
        jsObj.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
        if (userSession!!.isRetailCustomer() == 1) {
            jsObj.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
        } else {
            jsObj.put(Const.APP_TYPE, Const.VALUE_TYPE)
        }
        jsObj.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        viewModel.savepostalAdress(jsObj.convertJsonToRequestBody())

    }

    /**
     * The field's error text stays shown until the field is edited or the error is cleared.
     */
    private fun showError(editText: EditText, msg: String) {
        editText.error = msg
        requestFocus(editText)
    }
    private fun requestFocus(view: View) {
        // The soft input mode is changed only if the field actually took focus, which makes the
        // keyboard appear for the field with the error.
        if (view.requestFocus()) {
            activity!!.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
        }
    }
    /**
     * Offline, it only shows a fixed message. Unlike the saves, there is no retry callback, so the
     * profile loads again only when the view is recreated.
     */
    fun getProfileDetail(){
        if(Utils.isNetworkAvailable(context!!)){
            GetProfileDetailApi()
        }else{
            SnackNotify.showMessage("No internet connection!",binding.root)
        }
    }
    /**
     * Sends the request before observing. On status 1 the response replaces every shared string,
     * so any earlier unsaved edits in them are lost.
     */
    private fun GetProfileDetailApi(){
        prodileDetailApi()
        viewModel.profileDetailResponse.observe(viewLifecycleOwner){ response ->
            visible(binding.progressBar, response is Resource.Loading)
            when(response){
                is Resource.Success -> {
                    if (response.values.status != null) {
                            ProgressBar.stop()
                            val status = response.values.status
                             if (status == 1) {
                                // Each missing value falls back to "" and outlets falls back to 0,
                                // so setData never sees a null.
                                busName = response.values.data?.business_name ?: ""
                                firstName = response.values.data?.first_name ?: ""
                                userName = response.values.data?.user_code ?: ""
                                lastName = response.values.data?.last_name ?: ""
                                deliveryNote = response.values.data?.delivery_note ?: ""
                                email = response.values.data?.email ?: ""
                                phone = response.values.data?.phone ?: ""
                                mobile = response.values.data?.mobile ?: ""
                                deliAddress = response.values.data?.delivery_address ?: ""
                                deliSuburb = response.values.data?.delivery_suburb ?: ""
                                deliPostcode = response.values.data?.delivery_post_code ?: ""
                                deliCountry = response.values.data?.delivery_country ?: ""
                                deliState = response.values.data?.delivery_state ?: ""
                                postAddress = response.values.data?.postal_address ?: ""
                                postSuburb = response.values.data?.postal_suburb ?: ""
                                postPostcode = response.values.data?.postal_post_code ?: ""
                                postCountry = response.values.data?.postal_country ?: ""
                                postState = response.values.data?.postal_state ?: ""
                                outlet = response.values.data?.outlets ?: 0
                                // setData reads the shared strings, so it has to run after all of
                                // them are assigned.
                                setData()
                                // Example: outlets 3 hides change password and delete and makes
                                // the business and postal edit links invisible. An outlet count of
                                // 1, or a missing one read as 0, shows them all.
                                if (outlet > 1) {
                                    requireView().findViewById<TextView>(R.id.txtChangePwd)
                                        .setVisibility(
                                            View.GONE
                                        )
                                    requireView().findViewById<TextView>(R.id.txtViewDelete)
                                        .setVisibility(
                                            View.GONE
                                        )
                                    requireView().findViewById<TextView>(R.id.txtEditBusinessDetail)
                                        .setVisibility(
                                            View.INVISIBLE
                                        )
                                    requireView().findViewById<TextView>(R.id.txtEditPostAddressDetail)
                                        .setVisibility(
                                            View.INVISIBLE
                                        )
                                } else {
                                    requireView().findViewById<TextView>(R.id.txtChangePwd)
                                        .setVisibility(
                                            View.VISIBLE
                                        )
                                    requireView().findViewById<TextView>(R.id.txtEditBusinessDetail)
                                        .setVisibility(
                                            View.VISIBLE
                                        )
                                    requireView().findViewById<TextView>(R.id.txtEditPostAddressDetail)
                                        .setVisibility(
                                            View.VISIBLE
                                        )
                                    requireView().findViewById<TextView>(R.id.txtViewDelete)
                                        .setVisibility(
                                            View.VISIBLE
                                        )
                                }
                                // The delivery edit link is shown after every successful load,
                                // whatever the outlet count.
                                requireView().findViewById<TextView>(R.id.txtEditDeliAddressDetail)
                                    .setVisibility(
                                        View.VISIBLE
                                    )
                            }
                            else if (status == 0) {
                                // Status 0 shows the server message, status 2 shows the
                                // inactive-user alert, and any other value shows the generic
                                // server error. In each case the observer is removed below.
                                SnackNotify.showMessage(
                                    response.values.message,
                                    requireView().findViewById(R.id.rootView)
                                )
                            }
                            else if (status == 2) {
                                AlertDialogManager.showAlertMessageToInActiveUser(
                                    activity!!,
                                    response.values.message
                                )
                            }
                            else {
                                SnackNotify.showMessage(
                                    getString(R.string.alert_server_error),
                                    requireView().findViewById(R.id.rootView)
                                )
                            }
                            viewModel.profileDetailResponse.removeObservers(viewLifecycleOwner)
                    }
                }
                is Resource.Failure -> {
                    // The retry reruns the request and attaches a new observer. It skips the
                    // network check in getProfileDetail.
                    handleApiErrors(this@AcountFragment, response) { GetProfileDetailApi() }
                }
            }
        }
    }
    /**
     * Builds the load request from the session only: device id, user id, app code, app type and
     * type. No profile values are sent.
     */
    private fun prodileDetailApi(){
        val deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
            jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
            if (userSession!!.isRetailCustomer() == 1) {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        viewModel.profileDetail(jsonObject.convertJsonToRequestBody())
    }

    /**
     * A value equal to the four-letter text "null" is shown as an empty field. Any other value is
     * shown as it is.
     */
    private fun setData() {
        if (busName != "null") {
            requireView().findViewById<EditText>(R.id.edtBusName).setText(busName)
        } else {
            requireView().findViewById<EditText>(R.id.edtBusName).setText("")
        }
        if (deliveryNote != "null") {
            requireView().findViewById<EditText>(R.id.edtDeliveryNote).setText(deliveryNote)
        } else {
            requireView().findViewById<EditText>(R.id.edtDeliveryNote).setText("")
        }
        // User name is the only field without the "null" check.
        requireView().findViewById<EditText>(R.id.edtUserName).setText(userName)
        if (firstName != "null") {
            requireView().findViewById<EditText>(R.id.edtFirstName).setText(firstName)
        } else {
            requireView().findViewById<EditText>(R.id.edtFirstName).setText("")
        }
        if (lastName != "null") {
            requireView().findViewById<EditText>(R.id.edtLastName).setText(lastName)
        } else {
            requireView().findViewById<EditText>(R.id.edtLastName).setText("")
        }
        if (email != "null") {
            requireView().findViewById<EditText>(R.id.edtEmail).setText(email)
        } else {
            requireView().findViewById<EditText>(R.id.edtEmail).setText("")
        }
        if (mobile != "null") {
            requireView().findViewById<EditText>(R.id.edtMobile).setText(mobile)
        } else {
            requireView().findViewById<EditText>(R.id.edtMobile).setText("")
        }
        if (phone != "null") {
            requireView().findViewById<EditText>(R.id.edtPhone).setText(phone)
        } else {
            requireView().findViewById<EditText>(R.id.edtPhone).setText("")
        }
        if (deliAddress != "null") {
            requireView().findViewById<EditText>(R.id.edtDeliAddress).setText(deliAddress)
        } else {
            requireView().findViewById<EditText>(R.id.edtDeliAddress).setText("")
        }
        if (deliSuburb != "null") {
            requireView().findViewById<EditText>(R.id.edtDeliSuburb).setText(deliSuburb)
        } else {
            requireView().findViewById<EditText>(R.id.edtDeliSuburb).setText("")
        }
        if (deliPostcode != "null") {
            requireView().findViewById<EditText>(R.id.edtDeliPostCode).setText(deliPostcode)
        } else {
            requireView().findViewById<EditText>(R.id.edtDeliPostCode).setText("")
        }
        if (deliCountry != "null") {
            requireView().findViewById<EditText>(R.id.edtDeliCountry).setText(deliCountry)
        } else {
            requireView().findViewById<EditText>(R.id.edtDeliCountry).setText("")
        }
        if (deliState != "null") {
            requireView().findViewById<EditText>(R.id.edtDeliState).setText(deliState)
        } else {
            requireView().findViewById<EditText>(R.id.edtDeliState).setText("")
        }
        if (postAddress != "null") {
            requireView().findViewById<EditText>(R.id.edtPostalAddress).setText(postAddress)
        } else {
            requireView().findViewById<EditText>(R.id.edtPostalAddress).setText("")
        }
        if (postSuburb != "null") {
            requireView().findViewById<EditText>(R.id.edtPostalSuburb).setText(postSuburb)
        } else {
            requireView().findViewById<EditText>(R.id.edtPostalSuburb).setText("")
        }
        if (postCountry != "null") {
            requireView().findViewById<AppCompatEditText>(R.id.edtPostalCountry).setText(postCountry)
        } else {
            requireView().findViewById<AppCompatEditText>(R.id.edtPostalCountry).setText("")
        }
        if (postState != "null") {
            requireView().findViewById<EditText>(R.id.edtPostalState).setText(postState)
        } else {
            requireView().findViewById<EditText>(R.id.edtPostalState).setText("")
        }
        if (postPostcode != "null") {
            requireView().findViewById<EditText>(R.id.edtPostalPostCode).setText(postPostcode)
        } else {
            requireView().findViewById<EditText>(R.id.edtPostalPostCode).setText("")
        }
    }
    /**
     * The search field is restored only if the activity reports search as visible. The `activity
     * is` test is false once the fragment is detached, so requireActivity is never reached then.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity is NewDashboardActivity && (requireActivity() as NewDashboardActivity).isSearchVisible) (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
            View.VISIBLE
    }

    /**
     * Repeats the restore from onDestroyView under the same guard.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity is NewDashboardActivity && (requireActivity() as NewDashboardActivity).isSearchVisible) (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
            View.VISIBLE
    }


    /**
     * Opens a title-less confirmation dialog stretched to full width. The window null check guards
     * setLayout.
     */
    fun showDeleteDailogue() {
        val dailogBox = Dialog(context!!)
        dailogBox.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dailogBox.setContentView(R.layout.delete_dailogieee)
        val window = dailogBox.window
        if (window !== null) {
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        val cancelBtn = dailogBox.findViewById<ImageView>(R.id.cancel_btn)
        val txtCloseDialog = dailogBox.findViewById<TextView>(R.id.txtCloseDialog)
        val txtdelete = dailogBox.findViewById<TextView>(R.id.txtdelete)
        // The close icon and the close text only dismiss the dialog. Neither sends anything.
        cancelBtn.setOnClickListener(View.OnClickListener { v: View? -> dailogBox.dismiss() })
        txtCloseDialog.setOnClickListener(View.OnClickListener { v: View? -> dailogBox.dismiss() })
        // The delete button leaves the dialog open while the request runs. On success the
        // activities are finished, and any other result leaves the dialog on screen.
        txtdelete.setOnClickListener(View.OnClickListener { v: View? -> callDeleteAccount() })
        dailogBox.dismiss()
        dailogBox.show()
    }

    /**
     * Status 1 ends the session and restarts the app. Any other status shows the server message in
     * a snackbar.
     */
    private fun callDeleteAccount(){
        deleteAccountApi()
        viewModel.deleteAccountResponse.observe(viewLifecycleOwner){ response ->
            visible(binding.progressBar, response is Resource.Loading)
            when(response){
                is Resource.Success -> {
                    val status = response.values.status
                    if (status == 1) {
                        ProgressBar.stop()
                        // The session is cleared before the splash screen starts, so it opens with
                        // no signed-in user. As on logout, the supplier's row goes too, so its code
                        // can be entered again.
                        UserSession(requireActivity()).clearSession()
                        // Removes the local database row keyed by this session's app code.
                        DBHelper(requireActivity()).deleteRecord(userSession!!.appCode!!)
                        val inti = Intent(requireActivity(), SplashActivityNew::class.java)
                        startActivity(inti)
                        // finishAffinity closes every activity in the task, so Back cannot return
                        // to the deleted account.
                        requireActivity().finishAffinity()
                    } else {
                        SnackNotify.showMessage(
                            response.values.message,
                            requireView().findViewById(R.id.rootView)
                        )
                    }
                }
                is Resource.Failure -> {
                    // No retry lambda is passed here, so a failed delete is not resent
                    // automatically.
                    handleApiErrors(this@AcountFragment, response)
                }
                else -> {
                    ProgressBar.stop()
                }
            }
        }
    }
    /**
     * The network check sits here, inside the builder, instead of in the caller as with the saves.
     */
    private fun deleteAccountApi(){
        val deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val jsonObject = JSONObject()
        jsonObject.put(Const.KEY_USER_ID, userSession!!.userId)
        jsonObject.put(Const.KEY_CLIENT_CODE, userSession!!.appCode)
        jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
        if (userSession!!.isRetailCustomer() == 1) {
            jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
        } else {
            jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
        }
        // When offline no request is made, but callDeleteAccount still attaches its observer once
        // this method returns.
        if (NetworkHelper.isNetworkAvaialble(requireContext()))
        {
            viewModel.deleteAccount(jsonObject.convertJsonToRequestBody())
        }
        else{
            SnackNotify.showMessage("No internet connection!",binding.root)
        }
    }

}
