/*
 * Lists stored suppliers in a RecyclerView so the user can view one supplier's details in a popup
 * or remove it after confirming. Each row's delete action first compares the row's supplier code
 * with the session's app code. A match goes to the fragment's alert, and any other row opens the
 * confirm dialog. A confirmed delete removes the record through DBHelper, then has the fragment
 * reload its list from the database, then has the hosting DashBoardActivity refresh its app name.
 * onItemMove and onItemDismiss reorder or drop entries in the same items list that binding and
 * getItemCount read.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.model.suppliermodel.SupplierModel
import com.selravex.b2bgeneric.codefiles.ui.activity.DashBoardActivity
import com.selravex.b2bgeneric.codefiles.ui.fragment.DeleteSupplierFragment
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.interface_.ItemAdapterHelperAdapter
import java.util.Collections

class DeleteSupplierAdapter(
    var context: Context, var items: ArrayList<SupplierModel>,
    var deleteSupplierFragment: DeleteSupplierFragment
) :
    RecyclerView.Adapter<DeleteSupplierAdapter.Holder>(), ItemAdapterHelperAdapter {
    var rootView: CoordinatorLayout? = null
    /**
     * Built once from the adapter's context; its appCode decides which supplier row is blocked
     * from deletion.
     */
    var userSession=UserSession(context)
    var dbHelper=DBHelper(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_supplier_delete, parent, false)
        return Holder(itemView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model: SupplierModel? = items[position]
        holder.txtViewSupplierName!!.tag = position

        holder.txtViewSupplierName!!.text = model!!.supplierName

        //set text color for each alternate txtView.
        if (position % 2 == 0) {
            // Even positions (0, 2, 4) get black and odd ones the item color. Both branches set a
            // color because a recycled holder would otherwise keep the color from its last row.
            holder.txtViewSupplierName!!
                .setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            holder.txtViewSupplierName!!
                .setTextColor(ContextCompat.getColor(context, R.color.txt_item_color))
        }

        // The listener captures this bind's model, so a click acts on the supplier shown.
        // Rebinding the holder replaces the listener.
        holder.llayDelete!!.setOnClickListener {
            // An exact, case-sensitive match between the session's app code and this row's
            // supplierCode selects the blocked path.
            if(userSession.appCode.equals(model.supplierCode)){
                //Can't delete current supplier because it is default now.
                deleteSupplierFragment.showAlert()
            }else {
                //Confirm to delete selected supplier.
                showAlertMessageToConfirmDelete(model)
            }
        }

        holder.relLayItem!!.setOnClickListener {
            //Show supplier detail in CustomDialog box when select item.
            alertShowSupplierDetail(model)
        }

    }

    fun showAlertMessageToConfirmDelete(supplierModel: SupplierModel?){
        //Confirm to delete selected supplier popup function.
        try {
            // Not cancelable, so the dialog closes only through Ok or Cancel. On Ok, the delete
            // runs before the reload so the refreshed list no longer contains the supplier.
            AlertDialog.Builder(context)
                .setMessage("Are you sure you want to remove this supplier?")
                .setCancelable(false)
                .setPositiveButton("Ok"
                ) { dialog, which ->
                    //Delete selected supplier from db.
                    dbHelper.deleteRecord(supplierModel!!.supplierCode!!)
                    //Refresh the record from db.
                    deleteSupplierFragment.getSupplierRecordFromDb()
                    //set app name from dashboard.
                    (context as DashBoardActivity).setAppName()
                    // Dismissal comes last, after the delete, the list reload and the app-name
                    // refresh have all run.
                    dialog.dismiss()
                }
                .setNegativeButton("Cancel",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    })
                .show()
        }catch (ex: RuntimeException) {
            // Only exceptions thrown while building or showing the dialog are caught here. The
            // button handlers run later, outside this try.
            ex.printStackTrace()
        }
    }

    fun alertShowSupplierDetail(supplierModel: SupplierModel?){
        //Popup Custom dialog show supplier details.
        try {
            // Builds a titleless dialog from custom_popup, sized to wrap its content, with a
            // transparent window background so only the layout's own drawing shows.
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_popup)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            // Each cast expects custom_popup to contain this id as a TextView. A missing id
            // throws, and the catch below prints it.
            val txtViewSupplierCodeTitle = dialog.findViewById(R.id.txtViewSupplierCodeTitle) as TextView
            val txtViewSupplierCode = dialog.findViewById(R.id.txtViewSupplierCode) as TextView
            val txtViewSupplierNameTitle = dialog.findViewById(R.id.txtViewSupplierNameTitle) as TextView
            val txtViewSupplierName = dialog.findViewById(R.id.txtViewSupplierName) as TextView
            val txtViewUserCodeTitle = dialog.findViewById(R.id.txtViewUserCodeTitle) as TextView
            val txtViewUserCode = dialog.findViewById(R.id.txtViewUserCode) as TextView
            val txtViewClose = dialog.findViewById(R.id.txtViewClose) as TextView

            txtViewSupplierCode.text = supplierModel!!.supplierCode
            txtViewSupplierName.text = supplierModel.supplierName
            txtViewUserCode.text = supplierModel.supplierCode
            //dismiss popup
            txtViewClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Row views are looked up once, when the holder is created, and reused on every bind.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var relLayItem = itemView.findViewById<RelativeLayout>(R.id.relLayItem)
        var llayParent = itemView.findViewById<RelativeLayout>(R.id.llayParent)
        var llayDelete = itemView.findViewById<LinearLayout>(R.id.llayDelete)
        var txtViewSupplierName = itemView.findViewById<TextView>(R.id.txtViewSupplierName)
    }

    /**
     * Removes the entry from the list and reports only that slot, so later rows shift up by one.
     * No database call is made here.
     */
    override fun onItemDismiss(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Moves one item by swapping neighbours step by step. For example, moving from 1 to 3 swaps
     * (1,2) and then (2,3), which leaves the item at 3 and moves the old items at 2 and 3 one
     * place earlier.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            // Moving up the list runs the same swaps in reverse. For example, moving from 3 to 1
            // swaps (3,2) and then (2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        // A single move notification matches the net effect of all the swaps.
        notifyItemMoved(fromPosition, toPosition)
    }

}
