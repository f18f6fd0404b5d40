/*
 * Shows product search results as rows with an image, a name, a price, an add-to-list button and
 * an editable quantity field, and sends quantity edits back into the list and on to
 * SearchProductListFragment. onBindViewHolder decides row visibility from the item's status, price
 * and special flags, fills the quantity field, and wires clicks to the fragment and to navigation
 * to the product detail screen. Each holder owns one MutableWatcher, which does nothing until the
 * focus listener arms it with that row's position and EditText. While armed, each edit rewrites
 * the item's quantity in categoriesList and asks the fragment to sync quantities and recompute the
 * total. setData, setList and showImage each change adapter state and redraw every row.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.searchproductadapter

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

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.searchProduct.Inventories
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.utils.DecimalDigitsInputFilter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SearchProductListFragment
import com.squareup.picasso.Picasso

class SearchProductGridListAdapter(
    var categoriesList: java.util.ArrayList<Inventories>,
    var fragment: Fragment,
    var cateGoryId: String,
    var serach: String,
    var isShowImage: Int
) : RecyclerView.Adapter<SearchProductGridListAdapter.ViewiewHolder>() {

    /**
     * Read during binding for the currency symbol, and on focus to check whether the user is
     * logged in.
     */
    var userSession: UserSession = UserSession(fragment.requireContext())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mylist_categorie, parent, false)
        return ViewiewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {

        val inventories: Inventories = categoriesList[position] as Inventories

        // A value of 0 means the item is not yet in the list, so the plus button shows. Otherwise
        // the button is INVISIBLE rather than GONE, so it still takes up its space in the row.
        if (inventories.inMyList == 0) {
            holder.imageViewRemove?.visibility = View.VISIBLE
            holder.imageViewRemove.setImageResource(R.mipmap.ic_plus)
        } else {
            holder.imageViewRemove?.visibility = View.INVISIBLE
            holder.imageViewRemove.setImageResource(R.mipmap.ic_plus)
        }
        holder.textViewHeading.text = inventories.item_name ?: ""
        holder.textViewPrice.text =
            userSession.currencySymbol + inventories.item_price
        // The holder reuses one watcher object, so removing it before adding it again keeps a
        // recycled row from having the same watcher registered twice.
        holder.editText_kg.removeTextChangedListener(holder.mWatcher)
        holder.editText_kg.addTextChangedListener(holder.mWatcher)
        // Tries thumb_image first, then image. With neither, any pending load for this recycled
        // view is cancelled so an earlier row's picture cannot land over the placeholder.
        if (!Utils.isEmptyOrNull(inventories.thumb_image)) {
            Picasso.get().load(inventories.thumb_image).into(holder.imageCategory)
        } else if (!Utils.isEmptyOrNull(inventories.image)) {
            Picasso.get().load(inventories.image).into(holder.imageCategory)
        } else {
            Picasso.get().cancelRequest(holder.imageCategory)
            holder.imageCategory.setImageResource(R.mipmap.placeholder_img)
        }
        // Uses the item and position captured at this bind. inMyList 0 adds the item through the
        // fragment, 1 deletes it, and any other value does nothing.
        holder.imageViewRemove.setOnClickListener { v ->
            if (inventories.inMyList == 0) {
                if (fragment is SearchProductListFragment)
                    (fragment as SearchProductListFragment).addListItemApiCall(
                        inventories.item_code,
                        position.toString()
                    )
            } else if (inventories.inMyList == 1) {
                if (fragment is SearchProductListFragment)
                    (fragment as SearchProductListFragment).deleteItemClickListner(
                        inventories.item_code
                    )
            }
        }

        // These visibility choices are provisional: the isShowImage block further down sets the
        // image's final visibility either way.
        if (inventories.special_title == 1)
            holder.imageCategory.visibility = View.GONE
        else if (inventories.special_item_id == 1)
            holder.imageCategory.visibility = View.GONE
        else
            holder.imageCategory.visibility = View.VISIBLE
        holder.imageViewStar.visibility = View.GONE

        // The decimal keyboard and DecimalDigitsInputFilter are set again on every bind, replacing
        // any filters the recycled field had.
        holder.editText_kg.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val decFilter = DecimalDigitsInputFilter()
        val filters = arrayOf<InputFilter>(decFilter)
        holder.editText_kg.filters = filters
        // Packs the item's fields, the current category and the search keyword into arguments for
        // the detail screen. It then marks the search tab as checked in the activity's bottom
        // navigation before navigating.
        holder.imageCategory.setOnClickListener { v ->

            val data = Bundle()
            data.putString("itemName", inventories.item_name)
            data.putString("itemPrice", inventories.item_price)
            data.putString("itemImage", inventories.image_description)
            data.putString("uom", inventories.uom)
            data.putString("status", inventories.status)
            data.putString("image", inventories.image)
            data.putString("portion", inventories.portion)
            data.putString("quantity", inventories.quantity.toString())
            data.putString("itemCode", inventories.item_code)
            data.putString("mFrom", "SearchProductList")
            data.putString("cateGoryId", cateGoryId)
            data.putString("SearchKeyword", serach)
            data.putString("specialItemId", inventories.special_item_id.toString())
            data.putString("inMyList", inventories.inMyList.toString())

            (fragment as SearchProductListFragment).isfromSearchNew()

            (fragment.requireActivity() as NewDashboardActivity).binding.appBar.bottomNavigation.menu.findItem(
                R.id.searchProductListFragment
            ).isChecked = true
            holder.imageCategory.findNavController()
                .navigate(R.id.productDetailFragment, data)
        }
        // Only items whose status is exactly "Active" get a quantity field; any other status shows
        // txtNA and hides the price.
        if ("Active" == inventories.status) {
            holder.editText_kg.visibility = View.VISIBLE
            holder.txtNA!!.visibility = View.GONE
            holder.textViewPrice.visibility = View.VISIBLE
        } else {
            holder.editText_kg.visibility = View.GONE
            holder.textViewPrice.visibility = View.GONE
            holder.txtNA!!.visibility = View.VISIBLE
        }
        // Price shows only for Active items that also have show_price 1, special_item_id 1 or
        // special_title_Pos above 0. For example, an Active item with show_price 0,
        // special_item_id 0 and special_title_Pos 0 has no price shown.
        if (inventories.show_price == 1 || inventories.special_item_id == 1 || inventories.special_title_Pos > 0) {
            if ("Active" == inventories.status)
                holder.textViewPrice.visibility = View.VISIBLE
            else
                holder.textViewPrice.visibility = View.GONE
        } else {
            holder.textViewPrice.visibility = View.GONE
        }
        // uom must not be null here, because of the non-null assertion; an empty uom falls back to
        // a hint of "0".
        if (inventories.uom!!.length > 0) {

            holder.editText_kg.hint = inventories.uom

        } else {
            holder.editText_kg.hint = "0"
        }
        // Special items get a distinct price color and the star. The quantity block below can hide
        // the star again.
        if (inventories.special_item_id == 1) {
            holder.textViewPrice.setTextColor(
                ContextCompat.getColor(
                    holder.textViewPrice.context,
                    R.color.special_item_price
                )
            )
            holder.imageViewStar.visibility = View.VISIBLE
        } else {
            holder.textViewPrice.setTextColor(
                ContextCompat.getColor(
                    holder.textViewPrice.context,
                    R.color.black
                )
            )
            holder.imageViewStar.visibility = View.GONE
        }

        // A quantity that formats to "0.00" counts as zero and leaves the field empty so the hint
        // shows. A special item with zero quantity keeps its star and uses an empty hint when uom
        // is empty. A nonzero quantity such as "2.5" is shown through Utils.decimalFormat and
        // hides the star. quantity must be a non-null numeric string here.
        if (inventories.special_item_id == 1) {
            if (Utils.formatDecimalByString(inventories.quantity!!
                    .toDouble()) == "0.00"
            ) {
                if (inventories.uom!!.length > 0) {

                    holder.editText_kg.hint = inventories.uom

                } else {
                    holder.editText_kg.hint = ""
                }
                holder.editText_kg.setText("")
                holder.imageViewStar.visibility = View.VISIBLE
            } else {
                holder.editText_kg.setText(
                    Utils.decimalFormat(
                        inventories.quantity!!
                            .toDouble().toString()
                    )
                )
                holder.imageViewStar.visibility = View.GONE
            }
        } else {
            if (Utils.formatDecimalByString(inventories.quantity!!
                    .toDouble()) == "0.00"
            ) {
                holder.editText_kg.setText("")
                holder.imageViewStar.visibility = View.GONE
            } else {
                holder.editText_kg.setText(
                    Utils.decimalFormat(
                        inventories.quantity!!
                            .toDouble().toString()
                    )
                )
                holder.imageViewStar.visibility = View.GONE
            }
        }

        // Returns true for every editor action, so all actions are consumed; only DONE also hides
        // the keyboard.
        holder.editText_kg.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(fragment.requireActivity())
            }
            true
        })
        // Gaining focus arms this holder's watcher and losing focus disarms it. Only the focused
        // row's edits reach the model.
        holder.editText_kg.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (userSession.isUserLogin) {

                        // Text that is blank, unparseable or not above zero clears the field and
                        // resets the model to "0.0". Otherwise the field is rewritten from the
                        // stored quantity.
                        if (holder.editText_kg.text.toString() == "" || (holder.editText_kg.text.toString()
                                .toDoubleOrNull() ?: 0.0) <= 0

                        ) {
                            holder.editText_kg.setText("")
                            inventories.quantity = "0.0"
                        } else {
                            holder.editText_kg.setText(
                                Utils.decimalFormat(
                                    inventories.quantity!!
                                        .toDouble().toString()
                                )
                            )
                            inventories.quantity = inventories.quantity
                        }
                        if (inventories.uom != null && !inventories.uom
                                .equals("")
                        ) {
                            holder.editText_kg.hint = inventories.uom
                        } else {
                            holder.editText_kg.hint = "0"
                        }
                        // Point the shared watcher at the row that now has focus
                        holder.mWatcher.setActive(true)
                        // The watcher writes to the index this row had when it was bound, not the
                        // holder's current adapter position.
                        holder.mWatcher.setPosition(position)
                        holder.mWatcher.setEditText1(v as EditText)
                    } else {
                        (fragment as SearchProductListFragment).calculateTotalPrice(
                            true,
                            true
                        )
                    }
                } else {
                    holder.mWatcher.setActive(false)
                }
            }

        // isShowImage 0 hides the image for every row and makes the name open the detail screen
        // instead, adding ShowImage to the arguments. Any other value forces the image visible,
        // overriding the special-flag checks above, and removes the name's click listener.
        if (isShowImage == 0) {
            println("SearchProductGridListAdapter.onBindViewHolder::::$isShowImage")
            holder.imageCategory.visibility = View.GONE
            if (holder.textViewHeading != null) {
                holder.textViewHeading.setOnClickListener {
                    val data = Bundle()
                    data.putString("itemName", inventories.item_name)
                    data.putString("itemPrice", inventories.item_price)
                    data.putString("itemImage", inventories.image_description)
                    data.putString("uom", inventories.uom)
                    data.putString("status", inventories.status)
                    data.putString("image", inventories.image)
                    data.putString("portion", inventories.portion)
                    data.putString("quantity", inventories.quantity)
                    data.putString("itemCode", inventories.item_code)
                    data.putString("specialItemId", inventories.special_item_id.toString())
                    data.putString("inMyList", inventories.inMyList.toString())
                    data.putString("ShowImage", isShowImage.toString())
                    holder.imageCategory.findNavController()
                        .navigate(R.id.productDetailFragment, data)
                }
            }
        } else {
            if (holder.imageCategory != null) {
                holder.imageCategory.visibility = View.VISIBLE
            }
            holder.textViewHeading.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * Replaces the list reference; the watchers read categoriesList through the adapter, so later
     * edits go to the new list.
     */
    fun setList(arrList: java.util.ArrayList<Inventories>) {
        categoriesList = arrList
        notifyDataSetChanged()
    }

    /**
     * Offset 1 is treated as a new first page and clears the list before appending; any other
     * offset appends. For example, 20 items plus a page of 20 at offset 2 gives 40. The list is
     * changed in place, so the caller's list changes as well.
     */
    fun setData(
        offset: Int,
        list: ArrayList<Inventories>,
        cateGoryId: String,
        searchValue: String
    ) {
        if (offset == 1) {
            categoriesList.clear()
        }
        this.cateGoryId = cateGoryId
        categoriesList.addAll(list)
        serach = searchValue
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's views once and creates the single watcher the holder keeps for its whole
     * life.
     */
    inner class ViewiewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageCategory = itemView.findViewById<AppCompatImageView>(R.id.imageViewCategory)
        val textViewHeading = itemView.findViewById<AppCompatTextView>(R.id.txtViewCategoryNamee)
        val imageViewRemove = itemView.findViewById<AppCompatImageView>(R.id.imageViewRemove)
        val textViewPrice = itemView.findViewById<AppCompatTextView>(R.id.textViewPrice)
        val rootViewCategory = itemView.findViewById<LinearLayoutCompat>(R.id.rootViewMyListCategories)
        val editText_kg = itemView.findViewById<EditText>(R.id.editTextkg)
        var txtNA: TextView? = itemView.findViewById<AppCompatTextView>(R.id.txtNA)
        var imageViewStar = itemView.findViewById<AppCompatImageView>(R.id.imageViewStar)
        var mWatcher: MutableWatcher

        init {
            mWatcher = MutableWatcher()
        }
    }

    /**
     * Stores the image mode that onBindViewHolder reads, then rebinds every row.
     */
    fun showImage(showImage: Int) {
        isShowImage = showImage
        notifyDataSetChanged()
    }

	/**
	 * Inner class, so it writes straight into the adapter's categoriesList and calls the adapter's
	 * fragment. The three setters must be called, as the focus listener does, before edits have
	 * any effect.
	 */
	inner class MutableWatcher : TextWatcher {
        var editText: EditText? = null
        private var mActive = false
        private var mPosition = 0

        fun setEditText1(edt: EditText?) {
            editText = edt
        }

        fun setPosition(position: Int) {
            mPosition = position
        }

        fun setActive(active: Boolean) {
            mActive = active
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Ignores all edits while inactive, including text set during binding.
         */
        override fun afterTextChanged(s: Editable) {
            if (mActive) {
                // Reapplies the decimal input type and filter on each edit.
                editText!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                val decFilter = DecimalDigitsInputFilter()
                val filters = arrayOf<InputFilter>(decFilter)
                editText!!.filters = filters
                try {
                    if (s.toString().isNotEmpty()) {
                        // Text starting with '.' gets a leading "0", so ".5" is formatted as "0.5"
                        // before being stored as a Double string.
                        if (s.toString()[0] == '.') {
                            categoriesList[mPosition].quantity = Utils.decimalFormat(
                                "0" + s
                            ).toDouble().toString()
                        }
                        else{
                            categoriesList[mPosition].quantity = Utils.decimalFormat(
                                s.toString()
                            ).toDouble().toString()
                        }

                    } else {
                        // Clearing the field stores "0.0" rather than an empty quantity.
                        categoriesList[mPosition].quantity = "0.0"
                    }
                } catch (e: NumberFormatException) {
                    // On an unparseable value the user sees a message, the quantity resets to
                    // "0.0" and every row is redrawn.
                    e.printStackTrace()
                    SnackNotify.showMessage("Please enter valid quantity.", null)
                    categoriesList[mPosition].quantity = "0.0"
                    notifyDataSetChanged()
                }

                try {
                    val updatedQuntity = if (Utils.isEmptyOrNull(
                            editText!!.text.toString()
                        )
                    ) 0.0 else editText!!.text.toString().toDouble()

                    (fragment as SearchProductListFragment).setQuantityInAllItems(
                        categoriesList[mPosition]?.item_code,
                        updatedQuntity,
                        categoriesList[mPosition]
                    );

                    // The first argument is true only when the item shows a price and is Active;
                    // every edit that parses still triggers a total recalculation.
                    if (categoriesList[mPosition]
                            .show_price == 1
                        && "Active" == categoriesList[mPosition].status
                    )

                        (fragment as SearchProductListFragment).calculateTotalPrice(true, true)
                     else
                        (fragment as SearchProductListFragment).calculateTotalPrice(false, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }


}
