/*
 * Renders a user's saved order list as RecyclerView rows where quantities can be typed in and rows
 * can be reordered by dragging. onBindViewHolder fills each row from categoriesList, and a per-row
 * MutableWatcher writes typed quantities back into that same list, then hands them to
 * MyOrderListFragment to recompute totals. The drag callback built in init records a start and end
 * position and, when the drag goes idle, swaps those two entries and calls fragment.saveItems.
 * categoriesList is shared by binding, the watcher, the drag callback and setList, so replacing or
 * reordering it changes what every later index refers to. Drag events reach the callback only once
 * itemTouchHelper has been attached to a RecyclerView.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.myorderadapter

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.ExpandableTextView
import com.selravex.b2bgeneric.common.helper.SnackNotify.showMessage
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.helper.Utils.decimalFormat
import com.selravex.b2bgeneric.common.helper.Utils.formatDecimalByString
import com.selravex.b2bgeneric.common.helper.Utils.isEmptyOrNull
import com.selravex.b2bgeneric.common.helper.Utils.stripHtml
import com.selravex.b2bgeneric.common.interface_.ItemAdapterHelperAdapter
import com.selravex.b2bgeneric.common.utils.DecimalDigitsInputFilter
import com.selravex.b2bgeneric.v3.model.mylist.Data
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.MyOrderListFragment
import com.squareup.picasso.Picasso
import java.util.Collections

/**
 * isShowImage of 0 switches rows to a text-only layout, and isCategoryExist of 1 allows reordering
 * only while the "All Products" chip is selected; currentChipValue and searchValue are only
 * forwarded to the product detail screen.
 */
