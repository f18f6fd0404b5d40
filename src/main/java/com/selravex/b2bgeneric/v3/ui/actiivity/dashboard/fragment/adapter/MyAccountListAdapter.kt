/*
 * Renders DemoDataSource entries as selectable category tabs. The selected tab gets green text and
 * a visible highlight view, and the separator pipe is hidden only after the last entry. Tapping a
 * name clears every entry's isSelected, selects the tapped one and rebinds all rows. Binding a
 * selected row then calls the hosting MyAccountFrament's openFragment with its name, so the
 * fragment passed in must be of that type.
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
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.MyAccountFrament

import unnamed.DemoDataSource

class MyAccountListAdapter(
    val categoryNameList:List<DemoDataSource>,
    val fragment: Fragment
) : RecyclerView.Adapter<MyAccountListAdapter.ViewiewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewiewHolder {
        return ViewiewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mylist_all_categories, parent, false)
        )
    }

    fun getKey(position: Int): DemoDataSource {
        return categoryNameList!![position]
    }

    /**
     * openFragment runs during binding, not from the click. It therefore fires whenever the
     * selected row is bound: on first layout, after each notifyDataSetChanged, and when the row
     * scrolls back into view.
     */
    override fun onBindViewHolder(holder: ViewiewHolder, position: Int) {
        val key=getKey(position)
        if (key.isSelected) {
            holder.textViewCategoryName.setTextColor(fragment.resources.getColor(R.color.green))
            holder.view.setBackgroundResource(R.drawable.bg_selected_view)
            holder.view.visibility = View.VISIBLE
        } else {
            holder.view.setBackgroundResource(R.drawable.bg_unselected_view)
            holder.textViewCategoryName.setTextColor(fragment.resources.getColor(R.color.black))
            holder.view.visibility = View.GONE
        }
        // With three entries, positions 0 and 1 show the pipe and position 2 hides it.
        if (position == categoryNameList!!.size - 1) {
            holder.pipe.visibility = View.GONE
        } else {
            holder.pipe.visibility = View.VISIBLE
        }

        holder.textViewCategoryName.text=key.name
        // Because all flags are cleared first, the negation always sets the tapped entry to true.
        // Tapping an already selected name keeps it selected and rebinds every row again.
        holder.textViewCategoryName.setOnClickListener {

            for(model in categoryNameList!!){
                model.isSelected=false
            }
            categoryNameList!!.get(
                position
            ).isSelected = !categoryNameList!!.get(
                position
            ).isSelected
            notifyDataSetChanged()


        }

            if (key.isSelected) {
                (fragment as MyAccountFrament).openFragment(key.name)
            }

    }

    override fun getItemCount(): Int = categoryNameList.size
    inner class ViewiewHolder(val itemView: View):RecyclerView.ViewHolder(itemView){

        val textViewCategoryName: AppCompatTextView =itemView.findViewById(R.id.textViewCategoryName)
        val rootView:ConstraintLayout=itemView.findViewById(R.id.rootAllCate)
        val pipe: View =itemView.findViewById(R.id.pipe)
        val view: View =itemView.findViewById(R.id.view)

    }
}
