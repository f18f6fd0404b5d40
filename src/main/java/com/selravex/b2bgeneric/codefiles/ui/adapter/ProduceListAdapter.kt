/*
 * Binds a list of ProduceListItem entries into item_product rows for a RecyclerView, and writes
 * quantity and comment edits back into that same list. Each row is shown either as a section title
 * or as a product with a name, an optional image, a price, a quantity field and a comment field,
 * plus a swipe-out delete action. Focus listeners set up during binding switch on a per-holder
 * TextWatcher with the row position. While a watcher is on, each keystroke updates productList and
 * then calls MyProduceListFragment to spread the quantity and recompute totals. Drag reordering
 * and dismissal come through ItemAdapterHelperAdapter and change productList in place. The
 * click-sound MediaPlayer is released when the adapter is detached from its RecyclerView and
 * created again when it is reattached.
 */
package com.selravex.b2bgeneric.codefiles.ui.adapter

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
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

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.productlistItem.ProduceListItem
import com.selravex.b2bgeneric.codefiles.ui.fragment.MyProduceListFragment
import com.selravex.b2bgeneric.common.helper.AlertDialogManager
import com.selravex.b2bgeneric.common.helper.ExpandableTextView
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.SnackNotify
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.interface_.ItemAdapterHelperAdapter
import com.selravex.b2bgeneric.common.requestresponse.InputFilterMinMax
import com.squareup.picasso.Picasso

import java.util.Collections

/**
 * productList is changed in place by edits, moves and dismissals, so a caller holding the same
 * ArrayList instance sees those changes; setProductList swaps in a different list reference.
 */
