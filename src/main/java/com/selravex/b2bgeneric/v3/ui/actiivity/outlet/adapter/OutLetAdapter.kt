/*
 * Shows outlets in a RecyclerView and lets the user pick one. Each row displays the outlet name,
 * which is green when it matches the outlet name saved in UserSession and black otherwise.
 * Backgrounds alternate between two colors. Tapping a row stores that outlet's userId and name in
 * the session and asks the host GetOutletActivity to call its device API, so the adapter must be
 * hosted by that activity.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.outlet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.outletmodel.GetOutLetModel
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.v3.ui.actiivity.outlet.GetOutletActivity

import java.util.ArrayList

class OutLetAdapter(var activity: Activity, var arrayList: ArrayList<GetOutLetModel>) :
    RecyclerView.Adapter<OutLetAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

       // Copying userId and name into locals lets the click listener keep this row's values even
       // after the holder is rebound elsewhere.
       val userId = arrayList[position].userId
        val name = arrayList[position].name
        val userSession = UserSession(activity)

        FontHelper.applyFont(activity, holder.txtViewName, FontHelper.FontType.FONT)
        holder.imgArrow!!.visibility = View.VISIBLE
        // Highlight the outlet currently selected in the session
        if (userSession.outletName.equals(name, ignoreCase = false)) {
            // The match is case-sensitive, so names differing only in letter case stay black.
            holder.txtViewName?.setTextColor(holder.txtViewName?.context?.let {
                ContextCompat.getColor(it,
                    R.color.green
                )
            }!!)
        } else {
            // Both branches set a color because holders are recycled; without the else, a reused
            // row could stay green.
            holder.txtViewName?.setTextColor(holder.txtViewName?.context?.let {
                ContextCompat.getColor(it,
                    R.color.black
                )
            }!!)
        }
        // Even positions get list_parent and odd ones list_child, e.g. rows 0 and 2 versus rows 1
        // and 3.
        if (position % 2 == 0) {
            holder.rlayOutlets?.setBackgroundColor(ContextCompat.getColor(activity, R.color.list_parent))
        } else {
            holder.rlayOutlets?.setBackgroundColor(ContextCompat.getColor(activity, R.color.list_child))
        }
        // The host activity is cast to GetOutletActivity only on tap, so another host would fail
        // with ClassCastException at that point.
        holder.rlayOutlets?.setOnClickListener {
            val userSession = UserSession(activity)
            userSession.setUserIdNew(userId)
            userSession.saveOutletName(name)
            (activity as GetOutletActivity).callGetDeviceApi()
        }

        holder.txtViewName?.text=name
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        /**
         * Views are found from the item's root view and may be null; onBindViewHolder
         * force-unwraps imgArrow.
         */
        val rlayOutlets: RelativeLayout? = itemView.rootView?.findViewById(R.id.rlayOutlets)
        var txtViewName: TextView? = itemView.rootView?.findViewById(R.id.txtViewName)
        var imgArrow: ImageView? = itemView.rootView?.findViewById(R.id.imgArrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false lets RecyclerView attach the row itself while layout params still come
        // from parent.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_getoutlet, parent, false)
        return ViewHolder(view)
    }

}
