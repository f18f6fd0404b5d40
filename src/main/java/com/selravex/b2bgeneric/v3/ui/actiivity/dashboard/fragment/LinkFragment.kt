/*
 * Fetches a set of links for the signed-in user and shows them as a social grid, a website list, a
 * PDF list, a statement email and account manager contact actions. onViewCreated applies fonts,
 * starts the request through getLink and then attaches the click listeners. callGetLinkApi has
 * linkData build a JSON body and pass it to the view model, then observes the view model's
 * response. On status 1, setData fills the lists and stores email, phone and statementEmail. The
 * click listeners read those three fields, so they have values only after a successful response
 * has reached setData.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.codefiles.model.linkmodel.LinksModel
import com.selravex.b2bgeneric.codefiles.ui.adapter.LinkAdapter
import com.selravex.b2bgeneric.codefiles.ui.adapter.PdfAdapter
import com.selravex.b2bgeneric.codefiles.ui.adapter.WebsiteAdapter
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.ProgressBar
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.convertJsonToRequestBody
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.FragmentLinkBinding
import com.selravex.b2bgeneric.v3.repository.LinkRepository
import com.selravex.b2bgeneric.v3.viewmodel.LinkViewModel

import org.json.JSONException
import org.json.JSONObject

/**
 * The three overrides below supply the binding, the repository and the view model class that
 * BaseFragment is parameterised with.
 */
class LinkFragment : BaseFragment<LinkViewModel, FragmentLinkBinding,LinkRepository>() {

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLinkBinding {
        // Passing false keeps the inflated view detached, leaving it to the fragment machinery to
        // add the view to the container.
        return FragmentLinkBinding.inflate(inflater, container, false)
    }

    override fun getRepository(): LinkRepository {
        // Each call builds a new ApiService through ApiAdapter and wraps it in a new
        // LinkRepository.
        return LinkRepository(ApiAdapter.buildApi(ApiService::class.java))
    }

    override fun getViewModel(): Class<LinkViewModel> {
        return LinkViewModel::class.java
    }

    /**
     * email and phone are set only by setData, and only when repFlag is 1 and the representative
     * value is non-empty; otherwise they keep their earlier value, which starts as null.
     */
    var email: String? = null
    var phone: String? = null
    /**
     * Assigned from the response on every setData call, even when null, and read by the
     * request-account click listener.
     */
    var statementEmail: String? = null

