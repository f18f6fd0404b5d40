/*
 * Shows a list of special-offer products, one row per SpecialInventory, and writes quantities
 * typed by the user back into that list. onBindViewHolder fills each row and sets which parts
 * show: a title-only header row or a product row with price, image and quantity field. It also
 * sets whether delete and swipe are allowed. Each holder owns one MutableWatcher, which the
 * quantity field's focus listener arms with the row position while the field has focus. Each edit
 * then stores the parsed quantity in categoriesList and asks SpecialFragment to sync that item
 * code and recompute the total. Tapping the image opens the product detail screen with the row's
 * fields in a Bundle.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.specialadapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.ExpandableTextView
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.utils.DecimalDigitsInputFilter
import com.selravex.b2bgeneric.v3.model.home.SpecialInventory
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SpecialFragment
import com.squareup.picasso.Picasso

import java.util.ArrayList

class SpecialItemLinerAdapter(
    var categoriesList: ArrayList<SpecialInventory>,
    var fragment: SpecialFragment
) : RecyclerView.Adapter<SpecialItemLinerAdapter.ViewiewHolder>() {

    /**
     * Read for the currency symbol shown before the price and for the login check that decides
     * whether typed quantities are recorded.
     */
    var userSession: UserSession
    /**
     * 0 shows the left-aligned name with no image; any other value shows the image and the normal
     * name. setShowImage does not notify the adapter, so a change appears only when rows are
     * rebound.
     */
    private var isShowImage: Int = 1

    init {
        userSession = UserSession(fragment.requireContext())
    }

    fun isShowImage(): Int {
        return isShowImage
    }

    fun setShowImage(isShowImage: Int) {
        this.isShowImage = isShowImage
    }

    @SuppressLint("RtlHardcoded")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product, parent, false)
        return ViewiewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val name: SpecialInventory = categoriesList[position]

        holder.txtItem.text = name.item_name
        // Closes any swipe left open on a recycled row.
        holder.swipeLayout!!.close()
        holder.txtItemPrice!!.text =
            userSession.currencySymbol + Utils.formatDecimalByString(name.item_price!!.toDouble())
        // Input type and filter are reapplied on every bind and again in afterTextChanged, so the
        // field always accepts decimal numbers through DecimalDigitsInputFilter.
        holder.edtTxtQty!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        holder.edtTxtQty!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        // Records the bound adapter position on these views.
        holder.rlyProduct!!.tag = position
        holder.edtCommentProduct!!.tag = position
        holder.txtItem.tag = position
        holder.txtItemLeft!!.tag = position
        holder.llayDelete!!.tag = position
        if (isShowImage == 0) {
            holder.imgViewItem!!.visibility = View.GONE
            holder.txtItemLeft!!.visibility = View.VISIBLE
            holder.txtItem.visibility = View.GONE
        } else {
            holder.imgViewItem!!.visibility = View.VISIBLE
            holder.txtItemLeft!!.visibility = View.GONE
            holder.txtItem.visibility = View.VISIBLE
        }

        // addTextChangedListener adds to a list of listeners. Removing the same watcher first
        // keeps at most one copy on the field when a holder is rebound. The setText calls below
        // also reach this watcher, but they write to the list only while it is armed.
        holder.edtTxtQty!!.removeTextChangedListener(holder.mWatcher)
        holder.edtTxtQty!!.addTextChangedListener(holder.mWatcher)
        val image: String? = name.thumb_image
        // Loads the thumbnail when one exists. Otherwise any pending load for this recycled
        // ImageView is cancelled and the drawable cleared, so the previous row's image cannot
        // appear here.
        if (!Utils.isEmptyOrNull(image)) {
            Picasso.get()
                .load(image)
                .into(holder.imgViewItem)
        } else {
            Picasso.get().cancelRequest(holder.imgViewItem!!)
            holder.imgViewItem!!.setImageDrawable(null)
        }

        // special_title == 1 marks a header row: only the title text shows, and the product block
        // and comment frame are hidden.
        if (name.special_title != null && name.special_title == 1) {

            holder.rlyProduct!!.visibility = View.GONE
            holder.txtItemTitle!!.visibility = View.VISIBLE
            holder.frmComment!!.visibility = View.GONE

            holder.txtItemTitle!!.text = name.item_name!!
        } else {
            holder.txtItemTitle!!.text = ""
            holder.rlyProduct!!.visibility = View.VISIBLE
            holder.frmComment!!.visibility = View.GONE

            holder.txtItemTitle!!.visibility = View.GONE
        }

        // && binds tighter than ||, so this reads (special_title == 1) || (special_item_id == 1).
        // Headers and rows with special_item_id 1 get no delete button and no swipe.
        if (name.special_title != null && name.special_title == 1 || name.special_item_id != null && name.special_item_id == 1) {
            holder.llayDelete!!.visibility = View.GONE
            holder.txtViewDelete!!.visibility = View.GONE
            holder.swipeLayout!!.isSwipeEnabled = false
            holder.swipeLayout!!.isLeftSwipeEnabled = false
        } else {
            holder.llayDelete!!.visibility = View.VISIBLE
            holder.txtViewDelete!!.visibility = View.VISIBLE
            holder.swipeLayout!!.isSwipeEnabled = true
            holder.swipeLayout!!.isLeftSwipeEnabled = true
        }

        // Inactive items keep their layout space (INVISIBLE, not GONE) for tools and price, and
        // show the NA label instead.
        if (name.status == "Active") {
            holder.llayTools!!.visibility = View.VISIBLE
            holder.txtItemPrice!!.visibility = View.VISIBLE
            holder.txtNA!!.visibility = View.GONE
        } else {
            holder.llayTools!!.visibility = View.INVISIBLE
            holder.txtItemPrice!!.visibility = View.INVISIBLE
            holder.txtNA!!.visibility = View.VISIBLE
        }
        // Replaces the raw item_name set earlier with its HTML-stripped form for both name views.
        holder.txtItem.text = Utils.stripHtml(name.item_name)
        holder.txtItemLeft!!.text = Utils.stripHtml(name.item_name)
        holder.txtItemPrice!!.setTextColor(
            ContextCompat.getColor(
                holder.txtItemPrice!!.context,
                R.color.special_item_price
            )
        )


        // The unit of measure doubles as the placeholder. An empty uom falls back to "0" here, but
        // to "" in the branch below.
        if (name.uom!!.isNotEmpty()) {
            holder.edtTxtQty!!.hint = name.uom
        } else {
            holder.edtTxtQty!!.hint = "0"
        }

        // Any row whose special_item_id is not 1 never shows the star. A zero quantity, one whose
        // formatted text equals "0.00", leaves the field empty so the hint shows.
        if (name.special_item_id == null || name.special_item_id != 1) {
            if (Utils.formatDecimalByString(name.quantity!!.toDouble()) == "0.00") {
                holder.edtTxtQty!!.setText("")
                holder.imgStar!!.visibility = View.GONE
            } else {
                holder.edtTxtQty!!.setText(Utils.decimalFormat(name.quantity!!.toDouble().toString()))
                holder.imgStar!!.visibility = View.GONE
            }
        } else {
            // Special items without a quantity are marked with a star
            if (Utils.formatDecimalByString(name.quantity!!.toDouble()) == "0.00") {

                // Rows with special_item_id 1 show the star only while their quantity is zero. Any
                // entered quantity hides it.
                if (name.uom.isNotEmpty()) {
                    holder.edtTxtQty!!.hint = name.uom
                } else {
                    holder.edtTxtQty!!.hint = ""
                }
                holder.edtTxtQty!!.setText("")
                holder.imgStar!!.setVisibility(View.VISIBLE)
            } else {
                holder.edtTxtQty!!.setText(Utils.decimalFormat(name.quantity!!.toDouble().toString()))
                holder.imgStar!!.setVisibility(View.GONE)
            }
        }

        // Always returns true, so every editor action is consumed. Only IME_ACTION_DONE hides the
        // keyboard.
        holder.edtTxtQty!!.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(fragment.requireActivity())
            }
            true
        }

        holder.edtTxtQty!!.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->


                if (hasFocus) {


                    // Quantities are recorded only for logged-in users. Otherwise the watcher
                    // stays unarmed and the fragment only recalculates totals.
                    if (userSession.isUserLogin) {
                        fragment.updateListItem()
                        if (holder.edtTxtQty!!.text.toString() == "" || (holder.edtTxtQty!!.text.toString()
                                .toDoubleOrNull() ?: 0.0) <= 0.0
                        ) {
                            holder.edtTxtQty!!.setText("")
                            name.quantity = "0.0"
                        } else {
                            holder.edtTxtQty!!.setText(
                                Utils.decimalFormat(
                                    name.quantity!!.toDouble().toString()
                                )
                            )
                            name.quantity = name.quantity
                        }
                        if (name.uom != null && name.uom != "") {
                            holder.edtTxtQty!!.hint = name.uom
                        } else {
                            holder.edtTxtQty!!.hint = "0"
                        }
                        // Arms the watcher with the position captured at bind time and the focused
                        // field. Later edits go to categoriesList at that index until focus
                        // leaves.
                        holder.mWatcher.setActive(true)
                        holder.mWatcher.setPosition(position)
                        holder.mWatcher.setEditText1(view as EditText)
                        holder.imgStar!!.visibility = View.GONE
                    } else {
                        fragment.calculateTotalPrice(true, true)
                    }
                } else {
                    // Disarms on focus loss, so later text changes, such as rebinds calling
                    // setText, do not write to the list.
                    holder.mWatcher.setActive(false)
                }
            }



        // Passes the row's fields to the product detail destination as string arguments. A missing
        // image_description is sent as "".
        holder.imgViewItem!!.setOnClickListener {
            Bundle()
                .also {
                    it.putString("itemName", name.item_name)
                    it.putString("itemPrice", name.item_price)
                    it.putString("itemImage", name.image_description ?: "")
                    it.putString("uom", name.uom)
                    it.putString("status", name.status)
                    it.putString("image", name.image)
                    it.putString("quantity", name.quantity)
                    it.putString("portion",name.portion)
                    it.putString("mFrom", "Special")
                    it.putString("itemCode", name.item_code)
                    it.putString("specialItemId", name.special_item_id.toString())
                    it.putString("inMyList", "")
                }.let {
                    fragment.findNavController().navigate(
                        R.id.productDetailFragment,
                        it
                    )
                }
        }

        // This bundle sends quantity through toString() and also carries "portion", "mFrom" =
        // "Special" and the special item id as text.
        holder.imgViewItem!!.setOnClickListener {
            Bundle()
                .also {
                    it.putString("itemName", name.item_name)
                    it.putString("itemPrice", name.item_price)
                    it.putString("itemImage", name.image_description ?: "")
                    it.putString("uom", name.uom)
                    it.putString("status", name.status)
                    it.putString("image", name.image)
                    it.putString("portion", name.portion)
                    it.putString("quantity", name.quantity.toString())
                    it.putString("mFrom", "Special")
                    it.putString("itemCode", name.item_code)
                    it.putString("specialItemId", name.special_item_id.toString())
                    it.putString("inMyList", "")
                }.let {
                    fragment.findNavController().navigate(
                        R.id.productDetailFragment,
                        it
                    )
                }
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * Holds the row's views, looked up once in init. Every view except txtItem is nullable, and
     * onBindViewHolder dereferences them with !!, so item_product must contain each id.
     */
    inner class ViewiewHolder(private val v: View) : RecyclerView.ViewHolder(v) {

        /**
         * One watcher per holder, reused across binds. This is why it is removed and re-added
         * instead of a new one being created.
         */
        var mWatcher: MutableWatcher = MutableWatcher()
        var txtItem: ExpandableTextView
        var txtItemLeft: ExpandableTextView?
        var llayParent: LinearLayoutCompat?
        var edtTxtQty: EditText?
        var swipeLayout: SwipeLayout?
        var llayDelete: LinearLayout?
        var llayTools: LinearLayout?
        var txtNA: TextView?
        var txtViewDelete: TextView?
        var txtItemPrice: TextView?
        var frmComment: FrameLayout?
        var rlyProduct: RelativeLayout?
        var edtCommentProduct: EditText?
        var txtItemTitle: TextView?
        var imgStar: ImageView?
        var imgViewItem: ImageView?
        var relayTop: RelativeLayout?

        init {
            txtItem = v.findViewById(R.id.txtItem)
            txtItemLeft = v.findViewById(R.id.txtItemLeft)
            llayParent = v.findViewById(R.id.llayParent)
            edtTxtQty = v.findViewById(R.id.edtTxtQty)
            swipeLayout = v.findViewById(R.id.swipe)
            llayDelete = v.findViewById(R.id.llayDelete)
            llayTools = v.findViewById(R.id.llayTools)
            txtNA = v.findViewById(R.id.txtNA)
            txtViewDelete = v.findViewById(R.id.txtViewDelete)
            txtItemPrice = v.findViewById(R.id.txtItemPrice)
            frmComment = v.findViewById(R.id.frmComment)
            rlyProduct = v.findViewById(R.id.rlyProduct)
            edtCommentProduct = v.findViewById(R.id.edtCommentProduct)
            txtItemTitle = v.findViewById(R.id.txtItemTitle)
            imgStar = v.findViewById(R.id.imgStar)
            imgViewItem = v.findViewById(R.id.imgViewItem)
            relayTop = v.findViewById(R.id.relayTop)
        }

        val itemView: View
            get() = v
    }

    /**
     * Copies a row's quantity text into categoriesList while armed. Its state is the armed flag,
     * the target index and the field, all set from the focus listener before editing starts.
     */
    inner class MutableWatcher : TextWatcher {
        private var mActive = false
        private var mPosition = 0
        var editText: EditText? = null
        fun setEditText1(editText: EditText?) {
            this.editText = editText
        }

        fun setPosition(position: Int) {
            mPosition = position
        }

        fun setActive(active: Boolean) {
            mActive = active
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        /**
         * Does nothing unless armed. It normalises the text into the model first, then reports the
         * raw field value to the fragment.
         */
        override fun afterTextChanged(s: Editable) {
            if (mActive) {
                editText!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters =
                    arrayOf<InputFilter>(DecimalDigitsInputFilter())
                try {
                    if (s.toString().isNotEmpty()) {
                        // A leading dot gets a zero prefix before formatting: ".5" becomes "0.5",
                        // which is then formatted, parsed and stored as a double string.
                        if (s.toString()[0] == '.') {
                            categoriesList[mPosition].quantity =
                                Utils.decimalFormat("0$s")
                                    .toDouble().toString()
                        } else {
                            categoriesList[mPosition].quantity =
                                Utils.decimalFormat(s.toString())
                                    .toDouble().toString()
                        }
                    } else {
                        // An empty field stores "0.0", the same zero value the focus listener
                        // uses.
                        categoriesList[mPosition].quantity = "0.0"
                    }
                } catch (e: NumberFormatException) {
                    // Text that cannot be parsed shows a message in the fragment's rootView, so
                    // the fragment's view must exist. The quantity is reset to "0.0" and every row
                    // is rebound from the list.
                    e.printStackTrace()
                    SnackNotify.showMessage(
                        "Please enter valid quantity.",
                        fragment.view!!.findViewById<RelativeLayout>(R.id.rootView)
                    )
                    categoriesList[mPosition].quantity = "0.0"
                    notifyDataSetChanged()
                }
                try {
                    // Uses the field's current text, not the normalised model value. Empty text
                    // counts as 0.0, and text that fails to parse reaches the empty catch below,
                    // so neither sync nor total runs.
                    val inputQty =
                        if (Utils.isEmptyOrNull(editText!!.text.toString())) {
                            0.0
                        } else {
                            editText!!.text.toString().toDouble()
                        }
                    // Lets the fragment apply this quantity to every item sharing the item code,
                    // with the edited entry passed along.
                    fragment.setQuantityInAllItems(
                        categoriesList[mPosition].item_code,
                        inputQty, categoriesList[mPosition]
                    )
                    // The first argument is true only for items whose status is "Active". Both
                    // calls pass true as the second argument.
                    if (categoriesList[mPosition].status == "Active") {

                        fragment.calculateTotalPrice(
                            true, true
                        )
                    } else {
                        fragment.calculateTotalPrice(
                            false, true
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
