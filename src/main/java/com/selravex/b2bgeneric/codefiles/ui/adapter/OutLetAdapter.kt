/*
 * Lists outlets in a RecyclerView and lets the user pick one. Tapping a row stores that outlet's
 * userId and name in UserSession, opens DashBoardActivity and finishes the current activity. Rows
 * alternate colours by position, and each ViewHolder looks up its two views once when it is
 * created.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.outletmodel.GetOutLetModel
import com.selravex.b2bgeneric.codefiles.ui.activity.DashBoardActivity
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.UserSession

import java.util.ArrayList

class OutLetAdapter(var activity: Activity, var arrayList: ArrayList<GetOutLetModel>) : RecyclerView.Adapter<OutLetAdapter.ViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_getoutlet, parent, false)
        return ViewHolder(view)
    }

    /**
     * Id and name are read at bind time and captured by the click listener, so a tap saves the
     * values of the row as it was last bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val data = arrayList[position]
        val Id = data.userId
        val name = data.name
        FontHelper.applyFont(activity, holder.txtViewName, FontHelper.FontType.FONT)
        // Even positions (0, 2, …) get green text on list_child and odd ones get black text on
        // list_parent. Both branches set both colours so a recycled row never keeps the other
        // style.
        if (position % 2 == 0)
        {
            holder.txtViewName?.setTextColor(ContextCompat.getColor(activity, R.color.green))
            holder.rlayOutlets?.setBackgroundColor(ContextCompat.getColor(activity, R.color.list_child))
        }
        else
        {
            holder.txtViewName?.setTextColor(ContextCompat.getColor(activity, R.color.black))
            holder.rlayOutlets?.setBackgroundColor(ContextCompat.getColor(activity, R.color.list_parent))
        }


        // The session is written before the dashboard starts, and finish() removes this screen so
        // Back does not return to the outlet list.
        holder.rlayOutlets?.setOnClickListener {

               val session = UserSession(activity)
               session.setUserIdNew(Id)
               session.saveOutletName(name)
               val intent = Intent(activity, DashBoardActivity::class.java)
               activity.startActivity(intent)
               activity.finish()
        }
       holder.txtViewName?.text = name

    }

    override fun getItemCount(): Int
    {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var txtViewName: TextView? = null
        val rlayOutlets: RelativeLayout?

        init
        {
            // Both views are looked up once here and reused on every bind.
            rlayOutlets = itemView.rootView?.findViewById(R.id.rlayOutlets)
            txtViewName = itemView.rootView?.findViewById(R.id.txtViewName)

        }
    }


}
