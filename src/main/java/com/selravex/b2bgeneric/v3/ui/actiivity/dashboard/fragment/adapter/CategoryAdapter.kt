/*
 * Binds a list of AllCategory items into RecyclerView rows inflated from item_categories, each
 * showing the category name and a thumbnail loaded through Picasso. Rows are recycled, so each
 * bind sets both the text and the image again. Tapping a row's image opens the search product list
 * for that category, with the arguments passed in a Bundle.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.v3.model.home.AllCategory
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.HomeFragment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.ArrayList

class CategoryAdapter(
    val arrAllCategoryList: ArrayList<AllCategory>,
    val homeFragment: HomeFragment
) :
    RecyclerView.Adapter<CategoryAdapter.ViewiewHolder>() {

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's params resolve against it.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_categories, parent, false)
        return ViewiewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrAllCategoryList.size
    }

    inner class ViewiewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textViewHeading: AppCompatTextView = itemView.findViewById(R.id.textViewCategoryName)
        val imageCategory: AppCompatImageView =
            itemView.findViewById(R.id.imageViewCategory)

        val rootViewCategory : ConstraintLayout = itemView.findViewById(R.id.rootViewCategory)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val item = arrAllCategoryList[position]
        // A null name shows blank text rather than leaving the recycled holder's previous name.
        holder.textViewHeading.text = item.name ?: ""

        if (item.thumb_image != null) {
            // Load image from URL if thumb_image is not null
            Picasso.get().load(item.thumb_image).into(holder.imageCategory, object : Callback {
                override fun onSuccess() {
                    // Image loaded successfully
                }

                override fun onError(e: Exception?) {
                    // Handle error loading image (fallback)
                    holder.imageCategory.setImageResource(R.mipmap.placeholder_img)
                }
            })

        } else {
            // Cancelling matters for recycled holders: a request started for an earlier item could
            // otherwise finish later and overwrite the placeholder.
            Picasso.get().cancelRequest(holder.imageCategory)
            holder.imageCategory.setImageResource(R.mipmap.placeholder_img)
        }

        holder.imageCategory.setOnClickListener { view: View ->
            // Handle item click event here

            val args = Bundle()
            // Both values go in as strings, so the destination must read them with getString.
            args.putString("categoryId", item.id.toString())
            args.putString("isFromSearchCategory", "1")
            // The NavController is found from the row's root view through the view hierarchy.
            holder.rootViewCategory.findNavController().navigate(R.id.searchProductListFragment, args)

        }
    }
}
