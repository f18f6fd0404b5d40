/*
 * Shows the suppliers stored in the local database as a list and lets the user open the supplier
 * code screen to add another. When the view is created, it hides the dashboard's search field,
 * sets fonts on the two headings and configures the RecyclerView. It then reads every supplier row
 * from the database and passes the rows, along with this fragment, to the adapter. On teardown the
 * search field is shown again only when the dashboard reports that search should be visible.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.app.Activity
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
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.DeleteSupplierAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.suppliercode.SupplierCodeActivity

class DeleteSupplierFragment : Fragment() {
    /**
     * Filled from the database in getSupplierRecordFromDb, and this same list instance is what the
     * adapter is built on.
     */
    var arrayListSupplier: ArrayList<SupplierModel>? = null
    var deleteSupplierAdapter: DeleteSupplierAdapter? = null
    /**
     * A new helper is created on every getSupplierRecordFromDb call rather than once per fragment.
     */
    var dbHelper: DBHelper? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delete_supplier, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
            View.GONE
        // The add-supplier label and the list heading use different font types.
        FontHelper.applyFont(
            activity!!, requireView().findViewById<View>(R.id.txtViewAddSupplier) as TextView?,
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            activity!!, requireView().findViewById<View>(R.id.txtViewSupplierList) as TextView?,
            FontHelper.FontType.FONT
        )
        (requireView().findViewById<View>(R.id.recyclerView) as RecyclerView).layoutManager =
            LinearLayoutManager(context)
        (requireView().findViewById<View>(R.id.recyclerView) as RecyclerView).itemAnimator =
            DefaultItemAnimator()
        (requireView().findViewById<View>(R.id.recyclerView) as RecyclerView).isNestedScrollingEnabled =
            false
        // Runs after the layout manager and animator are set, so the adapter built from the query
        // attaches to a RecyclerView that is already configured.
        getSupplierRecordFromDb()
        (requireView().findViewById<View>(R.id.txtViewAddSupplier) as TextView)
            .setOnClickListener(View.OnClickListener {
                // Within this class the supplier query runs only from onViewCreated.
                startActivity(
                    Intent(
                        activity,
                        SupplierCodeActivity::class.java
                    )
                )
            })
    }

    /**
     * Shows a fixed message, through the shared alert helper, that refuses deletion of the current
     * supplier.
     */
    fun showAlert() {
        AlertDialogManager.showAlertMessage(
            activity as Activity?,
            "You can not delete your current supplier."
        )
    }

    /**
     * Each call replaces both the list and the adapter, so calling it again binds the RecyclerView
     * to a fresh query result instead of updating the previous adapter.
     */
    fun getSupplierRecordFromDb() {
        dbHelper = DBHelper(activity!!)
        arrayListSupplier = dbHelper!!.allSupplierName
        println(
            "DeleteSupplierFragment.getSupplierRecordFromDb:::::" + arrayListSupplier!![0]
                .supplierName
        )
        deleteSupplierAdapter = DeleteSupplierAdapter(
            activity!!,
            arrayListSupplier!!, this
        )
        (requireView().findViewById<View>(R.id.recyclerView) as RecyclerView).adapter =
            deleteSupplierAdapter
    }

    /**
     * Undoes the hiding done in onViewCreated, but only when the dashboard marks search as
     * visible; otherwise the field stays hidden.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if ((requireActivity() as NewDashboardActivity).isSearchVisible) {
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
                View.VISIBLE
        }
    }

    /**
     * Sets the same visibility as onDestroyView, so running both hooks ends in the same state as
     * running one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if ((requireActivity() as NewDashboardActivity).isSearchVisible) {
            (requireActivity() as NewDashboardActivity).binding.appBar.toolbar.editTextSearch.visibility =
                View.VISIBLE
        }
    }
}
