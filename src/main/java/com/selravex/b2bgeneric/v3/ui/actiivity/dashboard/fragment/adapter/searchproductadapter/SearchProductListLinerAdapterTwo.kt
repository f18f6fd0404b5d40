/*
 * Binds product search results from a shared, mutable list of Inventories into rows. Each row can
 * show or hide its image, price and add-to-list controls, take a typed quantity, and open a
 * product detail screen. Binding sets every row's visibility and listeners from the item's flags.
 * When a logged-in user focuses the quantity field, the holder's MutableWatcher is armed with that
 * row's position and EditText. Each later text change is then written back into categoriesList and
 * passed to the fragment, which syncs other items and recomputes totals. setData and setList
 * change the backing list, and showImage switches layout mode. Each of these rebinds every row.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.searchproductadapter

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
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
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.searchProduct.Inventories
import com.selravex.b2bgeneric.common.helper.ExpandableTextView
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.utils.DecimalDigitsInputFilter
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SearchProductListFragment
import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * categoriesList is changed in place by setData and by the watcher. cateGoryId and searchValue are
 * copied into the detail-screen bundles. isShowImage 0 selects the text-only layout, and any other
 * value shows images.
 */
class SearchProductListLinerAdapterTwo(var categoriesList: ArrayList<Inventories>, var fragment: SearchProductListFragment,
                                        var cateGoryId:String ,var searchValue:String,var isShowImage: Int) :
    RecyclerView.Adapter<SearchProductListLinerAdapterTwo.ViewiewHolder>() {

    var userSession: UserSession

    init {
        // requireContext() throws IllegalStateException if the fragment is not attached when the
        // adapter is built. The session is read once and reused for the currency symbol and the
        // login check.
        userSession = UserSession(fragment.requireContext())
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)

        return ViewiewHolder(v)
    }
    /**
     * Several views get their visibility set more than once below, and the last assignment wins.
     * For example, imgViewItem is finally decided by the isShowImage block at the end, after the
     * special-item checks.
     */
    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val inventories = categoriesList[position]

        holder.txtItem.text = inventories.item_name
        // Recycled rows may come back swiped open or with delete showing, so every bind closes the
        // swipe and hides the delete controls.
        holder.swipeLayout!!.close()
        holder.swipeLayout!!.isLeftSwipeEnabled = false
        holder.llayDelete!!.visibility = View.GONE
        holder.txtViewDelete!!.visibility = View.GONE
        // The symbol and price are joined as plain strings with no formatting. For example, "$"
        // and "12.5" give "$12.5".
        holder.txtItemPrice!!.text=userSession.currencySymbol+inventories.item_price
        holder.edtTxtQty!!.inputType= InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        holder.edtTxtQty!!.filters= arrayOf<InputFilter>(DecimalDigitsInputFilter())


        // Tags are reset on every bind, so a recycled view always carries its current adapter
        // position.
        holder.rlyProduct!!.setTag(position)
        holder.edtCommentProduct!!.setTag(position)
        holder.txtItem.tag = position
        holder.txtItemLeft!!.tag = position
        holder.llayDelete!!.tag = position

        // Only inMyList 0 shows the add-to-list area with the plus icon. Any other value hides the
        // area and sets the remove icon.
        if(inventories.inMyList==0)
        {
            holder.addItemImage?.visibility=View.VISIBLE
            holder.imageViewPluss!!.setImageResource(R.mipmap.ic_plus)

        }else
        {
            holder.addItemImage?.visibility=View.GONE
            holder.imageViewPluss!!.setImageResource(R.mipmap.ic_remove)

        }


        if (isShowImage == 0) {
            holder.imgViewItem!!.visibility = View.GONE
            holder.txtItemLeft!!.visibility = View.VISIBLE
            holder.txtItem.visibility = View.GONE
        } else {
            holder.imgViewItem!!.visibility = View.VISIBLE
            holder.txtItemLeft!!.visibility = View.GONE
            holder.txtItem.visibility = View.VISIBLE
        }
        // Removing before adding keeps exactly one registration of this holder's watcher on the
        // field. Adding it twice would make each edit run twice.
        holder.edtTxtQty!!.removeTextChangedListener(holder.mWatcher)
        holder.edtTxtQty!!.addTextChangedListener(holder.mWatcher)

        // The pending Picasso request is cancelled first, so an earlier load for this recycled
        // ImageView cannot land after the drawable is cleared.
        if (Utils.isEmptyOrNull(inventories.thumb_image)) {               //adding image
            Picasso.get().cancelRequest(holder.imgViewItem!!)
            holder.imgViewItem!!.setImageDrawable(null)
            holder.imgViewItem!!.visibility = View.VISIBLE
        } else {
            Picasso.get().load(inventories.thumb_image).into(holder.imgViewItem);
        }

        // special_title 1 turns the row into a section header. The product layout is hidden and
        // only the title text is shown.
        if (inventories.special_title == 1) {
            holder.rlyProduct!!.visibility = View.GONE
            holder.frmComment!!.visibility = View.GONE
            holder.txtItemTitle!!.visibility = View.VISIBLE
            holder.txtItemTitle!!.text = inventories.item_name!!
        } else {
            holder.rlyProduct!!.visibility = View.VISIBLE
            holder.frmComment!!.visibility = View.GONE
            holder.txtItemTitle!!.visibility = View.GONE
            holder.txtItemTitle!!.text = ""
        }

        // With inMyList 0 the click calls addListItemApiCall with the position as a string. With 1
        // it calls deleteItemClickListner. Any other value does nothing.
        holder.addItemImage?.setOnClickListener {
            if(inventories.inMyList==0)
            {
                if (fragment is SearchProductListFragment) {
                    (fragment as SearchProductListFragment).addListItemApiCall(inventories.item_code,position.toString())
                }
            }else if(inventories.inMyList==1)
            {
                if (fragment is SearchProductListFragment) {
                    (fragment as SearchProductListFragment).deleteItemClickListner(inventories.item_code)
                }
            }

        }

        // The status must equal "Active" exactly, case included. Otherwise the tools and price
        // become INVISIBLE, which keeps their space, and the NA label is shown.
        if (inventories.status == "Active") {
            holder.llayTools!!.visibility = View.VISIBLE
            holder.txtItemPrice!!.visibility = View.VISIBLE
            holder.txtNA!!.visibility = View.GONE
        } else {
            holder.llayTools!!.visibility = View.INVISIBLE
            holder.txtItemPrice!!.visibility = View.INVISIBLE
            holder.txtNA!!.visibility = View.VISIBLE
        }

        // The price is shown only if show_price is 1, special_item_id is 1 or special_title_Pos is
        // above 0, and the item is also Active. For example, an Active item with show_price 0,
        // special_item_id 0 and special_title_Pos 0 hides its price. An inactive item now gets
        // GONE instead of INVISIBLE.
        if (inventories.show_price == 1 || inventories.special_item_id == 1 || inventories.special_title_Pos > 0) {  //for handling price display
            if (inventories.status == "Active") {
                holder.txtItemPrice!!.visibility = View.VISIBLE  //visible
            } else {
                holder.txtItemPrice!!.visibility = View.GONE  //hide
            }
        } else {
            holder.txtItemPrice!!.visibility = View.GONE //hide
        }

        holder.txtItem.text = Utils.stripHtml(inventories.item_name)
        holder.txtItemLeft!!.text = Utils.stripHtml(inventories.item_name)

        // The !! throws a NullPointerException if uom is null. An empty uom gives the hint "0".
        if (inventories.uom!!.isNotEmpty()) holder.edtTxtQty!!.hint = inventories.uom else holder.edtTxtQty!!.setHint("0")

        if (inventories.special_item_id == 1) {
            holder.txtItemPrice!!.setTextColor(
                ContextCompat.getColor(
                    holder.txtItemPrice!!.context,
                    R.color.special_item_price
                )
            )
        } else {
            holder.txtItemPrice!!.setTextColor(ContextCompat.getColor(holder.txtItemPrice!!.context, R.color.black))

        }

        // A quantity that formats to "0.00" leaves the field empty so the hint shows. Special
        // items with an empty uom get an empty hint instead of "0". The watcher is already
        // attached, so these setText calls reach it, but it writes to the list only while its
        // active flag is set.
        if (inventories.special_item_id == 1 || inventories.special_title_Pos > 0) {
            if (Utils.formatDecimalByString(inventories.quantity) == "0.00") {
                if (inventories.uom!!.isNotEmpty()) holder.edtTxtQty!!.hint = inventories.uom else holder.edtTxtQty!!.setHint("")
                holder.edtTxtQty!!.setText("")
            }else{
                holder.edtTxtQty!!.setText(Utils.decimalFormat(inventories.quantity.toString()))
            }
        } else {
            if (Utils.formatDecimalByString(inventories.quantity) == "0.00") {
                holder.edtTxtQty!!.setText("")
            } else {
                holder.edtTxtQty!!.setText(Utils.decimalFormat(inventories.quantity.toString()))
            }
        }


        holder.edtTxtQty!!.imeOptions = EditorInfo.IME_ACTION_DONE
        // Focus gain arms the watcher and focus loss disarms it. Because of this, setText calls
        // made during binding or outside focus never write into the list.
        holder.edtTxtQty!!.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if(userSession.isUserLogin)
                {
                    if (holder.edtTxtQty!!.text.toString() == "" || (holder.edtTxtQty!!.text.toString()
                            .toDoubleOrNull() ?: 0.0) <= 0
                    ) {
                        holder.edtTxtQty!!.setText("")
                        inventories.quantity="0.0"
                    } else {
                        holder.edtTxtQty!!.setText(Utils.decimalFormat(inventories.quantity.toString()))
                        inventories.quantity=inventories.quantity
                    }

                    if (inventories.uom != null && inventories.uom != "") holder.edtTxtQty!!.hint =
                        inventories.uom
                    else holder.edtTxtQty!!.setHint("0")

                    // These setText calls run before the watcher is armed, so the normalization
                    // itself is not written back. The position captured at bind time is what later
                    // edits update.
                    holder.mWatcher.setActive(true)
                    holder.mWatcher.setPosition(position)
                    holder.mWatcher.setEditText1(view as EditText)
                }else
                {
                    // A user who is not logged in only triggers a total recalculation. The watcher
                    // stays inactive, so anything typed is not stored.
                    fragment.calculateTotalPrice(true,true)
                }

                Log.e("1qwe","2")
                Log.e("1qwe1","" + holder.edtTxtQty!!.text)
            } else {
                // Disarming stops edits after focus leaves, including text set by a rebind, from
                // changing the item at the old position.
                holder.mWatcher.setActive(false)
                Log.e("1qwe","1")
                Log.e("1qwe2","" + holder.edtTxtQty!!.text)
            }
        }


        // Special titles and special items hide the image and show the star. The image visibility
        // is set again by the isShowImage block below.
        if (inventories.special_title == 1) holder.imgViewItem!!.visibility = View.GONE
        else if (inventories.special_item_id == 1) holder.imgViewItem!!.visibility = View.GONE
        else holder.imgViewItem!!.visibility = View.VISIBLE

        if (inventories.special_title == 1) holder.imgStar?.visibility = View.VISIBLE
        else if (inventories.special_item_id == 1) holder.imgStar?.visibility = View.VISIBLE
        else holder.imgStar?.visibility = View.GONE


        // The image click and the name click build the same bundle and call isfromSearchNew().
        // They keep the search tab checked in the bottom navigation and navigate through txtItem's
        // NavController, so the row must be inside a NavHost.
        holder.imgViewItem!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("itemName", inventories.item_name)
            bundle.putString("itemPrice", inventories.item_price)
            bundle.putString("itemImage", inventories.image_description)
            bundle.putString("uom", inventories.uom)
            bundle.putString("status", inventories.status)
            bundle.putString("image", inventories.image)
            bundle.putString("portion",inventories.portion)
            bundle.putString("quantity", inventories.quantity.toString())
            bundle.putString("itemCode", inventories.item_code)
            bundle.putString("mFrom", "SearchProductList")
            bundle.putString("cateGoryId", cateGoryId)
            bundle.putString("SearchKeyword", searchValue)
            bundle.putString("specialItemId", inventories.special_item_id.toString())
            bundle.putString("inMyList", inventories.inMyList.toString())
            fragment.isfromSearchNew()
            (fragment.requireActivity() as NewDashboardActivity).binding.appBar.bottomNavigation.menu.findItem(
                R.id.searchProductListFragment).isChecked = true
            holder.txtItem.findNavController().navigate(R.id.productDetailFragment, bundle)
        }


        // This listener works the same way as the image click, so both entry points open the
        // detail screen with the same arguments.
        holder.txtItem.setOnClickListener {
            val bundle = Bundle()

            bundle.putString("itemName", inventories.item_name)
            bundle.putString("itemPrice", inventories.item_price)
            bundle.putString("itemImage", inventories.image_description)
            bundle.putString("uom", inventories.uom)
            bundle.putString("status", inventories.status)
            bundle.putString("image", inventories.image)
            bundle.putString("portion", inventories.portion)

            bundle.putString("quantity", inventories.quantity.toString())
            bundle.putString("itemCode", inventories.item_code)

            bundle.putString("mFrom", "SearchProductList")
            bundle.putString("cateGoryId", cateGoryId)
            bundle.putString("SearchKeyword", searchValue)
            bundle.putString("specialItemId", inventories.special_item_id.toString())
            bundle.putString("inMyList", inventories.inMyList.toString())
            fragment.isfromSearchNew()
            (fragment.requireActivity() as NewDashboardActivity).binding.appBar.bottomNavigation.menu.findItem(
                R.id.searchProductListFragment).isChecked = true
            holder.txtItem.findNavController().navigate(R.id.productDetailFragment, bundle)
        }

        if (isShowImage == 0) {

            holder.imgViewItem!!.visibility = View.GONE
            holder.txtItemLeft!!.visibility = View.VISIBLE
            holder.txtItem.visibility = View.GONE

            // The text-only name listener sends a different bundle. It adds ShowImage, leaves out
            // SearchKeyword and inMyList, maps a null image_description to "", and does not call
            // isfromSearchNew().
            holder.txtItemLeft?.setOnClickListener {
                val bundle2 = Bundle()

                bundle2.putString("itemName", inventories.item_name)
                bundle2.putString("itemPrice", inventories.item_price)
                bundle2.putString("itemImage", inventories.image_description ?: "")
                bundle2.putString("uom", inventories.uom)
                bundle2.putString("status", inventories.status)
                bundle2.putString("image", inventories.image)
                bundle2.putString("portion",inventories.portion)
                bundle2.putString("quantity", inventories.quantity.toString())
                bundle2.putString("itemCode", inventories.item_code)

                bundle2.putString("cateGoryId",cateGoryId)
                bundle2.putString("mFrom","SearchProductList")
                bundle2.putString("specialItemId", inventories.special_item_id.toString())
                bundle2.putString("ShowImage",isShowImage.toString())
                (fragment.requireActivity() as NewDashboardActivity).binding.appBar.bottomNavigation.menu.findItem(
                    R.id.searchProductListFragment).isChecked = true
                holder.txtItem.findNavController().navigate(R.id.productDetailFragment, bundle2)
            }
        } else {
            holder.imgViewItem!!.visibility = View.VISIBLE
            holder.txtItemLeft!!.visibility = View.GONE
            holder.txtItem.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        // The count is read from the live list, so any change to it must be followed by a notify
        // call.
        return categoriesList.size
    }




    fun setList(arrList: ArrayList<Inventories>) {
        // The caller's list becomes the backing list itself. Later setData calls and watcher edits
        // therefore change that same object.
        categoriesList = arrList
        notifyDataSetChanged()
    }

    /**
     * Any offset other than 1 appends. For example, offset 2 adds the next page after the rows
     * already shown.
     */
    fun setData(offset: Int, list: ArrayList<Inventories>, cateGoryId: String, searchValue: String) {
        // offset 1 is a fresh page, so the old results are dropped
        if (offset == 1) {
            categoriesList.clear()
        }
        // Both cateGoryId and searchValue are updated here.
        this.cateGoryId = cateGoryId
        this.searchValue = searchValue
        categoriesList.addAll(list)
        notifyDataSetChanged()
    }

    fun showImage(showImage: Int) {
        // Layout mode is applied only during binding, so every row is rebound to pick up the new
        // value.
        isShowImage = showImage
        notifyDataSetChanged()
    }


    /**
     * Each view is looked up once per holder. The ids used with !! in binding must exist in
     * item_product, and txtItem is the only non-null field. Each holder owns one watcher for its
     * whole life.
     */
    inner class ViewiewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtItem: ExpandableTextView = itemView.findViewById(R.id.txtItem)
        var txtItemLeft: ExpandableTextView? = itemView.findViewById(R.id.txtItemLeft)
        var llayParent: LinearLayoutCompat? = itemView.findViewById(R.id.llayParent)
        var edtTxtQty: EditText? = itemView.findViewById(R.id.edtTxtQty)
        var swipeLayout: SwipeLayout? = itemView.findViewById(R.id.swipe)
        var llayDelete: LinearLayout? = itemView.findViewById(R.id.llayDelete)
        var llayTools: LinearLayout? = itemView.findViewById(R.id.llayTools)
        var txtNA: TextView? = itemView.findViewById(R.id.txtNA)
        var txtViewDelete: TextView? = itemView.findViewById(R.id.txtViewDelete)
        var txtItemPrice: TextView? = itemView.findViewById(R.id.txtItemPrice)
        var frmComment: FrameLayout? = itemView.findViewById(R.id.frmComment)
        var rlyProduct: RelativeLayout? = itemView.findViewById(R.id.rlyProduct)
        var edtCommentProduct: EditText? = itemView.findViewById(R.id.edtCommentProduct)

        var txtItemTitle: TextView? = itemView.findViewById(R.id.txtItemTitle)
        var imgStar: ImageView? = itemView.findViewById(R.id.imgStar)

        var imgViewItem: ImageView? = itemView.findViewById(R.id.imgViewItem)  //image
        var relayTop: RelativeLayout? = itemView.findViewById(R.id.relayTop)  //image layout
        var relLayItem: RelativeLayout? = itemView.findViewById(R.id.relLayItem)  //product layout

        var addItemImage: RelativeLayout? = itemView.findViewById(R.id.rlyAddItem)  //add to list layout
        var imageViewPluss: ImageView? = itemView.findViewById(R.id.ImageViewPlusss)  //add / remove icon


        var mWatcher: MutableWatcher = MutableWatcher()
    }

    /**
     * The watcher is reused across binds. Its active flag, position and target EditText are set
     * only by the focus listener, and it writes into categoriesList at that stored position.
     */
    inner class MutableWatcher : TextWatcher {
       private var mActive:Boolean = false
       private var mPosition:Int=0
        var editText: EditText? = null
        fun setEditText1(editText1: EditText?) {
            editText = editText1
        }
        fun setPosition(position: Int){
            mPosition = position
        }
        fun setActive(active: Boolean) {
            mActive = active
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if(mActive){
                editText!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
                try {
                    if (s.toString().isNotEmpty()) {
                        if (s.toString()[0] == '.') categoriesList[mPosition].quantity = Utils.decimalFormat("0$s").toDouble().toString()
                        else categoriesList[mPosition].quantity = Utils.decimalFormat(s.toString()).toDouble().toString()
                    } else {
                        categoriesList[mPosition].quantity =  "0.0"

                    }
                } catch (e: NumberFormatException) {
                    // If the text cannot be parsed, the user sees a message and the quantity is
                    // reset. fragment.view!! throws if the fragment has no view at that moment.
                    e.printStackTrace()
                    SnackNotify.showMessage("Please enter valid quantity.", fragment.view!!.findViewById<RelativeLayout>(R.id.rootView));
                    categoriesList[mPosition].quantity =  "0.0"
                    notifyDataSetChanged()
                }

                // This step uses the raw field text, not the formatted value stored above. It
                // passes the item code, the parsed amount and the item to setQuantityInAllItems.
                // Totals are then recalculated, with the first argument true only when show_price
                // is 1 and the item is Active. Any exception here is caught and ignored.
                try {
                    val showPrice: Double = if (Utils.isEmptyOrNull(editText!!.text.toString())) 0.0
                    else editText!!.text.toString().toDouble()
                    (fragment).setQuantityInAllItems(categoriesList[mPosition].item_code, showPrice, categoriesList[mPosition])
                    if (categoriesList[mPosition].show_price == 1 && categoriesList[mPosition].status == "Active"){
                        (fragment).calculateTotalPrice(true,true)
                    }else (fragment).calculateTotalPrice(false,true)

                } catch (e: Exception) {
                }

            }
        }
    }


}
