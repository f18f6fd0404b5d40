/*
 * Shows a list of selected products in a RecyclerView, one row per entry of items. Each row shows
 * the item name with HTML stripped, a line total of price times quantity prefixed with the session
 * currency symbol, the quantity, and a product image. onCreateViewHolder inflates a row, Holder
 * looks up its views once, and onBindViewHolder refills them for each position as rows are
 * recycled. productList returns the same items list the adapter reads from.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.ExpandableTextView
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.v3.model.mylist.Data
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class SelectedProduceFromSearchListAdapter(
    var context: Context,
    var items: ArrayList<Data>
) : RecyclerView.Adapter<SelectedProduceFromSearchListAdapter.Holder>() {

    /**
     * Built once from the constructor context; only its currencySymbol is read, on every bind.
     */
    var userSession: UserSession = UserSession(context)
    var recyclerView: RecyclerView? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_selected_product_new, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val sproduceList = items[position]
        // The quantity field can't take focus, so the user can't type a quantity into the row.
        holder.edtTxtQty?.isFocusable = false
        // Recycled holders can serve a new position, so the position tags are rewritten on every
        // bind.
        holder.rlyProduct?.tag = position
        holder.txtItem?.tag = position

        holder.llayDelete?.tag = position
        FontHelper.applyFont(
            context,
            holder.txtItem,
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context,
            holder.edtTxtQty,
            FontHelper.FontType.FONTROMED
        )
        FontHelper.applyFont(
            context,
            holder.txtItemPrice,
            FontHelper.FontType.FONTROMED
        )
        // Both branches set the same white background and black price colour. Only the name colour
        // alternates: position 0 gets txtTitleColor and position 1 gets black.
        if (position % 2 == 0) {
            holder.txtItemPrice?.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.txtItem?.setTextColor(ContextCompat.getColor(context, R.color.txtTitleColor))
            holder.llayParent?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            holder.txtItemPrice?.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.txtItem?.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.llayParent?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
        holder.llayDelete?.visibility = View.GONE
        holder.txtItem?.setText(Utils.stripHtml(sproduceList.item_name))
        // Throws if the session holds no currency symbol.
        val currencySymbol = userSession.currencySymbol!!
        if (sproduceList.item_price != null && !sproduceList.quantity.isNullOrEmpty()) {
            holder.txtItemPrice?.setText(
                currencySymbol + Utils.formatDecimalByString(
                    sproduceList.item_price!!.toDouble() * sproduceList.quantity!!.toDouble()
                )
            )
        } else {
            holder.txtItemPrice?.setText("")
        }
        if (sproduceList.quantity != null && sproduceList.quantity!!.length > 0) {
            // A zero quantity is shown as an empty field. The formatted value is checked against
            // both "0.00" and "0" to cover either form formatDecimalByString returns.
            if (Utils.formatDecimalByString(sproduceList.quantity!!.toDouble()) == "0.00" ||
                Utils.formatDecimalByString(
                    sproduceList.quantity!!.toDouble()
                ) == "0"
            ) {
                holder.edtTxtQty?.setText("")
            } else {
                // The quantity goes through Double and back to text before decimalFormat, so "3"
                // is passed in as "3.0".
                holder.edtTxtQty?.setText(
                    Utils.decimalFormat(
                        sproduceList.quantity!!.toDouble().toString()
                    )
                )
            }
        } else {
            holder.edtTxtQty?.setText("")
        }
        if (sproduceList.image != null) {
            // Picasso loads the image asynchronously into the row, and a failed load falls back to
            // the placeholder.
            Picasso.get().load(sproduceList.image).into(
                holder.productImage,
                object : Callback {
                    override fun onSuccess() {}
                    override fun onError(e: Exception?) {
                        holder.productImage!!.setImageResource(R.mipmap.placeholder_img)
                    }
                })
        } else {
            // Cancels any load still pending from this holder's earlier binding, so a late image
            // can't replace the placeholder.
            holder.productImage?.let { Picasso.get().cancelRequest(it) }
            holder.productImage?.setImageResource(R.mipmap.placeholder_img)
        }
    }


    /**
     * Returns the adapter's own list, not a copy, so changes through it affect what the adapter
     * binds.
     */
    val productList: ArrayList<Data>
        get() = items

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the views once when the row is inflated. The fields are nullable, and binding goes
     * through safe calls, so an id missing from the layout leaves a null field that binding skips.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtItem: ExpandableTextView? = null
        var llayParent:  RelativeLayout? = null
        var edtTxtQty: EditText? = null
        var swipeLayout: LinearLayout? = null
        var llayDelete: LinearLayout? = null
        var llayTools: LinearLayout? = null
        var txtNA: TextView? = null
        var txtItemPrice: TextView? = null
        var rlyProduct: RelativeLayout? = null
        var imgStar: ImageView? = null
        var productImage: AppCompatImageView? = null

        init {
            txtItem = itemView.findViewById(R.id.txtItem)
            llayParent = itemView.findViewById(R.id.llayParent)
            this.edtTxtQty = itemView.findViewById(R.id.edtTxtQty)
            this.swipeLayout = itemView.findViewById(R.id.swipe)
            this.llayDelete = itemView.findViewById(R.id.llayDelete)
            this.llayTools = itemView.findViewById(R.id.llayTools)
            this.txtNA = itemView.findViewById(R.id.txtNA)
            this.txtItemPrice = itemView.findViewById(R.id.txtItemPrice)
            this.rlyProduct = itemView.findViewById(R.id.rlyProduct)
            this.imgStar = itemView.findViewById(R.id.imgStar)
            this.productImage = itemView.findViewById(R.id.productImage)
        }
    }


}
