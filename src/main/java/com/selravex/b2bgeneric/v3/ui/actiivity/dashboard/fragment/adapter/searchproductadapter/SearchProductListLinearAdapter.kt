/*
 * Shows product search results as a vertical RecyclerView list of cards, each bound from one
 * ProduceListItem with its name, price and Picasso-loaded image. Tapping a card packs the item's
 * fields into a Bundle and navigates to the product detail destination. The rows come from
 * categoriesList, which setList replaces wholesale before redrawing every row. The fragment is
 * used only to pop its navigation back stack before that navigation.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter.searchproductadapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.model.productlistItem.ProduceListItem
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SearchProductListFragment
import com.squareup.picasso.Picasso

class SearchProductListLinearAdapter(var categoriesList: ArrayList<ProduceListItem>, var fragment: SearchProductListFragment) :
    RecyclerView.Adapter<SearchProductListLinearAdapter.ViewiewHolder>() {
    /**
     * Looks up each row's child views once per inflated layout, so binding a recycled row needs no
     * further findViewById calls.
     */
    inner class ViewiewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageCategory:AppCompatImageView
        val textViewHeading:AppCompatTextView
        val imageViewAddBtn:AppCompatImageView
        val rootViewCategory:CardView
        val textViewPrice:AppCompatTextView
        val editTextKg:AppCompatEditText
        init {
            imageCategory =itemView.findViewById(R.id.imageViewCategoryItem)
            textViewHeading =itemView.findViewById(R.id.textViewCategoryName)
            imageViewAddBtn =itemView.findViewById(R.id.imageViewAddItem)
            rootViewCategory =itemView.findViewById(R.id.rootViewLinearMyList)
            textViewPrice =itemView.findViewById(R.id.textViewPrice)
            editTextKg =itemView.findViewById(R.id.editTextKg)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_linear_search_product, parent, false)
        return ViewiewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {

        val item = categoriesList[position]

        holder.textViewHeading.text = item.prodName

        // A null product name falls back to an empty string, so a recycled row never keeps an
        // earlier item's name.
        holder.textViewHeading.text = item.prodName?:""

        holder.textViewPrice.text = item.item_price ?:""
        // With no image, any pending Picasso load into this recycled view is cancelled and the
        // drawable cleared; otherwise a late load or the previous row's picture could show here.
        if (!Utils.isEmptyOrNull(item.image)){
            Picasso.get().load(item.image).into(holder.imageCategory)
        } else {
            Picasso.get().cancelRequest(holder.imageCategory)
            holder.imageCategory.setImageDrawable(null)
        }

        // Reassigned on every bind so the click captures the item at this position, not whichever
        // item the row showed before.
        holder.rootViewCategory.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("itemName",item.prodName)
            bundle.putString("itemPrice",item.item_price)
            bundle.putString("itemImage",item.image_description)
            bundle.putString("uom",item.uom)
            bundle.putString("status",item.status)
            bundle.putString("image",item.image)
            bundle.putString("quantity",item.qty.toString())
            bundle.putString("itemCode",item.prodCode)
            bundle.putString("specialItemId",item.special_item_id.toString())
            // The search screen is popped first, then the detail screen is opened from the card's
            // own view, so going back from the detail screen skips the search list.
            fragment.findNavController().popBackStack()
            holder.imageCategory.findNavController().navigate(R.id.productDetailFragment,bundle)

        }

    }

    override fun getItemCount(): Int = categoriesList.size

    /**
     * Keeps the passed list itself rather than a copy; without a diff, every visible row is
     * rebound.
     */
    fun setList(arrList: ArrayList<ProduceListItem>) {
        categoriesList = arrList
        notifyDataSetChanged()
    }

}
