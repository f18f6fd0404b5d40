/*
 * Fetches the outlets linked to the signed-in user, then either lets the user pick one or opens
 * the dashboard directly. onCreate builds the view model over an API-backed repository.
 * callGetOutLetApi then checks connectivity, shows a progress bar and hands off to callGetOutLet,
 * which sends the request built by getoutletApi and observes the response. A status-1 response
 * becomes GetOutLetModel items, and their count decides between showing the list and storing one
 * user id in UserSession before DashBoardActivity opens. Each handled outcome removes the
 * observer, so a retry attaches a fresh one instead of stacking handlers.
 */
package com.selravex.b2bgeneric.codefiles.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.ViewModelFactory
import com.selravex.b2bgeneric.codefiles.model.outletmodel.GetOutLetModel
import com.selravex.b2bgeneric.codefiles.repository.GetOutLetActivityRepository
import com.selravex.b2bgeneric.codefiles.ui.adapter.OutLetAdapter
import com.selravex.b2bgeneric.codefiles.viewmodel.GetOutLetActivityViewModel
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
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
import com.selravex.b2bgeneric.databinding.ActivityGetOutletBinding
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.specialadapter.NonScrollRecyclerView

import org.json.JSONException
import org.json.JSONObject

class GetOutletActivity : AppCompatActivity() {
    lateinit var binding: ActivityGetOutletBinding
    /**
     * Stays null until a status-1 response arrives; each such response rebuilds it from scratch,
     * and it is the list the adapter shows.
     */
    var arrayList: ArrayList<GetOutLetModel>? = null
    lateinit var userSession: UserSession
    /**
     * Retry callback for the offline snackbar; it must be assigned before callGetOutLetApi first
     * runs, because that method force-unwraps it.
     */
    var onClickInterface: OnClickInterface? = null
    lateinit var viewModel: GetOutLetActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetOutletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val factory = ViewModelFactory(GetOutLetActivityRepository(ApiAdapter.buildApi(ApiService::class.java)))
        viewModel = ViewModelProvider(this, factory).get(GetOutLetActivityViewModel::class.java)
        userSession = UserSession(this)
        binding.txtViewAppName.text = userSession.appName
        onClickInterface = object : OnClickInterface {
            override fun onClick() {
                callGetOutLetApi()
            }
        }
        callGetOutLetApi()
        setFont()
    }

    private fun setFont() {
        FontHelper.applyFont(this, binding.txtTitle, FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(this, binding.txtViewAppName, FontHelper.FontType.FONTROMED)
    }

    private fun callGetOutLetApi() {
        // When offline, no progress bar is started, and the snackbar's retry calls this method
        // again through onClickInterface.
        if (Utils.isNetworkAvailable(applicationContext)) {
            ProgressBar.startProgressBar(this)
            callGetOutLet()
        } else {
            SnackNotify.checkConnection(onClickInterface!!, findViewById<NestedScrollView>(R.id.rootView))
        }
    }

    private fun callGetOutLet() {
        getoutletApi()
        // A new observer is attached on every call, which is why each handled outcome below
        // removes observers again.
        viewModel.getGetOutLetListResponse().observe(this) {
            when (it) {
                is Resource.Success -> {
                    // A success whose status is null leaves the progress bar running and the
                    // observer attached.
                    if (it.values.status != null) {
                        // The progress bar is stopped here once for every non-null status, so the
                        // status-2 and status-0 branches do not stop it themselves.
                        ProgressBar.stop()
                        when {
                            it.values.status != null && it.values.status == 1 -> {
                                arrayList = ArrayList()
                                userSession = UserSession(this)
                                // Only user_code and name are copied; a null or empty data list
                                // leaves arrayList empty, which leads to the default-user branch
                                // further down.
                                it.values.data?.let { data ->
                                    if (data.isNotEmpty()) {
                                        for (value in data) {
                                            val model = GetOutLetModel()
                                            model.userId = value.user_code
                                            model.name = value.name
                                            arrayList!!.add(model)
                                        }
                                    }
                                }
                                // Several outlets: let the user pick one; otherwise go straight to the dashboard
                                if (arrayList!!.size > 1) {
                                    findViewById<TextView>(R.id.txtViewAppName).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.txtTitle).visibility =
                                        View.VISIBLE
                                    findViewById<NonScrollRecyclerView>(R.id.recyclerViewOutlet).visibility =
                                        View.VISIBLE
                                    setLayoutManager()
                                    setAdapter()
                                } else if (arrayList!!.size == 1) {
                                    findViewById<TextView>(R.id.txtViewAppName).visibility =
                                        View.GONE
                                    findViewById<TextView>(R.id.txtTitle).visibility =
                                        View.GONE
                                    findViewById<NonScrollRecyclerView>(R.id.recyclerViewOutlet).visibility =
                                        View.GONE
                                    // Example: a single outlet with user_code "A" makes "A" the
                                    // active user id before the dashboard opens, and no list is
                                    // shown.
                                    userSession.setUserIdNew(arrayList!![0].userId)
                                    callingDashboardActitvity()
                                } else {
                                    findViewById<TextView>(R.id.txtViewAppName).visibility =
                                        View.GONE
                                    findViewById<TextView>(R.id.txtTitle).visibility =
                                        View.GONE
                                    findViewById<NonScrollRecyclerView>(R.id.recyclerViewOutlet).visibility =
                                        View.GONE
                                    // With no outlets, the session falls back to its default user
                                    // id, the same id that was sent in the request.
                                    userSession.setUserIdNew(userSession.defaultUserId)
                                    callingDashboardActitvity()
                                }
                                // Removing the observer here means that a later retry's observer
                                // is the only one handling its response.
                                viewModel.getGetOutLetListResponse().removeObservers(this)
                            }
                            it.values.status == 2 -> {
                                // Status 2 marks the user as inactive, and the server message is
                                // shown in a dedicated alert.
                                AlertDialogManager.showAlertMessageToInActiveUser(
                                    this,
                                    it.values.message
                                )
                                viewModel.getGetOutLetListResponse().removeObservers(this)
                            }
                            it.values.status == 0 -> {
                                AlertDialogManager.showAlertMessage(
                                    this,
                                    it.values.message
                                )
                                viewModel.getGetOutLetListResponse().removeObservers(this)
                            }
                            else -> {
                                this.showToast(it.values.message.toString())
                                viewModel.getGetOutLetListResponse().removeObservers(this)
                                ProgressBar.stop()
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    // The lambda removes the observer and stops the progress bar; handleApiErrors,
                    // given the root view, decides how the failure is shown.
                    handleApiErrors(this,it,binding.rootView){
                        viewModel.getGetOutLetListResponse().removeObservers(this)
                        ProgressBar.stop()
                    }
                }
            }
        }
    }

    private fun getoutletApi() {
        // The request body holds the session's default user id and app code, an app type chosen by
        // the retail flag, and a fixed type value.
        val object1 = JSONObject()
        try {
            object1.put(Const.KEY_USER_ID, userSession.defaultUserId)
            object1.put(Const.KEY_CLIENT_CODE, userSession.appCode)
            // A retail flag of 1 sends VALUE_TYPE_APP as the app type; any other value sends
            // VALUE_TYPE, the same value KEY_TYPE always carries.
            if (userSession.isRetailCustomer() == 1) {
                object1.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
            } else {
                object1.put(Const.APP_TYPE, Const.VALUE_TYPE)
            }
            object1.put(Const.KEY_TYPE, Const.VALUE_TYPE)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = object1.convertJsonToRequestBody()
        // Connectivity is checked again here with NetworkHelper; when offline, only a toast
        // appears and no request is made.
        if (NetworkHelper.isNetworkAvaialble(this)) {
            viewModel.getOuletListResponse(body)
        } else {
            showToast("No Internet Connection")
        }
    }

    private fun setLayoutManager() {
        binding.recyclerViewOutlet.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewOutlet.itemAnimator = DefaultItemAnimator()
        // Nested scrolling is turned off so the list scrolls with the enclosing NestedScrollView
        // root rather than on its own.
        binding.recyclerViewOutlet.isNestedScrollingEnabled = false
        binding.recyclerViewOutlet.setHasFixedSize(true)
    }

    private fun setAdapter() {
        // Reached only after arrayList holds more than one outlet, so the force unwrap finds a
        // filled list.
        val adapter = OutLetAdapter(this, arrayList!!)
        binding.recyclerViewOutlet.adapter = adapter
    }

    fun callingDashboardActitvity() {
        val intent = Intent(this, DashBoardActivity::class.java)
        startActivity(intent)
        // finishAffinity closes this activity and those below it in the task, so pressing back on
        // the dashboard does not return to outlet selection.
        finishAffinity()
    }
}
