/*
 * Shows a list of outlets and marks the one whose name matches the outlet name saved in
 * UserSession with a tick image and green text, while every other row gets black text and no tick.
 * Rows alternate between two background colours by position. Tapping a row saves that outlet's
 * userId and name into UserSession and then tells the host fragment through onOutLetClickListner.
 * Because the highlight is read from the session on every bind, it follows whatever outlet was
 * saved last once the rows are bound again.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.outletmodel.GetOutLetModel
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.HomeFragment
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.MyOrderListFragment
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SearchProductListFragment

import java.util.ArrayList

class HomeOutLetAdapter(val fragment: Fragment,
                        var arrayList: ArrayList<GetOutLetModel>) :
    RecyclerView.Adapter<HomeOutLetAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_getoutlet, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The userId and name are copied into locals so the click listener set below keeps the
        // values of this bind.
        val itemData: GetOutLetModel = this.arrayList.get(position)
        val userId = itemData.userId
        val name = itemData.name
        val session = UserSession(fragment.requireActivity())
        FontHelper.applyFont(holder.txtViewName!!.context, holder.txtViewName, FontHelper.FontType.FONT)
        // The currently selected outlet is highlighted with a tick
        if (session.outletName.equals(name, ignoreCase = false)) {
            if (holder.imgArrow != null)
                holder.imgArrow!!.visibility = View.VISIBLE
            if (holder.imgArrow != null)
                holder.imgArrow!!.setImageResource(R.mipmap.tick)
            if ( holder.txtViewName!=null) {
                holder.txtViewName!!
                .setTextColor(ContextCompat.getColor(holder.txtViewName!!.context, R.color.green))
            }
        } else {
            // Resetting visibility and colour here is needed because view holders are reused;
            // without it a reused row would keep an earlier tick.
            if (holder.imgArrow != null)
                holder.imgArrow!!.visibility = View.GONE
            if (holder.txtViewName!=null) {
                holder.txtViewName!!
                    .setTextColor(ContextCompat.getColor(holder.txtViewName!!.context, R.color.black))
            }
        }
        // Even positions get list_parent and odd ones list_child, so positions 0 and 2 match and 1
        // differs; the colour is resolved through txtViewName's context, so that view must be
        // present.
        if (position % 2 == 0) {
            if (holder.rlayOutlets != null) {
                holder.rlayOutlets!!
                    .setBackgroundColor(ContextCompat.getColor(holder.txtViewName?.context!!, R.color.list_parent))
            }
        } else {
            if (holder.rlayOutlets != null) {
                holder.rlayOutlets!!.setBackgroundColor(ContextCompat.getColor(holder.txtViewName?.context!!, R.color.list_child))
            }
        }

        // The listener is replaced on each bind, and fragment.context!! requires the fragment to
        // be attached at click time; only the three listed fragment types get a callback, any
        // other host just has the session updated.
        holder.rlayOutlets?.setOnClickListener {
            val s = UserSession(fragment.context!!)
            s.setUserIdNew(userId)
            s.saveOutletName(name)
            if(fragment is HomeFragment){
                fragment.onOutLetClickListner()
            }
            else if(fragment is SearchProductListFragment){
                fragment.onOutLetClickListner()
            }
            else if(fragment is MyOrderListFragment){
                fragment.onOutLetClickListner()
            }

        }

        holder.txtViewName?.text = name

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The views are nullable, so binding checks each one before use.
         */
        val rlayOutlets: RelativeLayout? = itemView.rootView?.findViewById(R.id.rlayOutlets)
        var txtViewName: TextView? = itemView.rootView?.findViewById(R.id.txtViewName)
        var imgArrow: ImageView? = itemView.rootView?.findViewById(R.id.imgArrow)
    }

}