    /**
     * Fonts are applied before the request starts, and listeners are attached afterwards; none of
     * them needs the response to be registered.
     */
    @RequiresApi(Build.VERSION_CODES.FROYO)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFont()
        getLink()
        manageListners()
    }

    @RequiresApi(Build.VERSION_CODES.FROYO)
    private fun manageListners() {

        // ACTION_SEND with the message/rfc822 type offers email-capable apps. The address comes
        // from email, which setData stores whenever it makes this view visible.
        requireView().findViewById<TextView>(R.id.txtViewEmail).setOnClickListener {
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(email!!))
            i.type = "message/rfc822"
            startActivity(i)
        }

        // Same pattern as the email action, using statementEmail. setData shows
        // txtViewRequestAccount only when statementEmail is non-empty.
        requireView().findViewById<TextView>(R.id.txtViewRequestAccount).setOnClickListener {
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(statementEmail!!))
            i.type = "message/rfc822"
            startActivity(i)
        }

        requireView().findViewById<TextView>(R.id.txtViewCall).setOnClickListener {
            val permissionCheck =
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CALL_PHONE
                )
            // From API 23, CALL_PHONE is a runtime permission and is requested with code 2909.
            // Below 23 it is granted at install, so call() runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                    // Without CALL_PHONE, the permission is requested before any call is made.
                    requestPermissions(
                        arrayOf(Manifest.permission.CALL_PHONE),
                        2909
                    )
                } else
                    call()

            } else {
                call()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.FROYO)
    private fun call() {
        // ACTION_CALL places the call without a dialer confirmation step, which is why CALL_PHONE
        // is checked again. Without the permission the method returns and nothing is started.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        startActivity(intent)
    }

    /**
     * Gives seven title and action text views the FONT typeface. setData later switches
     * txtViewRequestAccount to FONTROMED when a statement email is present.
     */
    private fun setFont() {
        FontHelper.applyFont(
            requireActivity(),
            requireView().findViewById(R.id.txtTitleWebsite),
            FontHelper.FontType.FONT
        )

        FontHelper.applyFont(
            requireActivity(),
            requireView().findViewById(R.id.txtTitleRequestAccount),
            FontHelper.FontType.FONT
        )

        FontHelper.applyFont(
            requireActivity(),
            requireView().findViewById(R.id.txtTitleContactMyAccountManager),
            FontHelper.FontType.FONT
        )

        FontHelper.applyFont(
            requireActivity(),
            requireView().findViewById(R.id.txtTitlePdf),
            FontHelper.FontType.FONT
        )

        FontHelper.applyFont(
            requireActivity(),
            requireView().findViewById(R.id.txtViewRequestAccount),
            FontHelper.FontType.FONT
        )

        FontHelper.applyFont(
            requireActivity(),
            requireView().findViewById(R.id.txtViewEmail),
            FontHelper.FontType.FONT
        )
        FontHelper.applyFont(
            requireActivity(),
            requireView().findViewById(R.id.txtViewCall),
            FontHelper.FontType.FONT
        )
    }

    /**
     * Without a network connection only a snackbar is shown. No request is made, and nothing here
     * retries.
     */
    fun getLink() {
        if (Utils.isNetworkAvailable(requireActivity()))
            callGetLinkApi()
        else
            SnackNotify.showMessage("No internet connection!",binding.root)

    }

    /**
     * linkData sends the request before the observer is attached. The observer is tied to the view
     * lifecycle, so it stops receiving updates when the fragment's view is destroyed.
     */
    private fun callGetLinkApi() {
        linkData()

        viewModel.linkResponse.observe(viewLifecycleOwner) {


            // The progress bar is visible only while the state is Loading, and it is hidden again
            // on Success or Failure.
            binding.progressBar.visible(it is Resource.Loading)
            when(it){
                is Resource.Success -> {
                    // A Success with a null status is ignored: ProgressBar is not stopped and no
                    // message is shown. For example, status 1 fills the screen, 0 shows the server
                    // message, 2 shows the inactive-user alert, and any other value such as 5
                    // shows the generic server error.
                    if (it.values.status != null) {
                        ProgressBar.stop()
                        try {
                            if (it.values.status == 1) {
                                setData(it.values)
                            } else if (it.values.status == 0) {
                                SnackNotify.showMessage(it.values.message, requireView().findViewById(R.id.rootView))
                            }
                            else if (it.values.status == 2) {
                                AlertDialogManager.showAlertMessageToInActiveUser(
                                    requireActivity(),
                                    it.values.message
                                )
                            }

                            else {
                                SnackNotify.showMessage(getString(R.string.alert_server_error), requireView().findViewById(R.id.rootView))
                            }

                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                            SnackNotify.showMessage(getString(R.string.alert_server_error), requireView().findViewById(R.id.rootView))
                        }

                        viewModel.linkResponse.removeObservers(this)
                    }
                }

                is Resource.Failure -> handleApiErrors(this,it) {
                    viewModel.linkResponse.removeObservers(this)
                    ProgressBar.stop()
                }
                else -> {
                }
            }
        }
    }


    private fun linkData() {

        // The request carries the ANDROID_ID value, the session user id and the app code. For
        // retail customers, where isRetailCustomer() returns 1, APP_TYPE is VALUE_TYPE_APP,
        // otherwise VALUE_TYPE. KEY_TYPE is VALUE_TYPE in both cases.
        val deviceId = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val session = UserSession(requireActivity())
        val jsonObject = JSONObject()

        try {
            jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
            jsonObject.put(Const.KEY_USER_ID, session.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, session.appCode)
            if (session.isRetailCustomer() == 1)
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            else
                jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        viewModel.getLinkData(jsonObject.convertJsonToRequestBody())
    }

    /**
     * Each section is shown or hidden from the response. The social grid needs only a non-null
     * list, so an empty list still shows it. The website and PDF sections need at least one item,
     * so a null or empty list hides both the title and the list.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun setData(linksModel: LinksModel) {
        val data = linksModel.data!!
        statementEmail = data.statementEmail
        if (data.links != null) {
            requireView().findViewById<RecyclerView>(R.id.rcyclerViewSocial).visibility = View.VISIBLE
            val adapter = LinkAdapter((data.links)!!, requireActivity())
            // The social links are laid out in two columns. Nested scrolling is disabled for this
            // grid only; the website and PDF lists keep the default.
            requireView().findViewById<RecyclerView>(R.id.rcyclerViewSocial).layoutManager = GridLayoutManager(requireActivity(),2)
            requireView().findViewById<RecyclerView>(R.id.rcyclerViewSocial).itemAnimator = DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.rcyclerViewSocial).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rcyclerViewSocial)
                .setNestedScrollingEnabled(false)
        }
        else
            requireView().findViewById<RecyclerView>(R.id.rcyclerViewSocial).visibility = View.GONE
        if (data.websites != null && data.websites!!.size > 0) {
            requireView().findViewById<TextView>(R.id.txtTitleWebsite).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWebsite).visibility = View.VISIBLE

            val adapter = WebsiteAdapter((data.websites)!!, requireActivity())
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWebsite).layoutManager = LinearLayoutManager(requireActivity())
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWebsite).itemAnimator = DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWebsite).adapter = adapter
        }
        else {
            requireView().findViewById<TextView>(R.id.txtTitleWebsite).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewWebsite).visibility = View.GONE
        }
        if (data.pdf != null && data.pdf!!.size > 0) {
            // The PDF title and list are shown together, as in the website section.
            requireView().findViewById<TextView>(R.id.txtTitlePdf).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPDF).visibility = View.VISIBLE
            val adapter = PdfAdapter((data.pdf)!!, requireActivity())
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPDF).layoutManager = LinearLayoutManager(requireActivity())
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPDF).itemAnimator = DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPDF).adapter = adapter
        } else {
            requireView().findViewById<TextView>(R.id.txtTitlePdf).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPDF).visibility = View.GONE
        }
        // An empty string counts as absent. For example, statementEmail "" has length 0, so both
        // the title and the value view are hidden.
        if (data.statementEmail != null && data.statementEmail!!.length > 0) {
            requireView().findViewById<TextView>(R.id.txtViewRequestAccount).setText(data.statementEmail)
            requireView().findViewById<TextView>(R.id.txtViewRequestAccount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtTitleRequestAccount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtViewRequestAccount).setTextColor(Color.WHITE)
            FontHelper.applyFont(
                requireActivity(),
                requireView().findViewById(R.id.txtViewRequestAccount),
                FontHelper.FontType.FONTROMED
            )
        } else {
            requireView().findViewById<TextView>(R.id.txtViewRequestAccount).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtTitleRequestAccount).visibility = View.GONE
        }
        // The contact block appears only when repFlag equals 1, and representatives must then be
        // non-null. The email and call actions are each hidden separately when their value is null
        // or empty.
        if (data.repFlag != null && data.repFlag == 1) {
            requireView().findViewById<RelativeLayout>(R.id.relLayEmailPhone).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txtTitleContactMyAccountManager).visibility = View.VISIBLE
            if (data.representatives!!.email != null && data.representatives!!.email!!.length > 0) {
                email = data.representatives!!.email
                requireView().findViewById<TextView>(R.id.txtViewEmail).visibility = View.VISIBLE
            } else requireView().findViewById<TextView>(R.id.txtViewEmail).visibility = View.GONE
            if (data.representatives!!.phone != null && data.representatives!!.phone!!.length > 0) {
                requireView().findViewById<TextView>(R.id.txtViewCall).visibility = View.VISIBLE
                phone = data.representatives!!.phone
            } else requireView().findViewById<TextView>(R.id.txtViewCall).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.relLayEmailPhone).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtTitleContactMyAccountManager).visibility = View.GONE
        }
    }

}
