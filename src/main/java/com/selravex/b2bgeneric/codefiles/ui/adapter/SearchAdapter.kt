/*
 * Lists the products of a search result as text rows, using the list read from
 * productItem.produceListItems at construction. Each bind sets fonts and the text colour selector,
 * then shows the product name with its HTML removed. When isShowImage is 1, tapping the name opens
 * an item dialog through AlertDialogManager. Item ids are the positions themselves.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.productlistItem.ProduceListItem
import com.selravex.b2bgeneric.codefiles.model.searchProductItem.SearchProductItem
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.ExpandableTextView
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils

class SearchAdapter (
    var context: Context,
    var productItem: SearchProductItem,
    rootView: CoordinatorLayout,
    var isShowImage: Int,
    val searchProductFragment: Fragment): RecyclerView.Adapter<SearchAdapter.ChildHolder>()
 {
    var userSession = UserSession(context)

    /**
     * This is filled once in init with !!. A null produceListItems throws when the adapter is
     * built, and assigning a new productItem later does not change this list.
     */
    var items: ArrayList<ProduceListItem>

    var inflater: LayoutInflater
    var rootView:CoordinatorLayout

    init {
        items = productItem.produceListItems!!
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.rootView = rootView
    }

    inner class ChildHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lblListItem: ExpandableTextView
        var lbltxtPrice: TextView
        var txtButton:TextView

        /**
         * This is nullable, so the bind reaches it only through a safe call.
         */
        var llayAddProduct: LinearLayout?

        init {
            this.lblListItem = itemView.findViewById(R.id.lblListItem)
            this.lbltxtPrice = itemView.findViewById(R.id.lbltxtPrice)
            this.txtButton = itemView.findViewById(R.id.txtButton)
            this.llayAddProduct = itemView.findViewById(R.id.llayAddProduct)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item, parent, false)
        return ChildHolder(v)

    }

    override fun onBindViewHolder(holder: ChildHolder, position: Int) {
        val item = items[position]

        // The colour and fonts are applied on every bind, not once per holder.
        holder.txtButton.setTextColor(ContextCompat.getColorStateList(context, R.color.tab_text_selector))
        FontHelper.applyFont(context,holder.txtButton,FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context,holder.lblListItem,FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context,holder.lbltxtPrice,FontHelper.FontType.FONTROMED)
        // The name is shown only after Utils.stripHtml has processed prodName.
        holder.lblListItem.text= Utils.stripHtml(item.prodName)

        holder.llayAddProduct?.setOnClickListener {
        }

        // The tap does something only when isShowImage is exactly 1. With 0 or any other value,
        // the click is ignored.
        holder.lblListItem.setOnClickListener {
            if (isShowImage == 1) {
                AlertDialogManager.showItemDialog(context, item)
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id equals the position, so an item that moves does not keep its id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
