/*
 * Shows order-list categories as name rows and filters the host screen by the selected one. A tap
 * clears every isSelected flag, marks the tapped entry and calls notifyDataSetChanged. The
 * filtering happens later, during binding, where any selected row calls
 * MyOrderListFragment.filterItem with its name and the category. Because that call sits in
 * onBindViewHolder, it repeats whenever the selected row is bound again, for example after
 * scrolling.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.v3.model.mylist.Category
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.MyOrderListFragment

import java.util.ArrayList

class MyOrderCategoryAdapter(
    val categoryNameList: ArrayList<Category>,
    val fragment: Fragment,
) :
    RecyclerView.Adapter<MyOrderCategoryAdapter.ViewiewHolder>() {

    inner class ViewiewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewCategoryName =
            itemView.findViewById<AppCompatTextView>(R.id.textViewCategoryName)
        val rootView = itemView.findViewById<ConstraintLayout>(R.id.rootAllCate)
        val pipe = itemView.findViewById<View>(R.id.pipe)
        val view = itemView.findViewById<View>(R.id.view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        return ViewiewHolder(
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mylist_all_categories, parent, false))
        )
    }

    /**
     * Has no bounds check, so position must be from 0 to categoryNameList.size minus 1.
     */
    fun getKey(position: Int): Category {
        val categoryModel = categoryNameList
        return (categoryModel.get(position))
    }

    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val category: Category = getKey(position)
        holder.textViewCategoryName.text = category.categoryName
        holder.textViewCategoryName.setOnClickListener {
            for (item in categoryNameList
            ) {
                item.isSelected = false
            }
            // After the clearing loop the flag is false, so this always sets true, and a second
            // tap on the same row leaves it selected.
            categoryNameList.get(position).isSelected = !categoryNameList.get(position).isSelected
            notifyDataSetChanged()
        }

        // The separator is hidden after the last category
        if (position == categoryNameList.size - 1) {
            holder.pipe.visibility = View.GONE
        } else {
            holder.pipe.visibility = View.VISIBLE
        }

        // Also fires on the first bind of a category that arrives already selected, before any
        // tap.
        if (categoryNameList.get(position).isSelected) {
            if (fragment is MyOrderListFragment) {
                fragment.filterItem(category.categoryName, category)
            }
        }

        // Both branches set visibility because a recycled holder otherwise keeps the marker state
        // of the row it showed before.
        if (category.isSelected) {
            holder.view.visibility = View.VISIBLE
        } else {
            holder.view.visibility = View.GONE
        }
    }


    override fun getItemCount(): Int {
        val categoryModel = categoryNameList
        return categoryModel.size
    }

}
