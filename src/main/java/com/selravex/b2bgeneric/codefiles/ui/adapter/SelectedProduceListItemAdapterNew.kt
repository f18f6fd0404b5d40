/*
 * Binds each selected cart item to one row of the item_selected_product_new layout in a
 * RecyclerView. The constructor stores the item list and display flags, opens a UserSession for
 * the currency symbol and creates a MediaPlayer for a button sound. For each position,
 * onBindViewHolder reads one CartItem and fills the Holder's name, quantity, optional line total
 * and product image. The MediaPlayer is released when the adapter leaves its RecyclerView and
 * rebuilt on the next attach, with mpReleased recording which state it is in.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.selectItemModel.SelectedItemModel
import com.selravex.b2bgeneric.common.helper.ExpandableTextView
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SelectedProduceListFragment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.ArrayList

class SelectedProduceListItemAdapterNew(context: Context, items: ArrayList<SelectedItemModel.CartItem>, rootView: CoordinatorLayout, listFragment: SelectedProduceListFragment, isShowImage: Int, showPrice: Int) : RecyclerView.Adapter<SelectedProduceListItemAdapterNew.Holder>() {

    var context: Context
    var items: ArrayList<SelectedItemModel.CartItem>
    var rootView: CoordinatorLayout
    var recyclerView: RecyclerView? = null
    var listFragment: SelectedProduceListFragment
    lateinit var userSession: UserSession
    var showPrice: Int = 0
    var mp: MediaPlayer
    /**
     * True only between a detach, which released mp, and the next attach, which recreates it.
     */
    private var mpReleased = false
    var isShowImage: Int = 0

    init {
        this.context = context
        this.items = items
        this.rootView = rootView
        this.listFragment = listFragment
        this.isShowImage = isShowImage
        this.userSession = UserSession(this.context)
        this.showPrice = showPrice
        // Created here, so the first attach finds mpReleased false and keeps this instance.
        this.mp = MediaPlayer.create(this.context, R.raw.btn_press_sound)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_product_new, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val item = items.get(position)

        // The quantity field only displays the value here, so it is made non-focusable and cannot
        // be typed into.
        holder.edtTxtQty?.setFocusable(false)
        // Each of these views carries its row position as a tag, so code that holds only the view
        // can recover the index.
        holder.rlyProduct?.setTag(position)
        holder.txtItem?.setTag(position)
        holder.llayDelete?.setTag(position)

        FontHelper.applyFont(context, holder.txtItem, FontHelper.FontType.FONTROMED);
        FontHelper.applyFont(context, holder.edtTxtQty, FontHelper.FontType.FONTROMED);
        FontHelper.applyFont(context, holder.txtItemPrice, FontHelper.FontType.FONTROMED);

        // Only the value 1 shows the price; any other value hides it.
        if (showPrice == 1) {
            holder.txtItemPrice?.setVisibility(View.VISIBLE)
        } else {
            holder.txtItemPrice?.setVisibility(View.GONE)
        }

        // Even rows give the title txtTitleColor and odd rows make it black; price text and
        // background are the same on both.
        if (position % 2 == 0) {
            holder.txtItemPrice?.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.txtItem?.setTextColor(ContextCompat.getColor(context, R.color.txtTitleColor))
            holder.llayParent?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.txtItemPrice?.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.txtItem?.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.llayParent?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        holder.llayDelete?.setVisibility(View.GONE)

        holder.txtItem?.setText(Utils.stripHtml(item.itemName))

        // The double-bang operator throws if the session has no currency symbol, before any price
        // is set.
        val curreny = userSession.currencySymbol!!
        if (item.item_price != null) {
            // The shown amount is the line total, not the unit price: item_price "2.5" with
            // quantity "4" passes 10.0 to formatDecimalByString, and the currency symbol is
            // prefixed to the result.
            holder.txtItemPrice?.setText(curreny + Utils.formatDecimalByString(item.item_price!!.toDouble() * item.quantity!!.toDouble()))
        }
        if (item.quantity!!.length > 0) {
            // Both "0.00" and "0" count as zero, so a zero quantity leaves the field blank instead
            // of showing a zero.
            if (!Utils.formatDecimalByString(item.quantity!!.toDouble()).equals("0.00") && !Utils.formatDecimalByString(item.quantity!!.toDouble()).equals("0")) {
                holder.edtTxtQty?.setText(Utils.decimalFormat(item.quantity?.toDouble().toString()))
                holder.imgStar!!.setVisibility(View.VISIBLE)
            } else {
                // zero quantity: clear the field and hide the star
                holder.edtTxtQty?.setText("")
                holder.imgStar!!.setVisibility(View.GONE)
            }
        } else {
            // An empty quantity string only clears the field and leaves imgStar's visibility
            // unchanged.
            holder.edtTxtQty?.setText("")
        }

        if (item.image != null) {
            // If the load fails, onError swaps in the placeholder, so the row never keeps a broken
            // image.
            Picasso.get().load(item.image).into(holder.productImage, object : Callback {
                override fun onSuccess() { }
                override fun onError(e: Exception?) {
                    holder.productImage!!.setImageResource(R.mipmap.placeholder_img)
                } })
        } else {
            // Cancelling stops a request started for a recycled holder's earlier row from filling
            // this row after the placeholder is set.
            Picasso.get().cancelRequest(holder.productImage!!)
            holder.productImage!!.setImageResource(R.mipmap.placeholder_img)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Rebuilds the player only if a detach released it, so a first attach keeps the instance
        // made in init.
        if (mpReleased) {
            mp = MediaPlayer.create(context, R.raw.btn_press_sound)
            mpReleased = false
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mp.release()
        mpReleased = true
    }

    /**
     * Returns the adapter's own list rather than a copy, so any change a caller makes also changes
     * what the adapter binds.
     */
    fun getProductList(): ArrayList<SelectedItemModel.CartItem> {
        return items
    }

    /**
     * Looks up every row view once per holder; imgStar and productImage are dereferenced with the
     * double-bang operator during binding, so the layout must contain both ids.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtItem: ExpandableTextView? = itemView.findViewById(R.id.txtItem)
        var llayParent: RelativeLayout? = itemView.findViewById(R.id.llayParent)
        var edtTxtQty: EditText? = itemView.findViewById(R.id.edtTxtQty)
        var swipeLayout: LinearLayout? = itemView.findViewById(R.id.swipe)
        var llayDelete: LinearLayout? = itemView.findViewById(R.id.llayDelete)
        var llayTools: LinearLayout? = itemView.findViewById(R.id.llayTools)
        var txtNA: TextView? = itemView.findViewById(R.id.txtNA)
        var txtItemPrice: TextView? = itemView.findViewById(R.id.txtItemPrice)
        var rlyProduct: RelativeLayout? = itemView.findViewById(R.id.rlyProduct)
        var imgStar: ImageView? = itemView.findViewById(R.id.imgStar)
        var productImage: AppCompatImageView? = itemView.findViewById(R.id.productImage)

    }
}