class MyOrderListLinerAdapter(
    var categoriesList: ArrayList<Data>,
    var fragment: MyOrderListFragment,
    var currentChipValue: String,
    var searchValue: String,
    var isShowImage: Int,
    var isCategoryExist : Int
) : RecyclerView.Adapter<MyOrderListLinerAdapter.ViewiewHolder>(), ItemAdapterHelperAdapter {

    /**
     * Built from fragment.requireContext() when the adapter is constructed, so the fragment must
     * already be attached at that point.
     */
    var userSession: UserSession = UserSession(fragment.requireContext())
    /**
     * Becomes true when a drag starts and is cleared only after a drag ends in a successful swap.
     */
    var isDragging = false
    /**
     * Assigned once in init; drags reach the callback below only through this helper.
     */
    val itemTouchHelper: ItemTouchHelper
    var scrollDy: Int = 0

    init {
        // Drag is allowed in all four directions, and the swipe flags are 0, so onSwiped is never
        // reached through this callback.
        val callback: ItemTouchHelper.Callback =
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
            ) {
                // Both positions use -1 to mean unset; a swap happens only when both are set and
                // differ.
                var oldPosition = -1
                var newPosition = -1

                // Only the hovered target is recorded here, and only for the "All Products" chip;
                // in every other chip newPosition stays -1, so the idle step never swaps anything.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {

                    if (userSession.currentChip == "All Products") {
                        newPosition = target.adapterPosition
                    }
                    // Returning false means the list and the views are not moved while the finger
                    // is still dragging; the whole change is applied once, when the drag ends.
                    return false

                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {

                }

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                    // With categories present the drag is limited to the "All Products" chip, and
                    // the else branch below handles it for every chip; the steps inside each
                    // branch are the same.
                    if(isCategoryExist == 1) {
                        if (userSession.currentChip == "All Products") {
                            when (actionState) {
                                ItemTouchHelper.ACTION_STATE_DRAG -> {
                                    // Drag started
                                    Utils.hideSoftKeyboard(fragment.requireActivity())
                                    // Drag start hides the keyboard, so a quantity field that is
                                    // still being edited does not stay open while rows move.
                                    isDragging = true
                                    if (viewHolder != null) {
                                        oldPosition = viewHolder.adapterPosition
                                    }
                                }

                                ItemTouchHelper.ACTION_STATE_IDLE -> {
                                    try {

                                        // The two endpoints are swapped, not shifted: dragging row
                                        // 2 to row 5 exchanges entries 2 and 5 and sets their
                                        // position fields to 5 and 2, while rows 3 and 4 stay
                                        // where they are.
                                        if (oldPosition != -1 && newPosition != -1 && oldPosition != newPosition) {
                                            // Ensure positions are within bounds
                                            if (oldPosition < categoriesList.size && newPosition < categoriesList.size) {
                                                val item = categoriesList[oldPosition]
                                                val itemTwo = categoriesList[newPosition]
                                                item.position = newPosition
                                                itemTwo.position = oldPosition

                                                // Update list
                                                categoriesList[oldPosition] = itemTwo
                                                // Both slots are written before saveItems runs, so
                                                // the fragment sees the list already swapped.
                                                categoriesList[newPosition] = item

                                                // The positions are reset only after a successful
                                                // swap; in the out-of-range case they stay set until
                                                // the next drag start replaces oldPosition.
                                                fragment.saveItems(oldPosition, newPosition)

                                                // Reset positions
                                                oldPosition = -1
                                                newPosition = -1
                                                isDragging = false
                                            } else {
                                                Log.d("ItemTouchHelper", "Invalid positions: oldPosition=$oldPosition, newPosition=$newPosition")
                                            }
                                        }
                                    } catch (e: IndexOutOfBoundsException) {
                                        Log.d("ItemTouchHelper", "Index out of bounds: $e")
                                    } catch (e: Exception) {
                                        Log.d("ItemTouchHelper", "Unexpected error: $e")
                                    }

                                }
                            }
                        }
                    }else{
                        // Without categories the drag runs in any chip, but onMove still records
                        // newPosition only for "All Products".
                        when (actionState) {
                            ItemTouchHelper.ACTION_STATE_DRAG -> {
                                // Drag started
                                Utils.hideSoftKeyboard(fragment.requireActivity())
                                isDragging = true
                                if (viewHolder != null) {
                                    oldPosition = viewHolder.adapterPosition
                                }
                            }

                            ItemTouchHelper.ACTION_STATE_IDLE -> {
                                try {

                                    // Same swap as the branch above: two entries exchange places
                                    // and position fields, saveItems gets both indices, and the
                                    // markers are reset.
                                    if (oldPosition != -1 && newPosition != -1 && oldPosition != newPosition) {
                                        // Ensure positions are within bounds
                                        if (oldPosition < categoriesList.size && newPosition < categoriesList.size) {
                                            val item = categoriesList[oldPosition]
                                            val itemTwo = categoriesList[newPosition]
                                            item.position = newPosition
                                            itemTwo.position = oldPosition

                                            // Update list
                                            categoriesList[oldPosition] = itemTwo
                                            categoriesList[newPosition] = item

                                            fragment.saveItems(oldPosition, newPosition)

                                            // Reset positions
                                            oldPosition = -1
                                            newPosition = -1
                                            isDragging = false
                                        } else {
                                            Log.d("ItemTouchHelper", "Invalid positions: oldPosition=$oldPosition, newPosition=$newPosition")
                                        }
                                    }
                                } catch (e: IndexOutOfBoundsException) {
                                    Log.d("ItemTouchHelper", "Index out of bounds: $e")
                                } catch (e: Exception) {
                                    Log.d("ItemTouchHelper", "Unexpected error: $e")
                                }

                            }
                        }
                    }


                }
            }
        // The helper is built in init so the property can stay a val, and the callback captures
        // this adapter's categoriesList and fragment.
        itemTouchHelper = ItemTouchHelper(callback)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every row uses the same item_product layout; section titles reuse it and hide the
        // product part.
        val view = inflater.inflate(R.layout.item_product, parent, false)
        return ViewiewHolder(view)
    }

    /**
     * Each bind resets every view it touches, because recycled holders keep the visibility, text
     * and listeners of the row they showed before.
     */
    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val `object` = categoriesList[position]

        holder.txtItem.text = `object`.item_name
        // Swiping is turned off for every row here, and the delete strip is hidden, so deleting
        // goes through the remove icon below.
        holder.swipeLayout!!.close()
        holder.rlyProduct!!.tag = position
        holder.edtCommentProduct!!.tag = position
        holder.txtItem.tag = position
        holder.txtItemLeft!!.tag = position
        holder.llayDelete!!.tag = position
        // Decimal number input plus DecimalDigitsInputFilter are applied again on every bind; the
        // watcher applies them again while the field is being typed into.
        holder.edtTxtQty!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        holder.edtTxtQty!!.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter())
        holder.rlyAddItem.visibility = View.VISIBLE
        holder.imageViewPlus.visibility = View.VISIBLE
        holder.imageViewPlus.setImageResource(R.mipmap.ic_remove)
        // item_price must be a parseable, non-null number, or this line throws before the row is
        // shown.
        holder.txtItemPrice!!.text = userSession.currencySymbol + Utils.formatDecimalByString(`object`.item_price!!.toDouble())
        holder.llayDelete!!.visibility = View.GONE
        holder.txtViewDelete!!.visibility = View.GONE
        holder.swipeLayout!!.isSwipeEnabled = false
        holder.swipeLayout!!.isLeftSwipeEnabled = false
        // The price shows only if the item has show_price 1, is a special item, or has a positive
        // special_title_Pos, and then only for status "Active"; the later copy of this block
        // decides the final visibility.
        if(`object`.show_price != 1 && `object`.special_item_id!= 1 && `object`.special_title_Pos <= 0){
            holder.txtItemPrice!!.visibility = View.GONE
        }else{
            if(`object`.status.equals("Active")){
                holder.txtItemPrice!!.visibility = View.VISIBLE
            }else{
                holder.txtItemPrice!!.visibility = View.GONE
            }
        }
        // A special_title of 1 turns the row into a section heading: the product part is hidden
        // and item_name is shown as the title.
        if (`object`.special_title != null && `object`.special_title == 1) {
            holder.rlyProduct!!.visibility = View.GONE
            holder.txtItemTitle!!.visibility = View.VISIBLE
            holder.frmComment!!.visibility = View.GONE
            holder.txtItemTitle!!.text = `object`.item_name!!
        } else {
            holder.txtItemTitle!!.text = ""
            holder.rlyProduct!!.visibility = View.VISIBLE
            holder.frmComment!!.visibility = View.GONE
            holder.txtItemTitle!!.visibility = View.GONE
        }

        if (`object`.special_item_id == 1){
            holder.txtItemPrice!!.setTextColor(
                ContextCompat.getColor(
                    holder.txtItemPrice!!.context, R.color.special_item_price)
            )
        }else{
            holder.txtItemPrice!!.setTextColor(
                ContextCompat.getColor(
                    holder.txtItemPrice!!.context, R.color.black)
            )
        }
        // The star marks both section headings and special items.
        if (`object`.special_title == 1 || `object`.special_item_id == 1) {
            holder.imgStar?.visibility = View.VISIBLE
        } else {
            holder.imgStar?.visibility = View.GONE
        }

        // Removing before adding keeps a single instance of this holder's watcher attached,
        // however many times the holder is rebound.
        holder.edtTxtQty!!.removeTextChangedListener(holder.mWatcher)
        holder.edtTxtQty!!.addTextChangedListener(holder.mWatcher)
        // Without a thumbnail, any load still running for this recycled ImageView is cancelled and
        // the old image is cleared, so the previous row's picture does not show through.
        if (!isEmptyOrNull(`object`.thumb_image)) {
            Picasso.get().load(`object`.thumb_image).into(holder.imgViewItem)
        } else {
            Picasso.get().cancelRequest(holder.imgViewItem!!)
            holder.imgViewItem!!.setImageDrawable(null)
        }
        if (`object`.special_title != null && `object`.special_title == 1) {
            holder.rlyProduct!!.visibility = View.GONE
            holder.txtItemTitle!!.visibility = View.VISIBLE
            holder.frmComment!!.visibility = View.GONE
            holder.txtItemTitle!!.text = `object`.item_name!!
        } else {
            holder.txtItemTitle!!.text = ""
            holder.rlyProduct!!.visibility = View.VISIBLE
            holder.frmComment!!.visibility = View.GONE
            holder.txtItemTitle!!.visibility = View.GONE
        }
       // Items whose status is not "Active" keep their space but hide the tools and price, and
       // show the NA label instead.
       if (`object`.status.equals("Active")){
           holder.llayTools!!.visibility = View.VISIBLE
           holder.txtItemPrice!!.visibility = View.VISIBLE
           holder.txtNA!!.visibility = View.GONE
       }else{
           holder.llayTools!!.visibility = View.INVISIBLE
           holder.txtItemPrice!!.visibility = View.INVISIBLE
           holder.txtNA!!.visibility = View.VISIBLE
       }
        // Runs after the status block, so it has the last word on price visibility: show_price 1
        // with status "Inactive" ends GONE here, not INVISIBLE.
        if(`object`.show_price != 1 && `object`.special_item_id!= 1 && `object`.special_title_Pos <= 0){
            holder.txtItemPrice!!.visibility = View.GONE
        }else{
            if(`object`.status.equals("Active")){
                holder.txtItemPrice!!.visibility = View.VISIBLE
            }else{
                holder.txtItemPrice!!.visibility = View.GONE
            }
        }

        holder.txtItem.text = stripHtml(`object`.item_name)
        holder.txtItemLeft!!.text = stripHtml(`object`.item_name)
        // uom must not be null here; an empty uom gives the hint "0".
        if (`object`.uom!!.length > 0) {
            holder.edtTxtQty!!.hint = `object`.uom
        } else {
            holder.edtTxtQty!!.hint = "0"
        }
        // Both delete triggers read categoriesList at the position captured at bind time and pass
        // its item_code to the fragment, and they do so only when the user is logged in.
        holder.llayDelete!!.setOnClickListener {
            if (fragment is MyOrderListFragment && userSession.isUserLogin)
                fragment.deleteItemClickListner(categoriesList[position].item_code)
        }

        // This icon is set to the remove image above, so it works as a second delete button.
        holder.imageViewPlus.setOnClickListener {
            if (fragment is MyOrderListFragment && userSession.isUserLogin)
                fragment.deleteItemClickListner(categoriesList[position].item_code)
        }

        // A quantity that formats to "0.00" leaves the field empty so the hint shows; for example
        // "0" gives "0.00" and an empty field, while "2" is shown through decimalFormat. Special
        // items get the uom, or an empty hint, in place of "0".
        if (`object`.special_item_id == 1 || `object`.special_title_Pos > 0) {

            if (formatDecimalByString(`object`.quantity!!.toDouble()).equals("0.00")) {
                if (`object`.uom!!.length > 0) {
                    holder.edtTxtQty!!.hint = `object`.uom
                } else {
                    holder.edtTxtQty!!.hint = ""
                }
                holder.edtTxtQty!!.setText("")

                } else {

                holder.edtTxtQty!!.setText(Utils.decimalFormat(`object`.quantity!!.toDouble().toString()))

            }
        } else {

            if (Utils.formatDecimalByString(`object`.quantity!!.toDouble()).equals("0.00") ){

                holder.edtTxtQty!!.setText("")
            }
            else {
                holder.edtTxtQty!!.setText(Utils.decimalFormat(`object`.quantity!!.toDouble().toString()))
            }
        }


        // Both tested values hide the keyboard, and the listener returns true, which consumes
        // every editor action on this field.
        holder.edtTxtQty!!.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId === EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(fragment.requireActivity())
            }
            if (actionId === KeyEvent.KEYCODE_ENTER) {
                Utils.hideSoftKeyboard(fragment.requireActivity())
            }
            true
        }

        // Focus controls the watcher: it is switched on with this row's position and EditText when
        // the field gains focus, and switched off when the field loses it.
        holder.edtTxtQty!!.onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {

                // Logged-in users can edit; for guests, focus only triggers a total recalculation
                // and the watcher stays off, so typed text is never written to the list.
                if (userSession.isUserLogin) {

                    fragment.updateListItem()

                    // A positive number in the field is replaced by the model's quantity formatted
                    // again, while empty, zero, negative or unparseable text clears the field and
                    // resets the model to "0.0".
                    if (holder.edtTxtQty!!.text.toString() != "" && !((holder.edtTxtQty!!.text.toString().toDoubleOrNull() ?: 0.0) <= 0.0)) {
                        holder.edtTxtQty!!.setText(decimalFormat(`object`.quantity!!.toDouble().toString()))
                        `object`.quantity = `object`.quantity
                    } else {
                        holder.edtTxtQty!!.setText("")
                        `object`.quantity = "0.0"
                    }

                    if (`object`.uom == null || `object`.uom == "") {
                        holder.edtTxtQty!!.hint = "0"
                    } else {
                        holder.edtTxtQty!!.hint = `object`.uom
                    }

                    // The watcher is switched on after the setText calls above, so those
                    // programmatic changes do not feed back into the list or the totals.
                    holder.mWatcher!!.setActive(true)
                    holder.mWatcher!!.setPosition(position)
                    holder.mWatcher!!.setEditText1(view as EditText)
                } else {
                    // Without a login, focusing the field only recalculates the total with both
                    // flags true.
                    fragment.calculateTotalPrice(true, true)
                }
                Log.e("1qwe", "2")
                Log.e("1qwe1", "" + holder.edtTxtQty!!.text)
            } else {
                // Once off, text changes such as those from a later rebind of this holder no
                // longer reach the list or the fragment.
                holder.mWatcher!!.setActive(false)
                Log.e("1qwe", "1")
                Log.e("1qwe2", "" + holder.edtTxtQty!!.text)
            }
        }

        // The image and name clicks send the same product data to the detail screen;
        // currentChipValue and searchValue go along in the bundle.
        holder.imgViewItem!!.setOnClickListener { _: View? ->
            val bundle = Bundle()
            bundle.putString("itemName", `object`.item_name)
            bundle.putString("itemPrice", `object`.item_price)
            bundle.putString("itemImage", `object`.image_description ?: "")
            bundle.putString("uom", `object`.uom)
            bundle.putString("status", `object`.status)
            bundle.putString("image", `object`.image)
            bundle.putString("quantity", `object`.quantity)
            bundle.putString("itemCode", `object`.item_code)
            bundle.putString("portion", `object`.portion)
            bundle.putString("mFrom", "MyList")
            bundle.putString("cateGoryName",currentChipValue)
            bundle.putString("SearchKeyword",searchValue)
            bundle.putString("specialItemId","${`object`.special_item_id}")
            bundle.putString("inMyList","${`object`.inMyList}")
            // The current screen is popped before navigating, and the My Order List tab is checked
            // by hand, so the bottom bar still marks that tab while product detail is shown.
            fragment.findNavController().popBackStack()
            val activity = fragment.requireActivity() as NewDashboardActivity
            val item = activity.binding.appBar.bottomNavigation.menu.findItem(R.id.myOrderListFragment)
            item.isChecked = true
            fragment.findNavController().navigate(R.id.productDetailFragment, bundle)
        }
        holder.txtItem.setOnClickListener { _: View? ->
            val bundle = Bundle()
            bundle.putString("itemName", `object`.item_name)
            bundle.putString("itemPrice", `object`.item_price)
            bundle.putString("itemImage", `object`.image_description ?: "")
            bundle.putString("uom", `object`.uom)
            bundle.putString("status", `object`.status)
            bundle.putString("image", `object`.image)
            bundle.putString("quantity", `object`.quantity)
            bundle.putString("itemCode", `object`.item_code)
            bundle.putString("portion", `object`.portion)
            bundle.putString("mFrom", "MyList")
            bundle.putString("cateGoryName",currentChipValue)
            bundle.putString("SearchKeyword",searchValue)
            bundle.putString("specialItemId","${`object`.special_item_id}")
            bundle.putString("inMyList","${`object`.inMyList}")
            fragment.findNavController().popBackStack()
            val activity = fragment.requireActivity() as NewDashboardActivity
            val item = activity.binding.appBar.bottomNavigation.menu.findItem(R.id.myOrderListFragment)
            item.isChecked = true
            fragment.findNavController().navigate(R.id.productDetailFragment, bundle)
        }

        // With isShowImage at 0 the picture is hidden and the left-aligned name takes the place of
        // the normal name.
        if (isShowImage == 0){
            holder.imgViewItem!!.visibility = View.GONE
            holder.txtItemLeft!!.visibility = View.VISIBLE
            holder.txtItem.visibility = View.GONE

            // Unlike the two listeners above, this one does not pop the back stack and also passes
            // ShowImage.
            holder.txtItemLeft?.setOnClickListener { _: View? ->
                val bundle = Bundle()
                bundle.putString("itemName", `object`.item_name)
                bundle.putString("itemPrice", `object`.item_price)
                bundle.putString("itemImage", `object`.image_description ?: "")
                bundle.putString("uom", `object`.uom)
                bundle.putString("status", `object`.status)
                bundle.putString("image", `object`.image)
                bundle.putString("quantity", `object`.quantity)
                bundle.putString("itemCode", `object`.item_code)
                bundle.putString("portion", `object`.portion)
                bundle.putString("mFrom", "MyList")
                bundle.putString("cateGoryName",currentChipValue)
                bundle.putString("SearchKeyword",searchValue)
                bundle.putString("specialItemId","${`object`.special_item_id}")
                bundle.putString("inMyList","${`object`.inMyList}")
                bundle.putString("ShowImage", isShowImage.toString())
                val activity = fragment.requireActivity() as NewDashboardActivity
                val item = activity.binding.appBar.bottomNavigation.menu.findItem(R.id.myOrderListFragment)
                item.isChecked = true
                fragment.findNavController().navigate(R.id.productDetailFragment, bundle)
            }

        }else{
            holder.imgViewItem!!.visibility = View.VISIBLE
            holder.txtItemLeft!!.visibility = View.GONE
            holder.txtItem.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * Replaces the list reference itself, so the drag callback and the watchers read the new list
     * from here on; notifyDataSetChanged rebinds every row.
     */
    fun setList(arrList: ArrayList<Data>) {
        categoriesList = arrList
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index in categoriesList, or removeAt throws.
     */
    override fun onItemDismiss(position: Int) {
        categoriesList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Moves one entry by swapping neighbours one at a time: moving 1 to 4 swaps (1,2), (2,3),
     * (3,4), so the item from 1 ends at 4 and items 2 to 4 each shift up one. This is a shift,
     * unlike the two-slot swap in the drag callback.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(categoriesList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(categoriesList, i, i - 1)
            }
        }
        // The fragment is told about the move after the list has been reordered, and before the
        // RecyclerView animates it.
        fragment.onItemMove(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

    }

    /**
     * Looks up every row view once when the holder is created and keeps its own MutableWatcher,
     * which lives as long as the holder.
     */
    inner class ViewiewHolder(private val itemViewx: View) :
        RecyclerView.ViewHolder(itemViewx) {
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
        var imageViewPlus: ImageView
        var rlyAddItem: RelativeLayout
        var relLayItem: RelativeLayout?
        var mWatcher: MutableWatcher

        /**
         * Most views are held as nullable and reached with !! during bind, so item_product must
         * contain each of these ids.
         */
        init {
            txtItem = itemViewx.findViewById(R.id.txtItem)
            txtItemLeft = itemViewx.findViewById(R.id.txtItemLeft)
            llayParent = itemViewx.findViewById(R.id.llayParent)
            edtTxtQty = itemViewx.findViewById(R.id.edtTxtQty)
            swipeLayout = itemViewx.findViewById(R.id.swipe)
            llayDelete = itemViewx.findViewById(R.id.llayDelete)
            llayTools = itemViewx.findViewById(R.id.llayTools)
            txtNA = itemViewx.findViewById(R.id.txtNA)
            txtViewDelete = itemViewx.findViewById(R.id.txtViewDelete)
            txtItemPrice = itemViewx.findViewById(R.id.txtItemPrice)
            frmComment = itemViewx.findViewById(R.id.frmComment)
            rlyProduct = itemViewx.findViewById(R.id.rlyProduct)
            edtCommentProduct = itemViewx.findViewById(R.id.edtCommentProduct)
            txtItemTitle = itemViewx.findViewById(R.id.txtItemTitle)
            imgStar = itemViewx.findViewById(R.id.imgStar)
            imgViewItem = itemViewx.findViewById(R.id.imgViewItem)
            imageViewPlus = itemViewx.findViewById(R.id.ImageViewPlusss)
            rlyAddItem = itemViewx.findViewById(R.id.rlyAddItem)
            relLayItem = itemViewx.findViewById(R.id.relLayItem)
            mWatcher = MutableWatcher()
        }

        val itemView: View
            get() = itemViewx
    }

    /**
     * An inner class, so it writes straight into the adapter's current categoriesList and calls
     * the adapter's fragment.
     */
    inner class MutableWatcher : TextWatcher {
        private var mActive = false
        /**
         * Stays 0 until focus gives it the row's position, so the watcher writes only to the row
         * it was last focused on.
         */
        private var mPosition = 0
        var editText: EditText? = null

        fun setEditText1(editText: EditText) {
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
         * Does nothing while inactive. When active, it stores the parsed quantity in the model at
         * mPosition, then pushes the raw field value to the fragment and recalculates totals.
         */
        override fun  afterTextChanged(s: Editable) {
            if (mActive) {
                // The input type and decimal filter are applied again on every change, the same
                // way onBindViewHolder sets them.
                editText!!.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters =
                    arrayOf<InputFilter>(DecimalDigitsInputFilter())
                try {
                    if (s.toString().isNotEmpty()) {

                        // A leading dot gets a zero in front, so ".5" is parsed as "0.5"; an empty
                        // field stores "0.0".
                        if (s.toString()[0] == '.') {
                            categoriesList[mPosition].quantity = decimalFormat("0$s").toDouble().toString()
                        } else {
                            categoriesList[mPosition].quantity = decimalFormat(s.toString()).toDouble().toString()
                        }

                    } else {
                        categoriesList[mPosition].quantity = "0.0"
                    }
                } catch (e: NumberFormatException) {
                    // Text that cannot be parsed resets the model to "0.0", shows a message on the
                    // fragment's rootView and rebinds every row.
                    e.printStackTrace()
                    showMessage("Please enter valid quantity.",
                        fragment.view!!.findViewById<RelativeLayout>(R.id.rootView))
                    categoriesList[mPosition].quantity = "0.0"
                    notifyDataSetChanged()
                }
                // Errors in this second step are caught and ignored, so for text that does not
                // parse the fragment gets neither the quantity nor a new total.
                try {
                    val number: Double =
                        if (isEmptyOrNull(editText!!.text.toString()) == true) 0.0 else editText!!.text.toString()
                            .toDouble()
                    // The number comes from the field's raw text, not from the formatted model
                    // value; an empty field sends 0.0.
                    fragment.setQuantityInAllItems(
                        categoriesList[mPosition].item_code,
                        number,
                        categoriesList[mPosition]
                    )
                    // The first argument of calculateTotalPrice is true only when the item's
                    // status is "Active".
                    if (categoriesList[mPosition].status.equals("Active")) {
                        fragment.calculateTotalPrice(true, true)
                    } else {
                        fragment.calculateTotalPrice(false, true)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


}
