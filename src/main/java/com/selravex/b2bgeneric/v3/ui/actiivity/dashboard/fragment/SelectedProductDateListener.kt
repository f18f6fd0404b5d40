/*
 * Receives the date picked in the calendar dialog and keeps the search-product fragment's
 * deliveryDate and calendar text in step with that choice.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.ui.calender.AlertDialogCalender

class SelectedProductDateListener(private val fragment: SelectedProductFromSearchProductFragment):
    AlertDialogCalender.GetCalenderDate {
    override fun getDate(date: String) {
        // The next-delivery label is handled as a special choice: deliveryDate is cleared and the
        // label itself is shown instead of a formatted date.
        if (date == fragment.getString(R.string.str_next_delivery)) {
            fragment.deliveryDate = ""
            fragment.binding.txtCalender.setText(fragment.getString(R.string.str_next_delivery))
        } else {
            fragment.deliveryDate = date
            fragment.binding.txtCalender.setText(fragment.showDateInFormat(fragment.deliveryDate))

        }
    }
}
