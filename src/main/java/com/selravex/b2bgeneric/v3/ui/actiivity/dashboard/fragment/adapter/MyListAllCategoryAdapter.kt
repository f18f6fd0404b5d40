/*
 * Binds a list of categories to name rows and, after any tap, keeps exactly one of them selected,
 * showing the view marker under that row. A tap goes through setSpecialItem, which clears every
 * flag, selects the tapped entry, reports its id and position to a SearchProductListFragment host
 * and rebinds all rows. While isfromSearch is "1", binding a selected row reports it to the host
 * as well; the first tap sets it to "0".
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
import com.selravex.b2bgeneric.codefiles.model.categorymodel.CategoryModel
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.SearchProductListFragment

import java.util.ArrayList

class MyListAllCategoryAdapter(
    var categoryNameList: ArrayList<CategoryModel.Category>?,
    val fragment: Fragment,
) :
    RecyclerView.Adapter<MyListAllCategoryAdapter.ViewiewHolder>() {

    /**
     * Only the value "1" is checked; any other value, including null, turns off reporting during
     * binding.
     */
    var isfromSearch: String? = null

    /**
     * Replaces the list reference itself rather than its contents, then redraws every row.
     */
    fun setData(categoryNameList: ArrayList<CategoryModel.Category>) {
        this.categoryNameList = categoryNameList
        notifyDataSetChanged()
    }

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
     * Requires a non-null list and a position from 0 to size minus 1; otherwise it throws.
     */
    fun getKey(position: Int): CategoryModel.Category {
        val categoryModel = categoryNameList!!
        return (categoryModel.get(position))
    }

    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val category: CategoryModel.Category = getKey(position)
        holder.textViewCategoryName.text = category.name

        // Captures this bind's position; setSpecialItem rebinds every row, so the listeners are
        // refreshed after each change.
        holder.textViewCategoryName.setOnClickListener {
            setSpecialItem(position, category)
        }

        // Runs on every bind of a selected row while the flag is "1", so scrolling that row back
        // into view reports it again until a tap resets the flag.
        if (isfromSearch == "1") {
            if (categoryNameList?.get(position)?.isSelected == true) {
                if (fragment is SearchProductListFragment) {
                    fragment.setAdapter(category.id!!, position)
                }
            }
        }

        holder.view.visibility =
            if (category.isSelected == true) View.VISIBLE else View.GONE

        val categoryModel = categoryNameList!!

        // The separator is hidden after the last category
        if (position == categoryModel.size - 1) {
            holder.pipe.visibility = View.GONE
        } else {
            holder.pipe.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        // Uses !! like getKey, so the list must be set before the RecyclerView asks for its size.
        val categoryModel = categoryNameList!!
        return categoryModel.size
    }

    fun setSpecialItem(position: Int, data: CategoryModel.Category) {
        categoryNameList?.let { list ->
            for (item in list
            ) {
                item.isSelected = false
            }
        }
        // Every flag was just cleared, so negating false always stores true: tapping an already
        // selected category leaves it selected.
        categoryNameList?.get(position)?.isSelected = categoryNameList?.get(position).let { it?.isSelected }?.not()
        if (fragment is SearchProductListFragment) {
            fragment.setAdapter(data.id!!, position)
            // Set after the tap's own report, so the rebind below does not report the same
            // category again from onBindViewHolder.
            isfromSearch = "0"
        }
        notifyDataSetChanged()
    }

    /**
     * Passing "1" makes the following rebind report any category that is already selected.
     */
    fun setSearch(search: String) {
        isfromSearch = search
        notifyDataSetChanged()
    }
}
