/*
 * Fetches a server-managed content page and shows its HTML in a WebView, or shows a snackbar or
 * alert, depending on the status the server returns. Once the view exists it runs a network check,
 * sends a JSON request built from the device ID and session values, and then observes the view
 * model's response LiveData. The observer is removed after a success that has a status, or after a
 * failure, so each fetch handles one response. retryInfo exposes the same fetch as a click
 * callback.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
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
import com.selravex.b2bgeneric.common.utils.visible
import com.selravex.b2bgeneric.databinding.FragmentInfoBinding
import com.selravex.b2bgeneric.v3.repository.InfoRepository
import com.selravex.b2bgeneric.v3.viewmodel.InfoViewModel
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class InfoFragment : BaseFragment<InfoViewModel,FragmentInfoBinding,InfoRepository>() {

    /**
     * Stays null until onViewCreated runs; after that, calling onClick repeats the full fetch,
     * including the network check.
     */
    var retryInfo: OnClickInterface? = null

    override fun getViewModel() = InfoViewModel::class.java

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentInfoBinding.inflate(inflater, container, false)

    override fun getRepository() = InfoRepository(ApiAdapter.buildApi(ApiService::class.java))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retryInfo = object : OnClickInterface {
            override fun onClick() {
                getInfo()
            }
        }
        getInfo()
    }

    private fun getInfo() {
        // When offline, only a snackbar is shown and no request is sent; nothing retries on its
        // own.
        if (Utils.isNetworkAvailable(requireContext())) {
            getInfoData()
        } else SnackNotify.showMessage(
            "No internet connection!",
            binding.root
        )
    }

    private fun getInfoData() {
        // The request is sent before the observer is attached; LiveData hands the current value to
        // an observer once it becomes active.
        callInfoData()
        // Each call adds a new observer, so the removals below keep repeated fetches from stacking
        // observers.
        viewModel.cmsResponseResponse.observe(viewLifecycleOwner) {
            binding.progressBar.visible(it is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // A success with a null status shows nothing and leaves the observer attached
                    // and the progress bar running.
                    if (it.values.status != null) {
                        ProgressBar.stop()
                        // 1: page content, 2: inactive user, 0: message from server
                        when {
                            it.values.status == 1 -> {
                                val cmsText = it.values.data?.CmsPage?.text
                                if (cmsText != null) showCMSData(cmsText)
                                else SnackNotify.showMessage(
                                    getString(R.string.alert_server_error),
                                    view!!.findViewById<RelativeLayout>(R.id.rootView)
                                )
                            }
                            it.values.status == 2 -> AlertDialogManager.showAlertMessageToInActiveUser(
                                activity!!,
                                it.values.message
                            )
                            it.values.status == 0 -> SnackNotify.showMessage(
                                it.values.message,
                                view!!.findViewById<RelativeLayout>(R.id.rootView)
                            )
                            else -> SnackNotify.showMessage(
                                getString(R.string.alert_server_error),
                                view!!.findViewById<RelativeLayout>(R.id.rootView)
                            )
                        }
                        // Removes every observer this fragment's view lifecycle has on this
                        // LiveData, not just this one.
                        viewModel.cmsResponseResponse.removeObservers(viewLifecycleOwner)
                    }
                }
                is Resource.Loading -> {

                }
                is Resource.Failure -> handleApiErrors(this, it) {
                    // This block is passed to handleApiErrors, which decides when it runs.
                    viewModel.cmsResponseResponse.removeObservers(viewLifecycleOwner)
                    ProgressBar.stop()
                }
            }
        }
    }

    private fun callInfoData() {
        // May be null; JSONObject.put with a null value removes the key, so the device ID field is
        // then left out.
        val deviceId: String? = Settings.Secure.getString(
            requireActivity().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val session = UserSession(activity!!)
        val jsonObject = JSONObject()
        try {
            jsonObject.put(Const.KEY_DEVICE_ID, deviceId)
            jsonObject.put(Const.KEY_USER_ID, session.userId)
            jsonObject.put(Const.KEY_CLIENT_CODE, session.appCode)
            // A return value of 1 selects VALUE_TYPE_APP; any other value selects VALUE_TYPE.
            if (session.isRetailCustomer() == 1) jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            else jsonObject.put(Const.APP_TYPE, Const.VALUE_TYPE)
            // KEY_TYPE always gets VALUE_TYPE, whatever APP_TYPE was set to.
            jsonObject.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            // If a put throws, the remaining fields are skipped, but the partly filled object is
            // still sent below.
            e.printStackTrace()
        }
        viewModel.getInfoData(jsonObject.convertJsonToRequestBody())
    }

    fun showCMSData(cmsData: String?) {
        try {
            // Throws NullPointerException on null input; the only call here passes a value already
            // checked for null.
            val data = cmsData!!.toByteArray(charset("UTF-8"))
            // With the "base64" encoding, loadData does not need the HTML to be percent-encoded;
            // for example "<p>" (bytes 3C 70 3E) becomes "PHA+".
            val base64 = Base64.encodeToString(data, Base64.NO_PADDING)
            view!!.findViewById<WebView>(R.id.webView).loadData(base64, "text/html", "base64")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
}
