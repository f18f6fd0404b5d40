/*
 * Shows a list of SpecialInventory items in a RecyclerView, each row with a name, price, image and
 * an editable quantity field. onBindViewHolder fills a recycled holder from the item at its
 * position. It sets the visibility of the quantity field and the remove icon from the item's
 * status and special flags, and makes the image navigate to product detail. Each holder owns one
 * MutableWatcher. The focus listener switches it on and points it at the row's position and
 * EditText. While it is on, typing writes the parsed quantity back into categoriesList and, when
 * the fragment is a SpecialFragment, pushes the quantity and a total recalculation to it. Losing
 * focus switches the watcher off, so text set during binding is not written back.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.specialadapter

import android.annotation.SuppressLint
import android.os.Bundle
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
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.utils.DecimalDigitsInputFilter
import com.selravex.b2bgeneric.v3.model.home.SpecialInventory
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SpecialFragment
import com.squareup.picasso.Picasso

/**
 * categoriesList is changed in place: the watcher and the focus listener overwrite each item's
 * quantity string. The fragment supplies the Context and Activity and receives the quantity
 * callbacks.
 */
class SpecialListGridAdapter(
    var categoriesList: ArrayList<SpecialInventory>,
    var fragment: Fragment
) :
    RecyclerView.Adapter<SpecialListGridAdapter.ViewiewHolder>() {
    /**
     * Built in init through requireContext(), which throws if the fragment is not attached, so the
     * adapter must be created while the fragment is attached.
     */
    var userSession: UserSession

    init {
        userSession = UserSession(fragment.requireContext())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_mylist_categorie,
            parent, false
        )
        return ViewiewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val categories = categoriesList[position]

        // Bind runs many times on the same recycled holder, so the holder's own watcher is removed
        // before it is added again. Adding it alone would stack copies that each fire on every
        // keystroke.
        holder.editText_kg.removeTextChangedListener(holder.mWatcher)
        holder.editText_kg.addTextChangedListener(holder.mWatcher)

        holder.textViewHeading.text = categories.item_name ?: ""
        holder.textViewPrice.text =
            userSession.currencySymbol + " " + categories.item_price

        if (!Utils.isEmptyOrNull(categories.image)) {
            Picasso.get().load(categories.image).into(holder.imageCategory)
        } else {
            // Cancelling first stops a pending load for the item that used this recycled view
            // before from later replacing the placeholder.
            Picasso.get().cancelRequest(holder.imageCategory)
            holder.imageCategory.setImageResource(R.mipmap.placeholder_img)
        }
        // The two constants are separate bit flags, so adding them gives the same value as OR-ing
        // them: a numeric keyboard that accepts a decimal point.
        holder.editText_kg.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
        holder.editText_kg.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter()))

        holder.imageViewRemove.setImageResource(R.mipmap.ic_removeee)
        holder.rootViewCategory.background =
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_cat)
        holder.imageViewStar!!.visibility = View.VISIBLE


        // The comparison is case-sensitive, so a status of "active" hides the quantity field and
        // shows txtNA instead.
        if (categories.status.equals("Active", ignoreCase = false)) {
            holder.editText_kg.visibility = View.VISIBLE
            holder.txtNA!!.visibility = View.GONE
        } else {
            holder.editText_kg.visibility = View.GONE
            holder.txtNA!!.visibility = View.VISIBLE
        }

        // The remove icon is hidden when either special_title or special_item_id equals 1.
        if (categories.special_title == 1 || categories.special_item_id == 1) {
            holder.imageViewRemove.visibility = View.GONE
        } else {
            holder.imageViewRemove.visibility = View.VISIBLE
        }

        holder.textViewPrice.setTextColor(
            ContextCompat.getColor(
                holder.textViewPrice.context,
                R.color.special_item_price
            )
        )
        // uom!! throws if uom is null. An empty uom falls back to a "0" hint.
        if (categories.uom!!.isNotEmpty()) {
            holder.editText_kg.hint = categories.uom
        } else {
            holder.editText_kg.hint = "0"
        }


        if (categories.special_item_id != 1) {
            val checkQuantity =""+Utils.formatDecimalByString(categories.quantity!!.toDouble())
            if (checkQuantity == "0.00") {
                holder.editText_kg.setText("")
            } else {
                holder.editText_kg.setText("${Utils.decimalFormat(categories.quantity!!.toDouble().toString())}")
            }
        } else {
            val checkingQty =""+Utils.formatDecimalByString(categories.quantity!!.toDouble())
            if (checkingQty == "0.00") {
                // When special_item_id is 1 and the quantity is zero, an empty uom clears the hint
                // instead of keeping the "0" set above.
                if (categories.uom!!.isNotEmpty()) {
                    holder.editText_kg.hint = categories.uom
                } else {
                    holder.editText_kg.hint = ""
                }

                holder.editText_kg.setText("")
            } else {
                holder.editText_kg.setText("${Utils.decimalFormat(categories.quantity!!.toDouble().toString())}")
            }
        }


        // The lambda captures the item from this bind, so rebinding the holder replaces it. The
        // "itemImage" key carries image_description, while "image" carries the image URL.
        holder.imageCategory.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("itemName", categories.item_name)
            bundle.putString("itemPrice", categories.item_price)
            bundle.putString("itemImage", categories.image_description)
            bundle.putString("uom", categories.uom)
            bundle.putString("status", categories.status)
            bundle.putString("image", categories.image)
            bundle.putString("quantity", categories.quantity)
            bundle.putString("portion", categories.portion)
            bundle.putString("mFrom", "Special")
            bundle.putString("itemCode", categories.item_code)
            bundle.putString("specialItemId", categories.special_item_id.toString())
            bundle.putString("inMyList", "1")
            holder.imageCategory.findNavController()
                .navigate(R.id.productDetailFragment, bundle)
        }

        // Returning true consumes every editor action, so the default IME handling does not run.
        // On Next, clearing focus also triggers the focus-lost branch, which switches the watcher
        // off.
        holder.editText_kg.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                Utils.hideSoftKeyboard(fragment.requireActivity())
                holder.editText_kg.clearFocus()
            }
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                Utils.hideSoftKeyboard(fragment.requireActivity())
            }
            true
        }

        // When a logged-in user gives the field focus, text that is empty, non-positive or not a
        // number is cleared and quantity is reset to "0.0". For example "-2" gives -2.0 and "abc"
        // gives null, treated as 0.0; both clear the field. Otherwise the field is rewritten from
        // the stored quantity. These setText calls run before setActive(true), so they are written
        // back only if the watcher was already on. When not logged in the watcher is never
        // switched on, and typing changes no data.
        holder.editText_kg.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (userSession.isUserLogin) {
                        if (holder.editText_kg.text.toString() == "") {
                            holder.editText_kg.setText("")
                            categories.quantity = "0.0"
                        } else if ((holder.editText_kg.text.toString().toDoubleOrNull() ?: 0.0) <= 0.0) {
                            holder.editText_kg.setText("")
                            categories.quantity = "0.0"
                        } else {
                            holder.editText_kg.setText(Utils.decimalFormat(categories.quantity!!.toDouble().toString()))
                            categories.quantity = categories.quantity
                        }
                        if (categories.uom != null && categories.uom != "") {
                            holder.editText_kg.hint = categories.uom
                        } else {
                            holder.editText_kg.hint = "0"
                        }

                        // Bind the shared watcher to the row that currently has focus
                        holder.mWatcher.setActive(true)
                        // Position is the one captured in this bind. The watcher writes to
                        // categoriesList at that index.
                        holder.mWatcher.setPosition(position)
                        holder.mWatcher.setEditText1(view as EditText)
                    }
                } else {
                    holder.mWatcher.setActive(false)
                }
            }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * txtNA and imageViewStar are nullable but dereferenced with !! in onBindViewHolder, so
     * item_mylist_categorie must contain both ids. Each holder gets its own MutableWatcher.
     */
    inner class ViewiewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageCategory: AppCompatImageView = itemView.findViewById(R.id.imageViewCategory)
        val textViewHeading: AppCompatTextView = itemView.findViewById(R.id.txtViewCategoryNamee)
        val imageViewRemove: AppCompatImageView = itemView.findViewById(R.id.imageViewRemove)
        val textViewPrice: AppCompatTextView = itemView.findViewById(R.id.textViewPrice)
        val rootViewCategory: LinearLayoutCompat = itemView.findViewById(R.id.rootViewMyListCategories)
        val editText_kg: EditText = itemView.findViewById(R.id.editTextkg)
        var txtNA: TextView? = itemView.findViewById<AppCompatTextView>(R.id.txtNA)
        var imageViewStar: AppCompatImageView? = itemView.findViewById(R.id.imageViewStar)
        var mWatcher: MutableWatcher = MutableWatcher()


    }

    /**
     * Only afterTextChanged does work. Its target row comes from mActive, mPosition and editText,
     * which only the focus listener sets.
     */
    inner class MutableWatcher : TextWatcher {
        private var mActive: Boolean = false
        private var mPosition: Int = 0
        var editText: EditText? = null
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        fun setPosition(position: Int) {
            this.mPosition = position
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        fun setActive(active: Boolean) {
            this.mActive = active
        }

        fun setEditText1(editText1: EditText) {
            this.editText = editText1
        }


        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable ) {
            // The flag stays false until the row gains focus. This stops writes from programmatic
            // setText during binding.
            if (mActive) {

                // The keyboard type and the decimal filter are applied again on every change to
                // the focused field.
                editText!!.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters =arrayOf<InputFilter>(DecimalDigitsInputFilter())


                try {
                    if (s.toString().isNotEmpty()) {
                        // A leading dot gets a "0" prefix, so ".5" is formatted as "0.5". The
                        // result is then stored as Double.toString(). Empty text stores "0.0".
                        if (s.toString()[0] == '.') {
                            categoriesList[mPosition].quantity =
                                Utils.decimalFormat("0$s").toDouble().toString()
                        } else {
                            categoriesList[mPosition].quantity =
                                Utils.decimalFormat("$s").toDouble().toString()
                        }
                    } else {
                        categoriesList[mPosition].quantity = "0.0"
                    }

                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    SnackNotify.showMessage("Please enter valid quantity.", null)
                    categoriesList[mPosition].quantity = "0.0"
                    this@SpecialListGridAdapter.notifyDataSetChanged()
                }

                try {
                    val qty: Double

                    if (Utils.isEmptyOrNull(editText!!.text.toString())) {
                        qty = 0.0
                    } else {

                        qty = editText!!.text.toString().toDouble()
                    }

                    // Passes the item code, the typed quantity and the item so that
                    // SpecialFragment can apply the quantity to all of its items.
                    if (fragment is SpecialFragment) {
                        (fragment as SpecialFragment).setQuantityInAllItems(
                            categoriesList[mPosition].item_code, qty, categoriesList[mPosition]
                        )
                    }
                    // The first argument to calculateTotalPrice comes from the status of the first
                    // item in the list, not the edited row, with the same case-sensitive "Active"
                    // check.
                    if (categoriesList[0].status.equals("Active", ignoreCase = false)) {

                        if (fragment is SpecialFragment) {
                            (fragment as SpecialFragment).calculateTotalPrice(true,true)
                        }
                    } else {
                        if (fragment is SpecialFragment) {
                            (fragment as SpecialFragment).calculateTotalPrice(false,true)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }

        }
    }


}
