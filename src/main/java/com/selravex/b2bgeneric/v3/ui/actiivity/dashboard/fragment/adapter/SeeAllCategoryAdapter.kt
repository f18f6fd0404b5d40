/*
 * Renders each category in arrAllCategoryList as a card with its name and a thumbnail fetched by
 * Picasso, and opens the product search screen for the tapped category. Images load asynchronously
 * into the recycled image view: a failed load shows the placeholder, and a missing URL cancels any
 * load and clears the view. Navigation uses the card's NavController and a bundle that holds
 * categoryId as a string and isFromSearchCategory set to "1".
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.v3.model.home.AllCategory
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.ALLCategoryFragment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.ArrayList

class SeeAllCategoryAdapter(
    val arrAllCategoryList: ArrayList<AllCategory>,
    val fragment: ALLCategoryFragment,
) :
    RecyclerView.Adapter<SeeAllCategoryAdapter.ViewiewHolder>() {

    inner class ViewiewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageCategory: AppCompatImageView =
            itemView.findViewById<AppCompatImageView>(R.id.imageViewCateGoryImage)
        val textViewHeading: AppCompatTextView =
            itemView.findViewById<AppCompatTextView>(R.id.textViewCategoryNamee)

        val rootViewCategory = itemView.findViewById<CardView>(R.id.rootViewAllCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        return ViewiewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_all_categories, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val categoryData = arrAllCategoryList[position]

        // A null name becomes an empty string, so a recycled card never keeps the previous
        // category's title.
        holder.textViewHeading.text = categoryData.name ?: ""

        // When thumb_image is null, no load starts; any pending load is cancelled and the view is
        // cleared.
        if (categoryData.thumb_image != null) {
            // Picasso ties each request to its target view, so this load replaces any request
            // still pending from the row this holder showed before.
            Picasso.get().load(categoryData.thumb_image).into(
                holder.imageCategory, object : Callback {
                    override fun onSuccess() {

                    }

                    // Only the error path does anything; on success Picasso has already set the
                    // image.
                    override fun onError(e: Exception?) {
                        holder.imageCategory.setImageResource(R.mipmap.placeholder_img)
                    }
                }
            )
        } else {
            Picasso.get().cancelRequest(holder.imageCategory)
            holder.imageCategory.setImageDrawable(null)
        }

        // The listener captures this bind's categoryData, and rebinding a recycled card replaces
        // it.
        holder.rootViewCategory.setOnClickListener {
            val bundle = Bundle()
            // The id is stored as text, so the destination has to read it with getString rather
            // than an integer getter.
            bundle.putString("categoryId", categoryData.id.toString())
            bundle.putString("isFromSearchCategory", "1")
            holder.rootViewCategory.findNavController()
                .navigate(R.id.searchProductListFragment, bundle)
        }
    }

    override fun getItemCount(): Int {
        return arrAllCategoryList.size
    }
}
