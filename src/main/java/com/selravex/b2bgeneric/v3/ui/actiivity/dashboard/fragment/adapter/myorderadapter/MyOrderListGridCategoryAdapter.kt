/*
 * Shows the entries of the user's "my list" as editable rows and lets the user reorder them by
 * drag. Each row shows the item's name, price, image, remove icon, star and a quantity field. A
 * drag callback records the start row when a drag begins and the last target row in onMove, then
 * swaps the two list entries on release and reports both indices to MyOrderListFragment.saveItems.
 * Each holder owns a MutableWatcher that is switched on only while its quantity field has focus.
 * While on, it writes typed quantities into the shared categoriesList and asks the fragment to
 * update the item and recalculate the total. Several paths cast the fragment to
 * MyOrderListFragment. The itemTouchHelper only reacts to gestures once it is attached to a
 * RecyclerView.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.myorderadapter

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.ItemAdapterHelperAdapter
import com.selravex.b2bgeneric.common.utils.DecimalDigitsInputFilter
import com.selravex.b2bgeneric.v3.model.mylist.Data
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.MyOrderListFragment
import com.squareup.picasso.Picasso
import java.util.Collections

/**
 * isShowImage set to 0 hides the row image and makes the heading open the product detail instead.
 * isCategoryExist set to 1 limits drag reordering to the times when the session's current chip is
 * "All Products"; any other value allows it always.
 */
