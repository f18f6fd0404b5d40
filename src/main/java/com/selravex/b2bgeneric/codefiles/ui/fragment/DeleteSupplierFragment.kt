/*
 * Builds the supplier screen. onViewCreated styles two labels and sets up the RecyclerView, then
 * fills it from the local database through getSupplierRecordFromDb, which creates the DBHelper and
 * the adapter. The adapter gets this fragment, and showAlert and getSupplierRecordFromDb are
 * public so callers outside this class can use them. Tapping the add label opens
 * SupplierCodeActivity. On teardown the search field comes back only when the host is
 * NewDashboardActivity and its isSearchVisible flag is true.
 */
package com.selravex.b2bgeneric.codefiles.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.model.suppliermodel.SupplierModel
import com.selravex.b2bgeneric.codefiles.ui.adapter.DeleteSupplierAdapter
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.suppliercode.SupplierCodeActivity

/**
 * Lists stored suppliers and hands itself to the adapter. Hides the dashboard toolbar search while
 * shown and restores it on teardown; under another host (DashBoardActivity) it leaves them be.
 */
class DeleteSupplierFragment : Fragment() {

    /**
     * These three are set by getSupplierRecordFromDb and replaced on each call, and they stay null
     * until the view has been created.
     */
    var dbHelper: DBHelper? = null
    var arrayListSupplier: ArrayList<SupplierModel>? = null
    var deleteSupplierAdapter: DeleteSupplierAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_delete_supplier, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()
        // The type check guards the cast, which would throw ClassCastException under any other
        // host, so the search field is hidden only for NewDashboardActivity.
        if (activity is NewDashboardActivity) (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility = View.GONE

        FontHelper.applyFont(
            context,
            requireView().findViewById(R.id.txtViewAddSupplier),
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context,
            requireView().findViewById(R.id.txtViewSupplierList),
            FontHelper.FontType.FONT
        )

        // Each line looks up the same RecyclerView again, and the layout manager is in place
        // before getSupplierRecordFromDb attaches the adapter.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false

        getSupplierRecordFromDb()

        requireView().findViewById<TextView>(R.id.txtViewAddSupplier).setOnClickListener {
            startActivity(Intent(activity, SupplierCodeActivity::class.java))
        }
    }
    fun showAlert() {
        AlertDialogManager.showAlertMessage(
            activity,
            "You can not delete your current supplier."
        )
    }
    /**
     * This needs an attached activity and a created view, since activity!! and requireView throw
     * otherwise. Each call reads allSupplierName afresh and attaches a new adapter, so calling it
     * again refreshes the list.
     */
    fun getSupplierRecordFromDb() {
        dbHelper = DBHelper(activity!!)
        arrayListSupplier = dbHelper!!.allSupplierName
        deleteSupplierAdapter = DeleteSupplierAdapter(activity!!, arrayListSupplier!!, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = deleteSupplierAdapter
    }

    /**
     * Restoring in both onDestroyView and onDestroy does no harm, because setting VISIBLE twice
     * gives the same result. The activity check fails before requireActivity runs if the fragment
     * is already detached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity is NewDashboardActivity && (requireActivity() as NewDashboardActivity).isSearchVisible)
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity is NewDashboardActivity && (requireActivity() as NewDashboardActivity).isSearchVisible)
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility = View.VISIBLE
    }

}
