/*
 * Connects the calendar dialog to MyProduceListFragment, storing each picked date in the
 * fragment's deliveryDate and showing it in its txtCalender label.
 */
package com.selravex.b2bgeneric.codefiles.ui.fragment

import android.widget.TextView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.ui.calender.AlertDialogCalender

class DeliveryCalendarListener internal constructor(
    private val fragment: MyProduceListFragment
) : AlertDialogCalender.GetCalenderDate {
    override fun getDate(date: String) {
        // The next-delivery label text works as a marker: it clears deliveryDate to empty and
        // shows that text instead of a formatted date.
        if (date == fragment.getString(R.string.str_next_delivery)) {
            fragment.deliveryDate = ""
            fragment.requireView().findViewById<TextView>(R.id.txtCalender).text =
                fragment.getString(R.string.str_next_delivery)
        } else {
            fragment.deliveryDate = date
            fragment.requireView().findViewById<TextView>(R.id.txtCalender).text =
                fragment.showDateInFormat(fragment.deliveryDate)
        }
    }
}