class ProduceListAdapter(
    var context: Context, var productList: ArrayList<ProduceListItem>,
    var rootView: CoordinatorLayout, var listFragment: MyProduceListFragment, var isShowImage: Int, var currencySymbol: String
) : RecyclerView.Adapter<ProduceListAdapter.Holder>(), ItemAdapterHelperAdapter {
    /**
     * Read when a quantity field gains focus, to choose between starting an edit and only
     * recomputing totals.
     */
    var userSession: UserSession = UserSession(context)
    /**
     * Forwarded to listFragment.onItemMove so a reorder is applied to the matching category tab.
     */
    var tabPosition: Int = 0
    /**
     * Created with the adapter and released in onDetachedFromRecyclerView; mpReleased records that
     * release so onAttachedToRecyclerView knows to create a new player.
     */
    var mp: MediaPlayer = MediaPlayer.create(context, R.raw.btn_press_sound)
    private var mpReleased = false

    /**
     * The comment field that most recently gained focus; MutableWatcherComments reads its text
     * from here rather than from the Editable it receives, so it must be assigned before that
     * watcher is switched on.
     */
    var editTextComment: EditText? = null
    /**
     * Set to the price view of the row whose quantity field last gained focus.
     */
    var txtPriceView: TextView? = null

    /**
     * Stores the tab index only; nothing is rebound until the next bind or notify.
     */
    fun selectedCategoryTabPosition(tabPosition: Int) {
        this.tabPosition = tabPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product, parent, false)
        )
    }

    /**
     * Holders are recycled, so every visibility, colour, text and listener is set again here.
     * Position tags are stored on views so later listeners can read the row index as it was at
     * bind time.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = productList[position]
        holder.swipeLayout!!.close()
        holder.rlyProduct!!.tag = position
        holder.edtCommentProduct!!.tag = position
        holder.txtItem.tag = position
        holder.txtItemLeft!!.tag = position
        holder.llayDelete!!.tag = position

        // isShowImage 0 hides the image and shows the name in txtItemLeft; any other value shows
        // the image and uses txtItem.
        if (isShowImage == 0) {
            holder.imgViewItem!!.visibility = View.GONE
            holder.txtItemLeft!!.visibility = View.VISIBLE
            holder.txtItem.visibility = View.GONE

        } else {
            holder.imgViewItem!!.visibility = View.VISIBLE
            holder.txtItemLeft!!.visibility = View.GONE
            holder.txtItem.visibility = View.VISIBLE
        }
        /*Set the font family to respective views*/
        FontHelper.applyFont(context, holder.txtItem, FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context, holder.txtItemLeft, FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context, holder.edtTxtQty, FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context, holder.txtNA, FontHelper.FontType.FONTROMED)
        FontHelper.applyFont(context, holder.txtItemTitle, FontHelper.FontType.FONTROMED)

        // Removing before adding keeps exactly one copy of each watcher on the field, because the
        // same holder is bound many times and repeated adds would stack duplicate watchers.
        holder.edtTxtQty!!.removeTextChangedListener(holder.mWatcher)
        holder.edtTxtQty!!.addTextChangedListener(holder.mWatcher)
        holder.edtCommentProduct!!.removeTextChangedListener(holder.mWatcherComments)
        holder.edtCommentProduct!!.addTextChangedListener(holder.mWatcherComments)

        if (!Utils.isEmptyOrNull(item.thumb_image)) {
            Picasso.get().load(item.thumb_image).into(holder.imgViewItem)
        } else {
            // Cancelling stops a pending load for the previous item from landing in this recycled
            // image view.
            Picasso.get().cancelRequest(holder.imgViewItem!!)
            holder.imgViewItem!!.setImageDrawable(null)
        }

        // special_title == 1 rows act as headers: the product layout is hidden and only the title
        // text shows. The comment frame is hidden in both branches and shown again below only when
        // isCommentBoxShown is set.
        if (item.special_title == 1) {
            holder.rlyProduct!!.visibility = View.GONE
            holder.txtItemTitle!!.visibility = View.VISIBLE
            holder.frmComment!!.visibility = View.GONE
            holder.txtItemTitle!!.text = item.prodName!!
        } else {
            holder.txtItemTitle!!.text = ""
            holder.rlyProduct!!.visibility = View.VISIBLE
            holder.frmComment!!.visibility = View.GONE
            holder.txtItemTitle!!.visibility = View.GONE
        }
        // Both branches finish with white backgrounds and black name text, so even and odd rows
        // look the same. Only the price colour varies: special_item_price when special_item_id is
        // 1 or special_title_Pos > 0, otherwise black.
        if (position % 2 == 0) {
            if (item.special_item_id != 1 && item.special_title_Pos <= 0) {
                holder.txtItemPrice!!.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.txtItem.setTextColor(ContextCompat.getColor(context, R.color.txtTitleColor))
                holder.txtItemLeft!!.setTextColor(ContextCompat.getColor(context, R.color.txtTitleColor))
            } else {
                holder.txtItemPrice!!.setTextColor(ContextCompat.getColor(context, R.color.special_item_price))
            }
            holder.llayParent!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.txtItemTitle!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.txtItem.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.txtItemLeft!!.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            if (item.special_item_id != 1 && item.special_title_Pos <= 0) {
                holder.txtItemPrice!!.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                holder.txtItemPrice!!.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.special_item_price
                    )
                )
            }
            holder.txtItem.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.txtItemLeft!!.setTextColor(ContextCompat.getColor(context, R.color.black))

            holder.llayParent!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.txtItemTitle!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        // A price needs an Active status plus either show_price 1 or a special flag. For example,
        // show_price 0 with special_item_id 1 on an Active item still shows the price.
        if ((item.show_price == 1 || item.special_item_id == 1 || item.special_title_Pos > 0) && item.status == "Active") {
            holder.txtItemPrice!!.visibility = View.VISIBLE
            holder.txtItemPrice!!.text =
                currencySymbol + Utils.formatDecimalByString(item.item_price)
        } else {
            holder.txtItemPrice!!.visibility = View.GONE
        }
        // Title and special rows cannot be swiped, so they can never reach the delete action.
        if (item.special_title == 1 || item.special_item_id == 1) {
            holder.llayDelete!!.visibility = View.GONE
            holder.txtViewDelete!!.visibility = View.GONE
            holder.swipeLayout!!.isSwipeEnabled = false
            holder.swipeLayout!!.setLeftSwipeEnabled(false)
        } else {
            holder.llayDelete!!.visibility = View.VISIBLE
            holder.txtViewDelete!!.visibility = View.VISIBLE
            holder.swipeLayout!!.isSwipeEnabled = true
            holder.swipeLayout!!.setLeftSwipeEnabled(true)
        }
        if (item.status == "Active") {
            holder.llayTools!!.visibility = View.VISIBLE
            holder.txtNA!!.visibility = View.GONE
        } else {
            // INVISIBLE rather than GONE keeps the tools' space, so the NA label sits in the same
            // row layout.
            holder.llayTools!!.visibility = View.INVISIBLE
            holder.txtNA!!.visibility = View.VISIBLE
        }

        if (item.isCommentBoxShown) {
            holder.frmComment!!.visibility = View.VISIBLE
        } else {
            holder.frmComment!!.visibility = View.GONE
        }
        holder.txtItem.setText(Utils.stripHtml(item.prodName))
        holder.txtItemLeft!!.setText(Utils.stripHtml(item.prodName))
        // Cleared first so a recycled holder never shows the previous item's comment. This setText
        // reaches mWatcherComments, which writes only while it is active.
        holder.edtCommentProduct!!.setText("")
        if (item.productComment != null) {
            if (item.productComment!!.isNotEmpty()) {
                holder.edtCommentProduct!!.setText(item.productComment!!)
            }
        }
        // uom is dereferenced with !!, so a null uom fails here.
        if (item.uom!!.isNotEmpty()) {
            holder.edtTxtQty!!.hint = item.uom
        } else {
            holder.edtTxtQty!!.hint = "0"
        }
        // Special items with a quantity that formats to "0.00" show an empty field, the uom or a
        // blank hint, and a star marker. Non-special items with zero just show an empty field and
        // no star.
        if (item.special_item_id == 1 || item.special_title_Pos > 0) {
            if (Utils.formatDecimalByString(item.qty) == "0.00") {
                if (item.uom!!.isNotEmpty()) {
                    holder.edtTxtQty!!.hint = item.uom
                } else {
                    holder.edtTxtQty!!.hint = ""
                }
                holder.edtTxtQty!!.setText("")
                holder.imgStar!!.visibility = View.VISIBLE
            } else {
                holder.edtTxtQty!!.setText(Utils.decimalFormat(item.qty.toString()))
                holder.imgStar!!.visibility = View.GONE
            }
        } else {
            if (Utils.formatDecimalByString(item.qty) == "0.00") {
                holder.edtTxtQty!!.setText("")
                holder.imgStar!!.visibility = View.GONE
            } else {

                holder.edtTxtQty!!.setText(Utils.decimalFormat(item.qty.toString()))
                holder.imgStar!!.visibility = View.GONE
            }
        }

        // On NEXT, the listener looks for the next view below and an edtTxtQty inside it, moving
        // focus there when found. Otherwise it hides the keyboard and drops focus. Returning true
        // consumes every editor action, including ones other than NEXT and DONE.
        holder.edtTxtQty!!.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                holder.edtTxtQty!!.focusSearch(View.FOCUS_DOWN)
                val edt = if (TextUtils.isEmpty(holder.edtTxtQty!!.getText())) {
                    holder.edtTxtQty!!.focusSearch(View.FOCUS_DOWN)
                        ?.findViewById<View>(R.id.edtTxtQty)
                    // noting entered, so move to the next field
                } else {
                    //Used focusSearch Method
                    //Finds the closest view in the specified direction.
                    // This is the same thing as when the user triggers a "next focus" via the D-pad.
                    holder.edtTxtQty!!.focusSearch(View.FOCUS_DOWN)
                        ?.findViewById<View>(R.id.edtTxtQty)
                    // get the EditText from next panel
                }

                // next EditText found?
                if (edt != null) {
                    //Request focus for that EditText
                    edt.requestFocus()
                } else {
                    // No more EditText fields, done
                    Utils.hideSoftKeyboard(context as Activity)
                    holder.edtTxtQty!!.clearFocus()
                }
            }

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(context as Activity)
            }
            true

        }
        // When the field gains focus and the user is logged in, non-positive or blank text becomes
        // an empty field with qty 0, and the watcher is armed with this field and position. When
        // logged out, totals are only recalculated. Losing focus switches the watcher off, so
        // programmatic setText during later binds does not write into the list.
        holder.edtTxtQty!!.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (userSession.isUserLogin) {
                    txtPriceView = holder.txtItemPrice
                    listFragment.updateListItem()
                    // Text that cannot be parsed counts as 0.0 here. For example, "abc" gives 0.0,
                    // which is <= 0, so the field is cleared and qty is set to 0.0.
                    if (holder.edtTxtQty!!.text.toString() == "" || (holder.edtTxtQty!!.text.toString().toDoubleOrNull() ?: 0.0) <= 0) {
                        holder.edtTxtQty!!.setText("")
                        item.qty = 0.0
                    } else {
                        holder.edtTxtQty!!.setText(Utils.decimalFormat(item.qty.toString()))
                        item.qty = item.qty
                    }
                    if (item.uom != null && item.uom!!.isNotEmpty()) {
                        holder.edtTxtQty!!.hint = item.uom
                    } else {
                        holder.edtTxtQty!!.hint = "0"
                    }

                    holder.mWatcher.setActive(true)
                    // The quantity watcher takes its index from adapterPosition, while the comment
                    // and delete listeners read the bind-time view tag.
                    holder.mWatcher.setPosition(holder.adapterPosition)
                    holder.mWatcher.setEditText1(v as EditText)
                    holder.imgStar!!.visibility = View.GONE
                } else {
                    this.listFragment.calculateTotalPrice(true, true)
                }
                Log.e("1qwe", "2")
                Log.e("1qwe1", "" + holder.edtTxtQty!!.text)
            } else {
                holder.mWatcher.setActive(false)
                Log.e("1qwe", "1")
                Log.e("1qwe2", "" + holder.edtTxtQty!!.text)
            }
        }
        holder.edtCommentProduct!!.setOnFocusChangeListener { v, hasFocus ->
            val pos = v.tag
            // The tag holds the bound position as an Int, so toString().toInt() turns it back into
            // the list index.
            val positionEdit = pos.toString().toInt()
            if (hasFocus) {
                editTextComment = holder.edtCommentProduct
                holder.mWatcherComments.setActive(true)
                holder.mWatcherComments.setPosition(positionEdit)
                if (holder.edtCommentProduct!!.text.toString().isNotEmpty()) {
                    // The catch covers a tag index that is no longer inside productList, for
                    // example after items were removed without a rebind.
                    try {
                        val s = holder.edtCommentProduct!!.text.toString()
                        productList[positionEdit].productComment = s
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            } else {
                holder.mWatcherComments.setActive(false)
            }
        }

        holder.imgViewItem!!.setOnClickListener { AlertDialogManager.showItemDialog(context, item) }

        // Delete needs a logged-in session; otherwise a login alert is shown. The row index comes
        // from the delete view's tag.
        holder.llayDelete!!.setOnClickListener {
            if (UserSession(context).isUserLogin) {
                val pos = holder.llayDelete!!.tag
                val posClick = pos.toString().toInt()
                deleteItem(posClick, item.prodCode!!)
            } else {
                AlertDialogManager.loginAlert(context as Activity)
            }
        }
    }


    /**
     * Stops with a no-internet snackbar when the network is unavailable; past that check, the
     * method body does nothing.
     */
    private fun deleteItem(position: Int, itemCode: String) {
        if (!Utils.isNetworkAvailable(context)) {
            SnackNotify.showMessage(context.getString(R.string.alert_no_internet), rootView)
            return
        }


    }

    /**
     * Rebuilds the player only when detach released it, so a first attach keeps the instance
     * created in the field initializer.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (mpReleased) {
            mp = MediaPlayer.create(context, R.raw.btn_press_sound)
            mpReleased = false
        }
    }

    /**
     * Released on every detach; mpReleased lets a later attach build a new player instead of using
     * the released one.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mp.release()
        mpReleased = true
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Removes the row from the list and animates it out; the fragment is not called here.
     */
    override fun onItemDismiss(position: Int) {
        productList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Adjacent swaps carry the item to its target while the rows in between shift by one. For
     * example, moving 1 to 4 swaps (1,2), (2,3), (3,4), and moving 4 to 1 swaps (4,3), (3,2),
     * (2,1). The fragment is told before the view is notified.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(productList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(productList, i, i - 1)
            }
        }
        listFragment.onItemMove(fromPosition, toPosition, tabPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Replaces the list reference and display settings, then rebinds every row.
     */
    fun setProductList(
        items: ArrayList<ProduceListItem>,
        isShowImage: Int,
        tabPosition: Int,
        currencySymbol: String
    ) {

        productList = items
        this.isShowImage = isShowImage
        this.tabPosition = tabPosition
        this.currencySymbol = currencySymbol
        notifyDataSetChanged()
    }

    /**
     * Views are looked up once per holder. Each holder owns its own pair of watchers, so their
     * position and active state belong to that row view and travel with it through recycling.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtItem: ExpandableTextView = itemView.findViewById(R.id.txtItem)
        var txtItemLeft: ExpandableTextView? = itemView.findViewById(R.id.txtItemLeft)
        var imgStar: ImageView? = itemView.findViewById(R.id.imgStar)
        var llayParent: View? = itemView.findViewById(R.id.llayParent)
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
        var mWatcher = MutableWatcher()
        var mWatcherComments = MutableWatcherComments()
        var imgViewItem: ImageView? = itemView.findViewById(R.id.imgViewItem)
    }

    /**
     * Writes the quantity text into productList[mPosition] only while active. editText must be set
     * by the focus listener before any change arrives, because it is dereferenced with !!.
     */
    inner class MutableWatcher : TextWatcher {
        private var mPosition: Int = 0
        private var mActive: Boolean = false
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

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            if (mActive) {
                // Each active change resets the decimal input type and a 0–10000
                // InputFilterMinMax. If the text contains '.', that filter is replaced by a single
                // 7-character length filter.
                editText!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                editText!!.filters = arrayOf<InputFilter>(InputFilterMinMax(0, 10000))
                if (editable.toString().contains(".")) {
                    val FilterArray = arrayOfNulls<InputFilter>(1)
                    FilterArray[0] = InputFilter.LengthFilter(7)
                    editText!!.filters = FilterArray
                }
                try {
                    if (editable.toString().isNotEmpty()) {
                        // A leading dot gets a zero in front before formatting, so ".5" is parsed
                        // as "0.5".
                        if (editable.toString()[0] == '.') {
                            productList[mPosition].qty = Utils.decimalFormat("0$editable").toDouble()
                        } else {
                            productList[mPosition].qty =
                                Utils.decimalFormat(editable.toString()).toDouble()
                        }
                    } else {
                        productList[mPosition].qty = 0.0
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    SnackNotify.showMessage("Please enter valid quantity.", rootView)
                    productList[mPosition].qty = 0.0
                    notifyDataSetChanged()
                }

                try {
                    // The quantity is parsed again from the field's current text, not from the
                    // value stored above, and then passed to setQuantityInAllItems by prodCode.
                    val quantity: Double = if (!Utils.isEmptyOrNull(editText!!.text.toString())) {
                        editText!!.text.toString().toDouble()
                    } else {
                        0.0
                    }
                    listFragment.setQuantityInAllItems(productList[mPosition].prodCode, quantity)

                    var isUpdatePrice = false

                    // isUpdatePrice is true only for Active items with show_price 1. Totals are
                    // recomputed either way, and any exception in this block is swallowed.
                    if (productList[mPosition].show_price == 1 && productList[mPosition].status == "Active") {
                        isUpdatePrice = true
                        listFragment.calculateTotalPrice(isUpdatePrice, true)
                    } else {
                        listFragment.calculateTotalPrice(isUpdatePrice, true)
                    }


                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Stores comment text into productList[mPosition] while active, using the adapter-wide
     * editTextComment as its text source.
     */
    inner class MutableWatcherComments : TextWatcher {
        private var mPosition: Int = 0
        private var mActive: Boolean = false

        fun setPosition(position: Int) {
            mPosition = position
        }

        fun setActive(active: Boolean) {
            mActive = active
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            if (mActive) {

                // Empty text stores "" rather than null. Non-empty text is written inside a try,
                // so an index past the end of the list is logged instead of thrown.
                if (editTextComment!!.text.toString().isNotEmpty()) {
                    try {
                        val s = editTextComment!!.text.toString()
                        productList[mPosition].productComment = s
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                } else {
                    productList[mPosition].productComment = ""
                }
            }
        }
    }

}
