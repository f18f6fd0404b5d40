/*
 * Shows a list of account menu types and opens the chosen one inside a nested navigation host.
 * When the view is created it hides the dashboard's toolbar search, takes the controller of the
 * child host, marks one entry selected (the one named by the "ChipValue" argument, or the first)
 * and attaches the list adapter, which is given this fragment. openFragment maps a type name to
 * one of four actions: a start destination in account_graph, the A-Z reset dialog, the dashboard's
 * logout dialog, or a pop of the outer back stack. navController is only set in onViewCreated, so
 * openFragment must not run before the view exists.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.base.BaseFragment
import com.selravex.b2bgeneric.common.helper.CustomDialog
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.requestresponse.ApiAdapter
import com.selravex.b2bgeneric.common.requestresponse.ApiService
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.databinding.FragmentMyAccountFramentBinding
import com.selravex.b2bgeneric.v3.repository.AccountRepository
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.MyAccountListAdapter
import com.selravex.b2bgeneric.v3.viewmodel.AccountViewModel
import unnamed.DemoDataSource
import unnamed.buildAccountList

class MyAccountFrament : BaseFragment<AccountViewModel, FragmentMyAccountFramentBinding, AccountRepository>() {

    /**
     * Controller of the child NavHostFragment, not the one hosting this fragment; reading it
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * Built once per fragment instance; onViewCreated changes the isSelected flags of these same
     * objects in place.
     */
    var arrOfTypes:List<DemoDataSource> = buildAccountList()
    /**
     * Lazy, so the adapter is created on first use in onViewCreated and wraps the list whose flags
     * were just set.
     */
    val myAccountFragment  : MyAccountListAdapter by lazy { MyAccountListAdapter(arrOfTypes,this) }
    /**
     * Empty means no entry was requested, and the first entry is selected instead.
     */
    var chipValue: String = ""

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyAccountFramentBinding = FragmentMyAccountFramentBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        // The supplier spinner is hidden only when the host is the dashboard activity; other hosts
        // are left alone.
        if (activity is NewDashboardActivity) {
            (activity as NewDashboardActivity).manageSupplierSpinner(false)
        }
    }
    override fun getRepository() = AccountRepository(ApiAdapter.buildApi(ApiService::class.java))

    override fun getViewModel() = AccountViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is another activity; the exception is logged, so the rest of
        // view setup still runs.
        try {
            val dashboardActivity = requireActivity() as NewDashboardActivity
            dashboardActivity.binding.appBar.toolbar.editTextSearch.visibility = View.GONE
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Throws if navHostAccount is missing or is not a NavHostFragment, so the layout must
        // contain that host.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.navHostAccount) as NavHostFragment
        navController = navHostFragment.navController

        // The argument is read only when arguments exist; a missing key gives "".
        arguments.takeIf { it != null }.let {
            if (it != null) {
                chipValue =  it.getString("ChipValue", "")
            }
        }

        // With a requested value, all flags are cleared and only the entry whose name equals it
        // exactly is set. For example, "Links" selects only the Links entry, and a name with no
        // match leaves nothing selected.
        if (chipValue.toString() != ""){
            arrOfTypes.forEach {
                it.isSelected  = false
            }
            val found = arrOfTypes.find { it.name == chipValue }
            val foundIndex = arrOfTypes.indexOf(found)
            if (found != null) {
                found.isSelected = true
                arrOfTypes.toMutableList()[foundIndex] = found
            }
        }else{
            // Without a requested value, index 0 becomes true and every other index false.
            arrOfTypes.forEachIndexed { i, d ->
                d.isSelected = i == 0
            }
        }

        binding.rvType.adapter = myAccountFragment
        // Makes the rows rebind so they show the updated selection flags.
        myAccountFragment.notifyDataSetChanged()

    }

    /**
     * Type names are matched exactly and are case-sensitive. Each graph branch inflates
     * account_graph again, sets its start destination and replaces the child controller's graph,
     * so the previous child back stack is dropped.
     */
    fun openFragment(type: String) {

        when (type) {

            "Links" -> {

                binding.SpecialItems.text = "LINKS"
                val inflater = navController.navInflater
                val graph = inflater.inflate(R.navigation.account_graph)
                graph.setStartDestination(R.id.linkFragment)
                navController.setGraph(graph, null)

            }

            "Past Orders" -> {

                binding.SpecialItems.text = "PAST ORDERS"
                val inflater = navController.navInflater
                val graph = inflater.inflate(R.navigation.account_graph)
                graph.setStartDestination(R.id.orderFragment)
                navController.setGraph(graph, null)

            }

            "Account" -> {
                binding.SpecialItems.text = "ACCOUNT"
                val inflater = navController.navInflater
                val graph = inflater.inflate(R.navigation.account_graph)
                graph.setStartDestination(R.id.acountFragment)
                navController.setGraph(graph, null)

            }

            "Reset My List A-Z" -> {
                binding.SpecialItems.text = "Reset My List A-Z"
                // Nothing navigates here; navigation happens only if the dialog's confirm button
                // is pressed.
                showProductListAtoZOrder(requireActivity())
            }

            "Manage Supplier" -> {
                binding.SpecialItems.text = "MANAGE SUPPLIERS"
                val inflater = navController.navInflater
                val graph = inflater.inflate(R.navigation.account_graph)
                graph.setStartDestination(R.id.deleteSupplierFragment)
                navController.setGraph(graph, null)

            }

            "App user guide" -> {
                binding.SpecialItems.text = "APP USER GUIDE"
                val inflater = navController.navInflater
                val graph = inflater.inflate(R.navigation.account_graph)
                graph.setStartDestination(R.id.infoFragment)
                navController.setGraph(graph, null) }

            "Logout" -> if (activity is NewDashboardActivity) {
                val dashboardActivity = requireActivity() as NewDashboardActivity
                dashboardActivity.showLogOutDailogue()
            }

            else -> {
                // An unknown type pops the controller that hosts this fragment, not the child
                // navController.
                findNavController().popBackStack()
            }
        }

        /**=====HANDLING BACK-PRESS BUTTON=======*/
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. A back press pops the outer navigation stack rather than the child graph.
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }

        })
    }

    /**
     * If building the dialog throws a RuntimeException, the exception is logged and no dialog is
     * shown.
     */
    fun showProductListAtoZOrder(context: Activity) {
        try {
            val dialog = CustomDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.alert_dialog_confirm_two_button)
            val window = dialog.window
            // A null window throws here, and the catch below handles it.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val cancelBtn = dialog.findViewById(R.id.cancel_btn) as ImageView
            val orderMessage = dialog.findViewById(R.id.order_message) as TextView
            val txtConfirm = dialog.findViewById(R.id.txtConfirm) as TextView
            val txtCancel = dialog.findViewById(R.id.txtCancel) as TextView
            FontHelper.applyFont(context, orderMessage, FontHelper.FontType.FONTROMED)
            FontHelper.applyFont(context, txtConfirm, FontHelper.FontType.FONTROMED)
            FontHelper.applyFont(context, txtCancel, FontHelper.FontType.FONTROMED)
            orderMessage.text = context.getString(R.string.atoz_order_msg)
            cancelBtn.setOnClickListener {
                dialog.dismiss()
            }
            txtConfirm.setOnClickListener {
                // This is the outer controller that hosts this fragment, not the child
                // navController field.
                val navController = findNavController()
                val currentDestination = navController.currentBackStackEntry?.destination
                val currentLabel = currentDestination?.label

                // Only navigate when the current destination has a label other than the order list
                if (currentLabel != null && currentLabel != "fragment_my_order_list") {

                    val bundle=Bundle()
                    // Tells the order list screen to reset, with the value 1.
                    bundle.putInt(Const.KEY_RESET,1)
                    findNavController().navigate(R.id.myOrderListFragment,bundle)
                }
                // The dialog is dismissed whether or not navigation happened.
                dialog.dismiss()
            }
            txtCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
