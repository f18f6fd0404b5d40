/*
 * Binds a list of SpecialInventory entries into RecyclerView rows, each showing name, price, image
 * and an editable quantity, and sends quantity edits back into both the list and the owning
 * HomeFragment. onBindViewHolder fills the views and wires the listeners. When a quantity field
 * gains focus, it arms that holder's MutableWatcher with the row position and the field; when the
 * field loses focus, it disarms it. The armed watcher parses each edit into the item's quantity,
 * then asks HomeFragment to spread the quantity and recompute totals. The isShowImage flag,
 * changed through showImage, decides on every bind whether images show or the heading becomes the
 * link to the product detail screen.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter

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
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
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
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.HomeFragment
import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * The focus listener and the watcher cast homeFragment straight to HomeFragment, so callers are
 * expected to pass that type, and init needs the fragment attached because requireContext throws
 * otherwise.
 */
class SpecialItemAdapter(
    val arrSpecialItemsList: ArrayList<SpecialInventory>,
    val homeFragment: Fragment
) :
    RecyclerView.Adapter<SpecialItemAdapter.ViewiewHolder>() {

    var userSession: UserSession

    /**
     * Set to true when a quantity field gains focus and back to false when it loses it.
     */
    var isKeyBoardVisible: Boolean = false
    /**
     * 0 hides row images and turns the heading into the detail link; any other value shows images;
     * changed only through showImage.
     */
    var isShowImage = 0

    init {
        userSession = UserSession(homeFragment.requireContext())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_special_item, parent, false)
        return ViewiewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {

        val currentItem = arrSpecialItemsList[position]
        holder.textViewHeading.text = currentItem.item_name ?: ""
        holder.textViewPrice.text = userSession.currencySymbol + currentItem.item_price

        // Removing before adding keeps the holder's single watcher registered once, because
        // TextView keeps duplicate listeners and a recycled holder is bound many times.
        holder.editText_kg.removeTextChangedListener(holder.mWatcher)
        holder.editText_kg.addTextChangedListener(holder.mWatcher)
        holder.editText_kg.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        holder.editText_kg.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())

        // Prefers the thumbnail, falls back to the full image, and uses the placeholder when both
        // are empty or null.
        if (!Utils.isEmptyOrNull(currentItem.thumb_image)) {
            Picasso.get().load(currentItem.thumb_image)
                .into(holder.imageCategory)
        } else if (!Utils.isEmptyOrNull(currentItem.image)) {
            Picasso.get().load(currentItem.image)
                .into(holder.imageCategory)
        } else {
            // Cancels any load still pending from the item this recycled view showed before, so it
            // can't overwrite the placeholder later.
            Picasso.get().cancelRequest(holder.imageCategory)
            holder.imageCategory.setImageResource(R.mipmap.placeholder_img)
        }

        holder.editText_kg.imeOptions = EditorInfo.IME_ACTION_DONE
        holder.textViewPrice.setTextColor(
            ContextCompat.getColor(
                holder.textViewPrice.context,
                R.color.special_item_price
            )
        )

        holder.editText_kg.onFocusChangeListener =
            View.OnFocusChangeListener { view, b ->
                if (b) {
                    isKeyBoardVisible = true
                    (homeFragment as HomeFragment).findScrollPosSpecial()

                    if (userSession.isUserLogin) {
                        if (holder.editText_kg.text.toString() == "" || (holder.editText_kg.text.toString().toDoubleOrNull() ?: 0.0) <= 0) {
                            holder.editText_kg.setText("")
                            currentItem.quantity = "0.0"
                        } else {
                            // Refills the field from the stored quantity, not from the text
                            // currently shown.
                            holder.editText_kg.setText(
                                Utils.decimalFormat(currentItem.quantity!!.toDouble().toString())
                            )
                            currentItem.quantity = currentItem.quantity
                        }
                        if (currentItem.uom != null && !currentItem.uom.equals("")
                        ) {
                            holder.editText_kg.hint =
                                currentItem.uom
                        } else {
                            holder.editText_kg.hint = "0"
                        }
                        // Bind the shared watcher to this row while it has focus
                        holder.mWatcher.setActive(true)
                        // The position captured at bind time tells afterTextChanged which list
                        // entry to write into.
                        holder.mWatcher.setPosition(position)
                        holder.mWatcher.setEditText1(view as EditText)
                    } else {
                        // Logged-out users don't arm the watcher, so their edits never reach the
                        // list; only the totals are recalculated.
                        if (homeFragment is HomeFragment) {
                            homeFragment.calculateTotalPrice(true, true, false)
                        }
                    }
                } else {
                    // Disarming on focus loss means later setText calls during rebinding don't
                    // write back into the list.
                    holder.mWatcher.setActive(false)
                    isKeyBoardVisible = false
                }
            }

        holder.imageCategory.setOnClickListener {
            // Every value is passed as a string, including the numeric special_item_id and
            // inMyList, so the detail screen reads them all with getString.
            val bundle = Bundle()
            bundle.putString("itemName", currentItem.item_name)
            bundle.putString("itemPrice", currentItem.item_price)
            bundle.putString("itemImage", currentItem.image_description)
            bundle.putString("uom", currentItem.uom)
            bundle.putString("status", currentItem.status)
            bundle.putString("image", currentItem.image)
            bundle.putString("quantity", currentItem.quantity)
            bundle.putString("itemCode", currentItem.item_code)
            bundle.putString("portion", currentItem.portion)
            bundle.putString("specialItemId", currentItem.special_item_id.toString())
            bundle.putString("inMyList", currentItem.inMyList.toString())
            holder.imageCategory.findNavController()
                .navigate(R.id.productDetailFragment, bundle)
        }

        holder.ImageViewPlus.setOnClickListener {
            // Sends the item code and the row position, as a string, to HomeFragment; nothing
            // happens for logged-out users.
            if (homeFragment is HomeFragment && userSession.isUserLogin) {
                (homeFragment).addListItemApiCall(arrSpecialItemsList[position].item_code, position.toString())
            }
        }

        if (currentItem.special_item_id == 1) {
            // A quantity that formats to "0.00" shows an empty field; for id 1 the hint also
            // becomes the uom or an empty string before the final hint step below.
            if (Utils.formatDecimalByString(currentItem.quantity!!.toDouble()) == "0.00") {
                if (!currentItem.uom.isNullOrEmpty()) {
                    holder.editText_kg.hint = currentItem.uom
                } else {
                    holder.editText_kg.hint = ""
                }
                holder.editText_kg.setText("")
            } else {
                holder.editText_kg.setText(Utils.decimalFormat(currentItem.quantity!!.toDouble().toString()))
            }
        } else {
            if (Utils.formatDecimalByString(currentItem.quantity!!.toDouble()) == "0.00") {
                holder.editText_kg.setText("")
            } else {
                holder.editText_kg.setText(
                    Utils.decimalFormat(currentItem.quantity!!.toDouble().toString())
                )
            }
        }

        // Any status other than exactly "Active" hides the quantity field and price and shows the
        // txtNA view instead.
        if (currentItem.status == "Active") {
            holder.editText_kg.visibility = View.VISIBLE
            holder.txtNA!!.visibility = View.GONE
            holder.textViewPrice.visibility = View.VISIBLE

        } else {
            holder.editText_kg.visibility = View.GONE
            holder.textViewPrice.visibility = View.GONE
            holder.txtNA!!.visibility = View.VISIBLE

        }
        // This runs after the status and quantity branches, so it decides the final hint: the uom,
        // or "0" when the uom is empty or null.
        if (!currentItem.uom.isNullOrEmpty()) {
            holder.editText_kg.hint = currentItem.uom
        } else {
            holder.editText_kg.hint = "0"
        }

        // In no-image mode the heading click carries the same bundle as the image click plus
        // "ShowImage"; in image mode the heading listener is cleared so a recycled row doesn't
        // keep it.
        if (isShowImage == 0) {
            if (holder.imageCategory != null)
                holder.imageCategory.visibility = View.GONE
            if (isShowImage == 0) {
                if (holder.textViewHeading != null)
                    holder.textViewHeading.setOnClickListener(View.OnClickListener {
                        val bundle = Bundle()
                        bundle.putString("itemName", currentItem.item_name)
                        bundle.putString("itemPrice", currentItem.item_price)
                        bundle.putString("itemImage", currentItem.image_description)
                        bundle.putString("uom", currentItem.uom)
                        bundle.putString("status", currentItem.status)
                        bundle.putString("image", currentItem.image)
                        bundle.putString("quantity", currentItem.quantity)
                        bundle.putString("itemCode", currentItem.item_code)
                        bundle.putString("portion", currentItem.portion)
                        bundle.putString("specialItemId", currentItem.special_item_id.toString())
                        bundle.putString("inMyList", currentItem.inMyList.toString())
                        bundle.putString("ShowImage", isShowImage.toString())
                        holder.imageCategory.findNavController()
                            .navigate(R.id.productDetailFragment, bundle)
                    })
            }
        } else {
            if (holder.imageCategory != null)
                holder.imageCategory.visibility = View.VISIBLE
            holder.textViewHeading.setOnClickListener(null)
        }

        // INVISIBLE rather than GONE keeps the plus button's space, so rows already in the list
        // keep the same layout as the others.
        if (currentItem.inMyList == 0) {
            if (holder.ImageViewPlus != null)
                holder.ImageViewPlus.visibility = View.VISIBLE
            holder.ImageViewPlus.setImageResource(R.mipmap.ic_plus)
        } else {
            if (holder.ImageViewPlus != null)
                holder.ImageViewPlus.visibility = View.INVISIBLE
            holder.ImageViewPlus.setImageResource(R.mipmap.ic_plus)
        }
    }

    /**
     * Counts the backing list directly, so callers must notify the adapter after changing it.
     */
    override fun getItemCount(): Int {
        return arrSpecialItemsList.size
    }


    /**
     * Inner so that the MutableWatcher it creates can reach the adapter's list and fragment.
     */
    inner class ViewiewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewHeading =
            itemView.findViewById<AppCompatTextView>(R.id.txtViewCategoryNamee)
        val imageCategory =
            itemView.findViewById<AppCompatImageView>(R.id.imageViewCategory)
        val textViewPrice =
            itemView.findViewById<AppCompatTextView>(R.id.textViewPrice)
        val rootViewSpecialItem =
            itemView.findViewById<LinearLayoutCompat>(R.id.rootViewSpecialItem)
        val ImageViewPlus =
            itemView.findViewById<AppCompatImageView>(R.id.ImageViewPlus)
        val editText_kg =
            itemView.findViewById<AppCompatEditText>(R.id.editText_kg)
        /**
         * One watcher per holder for the holder's whole life; focus re-aims it at whichever row
         * the holder currently shows.
         */
        var mWatcher: MutableWatcher = MutableWatcher()
        var txtNA: TextView? = itemView.findViewById<AppCompatTextView>(R.id.txtNA)
    }

    /**
     * Rebinds every row so the image and heading setup for the new mode applies to rows already on
     * screen.
     */
    fun showImage(status: Int) {
        isShowImage = status
        notifyDataSetChanged()
    }

    // Writes the typed quantity back to the focused item and refreshes the totals
    inner class MutableWatcher : TextWatcher {
        /**
         * Gates afterTextChanged so only edits made while the field has focus update the list.
         */
        private var mActive = false
        private var mPosition = 0
        /**
         * Must be set before mActive turns true, since afterTextChanged dereferences it with !!.
         */
        var editText: EditText? = null

        fun setEditText1(editText1: EditText) {
            editText = editText1
        }

        fun setPosition(position: Int) {
            mPosition = position
        }

        fun setActive(active: Boolean) {
            mActive = active
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            if (mActive) {
                // Puts the numeric input type and decimal filter back on the field on every change
                // while armed.
                editText!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
                try {
                    if (editable.toString().isNotEmpty()) {
                        // A leading dot is prefixed with zero, so ".5" becomes "0.5" before
                        // formatting and parsing; an empty field stores "0.0".
                        if (editable.toString().toCharArray()[0] == '.') {
                            arrSpecialItemsList[mPosition].quantity = Utils.decimalFormat("0"+editable).toDouble().toString()

                        } else {
                            arrSpecialItemsList[mPosition].quantity = Utils.decimalFormat(editable.toString()).toDouble().toString()
                        }

                    } else {
                        arrSpecialItemsList[mPosition].quantity = "0.0"
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    SnackNotify.showMessage(
                        "Please enter valid quantity.",
                        null as View?
                    )
                    // After a bad entry the stored quantity is reset and all rows are rebound, so
                    // the field shows the cleared value again.
                    arrSpecialItemsList[mPosition].quantity = "0.0"
                    notifyDataSetChanged()
                }
                try {
                    // Reads the quantity again from the field text, not the stored value; text
                    // that failed to parse above throws here too, so it lands in the outer catch
                    // and HomeFragment is not updated.
                    val quantity =
                        if (Utils.isEmptyOrNull(editText!!.text.toString())) 0.0 else editText!!.text.toString()
                            .toDouble()

                    (homeFragment as HomeFragment).setQuantityInAllItems(
                        arrSpecialItemsList[mPosition].item_code,
                        quantity,
                        false,
                        arrSpecialItemsList[mPosition].item_price,
                        arrSpecialItemsList[mPosition].portion,
                        arrSpecialItemsList[mPosition].item_name,
                        arrSpecialItemsList[mPosition].image
                    )

                    // The first argument to calculateTotalPrice is true only for an "Active" item,
                    // and false otherwise.
                    if (arrSpecialItemsList[mPosition].status == "Active") {

                        if (homeFragment is HomeFragment) {
                            (homeFragment).calculateTotalPrice(
                                true,
                                true,
                                false
                            )
                        }
                    } else {
                        if (homeFragment is HomeFragment) {
                            (homeFragment).calculateTotalPrice(
                                false,
                                true,
                                false
                            )
                        }
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

    }
}
