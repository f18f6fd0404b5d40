/*
 * Feeds an ExpandableListView with orders: each OrderItem in listDataHeader is a group row showing
 * its id, dates and status, and the entries of its listOrderDetail are child rows showing product
 * name and quantity. Both row kinds use the view-holder pattern. A holder is stored in the view's
 * tag when the row is first inflated and read back when the list hands in a recycled view. Group
 * rows carry a reorder image whose click calls back into the owning OrderFragment with that
 * order's id. Group and child ids are just their positions, so hasStableIds reports false.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.orderitem.OrderDetail
import com.selravex.b2bgeneric.codefiles.model.orderitem.OrderItem
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.OrderFragment

import java.util.ArrayList

/**
 * context is nullable in the signature, yet rows can only be built with a non-null one, because
 * the LayoutInflater cast and the FontHelper calls both need it.
 */
class OrderAdapter(private val context: Context?, private val listDataHeader: ArrayList<OrderItem>, private val orderFragment: OrderFragment, val orderId: String) : BaseExpandableListAdapter()
{
    var isShowDropdownvalue: Boolean? = false

    /**
     * Returns the group's whole detail list whatever childPosition is; the child rows themselves
     * are built from single entries in getChildView.
     */
    override fun getChild(groupPosition: Int, childPosititon: Int): ArrayList<OrderDetail>?
    {
        return listDataHeader[groupPosition].listOrderDetail
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long
    {
        return childPosition.toLong()
    }

    /**
     * Builds one product row from the entry at childPosition; the group's listOrderDetail must be
     * non-null or the !! throws.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View
    {
        var convertViews = convertView
        val listOrderDetail = listDataHeader[groupPosition].listOrderDetail
        val childText = listOrderDetail!![childPosition]
        val holder: ChildHolder

        if (convertViews == null)
        {
            val infalInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertViews = infalInflater.inflate(R.layout.list_item_order_detail, null)
            holder = ChildHolder()
            holder.txtProductName = convertViews.findViewById<View>(R.id.txtProductName) as TextView
            holder.txtQty = convertViews.findViewById<View>(R.id.txtQty) as TextView
            holder.reOrder = convertViews.findViewById<View>(R.id.btnreorder) as Button
            holder.ViewLine = convertViews.findViewById<View>(R.id.ViewLine) as View
            // The per-item reorder button is hidden on each newly inflated row, and recycled rows
            // stay hidden because nothing here shows it again.
            holder.reOrder!!.visibility = View.GONE
            // isShow is set on the detail only when a fresh view is inflated, not when a recycled
            // view is rebound.
            listDataHeader[groupPosition].listOrderDetail!![childPosition].isShow = true
            convertViews.tag = holder
        }
        else
        {
            holder = convertViews.tag as ChildHolder
        }

        // Fonts and texts are applied on every bind, since a recycled view still holds the
        // previous row's values.
        FontHelper.applyFont(this.context!!, holder.txtProductName, FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(this.context!!, holder.txtQty, FontHelper.FontType.FONTROMED)

        holder.txtProductName!!.text = Utils.stripHtml(childText.inventory_name)
        holder.txtQty!!.text = childText.quantity
        return convertViews!!
    }

    override fun hasStableIds(): Boolean
    {
        return false
    }

    /**
     * A group's child count is the size of its detail list; a null list throws here.
     */
    override fun getChildrenCount(groupPosition: Int): Int
    {
        val listOrderDetail = listDataHeader[groupPosition].listOrderDetail
        return listOrderDetail!!.size
    }

    override fun getGroup(groupPosition: Int): Any
    {
        return listDataHeader[groupPosition]
    }

    override fun getGroupCount(): Int
    {
        return listDataHeader.size
    }

    @SuppressLint("SetTextI18n")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View
    {
        var convertViewData = convertView
        val holder: ParentHolder
        if (convertViewData == null)
        {
            val layoutInflater = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
            convertViewData = layoutInflater.inflate(R.layout.list_item_order, null)
            holder = ParentHolder()
            holder.txtOrderId = convertViewData.findViewById<View>(R.id.txtOrderId) as TextView
            holder.txtOrderDate = convertViewData.findViewById<View>(R.id.txtOrderDate) as TextView
            holder.txtDelivered = convertViewData.findViewById<View>(R.id.txtorderdelivered) as TextView
            holder.txtOrderStatus = convertViewData.findViewById<View>(R.id.txtOrderStatus) as TextView
            holder.btnReOrderData = convertViewData.findViewById<View>(R.id.btnReorderData) as AppCompatImageView
            holder.iv_dropdown = convertViewData.findViewById<View>(R.id.iv_dropdown) as AppCompatImageView
            holder.rootView = convertViewData.findViewById<View>(R.id.rootView) as LinearLayout

            convertViewData.tag = holder
        }
        else
        {
            holder = convertViewData!!.tag as ParentHolder
        }


        val data = listDataHeader[groupPosition]
        // Both branches hide the dropdown arrow, so isShow only picks the background. A true value
        // gives light grey #f2f2f2, while false or null gives white. Both colours are set
        // explicitly so a recycled row never keeps the old one.
        if (data!!.isShow == true)
        {
            holder.iv_dropdown?.visibility = View.GONE
            holder.rootView?.setBackgroundColor(Color.parseColor("#f2f2f2"))
        }
        else
        {
            holder.iv_dropdown?.visibility = View.GONE
            holder.rootView?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
        // Each field passes through toString before spaces are removed, so a null field is shown
        // as the text null.
        holder.txtOrderId?.text = removeSpace(data.order_id.toString())
        holder.txtOrderDate?.text = removeSpace(data.order_date.toString())
        holder.txtDelivered?.text = removeSpace(data.shipped_date.toString())
        holder.txtOrderStatus?.text = removeSpace(data.status.toString())
        // The listener is replaced on every bind, so a recycled row reports the current group's
        // order_id; a null order_id throws only when the image is tapped.
        holder.btnReOrderData?.setOnClickListener {
            orderFragment.reOrderClickListner(data.order_id!!)
        }
        return convertViewData!!
    }

    /**
     * Removes every plain space character, for example "In Transit" becomes "InTransit"; tabs and
     * other whitespace are kept.
     */
    fun removeSpace(word: String): String {
        return word.replace(" ", "")
    }

    override fun getGroupId(groupPosition: Int): Long
    {
        return groupPosition.toLong()
    }

    /**
     * Holds the child row's views so findViewById runs once per inflated view.
     */
    inner class ChildHolder
    {
        var txtProductName: TextView? = null
        var txtQty: TextView? = null
        var reOrder: Button? = null
        var ViewLine:View? =null
    }

    /**
     * Holds the group row's views, looked up once when the row is inflated and reused on later
     * binds.
     */
    inner class ParentHolder
    {
        var txtOrderId: TextView? = null
        var txtOrderDate: TextView? = null
        var txtDelivered: TextView? = null
        var txtOrderStatus: TextView? = null
        var btnReOrderData:AppCompatImageView? = null
        var iv_dropdown: AppCompatImageView? = null
        var rootView: LinearLayout? = null
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean
    {
        return true
    }

    fun isShowDropdown()
    {
    }


}
