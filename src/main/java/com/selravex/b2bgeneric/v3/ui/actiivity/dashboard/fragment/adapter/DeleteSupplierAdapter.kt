/*
 * Shows suppliers from a caller-supplied list as rows: tapping a row opens a detail popup, and
 * tapping its delete area starts the delete flow. Deletion goes through the shared DBHelper. After
 * it, the fragment reloads its records and the hosting NewDashboardActivity refreshes its app
 * name, so the context passed in must be that activity. A supplier whose code equals the session's
 * appCode gets the fragment's own alert instead of a delete confirmation. The
 * ItemAdapterHelperAdapter callbacks reorder or drop entries of the same in-memory list that backs
 * the rows.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.model.suppliermodel.SupplierModel
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.interface_.ItemAdapterHelperAdapter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.DeleteSupplierFragment

import java.util.Collections

/**
 * The adapter holds the caller's ArrayList itself, so removals and moves made here are visible to
 * anyone else holding that list.
 */
class DeleteSupplierAdapter(
    var context: Context,
    var items: ArrayList<SupplierModel>,
    var deleteSupplierFragment: DeleteSupplierFragment
) : RecyclerView.Adapter<DeleteSupplierAdapter.Holder>(), ItemAdapterHelperAdapter {

    var rootView: CoordinatorLayout? = null
    var userSession: UserSession = UserSession(context)
    var dbHelper: DBHelper = DBHelper(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteSupplierAdapter.Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_supplier_delete, parent, false)
        )
    }

    /**
     * The listeners capture `model`, not `position`, so a tap acts on the supplier bound at bind
     * time even if the row has shifted since.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model=items[position]
        holder.txtViewSupplierName!!.tag=position
        holder.txtViewSupplierName!!.text=model.supplierName
            if (position % 2 == 0) {
                holder.txtViewSupplierName!!.setTextColor(ContextCompat.getColor(context,R.color.black))
            } else {
                holder.txtViewSupplierName!!.setTextColor(ContextCompat.getColor(context,R.color.black))
            }
        holder.llayDelete!!.setOnClickListener {
            // Only an exact match between the session appCode and this row's supplierCode routes
            // to the fragment's alert. Any other supplier goes to the confirmation dialog.
            if (userSession.appCode == model.supplierCode){
                deleteSupplierFragment.showAlert()
            } else{
                showAlertMessageToConfirmDelete(model)
            }

        }

        holder.relLayItem!!.setOnClickListener {
            alertShowSupplierDetail(model)
        }

    }

    /**
     * The dialog cannot be cancelled, so nothing is deleted unless "Ok" is pressed.
     */
    fun showAlertMessageToConfirmDelete(supplierModel: SupplierModel?){
        try {
            AlertDialog.Builder(context)
                .setMessage("Are you sure you want to remove this supplier?")
                .setCancelable(false)
                .setPositiveButton("Ok", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, which: Int) {
                        // The fragment reloads the list from the database after the delete, so the
                        // rows reflect the stored records. This listener runs after `show()`
                        // returns, so the catch below does not cover it.
                        dbHelper.deleteRecord(supplierModel!!.supplierCode!!)
                        deleteSupplierFragment.getSupplierRecordFromDb()
                        (context as NewDashboardActivity).setAppName()
                        di.dismiss()
                    }

                })
                .setNegativeButton("Cancel", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                    }

                }).show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a title-less popup with a transparent background, sized to its content, showing the
     * supplier's code, name and user code. Back or Close dismisses it.
     */
    fun alertShowSupplierDetail(supplierModel: SupplierModel?) {
        try {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_popup)
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)

            val txtViewSupplierCodeTitle: TextView =
                dialog.findViewById(R.id.txtViewSupplierCodeTitle)
            val txtViewSupplierCode: TextView = dialog.findViewById(R.id.txtViewSupplierCode)
            val txtViewSupplierNameTitle: TextView =
                dialog.findViewById(R.id.txtViewSupplierNameTitle)
            val txtViewSupplierName: TextView = dialog.findViewById(R.id.txtViewSupplierName)
            val txtViewUserCodeTitle: TextView = dialog.findViewById(R.id.txtViewUserCodeTitle)
            val txtViewUserCode: TextView = dialog.findViewById(R.id.txtViewUserCode)
            val txtViewClose: TextView = dialog.findViewById(R.id.txtViewClose)

            // A null supplierModel throws NullPointerException here. That is a RuntimeException,
            // so it is caught and printed and no dialog appears.
            txtViewSupplierCode.text = supplierModel!!.supplierCode
            txtViewSupplierName.text = supplierModel.supplierName
            txtViewUserCode.text = supplierModel.userCode


            txtViewClose.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()

        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun getItemCount() = items.size
    /**
     * Removes the entry from the in-memory list only; no database record is deleted on this path.
     */
    override fun onItemDismiss(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Moves one entry by swapping it step by step with its neighbours, which keeps the others in
     * order. From 1 to 3 swaps (1,2) then (2,3); from 3 to 1 swaps (3,2) then (2,1); equal
     * positions swap nothing.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Views are looked up once per holder and are null if the layout lacks the id, while binding
     * dereferences them with !!.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var relLayItem: RelativeLayout? = itemView.findViewById(R.id.relLayItem)
        var llayParent: RelativeLayout? = itemView.findViewById(R.id.llayParent)
        var llayDelete: LinearLayout? = itemView.findViewById(R.id.llayDelete)
        var txtViewSupplierName:TextView?=itemView.findViewById(R.id.txtViewSupplierName)
    }
}
