/*
 * Watches the search box: each edit shows or hides the clear cross and installs an editor-action
 * listener that runs a new search when the keyboard's Done action fires. The listener captures the
 * Editable passed to afterTextChanged and reads it at Done time. Empty text reloads all products.
 * Non-empty text resets paging and searches by that text if the network is available; otherwise it
 * shows an indefinite snackbar. Afterwards every category chip is deselected.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.selravex.b2bgeneric.common.helper.Utils

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class  SearchTextWatcher(
   private val  fragment: SearchProductListFragment
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            fragment.binding.ImageViewCross.visibility = View.VISIBLE
        } else {
            fragment.binding.ImageViewCross.visibility = View.GONE
        }
        val editTextSearch = fragment.binding.editTextSearch
        // Setting the listener replaces any earlier one on this EditText, so only one
        // editor-action handler is active at a time.
        editTextSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clears the shown results before either branch runs.
                fragment.clearViewModelList()

                // Empty text resets OFFSET to 1, clears the search, home and category filters, and
                // requests the "ALL_PRODUCT" list.
                if (s.isEmpty()) {
                    fragment.searchValue = ""
                    fragment.OFFSET = 1
                    fragment.isLastPage = false
                    fragment.isFromHome = ""
                    fragment.categoryId = ""
                    fragment.callSearchByCategory("ALL_PRODUCT")

                }
                Utils.hideSoftKeyboard(fragment.requireActivity())
                if (s.isNotEmpty()) {
                    if (Utils.isNetworkAvailable(fragment.requireActivity())) {
                        fragment.isLoading = true
                        fragment.isLastPage = false
                        // Paging restarts at OFFSET 1 so the pagination listeners continue from
                        // page 2, and storing searchValue makes those listeners repeat this query.
                        fragment.OFFSET = 1
                        fragment.isFromHome = ""
                        fragment.searchValue = s.toString()
                        fragment.categoryId = ""
                        fragment.callSearchByCategory(searchItem = s.toString())
                        fragment.lifecycleScope.launch {
                            delay(200)
                        }
                        // Only one adapter is emptied: the grid adapter when it exists, otherwise
                        // the linear one.
                        if (fragment.myListGridCategoryAdapter != null) {
                                (fragment.myListGridCategoryAdapter)!!.setList(ArrayList())

                        }else if (fragment.myListLinearCategoryAdapter != null) {
                                (fragment.myListLinearCategoryAdapter)!!.setList(ArrayList())

                        }

                    } else {
                        val snackbar = Snackbar.make(
                            fragment.binding.root, "No internet connection!",
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setAction("") { }
                        val sbView = snackbar.view
                        // The snackbar's own text view is looked up by id so its message can be
                        // colored yellow.
                        val textView = sbView.findViewById<View>(com.karumi.dexter.R.id.snackbar_text) as TextView
                        textView.setTextColor(Color.YELLOW)
                        snackbar.show()
                        Utils.hideSoftKeyboard(fragment.requireActivity())
                    }
                } else {
                    Utils.hideSoftKeyboard(fragment.requireActivity())
                }
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(2000)
                }
                // When the chip adapter exists, each category's isSelected is cleared and the
                // adapter is redrawn, so no chip stays highlighted after a text search.
                if (fragment.categoryAdapter != null) {
                    for ((index, category) in (fragment.categoryArrayList)!!.withIndex()) {
                        category.isSelected = false
                        fragment.categoryArrayList!![index] = category
                    }
                    fragment.categoryAdapter!!.notifyDataSetChanged()

                }


            }
            // Returning true reports the action as handled for every action id, not only Done.
            true
        }
    }
}
