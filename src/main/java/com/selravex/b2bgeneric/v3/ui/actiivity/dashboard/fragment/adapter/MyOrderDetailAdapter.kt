/*
 * Displays one row per DemoDataSource entry, filling in the name, quantity and price text from the
 * object at that position. The list is fixed at construction and the adapter offers no update
 * method. Changes made to the same ArrayList therefore appear on screen only when the owner calls
 * a notify method itself.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R

import java.util.ArrayList

import unnamed.DemoDataSource

class MyOrderDetailAdapter(val arrOfOrder: ArrayList<DemoDataSource>) :
    RecyclerView.Adapter<MyOrderDetailAdapter.ViewiewHolder>() {

    inner class ViewiewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtViewProductImage =
            itemView.findViewById<AppCompatImageView>(R.id.txtViewProductImage)
        val txtViewProductName =
            itemView.findViewById<AppCompatTextView>(R.id.txtViewProductName)
        val txtViewQty = itemView.findViewById<AppCompatTextView>(R.id.txtViewQty)
        val txtViewPrice = itemView.findViewById<AppCompatTextView>(R.id.txtViewPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        return ViewiewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_order, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        var obj = arrOfOrder[position]
        holder.txtViewProductName.text = obj.name
        // Quantity and price are written with plain toString, with no number formatting or units
        // added.
        holder.txtViewQty.text = obj.qty.toString()
        holder.txtViewPrice.text = obj.price.toString()
    }

    override fun getItemCount(): Int {
        return arrOfOrder.size
    }
}
