/*
 * Shows a list of cart items as rows with a name, a quantity, an optional line price and an image.
 * The items list passed in is kept as is, and getProductList returns that same object, so outside
 * code and the rows read and change one list. A button-press sound player is created in init,
 * released when the adapter detaches from its RecyclerView and recreated on the next attach, with
 * mpReleased recording which state it is in. Holder looks up each row's views once, and
 * onBindViewHolder fills them for each position.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

import android.annotation.SuppressLint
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

class SelectedSearchProduceListFromSearchProductItemAdapter(
    context: Context,
    items: ArrayList<SelectedItemModel.CartItem>,
    rootView: CoordinatorLayout,
    listFragment: SelectedProduceListFragment,
    isShowImage: Int,
    showPrice: Int
) : RecyclerView.Adapter<SelectedSearchProduceListFromSearchProductItemAdapter.Holder>() {
    var context: Context
    var items: ArrayList<SelectedItemModel.CartItem>
    /**
     * Sound player; after onDetachedFromRecyclerView it is released and must not be used until
     * onAttachedToRecyclerView replaces it.
     */
    var mp: MediaPlayer
    private var mpReleased = false
    var rootView: CoordinatorLayout
    var listFragment: SelectedProduceListFragment
    var userSession: UserSession
    var recyclerView: RecyclerView? = null
    var showPrice = 0
    var isShowImage = 0

    /**
     * Returns the live list, not a copy, so changes made by callers show up on the next bind.
     */
    fun getProductList(): ArrayList<SelectedItemModel.CartItem> {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_selected_product_new, parent, false)
        return Holder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]
        // The quantity field only displays the value here; it cannot take focus or typing in this
        // row.
        holder.edtTxtQty?.isFocusable = false
        // Each tag holds the position from the most recent bind of this row.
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

        // Only the value 1 shows the price; any other value hides it.
        if (showPrice == 1) {
            holder.txtItemPrice?.visibility = View.VISIBLE
        } else {
            holder.txtItemPrice?.visibility = View.GONE
        }

        // Even and odd rows differ only in the title colour; the price colour and the white
        // background are the same for both.
        if (position % 2 == 0) {
            holder.txtItemPrice?.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.txtItem?.setTextColor(ContextCompat.getColor(context, R.color.txtTitleColor))
            holder.llayParent?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.txtItemPrice?.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.txtItem?.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.llayParent?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }


        // The delete area is hidden on every bind.
        holder.llayDelete?.visibility = View.GONE
        holder.txtItem?.text =Utils.stripHtml(item?.itemName)
        // Throws if the session has no currency symbol.
        val curencySymbol:String =userSession.currencySymbol!!
        if (item?.item_price!= null){
            // The line total is unit price times quantity: a price of "2.5" with a quantity of "4"
            // gives the symbol followed by 10.0 formatted by Utils. Both strings must parse as
            // numbers, and the quantity must not be null, or this line throws.
            holder.txtItemPrice?.text = curencySymbol +Utils.formatDecimalByString(item?.item_price!!.toDouble() * item?.quantity!!.toDouble())
        }

        holder.imgStar?.visibility = View.VISIBLE
        // Zero is found by comparing the formatted text with "0.00" or "0". A zero quantity leaves
        // the field empty and hides the star. A null or empty quantity also empties the field, but
        // the star stays visible.
        if (item.quantity!= null && item.quantity.length > 0) {
            if (Utils.formatDecimalByString(item.quantity.toDouble())
                    .equals("0.00") || Utils.formatDecimalByString(item.quantity.toDouble())
                    .equals("0")
            ) {
                holder.edtTxtQty?.setText("")
                holder.imgStar!!.visibility = View.GONE
            } else {
                holder.edtTxtQty?.setText(Utils.decimalFormat(item.quantity.toDouble().toString()))
            }
        } else {
            holder.edtTxtQty?.setText("")
        }

        // If loading fails, the placeholder image is shown instead.
        if (item.image != null) {
            Picasso.get()
                .load(item.image)
                .into(holder.productImage, object : Callback {
                    override fun onSuccess() {}

                    override fun onError(e: Exception?) {
                        holder.productImage!!.setImageResource(R.mipmap.placeholder_img)
                    }
                })
        } else {
            // A recycled row may still have a request in flight for its previous item; cancelling
            // it stops that image from landing on this row, and the image is cleared.
            Picasso.get().cancelRequest(holder.productImage!!)
            holder.productImage!!.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The first attach keeps the player made in init, because mpReleased starts as false.
        if (mpReleased) {
            mp = MediaPlayer.create(context, R.raw.btn_press_sound)
            mpReleased = false
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Frees the native player. The flag lets a later attach build a new one.
        mp.release()
        mpReleased = true
    }

    /**
     * The lookups run once, when the row is inflated. Rebinding reuses these references, and a
     * view whose id is missing from the layout stays null.
     */
    inner class Holder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        var txtItem // produce Name
                : ExpandableTextView? = null
        var llayDelete // hidden for now
                : LinearLayout? = null
        var edtTxtQty // qty
                : EditText? = null
        var swipeLayout: LinearLayout? = null
        var llayParent // row background
                : RelativeLayout? = null
        var txtNA: TextView? = null
        var llayTools: LinearLayout? = null
        var txtItemPrice // price
                : TextView? = null
        var imgStar: ImageView? = null
        var productImage // product image
                : AppCompatImageView? = null
        var rlyProduct: RelativeLayout? = null

        init {
            txtItem = itemView!!.findViewById(R.id.txtItem)
            llayParent = itemView.findViewById(R.id.llayParent)
            edtTxtQty = itemView.findViewById(R.id.edtTxtQty)
            swipeLayout = itemView.findViewById(R.id.swipe)
            llayDelete = itemView.findViewById(R.id.llayDelete)
            llayTools = itemView.findViewById(R.id.llayTools)
            txtNA = itemView.findViewById(R.id.txtNA)
            txtItemPrice = itemView.findViewById(R.id.txtItemPrice)
            rlyProduct = itemView.findViewById(R.id.rlyProduct)
            imgStar = itemView.findViewById(R.id.imgStar)
            productImage = itemView.findViewById(R.id.productImage)
        }
    }

    /**
     * Runs after the property initializers and assigns every property that has no initial value.
     * userSession depends on context, so context is assigned first.
     */
    init {
        mp = MediaPlayer.create(context, R.raw.btn_press_sound)
        this.context = context
        userSession = UserSession(this.context)
        this.items = items
        this.rootView = rootView
        this.listFragment = listFragment

        this.showPrice = showPrice
        this.isShowImage = isShowImage
    }
}
