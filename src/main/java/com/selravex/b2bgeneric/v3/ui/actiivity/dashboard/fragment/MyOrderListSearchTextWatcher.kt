/*
 * Hands each finished edit of the search text to the fragment, which first filters its list and
 * then stores the value. The before-change and on-change callbacks do nothing, and a null Editable
 * reaches both calls as the text "null".
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import android.text.Editable
import android.text.TextWatcher

class MyOrderListSearchTextWatcher(
    private val fragment: MyOrderListFragment
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

    override fun afterTextChanged(p0: Editable?) {
        fragment.filterList(p0.toString())
        fragment.setSearchValue(p0.toString())
    }
}
