/*
 * Displays a list of AllProduct rows, each with a name, a price, an image and a quantity field,
 * and reports the user's actions back to the hosting fragment. onBindViewHolder sets each row's
 * visibility and colours from the product's status, showPrice and special_item_id. It wires image
 * and heading taps to the product detail destination, and wires the remove icon to HomeFragment.
 * Quantity typing flows through a per-holder MutableWatcher: binding turns the watcher off, and
 * gaining focus arms it with the row position and field. Each edit then writes into categoriesList
 * and asks HomeFragment to propagate the quantity and recompute totals. isShowImage is shared by
 * all rows and changed only through showImage.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.homeproductadapter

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
import com.selravex.b2bgeneric.v3.model.home.AllProduct
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.HomeFragment
import com.squareup.picasso.Picasso
import java.util.ArrayList

/**
 * Holds the caller's list and fragment by reference, so item edits land directly in the caller's
 * AllProduct objects.
 */
class AllProductAdapter(
    var categoriesList: ArrayList<AllProduct>,
    var fragment: Fragment
) : RecyclerView.Adapter<AllProductAdapter.ViewiewHolder>() {

    /**
     * A value of 0 hides product images and makes the heading the link to details; any other value
     * shows the image and removes the heading link.
     */
    var isShowImage = 0
    /**
     * requireContext throws if the fragment is not attached, so the adapter must be built while
     * the fragment has a context.
     */
    var userSession: UserSession = UserSession(fragment.requireContext())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        return ViewiewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_special_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val product = categoriesList[position]

        // The watcher is switched off before the setText calls below, so text filled in by binding
        // is not written back into the list as if the user had typed it.
        holder.mWatcher.setActive(false)
        // Removing before adding keeps exactly one copy of this holder's watcher on the field when
        // the holder is rebound.
        holder.editText_kg.removeTextChangedListener(holder.mWatcher)
        holder.editText_kg.addTextChangedListener(holder.mWatcher)
        holder.textViewHeading.text =
            StringBuilder().append(if (product.item_name == null) "" else product.item_name)
                .toString()

        // The currency symbol is joined directly to the price; for example, symbol "$" and
        // item_price "12.50" give "$12.50".
        holder.textViewPrice.text = StringBuilder().append(userSession.currencySymbol).append("")
            .append(product.item_price).toString()
        // Prefers thumb_image, then image. If neither is present, it cancels any pending load so
        // that a request from this recycled row's earlier product cannot replace the placeholder.
        if (!Utils.isEmptyOrNull(product.thumb_image)) {
            Picasso.get().load(product.thumb_image).into(holder.imageCategory)
        } else if (!Utils.isEmptyOrNull(product.image)) {
            Picasso.get().load(product.image).into(holder.imageCategory)
        } else {
            Picasso.get().cancelRequest(holder.imageCategory)
            holder.imageCategory.setImageResource(R.mipmap.placeholder_img)
        }

        holder.imageViewRemove.setImageResource(R.mipmap.ic_remove)
        // The listener uses the position captured at bind time to pick the item code, and it acts
        // only for a logged-in user inside HomeFragment.
        holder.imageViewRemove.setOnClickListener {
            if (fragment is HomeFragment) {
                if (userSession.isUserLogin) {
                    val homeFragment = fragment as HomeFragment
                    homeFragment.deleteItemClickListner(categoriesList[position].item_code)
                }
            }
        }
        holder.editText_kg.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        holder.editText_kg.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())

        // Only the exact status "Active" shows the quantity field and the price; any other value
        // shows the txtNA label instead.
        if (product.status.equals("Active")) {
            holder.editText_kg.visibility = View.VISIBLE
            holder.txtNA.visibility = View.GONE
            holder.textViewPrice.visibility = View.VISIBLE
        } else {
            holder.editText_kg.visibility = View.GONE
            holder.textViewPrice.visibility = View.GONE
            holder.txtNA.visibility = View.VISIBLE
        }

        // Narrows the price visibility set above: the price shows only for an active product that
        // has showPrice 1 or special_item_id 1.
        if (product.showPrice == 1 || (product.special_item_id != null && product.special_item_id == 1)) {
            if (product.status.equals("Active")) {
                holder.textViewPrice.visibility = View.VISIBLE
            } else {
                holder.textViewPrice.visibility = View.GONE
            }
        } else {
            holder.textViewPrice.visibility = View.GONE
        }

        // special_item_id 1 marks a special item, which gets the special price colour and the
        // star; any other value, or null, gets black text and no star.
        if (product.special_item_id == null || product.special_item_id != 1) {
            holder.textViewPrice.setTextColor(ContextCompat.getColor(holder.textViewPrice.context, R.color.black))
        } else {
            holder.textViewPrice.setTextColor(ContextCompat.getColor(holder.textViewPrice.context, R.color.special_item_price))
        }

        if (product.special_item_id == null || product.special_item_id != 1) {
            holder.imageViewStar.visibility = View.GONE
        } else {
            holder.imageViewStar.visibility = View.VISIBLE
        }

        // uom is asserted non-null here. A non-empty unit becomes the field hint; otherwise the
        // hint is "0".
        if (product.uom!!.isNotEmpty()) {
            holder.editText_kg.setHint(product.uom)
        } else {
            holder.editText_kg.hint = "0"
        }

        // A quantity that formats to "0.00" leaves the field empty so the hint shows; for example,
        // "0" gives an empty field, while "2.5" is shown through decimalFormat. Special items use
        // an empty hint instead of "0" when uom is empty.
        if (product.special_item_id == null || product.special_item_id != 1) {
            if (Utils.formatDecimalByString(product.quantity!!.toDouble())
                    .equals("0.00")
            ) holder.editText_kg.setText("") else holder.editText_kg.setText(
                Utils.decimalFormat(product.quantity!!.toDouble().toString())
            )
        } else {
            if (Utils.formatDecimalByString(product.quantity!!.toDouble())
                    .equals("0.00")
            ) {
                if ((product.uom).isNotEmpty()) {
                    holder.editText_kg.setHint(product.uom)
                } else {
                    holder.editText_kg.hint = ""
                }
                holder.editText_kg.setText("")
            } else {
                holder.editText_kg.setText(Utils.decimalFormat(product.quantity!!.toDouble().toString()))
            }
        }
        holder.editText_kg.imeOptions = EditorInfo.IME_ACTION_DONE

        // Passes the product's fields as strings to the detail destination; null special_item_id
        // and inMyList become the text "null".
        holder.imageCategory.setOnClickListener(View.OnClickListener { b ->
            val bundle = Bundle()
            bundle.putString("itemName", product.item_name)
            bundle.putString("itemPrice", product.item_price)
            bundle.putString("itemImage", product.image_description)
            bundle.putString("uom", product.uom)
            bundle.putString("status", product.status)
            bundle.putString("image", product.image)
            bundle.putString("portion", product.portion)
            bundle.putString("quantity", product.quantity)
            bundle.putString("itemCode", product.item_code)
            bundle.putString("specialItemId", product.special_item_id.toString())
            bundle.putString("inMyList", product.inMyList.toString())
            holder.imageCategory.findNavController().navigate(R.id.productDetailFragment, bundle)
        })

        // On focus, HomeFragment is first told the row position and the current text. For a
        // logged-in user, the field is then normalised: a positive number is replaced by the
        // formatted stored quantity, and anything else is cleared with the quantity reset to
        // "0.0". These setText calls run before the watcher is armed, so they are not saved as
        // user edits.
        holder.editText_kg.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                (fragment as HomeFragment).findScrollPos(
                    position,
                    holder.editText_kg.text.toString().trim())
                if (userSession.isUserLogin) {
                    if (holder.editText_kg.text.toString() != ""
                        && (holder.editText_kg.text.toString().toDoubleOrNull() ?: 0.0) > 0
                    ) {
                        holder.editText_kg.setText(Utils.decimalFormat(product.quantity!!.toDouble().toString()))
                        product.quantity = product.quantity
                    } else {
                        holder.editText_kg.setText("")
                        product.quantity = "0.0"
                    }
                    if (product.uom != null && product.uom != "") {
                        holder.editText_kg.setHint(product.uom)
                    } else {
                        holder.editText_kg.hint = "0"
                    }

                    // Arms the watcher for this row only after focus, so only the focused field
                    // pushes changes into categoriesList.
                    holder.mWatcher.setActive(true)
                    holder.mWatcher.setPosition(position)
                    holder.mWatcher.setEditText1(view as EditText)
                } else {
                    // Without a login the watcher stays inactive, so typed values are not stored;
                    // only the totals are recalculated.
                    if (fragment is HomeFragment) {
                        (fragment as HomeFragment).calculateTotalPrice(true, true, true)
                    }
                }
            }
        }

        // With images hidden, the heading becomes the tap target. It sends the same extras plus
        // ShowImage.
        if (isShowImage == 0) {
            holder.imageCategory.visibility = View.GONE

            holder.textViewHeading.setOnClickListener(View.OnClickListener { b ->
                val bundle = Bundle()
                bundle.putString("itemName", product.item_name)
                bundle.putString("itemPrice", product.item_price)
                bundle.putString("itemImage", product.image_description)
                bundle.putString("uom", product.uom)
                bundle.putString("status", product.status)
                bundle.putString("image", product.image)
                bundle.putString("portion", product.portion)
                bundle.putString("quantity", product.quantity)
                bundle.putString("itemCode", product.item_code)
                bundle.putString("specialItemId", product.special_item_id.toString())
                bundle.putString("inMyList", product.inMyList.toString())
                bundle.putString("ShowImage", isShowImage.toString())
                // Navigation still works while the image is GONE, because the controller is found
                // through the view's parents.
                holder.imageCategory.findNavController()
                    .navigate(R.id.productDetailFragment, bundle)
            })

        } else {
            // Clears the heading listener so that a recycled holder does not keep a link from
            // image-hidden mode.
            holder.imageCategory.visibility = View.VISIBLE
            holder.textViewHeading.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * Rebinds every row so all of them pick up the new image mode.
     */
    fun showImage(showImage: Int) {
        isShowImage = showImage
        notifyDataSetChanged()
    }

    /**
     * Caches the row's views. Each holder owns one MutableWatcher that is reused across every
     * bind.
     */
    inner class ViewiewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageCategory: AppCompatImageView = itemView.findViewById(R.id.imageViewCategory)
        val textViewHeading: AppCompatTextView = itemView.findViewById(R.id.txtViewCategoryNamee)
        val imageViewRemove: AppCompatImageView = itemView.findViewById(R.id.ImageViewPlus)
        val textViewPrice: AppCompatTextView = itemView.findViewById(R.id.textViewPrice)
        val rootViewCategory: LinearLayoutCompat = itemView.findViewById(R.id.rootViewSpecialItem)
        val editText_kg: AppCompatEditText = itemView.findViewById(R.id.editText_kg)
        var txtNA: TextView = itemView.findViewById<AppCompatTextView>(R.id.txtNA)
        var imageViewStar: AppCompatImageView = itemView.findViewById(R.id.imageViewStar)
        var mWatcher: MutableWatcher = MutableWatcher()
    }

    // Writes the typed quantity back to the product at mPosition and refreshes the totals.
    inner class MutableWatcher : TextWatcher {
        /**
         * Gate that binding turns off and focus turns on; afterTextChanged does nothing while it
         * is false.
         */
        private var mActive = false
        /**
         * Index into categoriesList of the row the watcher was last armed for.
         */
        private var mPosition = 0
        /**
         * Set on focus and dereferenced with !! in afterTextChanged, so the watcher must be armed
         * through focus before it is active.
         */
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

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * The first try block turns the text into the stored quantity. A leading dot gets a "0"
         * prefix, so ".5" is parsed as "0.5", and empty text stores "0.0". Unparsable text shows a
         * message, stores "0.0" and rebinds the list.
         */
        override fun afterTextChanged(s: Editable) {
            if (mActive) {
                editText!!.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
                try {
                    if (s.toString().isNotEmpty()) {
                        if (s.toString()[0] == '.') {
                            categoriesList[mPosition].quantity =
                                Utils.decimalFormat("0$s").toDouble().toString()
                        } else {
                            categoriesList[mPosition].quantity =
                                Utils.decimalFormat(s.toString()).toDouble().toString()
                        }
                    } else {
                        categoriesList[mPosition].quantity = "0.0"
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    SnackNotify.showMessage("Please enter valid quantity.", null)
                    categoriesList[mPosition].quantity = "0.0"
                    notifyDataSetChanged()
                }

                // Re-reads the field rather than s, treating empty as 0.0, and sends the row's
                // code, quantity, price, portion, name and image to HomeFragment. The first
                // argument to calculateTotalPrice depends on the status of the list's first item,
                // not on the edited row.
                try {
                    val quantity =
                        if (Utils.isEmptyOrNull(editText!!.text.toString())) 0.0 else editText!!.text.toString()
                            .toDouble()
                    (fragment as HomeFragment).setQuantityInAllItems(
                        categoriesList[mPosition].item_code,
                        quantity, true,
                        categoriesList[mPosition].item_price,
                        categoriesList[mPosition].portion,
                        categoriesList[mPosition].item_name,
                        categoriesList[mPosition].image
                    )
                    if (categoriesList[0].status.equals("Active")) {
                        if (fragment is HomeFragment) {
                            (fragment as HomeFragment).calculateTotalPrice(true, true, true)
                        }
                    } else {
                        if (fragment is HomeFragment) {
                            (fragment as HomeFragment).calculateTotalPrice(false, true, true)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while propagating is only printed, so the totals are left as
                    // they were when this block throws.
                    e.printStackTrace()
                }
            }
        }
    }
}
