/*
 * Shows the cart lines of an order as a RecyclerView list of AllInventory items, each with an
 * image, name, price and a quantity field. Each view holder owns one MutableWatcher that stays
 * inert until its quantity field gains focus. The focus listener then gives the watcher the row
 * position and the EditText. From then on each edit is normalized, written back into the list
 * passed to the adapter, and passed to the fragment's updateQuantity and calculateTotalPrice. The
 * remove button passes the item's code to the fragment, and clearData empties the list in place.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.allIventoryList.AllInventory
import com.selravex.b2bgeneric.common.helper.ExpandableTextView
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.utils.DecimalDigitsInputFilter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.OrderDetailedFragment
import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * isImageShow controls images for the whole list: 0 hides every product image and any other value
 * shows them, while per-item flags decide editing and price visibility.
 */
class MyCartAdapter(
    val arrOfOrder: ArrayList<AllInventory>?,
    val myCartFragment: OrderDetailedFragment,
    var isEditableItems: Boolean,
    var isImageShow: Int
) : RecyclerView.Adapter<MyCartAdapter.ViewiewHolder>() {
    var isShowAdapter = false
    /**
     * Built once from the fragment's context, so the fragment must be attached when the adapter is
     * constructed; it supplies the currency symbol and the login check used during binding.
     */
    var userSession = UserSession(myCartFragment.requireContext())
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewiewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_cart, parent, false)
        return ViewiewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewiewHolder,
        position: Int
    ) {
        val allInventory = arrOfOrder?.get(position)
        // Image source order is thumb_image, then image, then the placeholder.
        if (!Utils.isEmptyOrNull(allInventory!!.thumb_image)) {
            Picasso.get().load(allInventory.thumb_image).into(holder.txtViewProductImage)
        } else if (!Utils.isEmptyOrNull(allInventory.image)) {
            Picasso.get().load(allInventory.image).into(holder.txtViewProductImage)
        } else {
            // Cancelling first stops a Picasso load still pending for the recycled view from later
            // replacing the placeholder.
            Picasso.get().cancelRequest(holder.txtViewProductImage)
            holder.txtViewProductImage.setImageResource(R.mipmap.placeholder_img)
        }
        // The item's own isEditable flag enables the quantity field and shows the remove button
        // together, so a locked line can be neither edited nor removed.
        if (allInventory.isEditable) {
            holder.txtViewQty.setBackgroundResource(R.drawable.bg_cat)
            holder.txtViewQty.isEnabled = true
            holder.removeItem.visibility = View.VISIBLE
        } else {
            holder.txtViewQty.setBackgroundResource(R.drawable.bg_non_cat)
            holder.txtViewQty.isEnabled = false
            holder.removeItem.visibility = View.GONE
        }
        // The lambda captures the item bound at this moment, so removal uses its item_code and
        // throws if that code is null.
        holder.removeItem.setOnClickListener {
            myCartFragment.itemRemoveFromListandUpdateInvenrory(allInventory.item_code!!)
        }
        holder.txtViewQty.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        holder.txtViewQty.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        // Removing before adding keeps a recycled holder from having its single watcher registered
        // twice.
        holder.txtViewQty.removeTextChangedListener(holder.mWatcher)
        holder.txtViewQty.addTextChangedListener(holder.mWatcher)
        holder.txtViewProductName.text = allInventory.item_name
        // The setText call fires the watcher, but the watcher writes back only if it was left
        // active. A null quantity empties the field.
        holder.txtViewQty.setText(if (allInventory.quantity != null) Utils.decimalFormat(allInventory.quantity!!) else null)
        // The price is plain concatenation, for example a "$" symbol and item_price "12.5" give
        // "$12.5".
        holder.txtViewPrice.text = userSession.currencySymbol+allInventory.item_price
        holder.txtViewQty.imeOptions = EditorInfo.IME_ACTION_DONE
        holder.txtViewQty.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (userSession.isUserLogin) {
                        // Empty, unparsable or non-positive text clears the field and stores
                        // "0.0", so the user types from blank. For example "0" and "abc" both
                        // become 0.0 here.
                        if (holder.txtViewQty.text.toString() == "" || (holder.txtViewQty.text.toString()
                                .toDoubleOrNull() ?: 0.0) <= 0
                        ) {
                            holder.txtViewQty.setText("")
                            allInventory.quantity = "0.0"
                        } else {
                            holder.txtViewQty.setText(Utils.decimalFormat(allInventory.quantity!!.toDouble().toString()))
                            allInventory.quantity = allInventory.quantity
                        }
                        // With the field possibly cleared, the hint shows the unit of measure, or
                        // "0" if no unit is set.
                        if (allInventory.uom != null && allInventory.uom != "") {
                            holder.txtViewQty.hint = allInventory.uom
                        } else {
                            holder.txtViewQty.hint = "0"
                        }
                        // Selecting the whole text lets the next keystroke replace the old
                        // quantity.
                        val length = holder.txtViewQty?.text?.length
                        if (length != null) {
                            holder.txtViewQty?.setSelection(0, length)
                        }
                        Utils.showFullSoftKeyboard(myCartFragment.requireActivity())
                        holder.mWatcher.setActive(true)
                        // The position is the one captured at bind time, and the watcher writes to
                        // that index of the list.
                        holder.mWatcher.setPosition(position)
                        holder.mWatcher.setEditText1(view as EditText)
                    } else {
                        // A guest user gets no editing setup, and gaining focus only recalculates
                        // the totals.
                        if (myCartFragment is OrderDetailedFragment) {
                            myCartFragment.calculateTotalPrice(true, true)
                        }
                    }
                } else {
                    // Losing focus deactivates the watcher, so later programmatic text changes
                    // leave the list untouched.
                    holder.mWatcher.setActive(false)
                }
            }

        // The price shows only when showPrice is exactly 1.
        if (allInventory.showPrice == 1) {
            holder.txtViewPrice.visibility = View.VISIBLE
        } else {
            holder.txtViewPrice.visibility = View.GONE
        }

        // Done and Enter both hide the keyboard. Returning true consumes the action, so the field
        // keeps focus instead of moving on.
        holder.txtViewQty.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(myCartFragment.requireActivity())
            }
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                Utils.hideSoftKeyboard(myCartFragment.requireActivity())
            }
            true
        }

        if(isImageShow== 0){
            holder.txtViewProductImage.visibility = View.GONE
        }else{
            holder.txtViewProductImage.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        // Requires a non-null list.
        return arrOfOrder?.size!!
    }

    /**
     * The list is cleared without any notify call, so the RecyclerView changes only after a
     * separate notify.
     */
    fun clearData() {
        arrOfOrder?.clear()
    }

    /**
     * Caches the row views and creates one watcher that is reused for every item this holder
     * binds.
     */
    inner class ViewiewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtViewProductImage: AppCompatImageView = itemView.findViewById(R.id.txtViewProductImage)
        val txtViewProductName: ExpandableTextView = itemView.findViewById(R.id.txtViewProductName)
        val txtViewQty: AppCompatEditText = itemView.findViewById(R.id.txtViewQty)
        val txtViewPrice: AppCompatTextView = itemView.findViewById(R.id.txtViewPrice)
        val removeItem: AppCompatImageView = itemView.findViewById(R.id.removeItem)
        var mWatcher: MutableWatcher

        init {
            mWatcher = MutableWatcher()
        }
    }

    /**
     * Holds the target EditText, row position and active flag set by the focus listener. While
     * inactive, text changes are ignored.
     */
    inner class MutableWatcher : TextWatcher {
        var editText: EditText? = null
        private var mActive = false
        private var mPosition = 0

        fun setEditText1(editText: EditText?) {
            this.editText = editText
        }

        fun setPosition(position: Int) {
            mPosition = position
        }

        fun setActive(active: Boolean) {
            mActive = active
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            if (mActive) {
                // The input type and decimal filter are applied again on each edit before the text
                // is parsed.
                editText!!.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
                try {
                    //detecting . event as the first letter
                    if (s.toString().isNotEmpty()) {
                        // A leading dot gets a "0" in front, so ".5" is parsed as "0.5". An empty
                        // field stores "0.0".
                        if (s.toString()[0] == '.') {
                            arrOfOrder!!.get(mPosition)!!.quantity =
                                Utils.decimalFormat("0$s").toDouble().toString()
                        } else {
                            arrOfOrder?.get(mPosition)!!.quantity =
                                Utils.decimalFormat(s.toString()).toDouble().toString()
                        }
                    } else {
                        arrOfOrder?.get(mPosition)!!.quantity = "0.0"
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    SnackNotify.showMessage("Please enter valid quantity.", null)
                    arrOfOrder?.get(mPosition)!!.quantity = "0.0"
                    notifyDataSetChanged()
                }
                try {
                    // A parse failure here throws before the fragment calls, so no update is sent
                    // for that text.
                    if (!Utils.isEmptyOrNull(this.editText!!.text.toString())) {
                        // Throws on an unparsable value, which skips the update below
                        editText!!.text.toString().toDouble()
                    }
                    // The fragment gets the whole item after its quantity is updated.
                    // calculateTotalPrice(true, true) then runs whatever the item's status is.
                    myCartFragment.updateQuantity(arrOfOrder?.get(mPosition))
                    if (arrOfOrder?.get(mPosition)!!.status.equals("Active")) {
                        if (myCartFragment is OrderDetailedFragment) {
                            myCartFragment.calculateTotalPrice(true, true)
                        }

                    } else {
                        if (myCartFragment is OrderDetailedFragment) {
                            myCartFragment.calculateTotalPrice(true, true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