class MyOrderListGridCategoryAdapter(
    var categoriesList: ArrayList<Data>?,
    var fragment: Fragment,
    var currentChipValue: String,
    var searchValue: String,
    var isShowImage: Int,
    var isCategoryExist: Int
) :
    RecyclerView.Adapter<MyOrderListGridCategoryAdapter.ViewiewHolder>(), ItemAdapterHelperAdapter {

    /**
     * Read during binding and gestures for login state, currency symbol and current chip; creating
     * it needs the fragment to be attached, because requireContext throws otherwise.
     */
    var userSession: UserSession = UserSession(fragment.requireContext())
    /**
     * Built once in init from the drag callback below; the adapter never attaches it to a
     * RecyclerView itself.
     */
    val itemTouchHelper: ItemTouchHelper

    init {
        // Diffs the current list against itself and dispatches the result; the force unwrap means
        // a null list throws here at construction.
        calculateDiff(categoriesList!!).dispatchUpdatesTo(this)

        // Drag is allowed in all four directions, and the swipe flags are 0, so onSwiped is never
        // reached by a gesture.
        val callback = object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

            // Shared by onMove and onSelectedChanged across one drag gesture; -1 means the
            // position is not recorded yet.
            var oldPosition = -1
            var newPosition = -1

            // Only records the row the dragged item is over, so after passing rows 5 and then 4,
            // newPosition holds 4. Returning false means ItemTouchHelper performs no move now; the
            // entries change only when the drag ends.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // With categories present, a target is recorded only under the "All Products"
                // chip, so drags under other chips leave newPosition at -1 and the release does
                // nothing.
                if (isCategoryExist == 1) {
                    if (userSession.currentChip == "All Products") {
                        newPosition = target.adapterPosition
                    }
                } else {
                    newPosition = target.adapterPosition
                }

                return false
            }

            // The DRAG state stores the start row and the IDLE state applies the swap. The two
            // outer branches do the same work and differ only in the chip check.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (isCategoryExist == 1) {
                    if (userSession.currentChip == "All Products") {
                        when (actionState) {
                            ItemTouchHelper.ACTION_STATE_IDLE -> {
                                try {
                                    // A swap needs both ends recorded and different; dropping an
                                    // item back on its own row leaves the list untouched.
                                    if (oldPosition != -1 && newPosition != -1 && oldPosition != newPosition) {
                                        // Guards against a list that shrank between the start of
                                        // the drag and the release.
                                        if (oldPosition < (categoriesList?.size ?: 0) && newPosition < (categoriesList?.size
                                                ?: 0)
                                        ) {
                                            // This is a two-entry exchange, not a shift: dragging
                                            // from 1 to 3 swaps entries 1 and 3 and leaves entry 2
                                            // in place, and each item's position field takes the
                                            // other's index.
                                            val oldData = categoriesList!![oldPosition]
                                            val newData = categoriesList!![newPosition]

                                            oldData.position = newPosition
                                            newData.position = oldPosition

                                            // Update list correctly
                                            categoriesList!![oldPosition] = newData
                                            // The adapter sends no notify call after this swap.
                                            // The fragment gets both indices through saveItems,
                                            // and if the fragment is some other type the cast
                                            // throws ClassCastException, which the generic catch
                                            // below only logs.
                                            categoriesList!![newPosition] = oldData

                                            (fragment as MyOrderListFragment).saveItems(
                                                oldPosition,
                                                newPosition
                                            )

                                            // Reset positions
                                            oldPosition = -1
                                            newPosition = -1
                                        } else {
                                            // On this path the recorded positions are not reset,
                                            // so they stay until the next drag or move overwrites
                                            // them.
                                            Log.d(
                                                "ItemTouchHelper",
                                                "Invalid positions: oldPosition=$oldPosition, newPosition=$newPosition"
                                            )
                                        }
                                    }
                                } catch (e: IndexOutOfBoundsException) {
                                    Log.d("ItemTouchHelper", "Index out of bounds: $e")
                                } catch (e: Exception) {
                                    Log.d("ItemTouchHelper", "Unexpected error: $e")
                                }
                            }

                            ItemTouchHelper.ACTION_STATE_DRAG -> {
                                // Closes the keyboard as the drag starts, so an open quantity
                                // field does not stay in edit mode while the rows change.
                                Utils.hideSoftKeyboard(fragment.requireActivity())
                                viewHolder?.let {
                                    // adapterPosition can be RecyclerView.NO_POSITION (-1), and
                                    // then the release check above skips the swap.
                                    oldPosition = it.adapterPosition // Store the dragged item's position
                                }
                            }
                        }
                    }
                } else {
                    // Without categories the same drag handling runs for every chip.
                    when (actionState) {
                        ItemTouchHelper.ACTION_STATE_IDLE -> {
                            try {
                                if (oldPosition != -1 && newPosition != -1 && oldPosition != newPosition) {
                                    if (oldPosition < (categoriesList?.size ?: 0) && newPosition < (categoriesList?.size
                                            ?: 0)
                                    ) {
                                        val oldData = categoriesList!![oldPosition]
                                        val newData = categoriesList!![newPosition]

                                        oldData.position = newPosition
                                        newData.position = oldPosition

                                        // Update list correctly
                                        categoriesList!![oldPosition] = newData
                                        categoriesList!![newPosition] = oldData

                                        (fragment as MyOrderListFragment).saveItems(
                                            oldPosition,
                                            newPosition
                                        )

                                        // Reset positions
                                        oldPosition = -1
                                        newPosition = -1
                                    } else {
                                        Log.d(
                                            "ItemTouchHelper",
                                            "Invalid positions: oldPosition=$oldPosition, newPosition=$newPosition"
                                        )
                                    }
                                }
                            } catch (e: IndexOutOfBoundsException) {
                                Log.d("ItemTouchHelper", "Index out of bounds: $e")
                            } catch (e: Exception) {
                                Log.d("ItemTouchHelper", "Unexpected error: $e")
                            }
                        }

                        ItemTouchHelper.ACTION_STATE_DRAG -> {
                            Utils.hideSoftKeyboard(fragment.requireActivity())
                            viewHolder?.let {
                                oldPosition = it.adapterPosition // Store the dragged item's position
                            }
                        }
                    }
                }
            }

            // Left empty because the swipe flags passed above are 0.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        itemTouchHelper = ItemTouchHelper(callback)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewiewHolder {
        // Every row uses the same layout; viewType is ignored.
        return ViewiewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mylist_categorie, parent, false)
        )
    }


    override fun onBindViewHolder(
        holder: ViewiewHolder,
        position: Int
    ) {
        val data = categoriesList?.get(position)
        // The holder keeps one watcher for its whole life. Removing it before adding it again
        // stops a recycled row from stacking duplicate listeners.
        holder.editText_kg.removeTextChangedListener(holder.mWatcher)
        holder.editText_kg.addTextChangedListener(holder.mWatcher)
        holder.textViewHeading.text = data?.item_name ?: ""
        holder.textViewPrice.text =
            (userSession.currencySymbol + "" + data?.item_price)

         // The image source is chosen in order: thumb_image first, then image, then the
         // placeholder. Cancelling the Picasso request stops a load started for an earlier item on
         // this recycled view from replacing the placeholder.
         if (!Utils.isEmptyOrNull(data?.thumb_image)) {
            Picasso.get().load(data?.thumb_image).into(holder.imageCategory)
        } else if (!Utils.isEmptyOrNull(data?.image)) {
            Picasso.get().load(data?.image).into(holder.imageCategory)
        } else {
            Picasso.get().cancelRequest(holder.imageCategory)
            holder.imageCategory.setImageResource(R.mipmap.placeholder_img)
        }
        holder.imageViewRemove.setImageResource(R.mipmap.ic_remove)
        holder.editText_kg.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The numeric input type and decimal filter are set again on every bind; the watcher sets
        // them once more on each edit.
        holder.editText_kg.filters = arrayOf(DecimalDigitsInputFilter())
        // The click uses the position captured at bind time, and only logged-in users reach the
        // fragment's delete call.
        holder.imageViewRemove.setOnClickListener {
            if (fragment is MyOrderListFragment) {
                if (userSession.isUserLogin) {
                    (fragment as MyOrderListFragment).deleteItemClickListner(categoriesList!![position].item_code)

                }
            }
        }
        // Inactive items hide the quantity field and price and show the NA label instead.
        if (data!!.status == "Active") {
            holder.editText_kg.visibility = View.VISIBLE
            holder.txtNA!!.visibility = View.GONE
            holder.textViewPrice.visibility = View.VISIBLE
        } else {
            holder.editText_kg.visibility =
                View.GONE
            holder.textViewPrice.visibility =
                View.GONE
            holder.txtNA!!.visibility = View.VISIBLE
        }
        // The price stays visible only for an Active item that has show_price 1, is a special
        // item, or has a positive special_title_Pos. This overrides the visibility set just above.
        if (data.show_price == 1 || data.special_item_id == 1 || data.special_title_Pos > 0
        ) {
            if (data.status == "Active") {
                holder.textViewPrice.visibility =
                    View.VISIBLE
            } else {
                holder.textViewPrice.visibility =
                    View.GONE
            }
        } else {
            holder.textViewPrice.visibility =
                View.GONE
        }
        // The unit of measure becomes the quantity hint, with "0" when it is empty; a null uom
        // throws on the force unwrap.
        val kgText = data.uom
        if (kgText!!.isNotEmpty()) {
            holder.editText_kg.hint = kgText
        } else {
            holder.editText_kg.hint = "0"
        }
        // Special items get the special price colour and the star, and all other rows are reset to
        // black with no star so recycled views do not keep them.
        if (data.special_item_id == 1) {
            holder.textViewPrice.setTextColor(
                ContextCompat.getColor(
                    holder.textViewPrice.context, R.color.special_item_price
                )
            )
            holder.imageViewStar!!.visibility = View.VISIBLE
        } else {
            holder.textViewPrice.setTextColor(
                ContextCompat.getColor(
                    holder.textViewPrice.context, R.color.black
                )
            )
            holder.imageViewStar!!.visibility = View.GONE
        }
        // A quantity whose formatted value is "0.00" is shown as empty text so the hint shows
        // through. For special items the hint falls back to an empty string rather than "0".
        if (data.special_item_id == 1) {
            if (Utils.formatDecimalByString(data.quantity!!.toDouble()) == "0.00"
            ) {
                if (kgText.isNotEmpty()) {
                    holder.editText_kg.hint = kgText
                } else {
                    holder.editText_kg.hint = ""
                }
                holder.editText_kg.setText("")
            } else {
                holder.editText_kg.setText(
                    Utils.decimalFormat(data.quantity!!.toDouble().toString())
                )
            }
        } else {
            if (Utils.formatDecimalByString(data.quantity!!.toDouble()) == "0.00"
            ) {
                holder.editText_kg.setText("")
            } else {
                holder.editText_kg.setText(
                    Utils.decimalFormat(data.quantity!!.toDouble().toString())
                )
            }
        }
        // Packs the item's fields into a bundle for the product detail screen, with "MyList" as
        // the source and the current chip and search text so they can be restored.
        holder.imageCategory.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("itemName", data.item_name)
            bundle.putString("itemPrice", data.item_price)
            bundle.putString("itemImage", data.image_description)
            bundle.putString("uom", data.uom)
            bundle.putString("status", data.status)
            bundle.putString("image", data.image)
            bundle.putString("itemCode", data.item_code)
            bundle.putString("portion", data.portion)
            bundle.putString("quantity", data.quantity)
            bundle.putString("portion", data.portion)
            bundle.putString("mFrom", "MyList")
            bundle.putString("cateGoryName", currentChipValue)
            bundle.putString("SearchKeyword", searchValue)
            bundle.putString("specialItemId", data.special_item_id.toString())
            bundle.putString("inMyList", data.inMyList.toString())
            // The current destination is popped before navigating. The bottom navigation's my
            // order list item is then checked so that tab stays highlighted while the detail is
            // shown.
            fragment.findNavController().popBackStack()
            val menuItem =
                (fragment.requireActivity() as NewDashboardActivity).binding.appBar.bottomNavigation.menu.findItem(
                    R.id.myOrderListFragment
                )
            menuItem.isChecked = true
            holder.imageCategory.findNavController().navigate(R.id.productDetailFragment, bundle)
        }

        // Done closes the keyboard, and returning true consumes every editor action, so no other
        // IME action gets default handling.
        holder.editText_kg.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(fragment.requireActivity())
            }
            true
        }

        // Focus drives the watcher. setText runs here before setActive(true), so reformatting the
        // field does not write back into the list, and losing focus turns the watcher off so later
        // binds cannot change quantities.
        holder.editText_kg.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                if (userSession.isUserLogin) {
                    // A positive typed number is replaced by the stored quantity, formatted. Empty
                    // or zero text clears the field and stores "0.0".
                    if (holder.editText_kg.text.toString() != "" && (holder.editText_kg.text.toString()
                            .toDoubleOrNull() ?: 0.0) > 0
                    ) {
                        holder.editText_kg.setText(
                            Utils.decimalFormat(data.quantity!!.toDouble().toString())
                        )
                        data.quantity = data.quantity
                    } else {
                        holder.editText_kg.setText("")
                        data.quantity = "0.0"
                    }
                    if (data.uom != null && data.uom != "") {
                        holder.editText_kg.hint =
                            data.uom
                    } else {
                        holder.editText_kg.hint = "0"
                    }
                    // The watcher is pointed at this row's index and field only now, so edits go
                    // to the row that currently has focus.
                    holder.mWatcher.setActive(true)
                    holder.mWatcher.setPosition(position)
                    holder.mWatcher.setEditText1((view as EditText))
                } else {
                    // Without a login no watcher is turned on, and the fragment only recalculates
                    // the total.
                    if (fragment is MyOrderListFragment) {
                        (fragment as MyOrderListFragment).calculateTotalPrice(
                            initial = true,
                            boolean = true
                        )
                    }
                }
            } else {
                holder.mWatcher.setActive(false)
            }
        }

        // With images hidden, the heading becomes the tap target. Unlike the image tap, this path
        // passes "ShowImage" and does not pop the back stack before navigating.
        if (isShowImage == 0) {
            holder.imageCategory.visibility = View.GONE

            holder.textViewHeading.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("itemName", data.item_name)
                bundle.putString("itemPrice", data.item_price)
                bundle.putString("itemImage", data.image_description)
                bundle.putString("uom", data.uom)
                bundle.putString("status", data.status)
                bundle.putString("image", data.image)
                bundle.putString("itemCode", data.item_code)
                bundle.putString("portion", data.portion)
                bundle.putString("quantity", data.quantity)
                bundle.putString("portion", data.portion)
                bundle.putString("mFrom", "MyList")
                bundle.putString("cateGoryName", currentChipValue)
                bundle.putString("SearchKeyword", searchValue)
                bundle.putString("specialItemId", data.special_item_id.toString())
                bundle.putString("inMyList", data.inMyList.toString())
                bundle.putString("ShowImage", isShowImage.toString())
                val menuItem =
                    (fragment.requireActivity() as NewDashboardActivity).binding.appBar.bottomNavigation.menu.findItem(
                        R.id.myOrderListFragment
                    )
                menuItem.isChecked = true
                holder.imageCategory.findNavController()
                    .navigate(R.id.productDetailFragment, bundle)
            }
        } else {
            holder.imageCategory.visibility = View.VISIBLE
        }
    }

    /**
     * Throws if the list is null.
     */
    override fun getItemCount(): Int {
        return categoriesList!!.size
    }

    //this method is used to refresh the list with current items
    fun setList(arrList: ArrayList<Data>) {
        // Takes the caller's list as the new backing list and redraws every row. Positions saved
        // by the drag callback are not cleared.
        categoriesList = arrList

        notifyDataSetChanged()
    }

    override fun onItemDismiss(position: Int) {

        // Throws IndexOutOfBoundsException for a position outside the list.
        categoriesList!!.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Moves one entry by swapping neighbours in turn, so from 1 to 4 swaps (1,2), (2,3) and (3,4):
     * the item ends at 4 and the items from 2 to 4 move up one. Unlike the drag callback, it does
     * not update each item's position field.
     */
    override fun onItemMove(
        fromPosition: Int,
        toPosition: Int
    ) {

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                try {
                    Collections.swap(
                        categoriesList!!,
                        i,
                        i + 1
                    )
                } catch (e: Exception) {
                    // A failed swap stops the loop, but the fragment is still told about the move
                    // and notifyItemMoved still runs.
                    e.printStackTrace()
                    break
                }
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                try {
                    Collections.swap(
                        categoriesList!!,
                        i,
                        i - 1
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
            }
        }
        (fragment as MyOrderListFragment).onItemMove(
            fromPosition,
            toPosition
        )
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Holds the row's views. txtNA and imageViewStar are nullable here but force-unwrapped during
     * binding.
     */
    inner class ViewiewHolder(val itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageCategory: AppCompatImageView =
            itemView.findViewById(R.id.imageViewCategory)
        val textViewHeading: AppCompatTextView =
            itemView.findViewById(R.id.txtViewCategoryNamee)
        val imageViewRemove: AppCompatImageView =
            itemView.findViewById(R.id.imageViewRemove)
        val textViewPrice: AppCompatTextView =
            itemView.findViewById(R.id.textViewPrice)
        val rootViewCategory: ConstraintLayout =
            itemView.findViewById(R.id.rootcat)
        val editText_kg: EditText = itemView.findViewById(R.id.editTextkg)
        /**
         * Looked up as AppCompatTextView but stored as a plain TextView.
         */
        var txtNA: TextView? = itemView.findViewById<AppCompatTextView>(R.id.txtNA)
        var imageViewStar: AppCompatImageView? = itemView.findViewById(R.id.imageViewStar)
        /**
         * One watcher per holder. It stays registered and only acts while mActive is true.
         */
        var mWatcher: MutableWatcher = MutableWatcher()

    }

    /**
     * Bridges the focused quantity field to the list entry at mPosition. The focus listener
     * supplies the field, the index and the active flag, and afterTextChanged does nothing until
     * all three are set.
     */
    inner class MutableWatcher internal constructor() : TextWatcher {
        var editText: EditText? = null
        private var mActive = false
        private var mPosition = 0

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

        /**
         * Runs on every change once the watcher is active. It parses the text into the entry's
         * quantity, then passes the field's value to the fragment and recalculates the total.
         */
        override fun afterTextChanged(s: Editable) {
            if (mActive) {
                editText!!.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters = arrayOf(DecimalDigitsInputFilter())
                try {
                    if (s.toString().isNotEmpty()) {
                        if (s.toString()[0] == '.') {
                            categoriesList!![mPosition].quantity =
                                Utils.decimalFormat("0$s").toDouble().toString()
                        } else {
                            categoriesList!![mPosition].quantity =
                                Utils.decimalFormat(s.toString()).toDouble().toString()
                        }
                    } else {
                        categoriesList!![mPosition].quantity = "0.0"
                    }
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                    SnackNotify.showMessage(
                        "Please enter valid quantity.",
                        null
                    )
                    categoriesList!![mPosition].quantity = "0.0"
                    notifyDataSetChanged()
                }
                try {
                    // The value sent to the fragment is re-read from the field, with empty text
                    // counted as 0.0, so it is the raw typed number rather than the formatted one.
                    val d = if (Utils.isEmptyOrNull(editText!!.text.toString())) {
                        0.0
                    } else {
                        editText!!.text.toString().toDouble()
                    }
                    if (fragment is MyOrderListFragment) {
                        (fragment as MyOrderListFragment).setQuantityInAllItems(
                            categoriesList?.get(mPosition)?.item_code,
                            d, categoriesList!![mPosition]
                        )
                    }
                    // The initial flag passed to calculateTotalPrice depends on the first list
                    // entry's show_price and status, not on the row being edited. Any exception
                    // from this block is only printed.
                    if (categoriesList!![0].show_price == 1
                        && categoriesList!![0].status == "Active"
                    ) {
                        if (fragment is MyOrderListFragment) {
                            (fragment as MyOrderListFragment).calculateTotalPrice(
                                initial = true,
                                boolean = true
                            )
                        }
                    } else {
                        if (fragment is MyOrderListFragment) {
                            (fragment as MyOrderListFragment).calculateTotalPrice(
                                initial = false,
                                boolean = true
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Set by the focus listener when the field gains focus; afterTextChanged force-unwraps it.
         */
        fun setEditText1(editText: EditText?) {
            this.editText = editText
        }

        /**
         * An index into categoriesList captured at bind time, used for every write the watcher
         * makes.
         */
        fun setPosition(position: Int) {
            mPosition = position
        }

        /**
         * False during binding and after focus is lost, so setText calls then leave the list
         * unchanged.
         */
        fun setActive(active: Boolean) {
            mActive = active
        }
    }

    /**
     * The current categoriesList is the old list. Items count as the same by equals, and their
     * contents as the same when item_code and category_id both match.
     */
    private fun calculateDiff(newItems: List<Data>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = categoriesList!!.size
            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean =
                categoriesList!![oldItemPosition] == newItems[newItemPosition]

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val newItem = newItems[newItemPosition]
                val oldItem = categoriesList!![oldItemPosition]
                return newItem.item_code == oldItem.item_code && newItem.category_id == oldItem.category_id
            }
        })
    }
}

/**
 * Exchanges two elements through a temporary value. Both reads come before any write, so a bad
 * index throws before the list changes, and equal indices leave it as it was.
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    val tmp = this[index1] // 'this' corresponds to the list
    this[index1] = this[index2]
    this[index2] = tmp
}
